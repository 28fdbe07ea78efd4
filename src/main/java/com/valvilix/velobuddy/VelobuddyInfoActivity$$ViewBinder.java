/*
 * Wires VelobuddyInfoActivity's views. bind looks up each required view by id, stores it in the
 * matching activity field and attaches click listeners that forward to dismiss() and click().
 * unbind clears the four fields. bind must run after the layout is inflated, because
 * findRequiredView fails when an id is absent, and the description string then names the field or
 * method in its error.
 */
package com.valvilix.velobuddy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvilix.R;

public class VelobuddyInfoActivity$$ViewBinder<T extends VelobuddyInfoActivity> implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.txtBikeComputer, "field 'txtBikeComputer'");
    target.txtBikeComputer = finder.castView(view, R.id.txtBikeComputer, "field 'txtBikeComputer'");
    view = finder.findRequiredView(source, R.id.txtSkier, "field 'txtSkier'");
    target.txtSkier = finder.castView(view, R.id.txtSkier, "field 'txtSkier'");
    view = finder.findRequiredView(source, R.id.txtAnnouncement, "field 'txtAnnouncement'");
    target.txtAnnouncement = finder.castView(view, R.id.txtAnnouncement, "field 'txtAnnouncement'");
    view = finder.findRequiredView(source, R.id.txtDismiss, "field 'txtDismiss' and method 'dismiss'");
    target.txtDismiss = finder.castView(view, R.id.txtDismiss, "field 'txtDismiss'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap runs dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View view)
      {
        target.dismiss();
      }
    });
    // The Play image gets only a listener and no field, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.imgGooglePlay, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View view)
      {
        target.click();
      }
    });
  }

  /**
   * The listeners stay attached to the views; only the field references are released.
   */
  @Override public void unbind(final T target)
  {
    target.txtBikeComputer = null;
    target.txtSkier = null;
    target.txtAnnouncement = null;
    target.txtDismiss = null;
  }
}
