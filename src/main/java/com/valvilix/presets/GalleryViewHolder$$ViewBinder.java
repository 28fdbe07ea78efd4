/*
 * Connects a GalleryViewHolder to its cell layout: bind finds the required imgGallery view in
 * source and casts it onto the field, and unbind sets that field back to null.
 */
package com.valvilix.presets;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valvilix.R;

public class GalleryViewHolder$$ViewBinder<T extends com.valvilix.presets.GalleryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgGallery, "field 'imgGallery'");
    target.imgGallery = finder.castView(view, R.id.imgGallery, "field 'imgGallery'");
  }

  @Override public void unbind(T target) {
    target.imgGallery = null;
  }
}
