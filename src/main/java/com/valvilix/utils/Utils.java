/*
 * Helpers for opening a URL in another app and for the three built-in ride presets, which have ids
 * 1, 2 and 3 with fixed angles and titles. loadDefaultData, getDefaultPreset and
 * getDefaultPresetImageRes each hard-code those ids, so a change to one preset has to be made in
 * all three.
 */
package com.valvilix.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valvilix.R;
import com.valvilix.presets.Preset;

import java.util.ArrayList;
import java.util.List;

public class Utils
{
    /**
     * startActivity throws ActivityNotFoundException when no installed app can handle the URL, and
     * this method lets that exception reach the caller.
     */
    public static void openLink(String url, Context ctx)
    {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ctx.startActivity(browserIntent);
    }

    public static List<Preset> loadDefaultData()
    {
        List<Preset> presets = new ArrayList<>();
        // A fresh Preset object is built for each entry, so the list never shares instances with
        // another call.
        Preset preset = new Preset();
        preset.setAngle(0.5f);
        preset.setTitle("City Ride");
        preset.setId(1L);
        presets.add(preset);
        preset = new Preset();
        preset.setAngle(-10.4f);
        preset.setTitle("Downhill Ride");
        preset.setId(2L);
        presets.add(preset);
        preset = new Preset();
        preset.setAngle(9.5f);
        preset.setTitle("Mountain Ride");
        preset.setId(3L);
        presets.add(preset);
        return presets;
    }

    /**
     * Any id other than 1 or 2 (for example 0 or 7) yields the Mountain Ride preset, so this never
     * returns null. Each call returns a new Preset.
     */
    public static Preset getDefaultPreset(long id)
    {
        Preset preset = new Preset();
        if (id == 1)
        {
            preset.setAngle(0.5f);
            preset.setTitle("City Ride");
            preset.setId(1L);
        }
        else if (id == 2)
        {
            preset.setAngle(-10.4f);
            preset.setTitle("Downhill Ride");
            preset.setId(2L);
        }
        else
        {
            preset.setAngle(9.5f);
            preset.setTitle("Mountain Ride");
            preset.setId(3L);
        }

        return preset;
    }

    /**
     * Uses the same fallback as getDefaultPreset: id 5 maps to the mountain image.
     */
    public static int getDefaultPresetImageRes(long presetId)
    {
        if (presetId == 1) return R.mipmap.city_04;
        else if (presetId == 2) return R.mipmap.downhill_02;
        else return R.mipmap.mountain_02;
    }
}
