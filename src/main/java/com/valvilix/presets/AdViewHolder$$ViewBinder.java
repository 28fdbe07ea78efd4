/*
 * Connects an AdViewHolder to its row layout: bind finds the required txtText view in source and
 * casts it onto the holder's field, and unbind sets that field back to null.
 */
package com.valvilix.presets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvilix.R;

public class AdViewHolder$$ViewBinder<T extends com.valvilix.presets.AdViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtText, "field 'txtText'");
    target.txtText = finder.castView(view, R.id.txtText, "field 'txtText'");
  }

  @Override public void unbind(T target) {
    target.txtText = null;
  }
}
