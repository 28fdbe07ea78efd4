/*
 * Holds the single ad row of the presets list. The constructor fills txtText from the row view,
 * and bind sets the ad text and its font, plus a click handler that reports the click through
 * FabricUtils and opens Constants.GOOGLE_PLAY_BIKECOMPUTER.
 */
package com.valvilix.presets;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvilix.R;
import com.valvilix.utils.Constants;
import com.valvilix.utils.FabricUtils;
import com.valvilix.utils.FontManager;
import com.valvilix.utils.Utils;

public class AdViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.txtText) TextView txtText;

    public AdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(String text) {
        // The listener is set again on every bind, so a reused row replaces the handler from its
        // earlier bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FabricUtils.sendBikecomputerAdClicked();
                Utils.openLink(Constants.GOOGLE_PLAY_BIKECOMPUTER, view.getContext());
            }
        });

        txtText.setText(text);
        txtText.setTypeface(FontManager.get().avRoman);
    }
}
