/*
 * Checks pieces in isolation rather than through full screens. shown binds every adapter position
 * to a fresh holder under a throwaway FrameLayout, so no RecyclerView layout is needed. offsets
 * hands an ItemDecoration a RecyclerView whose getChildAdapterPosition is fixed. Presets built by
 * preset carry only an id and a title and are never saved.
 */
package com.valvilix.presets;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.valvilix.AppTest;
import com.valvilix.R;
import com.valvilix.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;

/** The rules the jobs rest on: the ad slot, deleting from the list, grid offsets, default presets. */
public class PresetRulesTest extends AppTest {

    /** What each adapter position shows: "ad" or the preset's title. */
    static List<String> shown(Activity activity, PresetsAdapter adapter) {
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            if (holder instanceof AdViewHolder) {
                assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.ads)).contains(((AdViewHolder) holder).txtText.getText().toString()));
                shown.add("ad");
            } else {
                shown.add(((PresetsViewHolder) holder).txtTitle.getText().toString());
            }
        }
        return shown;
    }

    static Preset preset(long id, String title) {
        Preset preset = new Preset();
        preset.setId(id);
        preset.setTitle(title);
        return preset;
    }

    @Test
    public void theAdTakesSlotZeroOrOneAndEveryPresetKeepsItsPlace() {
        Activity activity = PresetsListTest.openPresets();
        Set<List<String>> seen = new HashSet<>();
        // Forty fresh adapters must together produce exactly the two layouts: ad first, or ad
        // between the presets. The ad never comes after both, and the presets are never reordered.
        for (int i = 0; i < 40; i++) {
            PresetsAdapter adapter = new PresetsAdapter(activity);
            adapter.addData(Arrays.asList(preset(1, "a"), preset(2, "b")));
            seen.add(shown(activity, adapter));
        }
        assertEquals(Set.of(List.of("ad", "a", "b"), List.of("a", "ad", "b")), seen);
    }

    @Test
    public void deletePresetRemovesTheLastMatchAndIgnoresMinusOneAndUnknownIds() {
        Activity activity = PresetsListTest.openPresets();
        PresetsAdapter adapter = new PresetsAdapter(activity);
        // Ids 5, 6 and 5 show that duplicates are allowed. The adapter counts 3 presets plus 1 ad,
        // so 4 items.
        adapter.addData(Arrays.asList(preset(5, "a"), preset(6, "b"), preset(5, "c")));
        adapter.deletePreset(-1);
        adapter.deletePreset(99);
        assertEquals(4, adapter.getItemCount());

        // With two presets of id 5, only the later one, "c", is removed.
        adapter.deletePreset(5);
        List<String> left = shown(activity, adapter);
        left.remove("ad");
        assertEquals(List.of("a", "b"), left);
    }

    @Test
    public void gridSpacingGoesBetweenCellsOrAlsoRoundTheEdges() {
        // Only get() is called, not setup(), since an instance is needed just to construct the
        // inner decoration class.
        CreatePresetActivity activity = Robolectric.buildActivity(CreatePresetActivity.class).get();
        List<String> inner = new ArrayList<>(), edged = new ArrayList<>();
        for (int position = 0; position < 6; position++) {
            inner.add(offsets(activity.new GridSpacingItemDecoration(3, 3, false), activity, position));
            edged.add(offsets(activity.new GridSpacingItemDecoration(3, 3, true), activity, position));
        }
        // With 3 columns and spacing 3, inner gaps add to 3: column 0 gets right 2 and column 1
        // gets left 1, and rows from the second get top 3. With edges, each outer side also gets
        // 3: column 0 has left 3 and right 1, every first-row cell gets top 3, and all cells get
        // bottom 3.
        assertEquals(List.of("0 0 2 0", "1 0 1 0", "2 0 0 0", "0 3 2 0", "1 3 1 0", "2 3 0 0"), inner);
        assertEquals(List.of("3 3 1 3", "2 3 2 3", "1 3 3 3", "3 0 1 3", "2 0 2 3", "1 0 3 3"), edged);
    }

    /** Left, top, right and bottom offsets of the cell at the given position. */
    static String offsets(RecyclerView.ItemDecoration decoration, Activity activity, final int position) {
        // Overriding getChildAdapterPosition lets the decoration see any position without an
        // adapter or layout.
        RecyclerView parent = new RecyclerView(activity) {
            @Override
            public int getChildAdapterPosition(View child) {
                return position;
            }
        };
        Rect out = new Rect();
        decoration.getItemOffsets(out, new View(activity), parent, new RecyclerView.State());
        return out.left + " " + out.top + " " + out.right + " " + out.bottom;
    }

    @Test
    public void defaultPresetsMatchTheirLookupAndImagesAndUnknownIdsFallBackToMountain() {
        int[] images = {R.mipmap.city_04, R.mipmap.downhill_02, R.mipmap.mountain_02};
        List<Preset> defaults = Utils.loadDefaultData();
        assertEquals(3, defaults.size());
        for (int i = 0; i < 3; i++) {
            // Each listed default must match the lookup by the same id, compared as title plus
            // angle, and map to its image.
            Preset listed = defaults.get(i), looked = Utils.getDefaultPreset(i + 1);
            assertEquals(Long.valueOf(i + 1), listed.getId());
            assertEquals(listed.getTitle() + listed.getAngle(), looked.getTitle() + looked.getAngle());
            assertEquals(images[i], Utils.getDefaultPresetImageRes(i + 1));
        }
        // 0, 4 and -1 lie outside ids 1 to 3, and every one falls back to the Mountain Ride
        // preset, id 3, and its image.
        for (long unknown : new long[]{0, 4, -1}) {
            assertEquals("Mountain Ride", Utils.getDefaultPreset(unknown).getTitle());
            assertEquals(Long.valueOf(3), Utils.getDefaultPreset(unknown).getId());
            assertEquals(R.mipmap.mountain_02, Utils.getDefaultPresetImageRes(unknown));
        }
    }
}
