/*
 * Covers the details screen reached from the presets list, with tapRow tapping a preset row and
 * takePicture and cancelPicture playing the camera app. Default presets show their title, angle
 * and built-in image with no delete or camera. Applying returns 1111 to the list, which answers
 * its own caller with 1222 and the preset's id. Deleting removes the stored preset and the list
 * refreshes from the returned result. A new photo replaces the stored path only when the capture
 * succeeds, and results are passed back with receiveResult.
 */
package com.valvilix.presets;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvilix.AppTest;
import com.valvilix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static com.valvilix.presets.PresetsListTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PresetDetailsTest extends AppTest {

    /** Taps the preset row at the given index of a page and opens the details it asks for. */
    static ShadowActivity.IntentForResult tapRow(PresetsActivity presets, int page, int index) {
        for (RecyclerView.ViewHolder holder : rows(page(presets, page))) {
            // index counts down over preset rows only, so the ad row is skipped. With index 1, the
            // first preset row takes it to 0 and the second is tapped; after that it stays
            // negative.
            if (holder instanceof PresetsViewHolder && index-- == 0) click(holder.itemView);
        }
        ShadowActivity.IntentForResult request = shadowOf(presets).getNextStartedActivityForResult();
        // The list opens details for a result under request 1000, so the same intent can later be
        // used with receiveResult.
        assertEquals(1000, request.requestCode);
        return request;
    }

    static PresetsDetailsActivity open(ShadowActivity.IntentForResult request) {
        return Robolectric.buildActivity(PresetsDetailsActivity.class, request.intent).setup().get();
    }

    @Test
    public void tappingADefaultRowOpensItsDetailsWithoutDeleteOrCamera() throws Exception {
        // Page 1 holds the defaults in the order City, Downhill, Mountain, so index 1 is Downhill
        // Ride.
        PresetsDetailsActivity details = open(tapRow(openPresets(), 1, 1));
        settle();

        assertEquals("Downhill Ride", details.txtTitle.getText().toString());
        assertEquals("Downhill Ride", details.txtPresetTitle.getText().toString());
        assertEquals("-10.4", details.txtAngle.getText().toString());
        assertEquals(0xE65100, shownColour(details.imgPhoto));
        assertEquals(View.GONE, details.btnDeletePreset.getVisibility());
        assertEquals(View.GONE, details.imgCamera.getVisibility());

        click(details.findViewById(R.id.imgBack));
        assertTrue(details.isFinishing());
    }

    @Test
    public void applyingAPresetIsHandedOnToWhoeverOpenedThePresets() {
        PresetsActivity presets = openPresets();
        // Index 2 of the defaults is Mountain Ride, whose id is 3.
        ShadowActivity.IntentForResult request = tapRow(presets, 1, 2);
        PresetsDetailsActivity details = open(request);

        click(details.btnApplyPreset);
        assertEquals(1111, shadowOf(details).getResultCode());
        // Hands the details result back to the list as the framework would; the list then sets its
        // own result and finishes.
        shadowOf(presets).receiveResult(request.intent, 1111, shadowOf(details).getResultIntent());

        assertEquals(1222, shadowOf(presets).getResultCode());
        assertEquals(3L, shadowOf(presets).getResultIntent().getLongExtra("presetId", -1));
        assertTrue(shadowOf(presets).getResultIntent().getBooleanExtra("default", false));
        assertTrue(presets.isFinishing());
    }

    @Test
    public void deletingAStoredPresetRemovesItFromTheStoreAndTheList() throws Exception {
        store("Gone", 1f, null);
        Preset kept = store("Kept", 2f, null);
        PresetsActivity presets = openPresets();
        // Stored presets are listed in save order, so row 0 is "Gone".
        ShadowActivity.IntentForResult request = tapRow(presets, 0, 0);
        PresetsDetailsActivity details = open(request);
        assertEquals(View.VISIBLE, details.btnDeletePreset.getVisibility());

        click(details.btnDeletePreset);
        assertEquals(1, Preset.listAll(Preset.class).size());
        assertEquals(kept.getId(), Preset.listAll(Preset.class).get(0).getId());
        shadowOf(presets).receiveResult(request.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        settle();

        assertEquals(List.of("Kept"), titles(page(presets, 0)));
    }

    @Test
    public void aNewPhotoIsTakenSavedWithThePresetAndShown() throws Exception {
        Preset preset = store("Hill", 4f, writeImage(tempPath("old.png"), 0x00FF00));
        PresetsDetailsActivity details = open(tapRow(openPresets(), 0, 0));
        settle();
        assertEquals(0x00FF00, shownColour(details.imgPhoto));

        click(details.imgCamera);
        assertEquals(10000, shadowOf(details).getLastRequestedPermission().requestCode);
        // The camera tap asks for both camera and write access. While they are missing, the stored
        // path stays and no capture is started.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(details).getLastRequestedPermission().requestedPermissions);
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(details).getNextStartedActivity().getAction());
        assertEquals(preset.getImagePath(), Preset.findById(Preset.class, preset.getId()).getImagePath());

        // Granting CAMERA is enough for the next tap to start the capture.
        grant(Manifest.permission.CAMERA);
        click(details.imgCamera);
        cancelPicture(details);
        assertEquals(preset.getImagePath(), Preset.findById(Preset.class, preset.getId()).getImagePath());
        click(details.imgCamera);
        String path = takePicture(details, 0xFF0000);
        // The stored path changes as soon as the capture result arrives, before the image is
        // shown.
        assertEquals(path, Preset.findById(Preset.class, preset.getId()).getImagePath());
        settle();
        assertEquals(0xFF0000, shownColour(details.imgPhoto));
    }

    static String tempPath(String name) {
        // The nanoTime prefix gives each call its own file in the temp directory, so no test reads
        // an image written by another.
        return new java.io.File(System.getProperty("java.io.tmpdir"), System.nanoTime() + name).getPath();
    }

    /** The camera app, left without taking a picture. */
    static void cancelPicture(Activity activity) {
        // Pops the pending for-result start, the capture, and answers it RESULT_CANCELED with no
        // data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    }

    /** The camera app: writes a picture where the app asked for it and answers request 1010. */
    static String takePicture(Activity activity, int rgb) throws Exception {
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1010, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's id is the media-store row the app registered, counting from 1, so id 1
        // maps to galleryPaths.get(0). The image is written where that row points.
        String path = writeImage(galleryPaths.get((int) ContentUris.parseId(output) - 1), rgb);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        return path;
    }
}
