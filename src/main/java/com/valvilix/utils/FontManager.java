/*
 * Loads four Avenir typefaces from the app's assets and hands them out through a single instance,
 * created eagerly when the class loads. init(Context) must run before any screen reads the fields,
 * because they stay null until then. Calling init again reloads the typefaces and replaces them.
 */
package com.valvilix.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager
{
    private static FontManager ourInstance = new FontManager();

    public static FontManager get()
    {
        return ourInstance;
    }

    public Typeface avHeavy;
    public Typeface avLight;
    public Typeface avMedium;
    public Typeface avRoman;

    public void init(Context ctx)
    {
        avHeavy = Typeface.createFromAsset(ctx.getAssets(), "AvenirLTStd-Heavy.otf");
        avLight = Typeface.createFromAsset(ctx.getAssets(), "AvenirLTStd-Light.otf");
        avMedium = Typeface.createFromAsset(ctx.getAssets(), "AvenirLTStd-Medium.otf");
        avRoman = Typeface.createFromAsset(ctx.getAssets(), "AvenirLTStd-Roman.otf");
    }

    private FontManager()
    {
    }
}
