/*
 * Selects each of MainActivity's five tabs in turn and checks that the fragment container then
 * holds that tab's fragment class and shows it.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstTabShowsAtStartAndEachTabShowsItsFragment() {
        Class<?>[] fragments = {News_Fragment.class, StudyFragment.class, Social_Fragment.class,
                Shopping_Fragment.class, Entertainments_Fragment.class};
        MainActivity activity = Screens.openTab(0);
        TabLayout tabs = activity.findViewById(R.id.TabLayout);
        for (int tab = 0; tab < fragments.length; tab++) {
            // Tab 0 is already selected, so selecting it again only reselects and its check rests
            // on the fragment shown at start; idling lets each replace transaction commit before
            // the container is read.
            tabs.getTabAt(tab).select();
            Screens.idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.Fragment_Container);
            assertEquals(fragments[tab], shown.getClass());
            assertTrue(shown.isVisible());
        }
    }
}
