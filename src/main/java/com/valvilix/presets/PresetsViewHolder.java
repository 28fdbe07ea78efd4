/*
 * Holds one preset row and fills it for a given preset and list position. The constructor binds
 * the row's views and records the screen width once. bind then sets the tap handler, row colour,
 * title, angle and image each time the row is reused. A tap opens PresetsDetailsActivity with the
 * preset id and the default flag, the two extras that screen reads on creation.
 */
package com.valvilix.presets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvilix.R;
import com.valvilix.base.BaseActivity;
import com.valvilix.utils.FontManager;
import com.valvilix.utils.UIUtils;
import com.valvilix.utils.Utils;
import com.squareup.picasso.Picasso;

public class PresetsViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.imgPreset)
    ImageView imgPreset;
    @Bind(R.id.txtTitle)
    TextView txtTitle;
    @Bind(R.id.txtAngle)
    TextView txtAngle;
    @Bind(R.id.background)
    RelativeLayout background;

    /**
     * Read once per holder; every image is resized to this width and 180 dp high.
     */
    private int deviceWidth;

    public PresetsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        deviceWidth = UIUtils.getDeviceWidth(itemView.getContext());
    }

    public void bind(final Preset item, final int position, final boolean defaultData) {
        // A new listener is set on every bind so that the tap refers to the current item, not the
        // one the recycled row last showed.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putLong("presetId", item.getId());
                bundle.putBoolean("default", defaultData);

                // The row's context must be a BaseActivity. The details screen is started with
                // request code 1000, so its 1111 and 1112 results come back to that activity.
                Intent intent = new Intent(view.getContext(), PresetsDetailsActivity.class);
                intent.putExtras(bundle);
                ((BaseActivity)view.getContext()).startActivityForResult(intent, 1000);
            }
        });

        // Alternate row colours
        if (position % 2 == 0) {
            // Position 0 is dark green, 1 is light green, 2 is dark again, and so on.
            background.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.dark_green));
        } else {
            background.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.light_green));
        }

        txtTitle.setText(item.getTitle());
        // One decimal place in the default locale, so 45 shows as 45.0.
        txtAngle.setText(String.format("%.1f", item.getAngle()));
        txtTitle.setTypeface(FontManager.get().avMedium);
        txtAngle.setTypeface(FontManager.get().avRoman);

        if (defaultData) {
            // Default presets take a bundled resource chosen by id; stored presets use their file
            // path when one is set.
            Picasso.with(itemView.getContext()).load(Utils.getDefaultPresetImageRes(item.getId())).centerCrop().resize(deviceWidth, UIUtils.dpToPx(180, itemView.getContext())).into(imgPreset);
        } else {
            if (item.getImagePath() != null) {
                Picasso.with(itemView.getContext()).load("file://" + item.getImagePath()).centerCrop().resize(deviceWidth, UIUtils.dpToPx(180, itemView.getContext())).into(imgPreset);
            } else {
                // A recycled row must not keep, or still receive, the previous preset's photo.
                Picasso.with(itemView.getContext()).cancelRequest(imgPreset);
                imgPreset.setImageDrawable(null);
            }
        }
    }
}
