/*
 * Each page is a fresh PresetsFragment told its index through the "position" argument, which tests
 * also use to find the page. FragmentPagerAdapter calls getItem only when no fragment for that
 * position exists yet. TITLES drives both the page count and the tab labels, so a position past
 * its end throws.
 */
package com.valvilix.presets;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Two pages of PresetsFragment: position 0 the stored presets, 1 the built-in defaults.
 */
public class PresetsPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"My Presets", "Default Presets"};

    public PresetsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        PresetsFragment fragment = new PresetsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
