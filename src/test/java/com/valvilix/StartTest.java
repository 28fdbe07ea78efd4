/*
 * Unlike the other screen tests this does not extend AppTest, so no fake media store is registered
 * and Picasso is not reset. It finds the launcher activity by asking the package manager for the
 * main launcher match within the app's own package, and builds it through the full lifecycle. It
 * prints the title, each tab title, and the empty-state text when that view is visible. It then
 * checks that PresetsApplication's setup ran: fonts loaded, Fabric initialised and no presets
 * stored at first start.
 */
package com.valvilix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.valvilix.presets.Preset;
import com.valvilix.utils.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.fabric.sdk.android.Fabric;

import static org.junit.Assert.*;

/**
 * The start: the launcher activity of the manifest opens, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensPresetsScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if the manifest declares no launcher activity; with several matches, the
        // first is used.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();

        TextView title = activity.findViewById(R.id.txtTitle);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        System.out.println("Screen: " + title.getText());
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("Tab: " + pager.getAdapter().getPageTitle(i));
        }
        View empty = activity.findViewById(R.id.relEmptyState);
        if (empty.getVisibility() == View.VISIBLE) {
            System.out.println("Row: " + ((TextView) activity.findViewById(R.id.txtEmptyList)).getText());
        }

        assertEquals(activity.getString(R.string.presets), title.getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
        assertNotNull(FontManager.get().avMedium);
        assertTrue(Fabric.isInitialized());
        assertTrue(Preset.listAll(Preset.class).isEmpty());
    }
}
