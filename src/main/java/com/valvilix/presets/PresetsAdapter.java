/*
 * Lists presets with one ad row inserted at a random position, either 0 or 1, chosen once per
 * adapter. Adapter positions therefore run one past the preset list. getItemViewType marks the ad
 * position as type 0, and onBindViewHolder shifts later positions back by one to index presets.
 * Presets are appended by addData and removed by id through deletePreset, and the caller then
 * notifies the view.
 */
package com.valvilix.presets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvilix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PresetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Preset> presets;
    private LayoutInflater inflater;

    private boolean defaultData;

    private int positionAd;
    private String text;

    public PresetsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        presets = new ArrayList<>();
        defaultData = false;

        // Both draws are 0 or 1, so the ad is the first or second row. Its text comes from index 0
        // or 1 of R.array.ads, which must therefore hold at least two strings.
        positionAd = getRandomNumberInRange(0, 1);
        String[] strings = context.getResources().getStringArray(R.array.ads);
        text = strings[getRandomNumberInRange(0, 1)];
    }

    public void addData(List<Preset> presets) {
        if (presets != null) {
            if (this.presets == null)
                this.presets = new ArrayList<>();

            this.presets.addAll(presets);
        }
    }

    private int getRandomNumberInRange(int min, int max) {

        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }

        Random r = new Random();
        // nextInt(bound) excludes bound, so adding 1 makes max reachable. For 0 and 1 this is
        // nextInt(2) + 0.
        return r.nextInt((max - min) + 1) + min;
    }


    public void deletePreset(long id) {
        if (id != -1) {
            int pos = -1;
            // The loop keeps the last match, so when ids repeat only the last one is removed.
            for (int i = 0; i < presets.size(); i++) {
                if (presets.get(i).getId() == id) {
                    pos = i;
                }
            }
            if (pos != -1)
                presets.remove(pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            v = inflater.inflate(R.layout.list_item_ad, parent, false);
            viewHolder = new AdViewHolder(v);
        } else {
            v = inflater.inflate(R.layout.list_item_preset, parent, false);
            viewHolder = new PresetsViewHolder(v);
        }

        return viewHolder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (presets == null || presets.size() == 0)
            return;

        if (getItemViewType(position) == 0) {
            ((AdViewHolder) holder).bind(text);
        } else {
            // With positionAd 1 and three presets, positions 0, 2 and 3 map to presets 0, 1 and 2.
            // With positionAd 0, positions 1 to 3 map to presets 0 to 2.
            int pos = position <= positionAd ? position : position - 1;
            ((PresetsViewHolder) holder).bind(presets.get(pos), position, defaultData);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == positionAd ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return presets == null ? 0 : presets.size() + 1;
    }


    public void setDefaultData(boolean defaultData) {
        this.defaultData = defaultData;
    }
}
