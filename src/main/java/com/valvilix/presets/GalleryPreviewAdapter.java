/*
 * Feeds the gallery grid from an array of image Uris set through setData; until the array is set
 * the grid has zero items. Each cell binds its Uri and a click listener. The listener casts the
 * context to CreatePresetActivity and passes the tapped Uri to selectImage, so the adapter must be
 * built with that activity.
 */
package com.valvilix.presets;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvilix.R;

public class GalleryPreviewAdapter extends RecyclerView.Adapter<GalleryViewHolder> {

    private Uri[] uris;
    private LayoutInflater inflater;
    private Context context;

    public GalleryPreviewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the array reference itself; the caller then calls notifyDataSetChanged.
     */
    public void setData(Uri[] uris) {
        this.uris = uris;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.grid_item_gallery, parent, false);
        return new GalleryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, final int position) {
        holder.bind(uris[position], new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreatePresetActivity) context).selectImage(uris[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return uris == null ? 0 : uris.length;
    }

}
