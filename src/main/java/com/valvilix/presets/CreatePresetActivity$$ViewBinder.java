/*
 * Connects CreatePresetActivity's layout to its fields and click handlers. bind finds each
 * required view by id in source and casts it onto the matching field. The save, photo and back
 * views each get a debouncing click listener, which calls save, takePhoto or back on the target.
 * unbind nulls the ten fields and leaves the listeners on the views.
 */
package com.valvilix.presets;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvilix.R;

public class CreatePresetActivity$$ViewBinder<T extends com.valvilix.presets.CreatePresetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so that the anonymous listeners below can call back into it. findRequiredView
   * fails when an id is not in source, so the layout must contain every id looked up here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    // The description names both the field and the method, so an error for a missing view points
    // at both uses of this id.
    view = finder.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'save'");
    target.txtSave = finder.castView(view, R.id.txtSave, "field 'txtSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
    view = finder.findRequiredView(source, R.id.lblAngle, "field 'lblAngle'");
    target.lblAngle = finder.castView(view, R.id.lblAngle, "field 'lblAngle'");
    view = finder.findRequiredView(source, R.id.txtAngle, "field 'txtAngle'");
    target.txtAngle = finder.castView(view, R.id.txtAngle, "field 'txtAngle'");
    view = finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.txtImagePreview, "field 'txtImagePreview'");
    target.txtImagePreview = finder.castView(view, R.id.txtImagePreview, "field 'txtImagePreview'");
    view = finder.findRequiredView(source, R.id.rvGallery, "field 'rvGallery'");
    target.rvGallery = finder.castView(view, R.id.rvGallery, "field 'rvGallery'");
    view = finder.findRequiredView(source, R.id.imgSelectedImage, "field 'imgSelectedImage'");
    target.imgSelectedImage = finder.castView(view, R.id.imgSelectedImage, "field 'imgSelectedImage'");
    view = finder.findRequiredView(source, R.id.txtPhoto, "field 'txtPhoto' and method 'takePhoto'");
    target.txtPhoto = finder.castView(view, R.id.txtPhoto, "field 'txtPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.txtLibrary, "field 'txtLibrary'");
    target.txtLibrary = finder.castView(view, R.id.txtLibrary, "field 'txtLibrary'");
    // The back image has no field on the target, only a click listener, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.imgBack, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.txtTitle = null;
    target.txtSave = null;
    target.lblAngle = null;
    target.txtAngle = null;
    target.etTitle = null;
    target.txtImagePreview = null;
    target.rvGallery = null;
    target.imgSelectedImage = null;
    target.txtPhoto = null;
    target.txtLibrary = null;
  }
}
