/*
 * Screen for creating a preset from an angle passed in the intent extras, a typed title and an
 * image. onCreate binds the views and sets up a three-column grid backed by GalleryPreviewAdapter.
 * Once storage read access is held, it fills the grid from the device's image store on a
 * background thread. Tapping a grid cell calls selectImage, which sets mCurrentPhotoPath. When
 * request 1010 returns OK, onActivityResult shows the image at that path. save stores the path
 * with the angle and title, then finishes and opens PresetsActivity.
 */
package com.valvilix.presets;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.R;
import com.valvilix.base.BaseActivity;
import com.valvilix.utils.AlertUtils;
import com.valvilix.utils.FontManager;
import com.valvilix.utils.IGalleryPermissionCheck;
import com.valvilix.utils.UIUtils;
import com.squareup.picasso.Picasso;

public class CreatePresetActivity extends BaseActivity {

    @Bind(R.id.txtTitle) TextView txtTitle;
    @Bind(R.id.txtSave) TextView txtSave;
    @Bind(R.id.lblAngle) TextView lblAngle;
    @Bind(R.id.txtAngle) TextView txtAngle;
    @Bind(R.id.etTitle) EditText etTitle;
    @Bind(R.id.txtImagePreview) TextView txtImagePreview;
    @Bind(R.id.rvGallery) RecyclerView rvGallery;
    @Bind(R.id.imgSelectedImage) ImageView imgSelectedImage;
    @Bind(R.id.txtPhoto) TextView txtPhoto;
    @Bind(R.id.txtLibrary) TextView txtLibrary;

    /**
     * deviceWidth is the width for the large preview. imageViewHeight is a fallback height that is
     * read 400 ms after onCreate.
     */
    private int deviceWidth;
    private int imageViewHeight;

    private float angle;
    private Cursor cursor = null;
    private Uri[] mUrls;
    private GalleryPreviewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_preset);
        ButterKnife.bind(this);

        deviceWidth = UIUtils.getDeviceWidth(this);
        // The height is read after a delay because imgSelectedImage has not been measured during
        // onCreate. Until the runnable runs, imageViewHeight stays 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imageViewHeight = imgSelectedImage.getHeight();
            }
        }, 400);
        // getExtras() must not be null here. A missing "angle" key gives 0.0. For an angle of
        // 12.36 the label shows "12.4", formatted in the default locale, so the separator may be a
        // comma.
        angle = getIntent().getExtras().getFloat("angle");
        txtAngle.setText(String.format("%.1f", angle));

        adapter = new GalleryPreviewAdapter(this);

        rvGallery.setHasFixedSize(true);
        rvGallery.setLayoutManager(new GridLayoutManager(this, 3));
        // Adds 1 dp of spacing between cells and none at the outer edges, because includeEdge is
        // false.
        rvGallery.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dpToPx(1, this), false));
        rvGallery.setAdapter(adapter);

        // Registered before the permission check below; its permissionGranted loads the grid for
        // the case where read access is not held yet.
        setPermissionCheckCallback(new IGalleryPermissionCheck() {
            @Override
            public void permissionGranted() {
                displayGalleryImages();
            }
        });

        // If read access is already held, the grid loads at once. Otherwise the request goes out
        // under code 10001, and the images load only if the callback above runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            displayGalleryImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
        }

        initFonts();
    }

    @OnClick(R.id.imgBack)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.txtSave)
    public void save() {
        if (etTitle.getText().toString().isEmpty()) {
            etTitle.setError(getString(R.string.err_empty_title));
        } else {
            Preset preset = new Preset();
            preset.setAngle(angle);
            preset.setTitle(etTitle.getText().toString());
            preset.setImagePath(mCurrentPhotoPath);
            preset.save();

            AlertUtils.shortToast(this, R.string.info_success_inserted_preset);
            finish();

            Intent i = new Intent(this, PresetsActivity.class);
            startActivityForResult(i, 1003);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1010) {
                setImage(mCurrentPhotoPath);
            }
        }
    }

    @OnClick(R.id.txtPhoto)
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            dispatchTakePictureIntent();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
        }
    }

    /**
     * Called by GalleryPreviewAdapter when a grid cell is tapped. The Uri's path both becomes the
     * preview and is the path that save will store.
     */
    public void selectImage(Uri uri) {
        setImage(uri.getPath());
        mCurrentPhotoPath = uri.getPath();
    }

    private void setImage(String imagePath) {
        try {

            imgSelectedImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imgSelectedImage.getHeight() >= 0) {
                Picasso.with(CreatePresetActivity.this)
                        .load("file://" + imagePath)
                        .resize(deviceWidth, imgSelectedImage.getHeight())
                        .centerCrop()
                        .into(imgSelectedImage);
            } else if (imageViewHeight >= 0) {
                Picasso.with(CreatePresetActivity.this)
                        .load("file://" + imagePath)
                        .resize(deviceWidth, imageViewHeight)
                        .centerCrop()
                        .into(imgSelectedImage);
            }
        } catch (Exception e) {
        }
    }

    private void displayGalleryImages() {
        // Queries every row and column of the external image store. A null cursor leaves the grid
        // empty.
        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            // create thread to avoid block main thread
            new Thread() {
                @Override
                public void run() {
                    try {
                        cursor.moveToFirst();
                        mUrls = new Uri[cursor.getCount()];
                        for (int i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            // The string in column index 1 is parsed as a Uri. GalleryViewHolder
                            // and selectImage later use its getPath() as a file path.
                            mUrls[i] = Uri.parse(cursor.getString(1));

                            // The array goes to the adapter only after the last row, so it never
                            // holds a partly filled array.
                            // The grid's views may only be touched on the main thread.
                            if (i == cursor.getCount() - 1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.setData(mUrls);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Gallery", "Could not read the gallery images", e);
                    } finally {
                        // Closed on the worker thread whether reading succeeded or failed.
                        cursor.close();
                    }
                }
            }.start();
        }
    }

    //region UI
    private void initFonts() {
        txtTitle.setTypeface(FontManager.get().avMedium);
        txtSave.setTypeface(FontManager.get().avLight);
        lblAngle.setTypeface(FontManager.get().avLight);
        txtAngle.setTypeface(FontManager.get().avLight);
        etTitle.setTypeface(FontManager.get().avLight);
        txtImagePreview.setTypeface(FontManager.get().avLight);
        txtPhoto.setTypeface(FontManager.get().avMedium);
        txtLibrary.setTypeface(FontManager.get().avMedium);
    }

    /**
     * Sets per-cell offsets so that spacing pixels separate neighbouring cells and, when
     * includeEdge is set, also surround the grid. A cell's right share plus its right neighbour's
     * left share always add up to spacing, even with integer division.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Example with spanCount 3 and spacing 3: left is 3, 2, 1 and right is 1, 2, 3
                // across the columns. Each outer edge gets 3, and the inner gaps are 1+2 and 2+1.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Example with spanCount 3 and spacing 3: column 0 gets left 0 and right 2, column
                // 1 gets 1 and 1, and column 2 gets 2 and 0. Each inner gap is 3 and the outer
                // edges get 0. Only rows after the first get a top offset.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
    //endregion
}
