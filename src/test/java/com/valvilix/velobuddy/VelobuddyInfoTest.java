/*
 * Uses Robolectric to check that VelobuddyInfoActivity's Google Play image opens the store page
 * with a view intent, or shows the generic error toast when nothing can open it, and that the
 * dismiss text finishes the screen.
 */
package com.valvilix.velobuddy;

import android.content.Intent;

import com.valvilix.AppTest;
import com.valvilix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VelobuddyInfoTest extends AppTest {

    @Test
    public void googlePlayOpensTheStorePageOrSaysItCannot() {
        VelobuddyInfoActivity activity = Robolectric.buildActivity(VelobuddyInfoActivity.class).setup().get();
        click(activity.findViewById(R.id.imgGooglePlay));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=co.skitracker", opened.getDataString());
        // When the store page starts, no toast may be shown as well.
        assertNull(ShadowToast.getLatestToast());

        // After this, startActivity throws when no activity resolves the intent, as happens for
        // this link under Robolectric, so the second click must take the error path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity.findViewById(R.id.imgGooglePlay));
        assertEquals(activity.getString(R.string.err_generic), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dismissClosesTheScreen() {
        VelobuddyInfoActivity activity = Robolectric.buildActivity(VelobuddyInfoActivity.class).setup().get();
        click(activity.txtDismiss);
        assertTrue(activity.isFinishing());
    }
}
