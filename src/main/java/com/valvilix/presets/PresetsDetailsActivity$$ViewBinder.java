/*
 * Binds the preset detail screen's views to the activity's fields and routes their taps to its
 * handlers. bind looks up each required view in the source, casts it to the field's type and
 * stores it. Three buttons share the activity's click handler, and the back image calls back.
 * unbind clears the seven view fields, so it belongs after bind on the same target.
 */
package com.valvilix.presets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvilix.R;

// Generated code from Butter Knife. Do not modify!
public class PresetsDetailsActivity$$ViewBinder<T extends com.valvilix.presets.PresetsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, R.id.imgPhoto, "field 'imgPhoto'");
    view = finder.findRequiredView(source, R.id.txtPresetTitle, "field 'txtPresetTitle'");
    target.txtPresetTitle = finder.castView(view, R.id.txtPresetTitle, "field 'txtPresetTitle'");
    view = finder.findRequiredView(source, R.id.txtAngle, "field 'txtAngle'");
    target.txtAngle = finder.castView(view, R.id.txtAngle, "field 'txtAngle'");
    view = finder.findRequiredView(source, R.id.btnApplyPreset, "field 'btnApplyPreset' and method 'click'");
    target.btnApplyPreset = finder.castView(view, R.id.btnApplyPreset, "field 'btnApplyPreset'");
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, so a quick double tap applies the preset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgCamera, "field 'imgCamera' and method 'click'");
    target.imgCamera = finder.castView(view, R.id.imgCamera, "field 'imgCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnDeletePreset, "field 'btnDeletePreset' and method 'click'");
    target.btnDeletePreset = finder.castView(view, R.id.btnDeletePreset, "field 'btnDeletePreset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back image has no field, so only its listener is set, and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.imgBack, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.txtTitle = null;
    target.imgPhoto = null;
    target.txtPresetTitle = null;
    target.txtAngle = null;
    target.btnApplyPreset = null;
    target.imgCamera = null;
    target.btnDeletePreset = null;
  }
}
