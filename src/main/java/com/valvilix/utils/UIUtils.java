/*
 * Screen helpers: width in physical pixels, and dp multiplied by the display density and rounded,
 * so 10 dp at density 1.5 gives 15 px.
 */
package com.valvilix.utils;

import android.content.Context;

public class UIUtils
{
    public static int getDeviceWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp, Context context)
    {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
