/*
 * Checks MainActivity's News and Study tabs against the test database. Lists load and hide their
 * progress bars, and tapped rows start the player or web screen with their address. The image
 * slider leaves out an entry that has no title. Lists empty when the activity stops or their tab
 * is left, and fill again on restart. slideTitle reads the title text from a slide's second child.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsAndStudyTabsTest {

    private static String slideTitle(ViewGroup slider, int i) {
        // Each slide is a group whose child 1 is its title TextView.
        return ((TextView) ((ViewGroup) slider.getChildAt(i)).getChildAt(1)).getText().toString();
    }

    @Test
    public void newsTabShowsItsListsAndOpensRowsInTheirScreens() {
        MainActivity activity = Screens.openTab(0);
        assertEquals(View.GONE, activity.findViewById(R.id.ProgressBar1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ProgressBar2).getVisibility());

        RecyclerView row = activity.findViewById(R.id.RecyclerView1);
        // Two rows in the data; row 1 opens the second stream in Exo_Player.
        assertEquals(2, row.getAdapter().getItemCount());
        Screens.tapRow(row, 1, R.id.LinearLayout);
        Screens.assertStarted(Exo_Player.class, "http://localhost:9/row-b.m3u8");

        RecyclerView grid = activity.findViewById(R.id.RecyclerView2);
        Screens.tapRow(grid, 0, R.id.LinearLayout);
        Screens.assertStarted(OpenUrl_Activity.class, "http://localhost:9/paper-a.html");

        // No ad network: the second native slot reports its failed load; the interstitial never shows.
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.Direction_Icon).performClick();
        // No next intent means the icon's click started no screen.
        assertEquals(null, Screens.nextStarted());
    }

    @Test
    public void sliderSkipsAChildWithoutTitleAndShowsTheOthers() {
        ViewGroup slider = Screens.openTab(0).findViewById(R.id.Image_Slider);
        // The untitled entry is left out, so the slide titled Third slide moves up to child 1.
        assertEquals(2, slider.getChildCount());
        assertEquals("First slide", slideTitle(slider, 0));
        assertEquals("Third slide", slideTitle(slider, 1));
    }

    @Test
    public void studyTabShowsItsSliderAndOpensGridItems() {
        MainActivity activity = Screens.openTab(1);
        assertEquals("Study slide", slideTitle(activity.findViewById(R.id.Image_Slider), 0));
        assertEquals(View.GONE, activity.findViewById(R.id.ProgressBar).getVisibility());

        Screens.tapRow(activity.findViewById(R.id.RecyclerView), 0, R.id.LinearLayout);
        Screens.assertStarted(OpenUrl_Activity.class, "http://localhost:9/maths.html");
    }

    private static RecyclerView.Adapter<?> list(MainActivity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    @Test
    public void stoppedOrLeftTabsLetGoOfTheirListsAndAStartFillsThemAgain() {
        Screens.useDatabase(Screens.DATA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        MainActivity activity = controller.get();
        // Adapters are taken once, so the asserts follow the same objects through stop, restart
        // and tab changes.
        RecyclerView.Adapter<?> row = list(activity, R.id.RecyclerView1);
        RecyclerView.Adapter<?> grid = list(activity, R.id.RecyclerView2);
        controller.pause().stop();
        // The sum is 0 only when both lists are empty.
        assertEquals(0, row.getItemCount() + grid.getItemCount());
        controller.restart().resume();
        Screens.idle();
        assertEquals(2, row.getItemCount());
        assertEquals(1, grid.getItemCount());

        TabLayout tabs = activity.findViewById(R.id.TabLayout);
        tabs.getTabAt(1).select();
        Screens.idle();
        // Leaving the News tab empties its lists just as a stop does.
        assertEquals(0, row.getItemCount() + grid.getItemCount());
        RecyclerView.Adapter<?> study = list(activity, R.id.RecyclerView);
        assertEquals(1, study.getItemCount());
        tabs.getTabAt(2).select();
        Screens.idle();
        // Moving on to tab 2 likewise empties the Study list.
        assertEquals(0, study.getItemCount());
    }
}
