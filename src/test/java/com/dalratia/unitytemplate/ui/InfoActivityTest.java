/*
 * Checks the info screen's full-screen window and Up arrow, its five tabs and the page each tab
 * opens, and that Up resolves to the AR screen.
 */
package com.dalratia.unitytemplate.ui;

import static android.os.Looper.getMainLooper;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.dalratia.unitytemplate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void showsFiveTitledTabsEachOpeningItsOwnPage() {
        InfoActivity_ activity = Robolectric.buildActivity(InfoActivity_.class).setup().get();
        assertEquals(FLAG_FULLSCREEN, activity.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        // The navigation icon alone does not show that Up is enabled on the action bar, so the
        // display option is checked as well.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // The titles and text ids are parallel arrays in tab order, so index i pairs tab i with
        // its expected page text.
        String[] titles = {"Benefits", "Global", "Processes", "Downloads", "Impressum"};
        int[] texts = {R.string.industry_text, R.string.global_text, R.string.welding_text,
                R.string.download_text, R.string.impressum_text};
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(titles.length, tabs.getTabCount());
        // The loop runs backwards from the last tab. Since the pager starts on page 0, every
        // select() then changes the page, and tab 0 is tested by a real switch back from tab 1.
        for (int i = titles.length - 1; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Tab selection reaches the pager through posted work, so the main looper is drained
            // before the current item is read.
            shadowOf(getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // Asks the pager's adapter for the fragment at position i, so that the same page the
            // pager shows can be inspected.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            // Only the selected page should be visible, which confirms that the tab opened its own
            // page.
            assertTrue(page.isVisible());
            assertEquals(activity.getString(texts[i]), ((TextView) page.getView()).getText().toString());
        }
    }

    @Test
    public void upLeadsBackToTheArScreen() {
        InfoActivity_ activity = Robolectric.buildActivity(InfoActivity_.class).setup().get();
        // Robolectric's host does not carry out navigateUpTo, so the test checks that Up is
        // handled and leads to the parent that the manifest names.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // The parent comes from the activity's declared parent, so this checks where Up leads
        // without carrying out the navigation.
        Intent up = activity.getSupportParentActivityIntent();
        assertEquals(ARActivity.class.getName(), up.getComponent().getClassName());
    }
}
