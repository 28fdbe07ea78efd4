/*
 * Drives the new-preset screen. The angle arrives as a float "angle" extra and is shown to one
 * decimal, so 12.34 appears as "12.3". Tests cover title validation and saving, a camera picture
 * via takePicture, and the storage request that fills the gallery grid once granted. They also
 * check that a tapped gallery image outlasts a cancelled capture, using helpers imported
 * statically from PresetsListTest and PresetDetailsTest.
 */
package com.valvilix.presets;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;

import com.valvilix.AppTest;
import com.valvilix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.valvilix.presets.PresetDetailsTest.*;
import static com.valvilix.presets.PresetsListTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CreatePresetTest extends AppTest {

    /**
     * setup() runs create, start and resume, so views are bound and the storage request or gallery
     * load has begun on return.
     */
    static CreatePresetActivity create(float angle) {
        Intent intent = new Intent().putExtra("angle", angle);
        return Robolectric.buildActivity(CreatePresetActivity.class, intent).setup().get();
    }

    /** Waits until the gallery thread has handed the grid its rows, and lays them out. */
    static void awaitGallery(CreatePresetActivity activity, int rows) throws Exception {
        // Polls up to 50 times, 20 ms apart, for the adapter to reach the row count, then falls
        // through without failing. The caller's assertions catch any shortfall.
        for (int i = 0; i < 50 && activity.rvGallery.getAdapter().getItemCount() < rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    @Test
    public void aTitledPresetIsSavedAtTheAngleAndListed() {
        CreatePresetActivity activity = create(12.34f);
        assertEquals("12.3", activity.txtAngle.getText().toString());

        // Saving with no title must be refused before anything reaches the store.
        click(activity.txtSave);
        assertEquals(activity.getString(R.string.err_empty_title), activity.etTitle.getError().toString());
        assertTrue(Preset.listAll(Preset.class).isEmpty());

        activity.etTitle.setText("Climb");
        click(activity.txtSave);
        List<Preset> saved = Preset.listAll(Preset.class);
        assertEquals(1, saved.size());
        assertEquals("Climb", saved.get(0).getTitle());
        assertEquals(12.34f, saved.get(0).getAngle(), 0f);
        assertEquals(activity.getString(R.string.info_success_inserted_preset), ShadowToast.getTextOfLatestToast());

        // After saving, the screen starts PresetsActivity. Building it from that intent checks
        // that the new preset appears on page 0.
        Intent next = shadowOf(activity).getNextStartedActivity();
        PresetsActivity presets = Robolectric.buildActivity(PresetsActivity.class, next).setup().get();
        assertEquals(List.of("Climb"), titles(page(presets, 0)));
    }

    @Test
    public void aCameraPictureIsShownAndSaved() throws Exception {
        CreatePresetActivity activity = create(0f);
        click(activity.txtPhoto);
        // Without CAMERA granted, the tap asks for permissions under 10000 instead of starting the
        // capture.
        assertEquals(10000, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Takes the refused tap's started intent off the queue.
        shadowOf(activity).getNextStartedActivity();

        grant(Manifest.permission.CAMERA);
        click(activity.txtPhoto);
        // takePicture writes a blue image to the file the capture asked for and answers request
        // 1010 with RESULT_OK.
        String path = takePicture(activity, 0x0000FF);
        settle();
        assertEquals(0x0000FF, shownColour(activity.imgSelectedImage));

        activity.etTitle.setText("Snap");
        click(activity.txtSave);
        assertEquals(path, Preset.listAll(Preset.class).get(0).getImagePath());
    }

    @Test
    public void theGalleryAsksForStorageAndFillsOnceGranted() throws Exception {
        galleryPaths.add(writeImage(tempPath("a.png"), 0x111111));
        CreatePresetActivity activity = create(0f);
        // Creating the screen without storage access asks for it under 10001 and leaves the grid
        // empty until the grant arrives.
        assertEquals(10001, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, activity.rvGallery.getAdapter().getItemCount());

        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The result is delivered by hand, with 0 being PackageManager.PERMISSION_GRANTED, so
        // BaseActivity passes it to the gallery callback; the grid then fills.
        activity.onRequestPermissionsResult(10001, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        awaitGallery(activity, 1);
        assertEquals(1, activity.rvGallery.getChildCount());
    }

    @Test
    public void aTappedGalleryImageIsShownAndSaved() throws Exception {
        // The four colours record file order, so position 2 holds 0x444444.
        for (int rgb : new int[]{0x222222, 0x333333, 0x444444, 0x555555}) galleryPaths.add(writeImage(tempPath(rgb + ".png"), rgb));
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreatePresetActivity activity = create(0f);
        awaitGallery(activity, 4);

        // With 3 columns, the 4 images fill one row and one cell of the next, all laid out.
        assertEquals(3, ((GridLayoutManager) activity.rvGallery.getLayoutManager()).getSpanCount());
        assertEquals(4, activity.rvGallery.getChildCount());
        assertEquals(0x444444, shownColour(((GalleryViewHolder) activity.rvGallery.findViewHolderForAdapterPosition(2)).imgGallery));

        click(activity.rvGallery.getChildAt(2));
        settle();
        assertEquals(0x444444, shownColour(activity.imgSelectedImage));
        grant(Manifest.permission.CAMERA);
        click(activity.txtPhoto);
        // The cancelled capture must leave the gallery pick as the image saved below.
        cancelPicture(activity);
        activity.etTitle.setText("Picked");
        click(activity.txtSave);
        assertEquals(galleryPaths.get(2), Preset.listAll(Preset.class).get(0).getImagePath());
    }
}
