/*
 * Shows presets in tabs: a PresetsPagerAdapter fills the view pager, and the tab strip follows it.
 * Results from screens started here are handled by result code. Code 1111 passes the chosen
 * presetId and the default flag to this activity's own caller as result 1222, then closes. Code
 * 1112 removes the preset with the returned id from the first page's list and refreshes it.
 */
package com.valvilix.presets;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.R;
import com.valvilix.base.BaseActivity;
import com.valvilix.utils.FontManager;
import com.valvilix.utils.PagerSlidingTabStrip;

public class PresetsActivity extends BaseActivity {

    @Bind(R.id.pagerTabs) PagerSlidingTabStrip pagerTabs;
    @Bind(R.id.viewPager) ViewPager viewPager;
    @Bind(R.id.txtTitle) TextView txtTitle;

    private PresetsPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presets);
        ButterKnife.bind(this);

        adapter = new PresetsPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        pagerTabs.setViewPager(viewPager);

        initUI();

    }

    private void initUI() {
        txtTitle.setText(R.string.presets);
        txtTitle.setTypeface(FontManager.get().avMedium);
    }

    @OnClick(R.id.imgBack)
    public void back() {
        onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read extras from data, so a result carrying code 1111 or 1112 must come
        // with an Intent. A missing presetId becomes -1.
        if (resultCode == 1111) {
            long id = data.getLongExtra("presetId", -1);
            Intent result = new Intent();
            result.putExtra("presetId", id);
            result.putExtra("default", data.getBooleanExtra("default", false));

            setResult(1222, result);
            finish();
        }
        if (resultCode == 1112) {
            long id = data.getLongExtra("presetId", -1);
            PresetsFragment fragment = (PresetsFragment) adapter.instantiateItem(viewPager, 0);
            // deletePreset ignores -1, so a result without an id leaves the list unchanged.
            fragment.getAdapter().deletePreset(id);
            fragment.getAdapter().notifyDataSetChanged();
        }
    }
}
