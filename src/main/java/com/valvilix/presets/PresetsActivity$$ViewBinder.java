/*
 * Connects PresetsActivity's tab strip, view pager and title from required views in source. Clicks
 * on the back image, which has no field, go through a debouncing listener to back(). unbind nulls
 * only the three fields.
 */
package com.valvilix.presets;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvilix.R;
import com.valvilix.utils.PagerSlidingTabStrip;

public class PresetsActivity$$ViewBinder<T extends com.valvilix.presets.PresetsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails for any id that is not in source, so the layout must contain all four
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pagerTabs, "field 'pagerTabs'");
    target.pagerTabs = finder.castView(view, R.id.pagerTabs, "field 'pagerTabs'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.imgBack, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.pagerTabs = null;
    target.viewPager = null;
    target.txtTitle = null;
  }
}
