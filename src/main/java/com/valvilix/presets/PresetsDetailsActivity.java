/*
 * Shows one preset, either a built-in default or a stored one, and returns the user's choice to
 * the screen that started it. onCreate reads the id and the default flag from the intent and loads
 * the preset from the matching source. For defaults it also hides the delete and camera controls.
 * initUI then fills in the title, photo and angle. A tap either finishes with a result code and
 * the preset id, deletes the stored preset, or starts a photo capture whose result
 * onActivityResult saves onto the preset.
 */
package com.valvilix.presets;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.R;
import com.valvilix.base.BaseActivity;
import com.valvilix.utils.FontManager;
import com.valvilix.utils.UIUtils;
import com.valvilix.utils.Utils;
import com.squareup.picasso.Picasso;

public class PresetsDetailsActivity extends BaseActivity {

    @Bind(R.id.txtTitle)
    TextView txtTitle;
    @Bind(R.id.imgPhoto)
    ImageView imgPhoto;
    @Bind(R.id.txtPresetTitle)
    TextView txtPresetTitle;
    @Bind(R.id.txtAngle)
    TextView txtAngle;
    @Bind(R.id.btnApplyPreset)
    Button btnApplyPreset;
    @Bind(R.id.imgCamera)
    ImageView imgCamera;
    @Bind(R.id.btnDeletePreset)
    Button btnDeletePreset;

    /**
     * Screen width in pixels, used as both the width and the height when the photo is resized.
     */
    private int deviceWidth;
    private Preset preset;
    /**
     * Set from the intent before initUI runs; it decides where the preset and its image come from
     * and which controls appear.
     */
    private boolean defaultData = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preset_details);
        ButterKnife.bind(this);

        // The starting intent must carry extras; an absent presetId reads as 0.
        long presetId = getIntent().getExtras().getLong("presetId");
        defaultData = getIntent().getExtras().getBoolean("default", false);
        if (defaultData) {
            preset = Utils.getDefaultPreset(presetId);
            btnDeletePreset.setVisibility(View.GONE);
            imgCamera.setVisibility(View.GONE);
            // With delete hidden, the apply button is pinned to the bottom of its RelativeLayout
            // parent instead; the rule is added to its existing params before the first layout
            // pass.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnApplyPreset.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        } else {
            preset = Preset.findById(Preset.class, presetId);
            btnDeletePreset.setVisibility(View.VISIBLE);
            imgCamera.setVisibility(View.VISIBLE);
        }

        // Must be set before initUI, which sizes the photo with it.
        deviceWidth = UIUtils.getDeviceWidth(this);

        initUI();
    }

    @OnClick({R.id.btnApplyPreset, R.id.imgCamera, R.id.btnDeletePreset})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnApplyPreset:
                Intent resultIntent = new Intent();
                resultIntent.putExtra("presetId", preset.getId());
                resultIntent.putExtra("default", defaultData);
                // Result 1111 means apply and carries both the id and the default flag, the same
                // two values this screen needed to load the preset.
                setResult(1111, resultIntent);
                finish();
                break;
            case R.id.btnDeletePreset:
                Log.i("Preset", "PresetId: " + preset.getId());
                // Reachable only for stored presets, since the delete button is hidden for
                // defaults; result 1112 returns the id without a default flag.
                preset.delete();

                resultIntent = new Intent();
                resultIntent.putExtra("presetId", preset.getId());
                setResult(1112, resultIntent);
                finish();
                break;
            case R.id.imgCamera:
                // If camera permission is already granted, the capture starts at once. Otherwise
                // the system is asked for camera and storage permission with request code 10000,
                // and this tap starts no capture.
                int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

                if (permission == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },
                            10000);
                }
                break;
        }
    }

    @OnClick(R.id.imgBack)
    public void back() {
        // Delegates to onBackPressed, so the back image acts like the system back key.
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1010 is the capture request code. Only a successful capture is stored with the preset
        // and reloads the photo; a cancelled one leaves the current image.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            preset.setImagePath(mCurrentPhotoPath);
            preset.save();
            Picasso.with(this).load("file://" + mCurrentPhotoPath).centerCrop().resize(deviceWidth, deviceWidth).into(imgPhoto);
        }
    }

    private void initUI() {
        txtTitle.setText(preset.getTitle());
        txtPresetTitle.setText(preset.getTitle());

        if (defaultData) {
            // Default presets load a bundled image resource looked up by id; stored presets load
            // their saved file path.
            Picasso.with(this).load(Utils.getDefaultPresetImageRes(preset.getId())).centerCrop().resize(deviceWidth, deviceWidth).into(imgPhoto);
        } else {
            Picasso.with(this).load("file://" + preset.getImagePath()).centerCrop().resize(deviceWidth, deviceWidth).into(imgPhoto);
        }

        // One decimal place in the default locale, so an angle of 12.34 shows as 12.3 and 7 shows
        // as 7.0.
        txtAngle.setText(String.format("%.1f", preset.getAngle()));
        txtTitle.setTypeface(FontManager.get().avMedium);
        txtPresetTitle.setTypeface(FontManager.get().avMedium);
        txtAngle.setTypeface(FontManager.get().avRoman);
        btnApplyPreset.setTypeface(FontManager.get().avRoman);
        btnDeletePreset.setTypeface(FontManager.get().avRoman);
    }
}
