/*
 * Shows a Toast message built from either a string resource id or a literal string, in short and
 * long variants. Each call creates a new Toast for the given context and shows it at once.
 */
package com.valvilix.utils;

import android.content.Context;
import android.widget.Toast;

public class AlertUtils
{
    public static void shortToast(Context context, int resId)
    {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(Context context, String msg)
    {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(Context context, int resId)
    {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void longToast(Context context, String msg)
    {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
