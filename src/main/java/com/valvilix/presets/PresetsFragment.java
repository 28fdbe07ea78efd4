/*
 * Lists presets in a vertical RecyclerView, either the stored ones or the built-in defaults,
 * chosen by the position argument. onCreateView inflates and binds the layout, sets fonts, the
 * divider and the layout manager, then creates a fresh adapter and fills it. The adapter is told
 * which source it holds so that rows open the right details. When there are no stored presets, the
 * empty-state panel is shown in place of the list.
 */
package com.valvilix.presets;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvilix.R;
import com.valvilix.utils.DividerDecoration;
import com.valvilix.utils.FontManager;
import com.valvilix.utils.Utils;

import java.util.List;

public class PresetsFragment extends Fragment {

    @Bind(R.id.rvPresets)
    RecyclerView rvPresets;
    @Bind(R.id.relEmptyState)
    LinearLayout relEmptyState;
    @Bind(R.id.txtEmptyList)
    TextView txtEmptyList;
    @Bind(R.id.txtInfo)
    TextView txtInfo;

    /**
     * Cached in onCreate and used as the context for the divider, layout manager and adapter;
     * onCreate runs before onCreateView, so it is set by then.
     */
    private Activity activity;

    private PresetsAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_presets, container, false);
        ButterKnife.bind(this, view);

        txtEmptyList.setTypeface(FontManager.get().avMedium);
        txtInfo.setTypeface(FontManager.get().avRoman);

        rvPresets.addItemDecoration(new DividerDecoration(activity, R.drawable.preset_list_divider));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPresets.setLayoutManager(manager);

        adapter = new PresetsAdapter(activity);
        rvPresets.setAdapter(adapter);

        // The fragment must be created with an arguments bundle. Position 0 selects stored presets
        // and any other value selects the defaults, whose list is shown even when it is empty.
        int position = getArguments().getInt("position");
        if (position == 0) {
            adapter.setDefaultData(false);
            loadDbData();
        } else {
            rvPresets.setVisibility(View.VISIBLE);
            relEmptyState.setVisibility(View.GONE);
            adapter.setDefaultData(true);
            adapter.addData(Utils.loadDefaultData());
            adapter.notifyDataSetChanged();
        }

        return view;
    }

    /**
     * Returns null until onCreateView has run, and a new adapter after each view recreation.
     */
    public PresetsAdapter getAdapter() {
        return adapter;
    }

    private void loadDbData() {
        // A null result and an empty one both count as no presets: with zero rows the empty panel
        // is shown and the adapter receives nothing.
        List<Preset> data = Preset.listAll(Preset.class);
        if (data == null || data.size() == 0) {
            relEmptyState.setVisibility(View.VISIBLE);
            rvPresets.setVisibility(View.GONE);
        } else {
            relEmptyState.setVisibility(View.GONE);
            rvPresets.setVisibility(View.VISIBLE);
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
    }
}
