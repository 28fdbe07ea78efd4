/*
 * Shows an info screen that styles its four texts with the shared fonts. Tapping the Play image
 * opens a store page, and tapping the dismiss text closes the screen. The binder wires the view
 * fields and click handlers, so onCreate must inflate the layout, then bind, then apply the fonts,
 * in that order.
 */
package com.valvilix.velobuddy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.R;
import com.valvilix.base.BaseActivity;
import com.valvilix.utils.AlertUtils;
import com.valvilix.utils.FontManager;

public class VelobuddyInfoActivity extends BaseActivity
{
    @Bind(R.id.txtBikeComputer)
    TextView txtBikeComputer;
    @Bind(R.id.txtSkier)
    TextView txtSkier;
    @Bind(R.id.txtAnnouncement)
    TextView txtAnnouncement;
    @Bind(R.id.txtDismiss)
    TextView txtDismiss;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velobuddy_info);
        ButterKnife.bind(this);
        // Runs after bind because it dereferences the bound fields. FontManager.init must already
        // have run, or the typefaces passed here are null.
        initFonts();
    }

    private void initFonts()
    {
        txtBikeComputer.setTypeface(FontManager.get().avRoman);
        txtSkier.setTypeface(FontManager.get().avMedium);
        txtAnnouncement.setTypeface(FontManager.get().avRoman);
        txtDismiss.setTypeface(FontManager.get().avRoman);
    }

    @OnClick(R.id.imgGooglePlay)
    public void click()
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=co.skitracker"));
            startActivity(intent);
        }
        catch (Exception e)
        {
            AlertUtils.shortToast(this, R.string.err_generic);
        }
    }

    @OnClick(R.id.txtDismiss)
    public void dismiss()
    {
        // Closes only this activity, and the screen beneath it in the back stack is shown again.
        finish();
    }
}
