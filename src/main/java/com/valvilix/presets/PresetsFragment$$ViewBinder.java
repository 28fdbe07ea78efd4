/*
 * Binds the presets list screen's four views to the fragment's fields. bind looks up each required
 * view by id in the source and casts it to the field's type, and unbind clears all four.
 */
package com.valvilix.presets;

import android.view.View;

import butterknife.ButterKnife;

import com.valvilix.R;

// Generated code from Butter Knife. Do not modify!
public class PresetsFragment$$ViewBinder<T extends com.valvilix.presets.PresetsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the layout lacks that id, so
    // fragment_presets must contain all four.
    view = finder.findRequiredView(source, R.id.rvPresets, "field 'rvPresets'");
    target.rvPresets = finder.castView(view, R.id.rvPresets, "field 'rvPresets'");
    view = finder.findRequiredView(source, R.id.relEmptyState, "field 'relEmptyState'");
    target.relEmptyState = finder.castView(view, R.id.relEmptyState, "field 'relEmptyState'");
    view = finder.findRequiredView(source, R.id.txtEmptyList, "field 'txtEmptyList'");
    target.txtEmptyList = finder.castView(view, R.id.txtEmptyList, "field 'txtEmptyList'");
    view = finder.findRequiredView(source, R.id.txtInfo, "field 'txtInfo'");
    target.txtInfo = finder.castView(view, R.id.txtInfo, "field 'txtInfo'");
  }

  @Override public void unbind(T target) {
    target.rvPresets = null;
    target.relEmptyState = null;
    target.txtEmptyList = null;
    target.txtInfo = null;
  }
}
