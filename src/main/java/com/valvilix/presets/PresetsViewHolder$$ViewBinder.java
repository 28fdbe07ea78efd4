/*
 * Binds each preset row's four views to the view holder's fields. bind finds each required view by
 * id in the row's view and casts it to the field's type, and unbind sets all four back to null.
 */
package com.valvilix.presets;

import android.view.View;

import butterknife.ButterKnife;

import com.valvilix.R;

// Generated code from Butter Knife. Do not modify!
public class PresetsViewHolder$$ViewBinder<T extends com.valvilix.presets.PresetsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A row layout missing any of these ids makes the lookup fail with the quoted description when
    // the holder is constructed.
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
    view = finder.findRequiredView(source, R.id.imgPreset, "field 'imgPreset'");
    target.imgPreset = finder.castView(view, R.id.imgPreset, "field 'imgPreset'");
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.txtAngle, "field 'txtAngle'");
    target.txtAngle = finder.castView(view, R.id.txtAngle, "field 'txtAngle'");
  }

  @Override public void unbind(T target) {
    target.background = null;
    target.imgPreset = null;
    target.txtTitle = null;
    target.txtAngle = null;
  }
}
