/*
 * Gives subclasses a camera capture that writes into a fresh file, and a hook for the storage
 * grant. dispatchTakePictureIntent creates the file, remembers its path as pending and starts the
 * capture. onActivityResult promotes that path to mCurrentPhotoPath only on a successful 1010
 * result, so a cancelled capture leaves the previous photo in place. The gallery callback must be
 * registered through setPermissionCheckCallback before the 10001 result arrives, or the grant is
 * dropped.
 */
package com.valvilix.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.valvilix.utils.IGalleryPermissionCheck;

import java.io.File;
import java.io.IOException;

/**
 * Base of every screen: takes camera pictures into a new file under request 1010 and hands a
 * granted storage request (10001) to the gallery callback.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Read by subclasses. It is changed only by a successful capture result, never when a capture
     * is started.
     */
    protected String mCurrentPhotoPath;

    private String pendingPhotoPath;

    private IGalleryPermissionCheck permissionCheckCallback;

    public void setPermissionCheckCallback(IGalleryPermissionCheck callback) {
        permissionCheckCallback = callback;
    }

    /**
     * Keeps the new file's path until the camera has filled it; only then does it become
     * mCurrentPhotoPath.
     */
    protected void dispatchTakePictureIntent() {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // createTempFile inserts a generated part between prefix and suffix, so each capture
            // gets a new file rather than overwriting an earlier photo.
            File photo = File.createTempFile("preset_", ".jpg", dir);
            pendingPhotoPath = photo.getAbsolutePath();

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            startActivityForResult(intent, 1010);
        } catch (IOException e) {
            pendingPhotoPath = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            mCurrentPhotoPath = pendingPhotoPath;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length test covers an empty grant array. Only the first permission's result is read.
        if (requestCode == 10001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && permissionCheckCallback != null) {
            permissionCheckCallback.permissionGranted();
        }
    }
}
