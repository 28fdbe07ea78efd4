/*
 * Base for the screen tests. Before each test it clears Picasso's static singleton, empties the
 * shared gallery list and registers a fake media store under the "media" authority. Tests then
 * fill galleryPaths with files from writeImage, grant permissions, tap through click and call
 * settle before reading pixels with shownColour. The gallery list is static so that the provider
 * instance Robolectric creates and the test code see the same rows.
 */
package com.valvilix;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the device gives the app in these tests: permissions, a camera that writes an image, and
 * the media store's images; and waits for Picasso and ButterKnife, whose state is static.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    /**
     * Paths in media-store order: entry i is the row with _id i + 1, and the provider's call
     * appends to it.
     */
    protected static final List<String> galleryPaths = new ArrayList<>();

    @Before
    public void resetStatics() throws Exception {
        // Picasso keeps its instance in a private static field. Setting it to null by reflection
        // makes the next request for the shared instance build a new one, instead of reusing one
        // tied to an earlier test's application.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        galleryPaths.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Taps a view and lets ButterKnife's click gate open again. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background threads and the clock run until Picasso has delivered its images. */
    protected static void settle() throws InterruptedException {
        // 25 rounds of 40 ms real sleep and 300 ms of main-looper time give background threads
        // about 1 s and the scheduler 7.5 s of simulated time.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /** Writes a solid image in the given colour, as a camera or the gallery would hold. */
    protected static String writeImage(String path, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, rgb);
        File file = new File(path);
        file.getParentFile().mkdirs();
        // The image is written as PNG whatever the file's extension. It is 8 by 8 pixels of one
        // colour, so any scaled copy keeps that colour at its centre.
        ImageIO.write(image, "png", file);
        return path;
    }

    /** The RGB colour at the centre of what an image view shows, or -1 when it shows nothing. */
    protected static int shownColour(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return -1;
        android.graphics.Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Masking drops the alpha byte, so the result compares with plain RGB values such as
        // 0x0000FF.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }

    /** The media store: image rows with their file path in column 1; a scanned file becomes a row. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Selection, projection and sort are ignored: every query returns all of galleryPaths,
            // with _data holding the path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data"});
            for (int i = 0; i < galleryPaths.size(); i++) cursor.addRow(new Object[]{i + 1, galleryPaths.get(i)});
            return cursor;
        }

        @Override
        public Bundle call(String method, String path, Bundle extras) {
            galleryPaths.add(path);
            Bundle out = new Bundle();
            // The returned content URI ends in the new row's id, which equals the list size after
            // the add; takePicture reads it back as an index.
            out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, galleryPaths.size()));
            return out;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
