/*
 * Holds one gallery grid cell. The constructor binds imgGallery and caches the screen width. bind
 * sets the cell's click listener and loads the Uri's file path through Picasso.
 */
package com.valvilix.presets;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvilix.R;
import com.valvilix.utils.UIUtils;
import com.squareup.picasso.Picasso;

public class GalleryViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.imgGallery) ImageView imgGallery;

    private int deviceWidth;

    public GalleryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        deviceWidth = UIUtils.getDeviceWidth(itemView.getContext());
    }

    public void bind(Uri uri, View.OnClickListener clickListener) {
        itemView.setOnClickListener(clickListener);
        Picasso.with(itemView.getContext())
                .load("file://"+uri.getPath())
                .resize(deviceWidth/3, UIUtils.dpToPx(110, itemView.getContext()))
                .centerCrop()
                .into(imgGallery);
    }

}
