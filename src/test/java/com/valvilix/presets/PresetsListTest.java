/*
 * Tests the two-page presets screen and holds the helpers other tests import. openPresets runs the
 * full lifecycle, page finds a fragment by the "position" argument PresetsPagerAdapter sets, rows
 * collects each adapter position's holder, and titles keeps just the preset rows. Stored presets
 * appear in save order with one ad in slot 0 or 1, and row colours alternate by adapter position.
 * An empty store shows the empty state, defaults show their built-in images, and tapping the ad
 * logs an Answers event and opens a web page.
 */
package com.valvilix.presets;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvilix.AppTest;
import com.valvilix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PresetsListTest extends AppTest {

    static PresetsActivity openPresets() {
        return Robolectric.buildActivity(PresetsActivity.class).setup().get();
    }

    /** The list of a page of the presets screen, as its fragment shows it. */
    static PresetsFragment page(PresetsActivity activity, int position) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments the pager has already added are searched; an unbuilt page ends in the
            // AssertionError below.
            if (fragment.getArguments().getInt("position") == position) return (PresetsFragment) fragment;
        }
        throw new AssertionError("no page " + position);
    }

    static List<RecyclerView.ViewHolder> rows(PresetsFragment page) {
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < page.rvPresets.getAdapter().getItemCount(); i++) {
            // This gives null for a position without a laid-out view. AppTest's tall-screen
            // qualifier keeps these short lists fully laid out.
            rows.add(page.rvPresets.findViewHolderForAdapterPosition(i));
        }
        return rows;
    }

    static List<String> titles(PresetsFragment page) {
        List<String> titles = new ArrayList<>();
        for (RecyclerView.ViewHolder row : rows(page)) {
            if (row instanceof PresetsViewHolder) titles.add(((PresetsViewHolder) row).txtTitle.getText().toString());
        }
        return titles;
    }

    static Preset store(String title, float angle, String imagePath) {
        Preset preset = new Preset();
        preset.setTitle(title);
        preset.setAngle(angle);
        preset.setImagePath(imagePath);
        // save() writes the row and gives the preset its id, so the returned object can be
        // compared with later reads.
        preset.save();
        return preset;
    }

    @Test
    public void storedPresetsAreListedAroundTheAdInAlternatingColours() {
        store("Morning", 3.25f, null);
        store("Evening", -1f, null);
        PresetsFragment page = page(openPresets(), 0);

        assertEquals(View.GONE, page.relEmptyState.getVisibility());
        List<RecyclerView.ViewHolder> rows = rows(page);
        assertEquals(3, rows.size());
        int ads = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof AdViewHolder) {
                assertTrue(i <= 1);
                ads++;
                continue;
            }
            PresetsViewHolder row = (PresetsViewHolder) rows.get(i);
            // Colour follows the adapter position including the ad: even positions are dark green,
            // odd ones light green.
            int colour = row.itemView.getResources().getColor(i % 2 == 0 ? R.color.dark_green : R.color.light_green);
            assertEquals(colour, ((ColorDrawable) row.background.getBackground()).getColor());
        }
        assertEquals(1, ads);
        assertEquals(List.of("Morning", "Evening"), titles(page));
    }

    @Test
    public void noStoredPresetsShowsTheEmptyState() {
        PresetsFragment page = page(openPresets(), 0);
        assertEquals(View.VISIBLE, page.relEmptyState.getVisibility());
        assertEquals(View.GONE, page.rvPresets.getVisibility());
    }

    @Test
    public void defaultPresetsAreListedWithTheirImages() throws Exception {
        PresetsFragment page = page(openPresets(), 1);
        settle();
        List<String> shown = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : rows(page)) {
            if (holder instanceof PresetsViewHolder) {
                PresetsViewHolder row = (PresetsViewHolder) holder;
                // toHexString drops leading zeros; each expected colour here has six digits.
                shown.add(row.txtTitle.getText() + " " + row.txtAngle.getText() + " " + Integer.toHexString(shownColour(row.imgPreset)));
            }
        }
        assertEquals(List.of("City Ride 0.5 607d8b", "Downhill Ride -10.4 e65100", "Mountain Ride 9.5 6d4c41"), shown);
    }

    @Test
    public void tappingTheAdRecordsItAndOpensTheLink() {
        PresetsActivity activity = openPresets();
        for (RecyclerView.ViewHolder holder : rows(page(activity, 1))) {
            // Page 1 always has its default rows, so its ad is present without storing any
            // presets.
            if (holder instanceof AdViewHolder) click(holder.itemView);
        }
        assertTrue(ShadowLog.getLogsForTag("Answers").stream().anyMatch(log -> log.msg.equals("BikeComputer Ad Clicked")));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://goo.gl/TZpMxE", opened.getDataString());
    }
}
