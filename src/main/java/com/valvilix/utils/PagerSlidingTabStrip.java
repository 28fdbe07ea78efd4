/*
 * Subclasses the library's tab strip without changes, exposing only the constructor used when
 * inflating from layout XML.
 */
package com.valvilix.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip of the presets screen, as the pagerslidingtabstrip library draws it.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
