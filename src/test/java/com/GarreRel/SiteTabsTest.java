/*
 * Tests MainActivity's site tabs through the Screens helpers: a tab is opened by index, its grid's
 * tile count and one tile's title are checked, then a tap must start OpenUrl_Activity with that
 * site's address. The Entertainments tab also has bottom-bar buttons, each checked for the screen
 * and address it starts. The expected counts and positions follow the app's own tile lists.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SiteTabsTest {

    /** Checks the tab's tile count, then taps tile i and checks its title and the page it opens. */
    private static MainActivity tapTile(int tab, int tiles, int i, String title, String url) {
        MainActivity activity = Screens.openTab(tab);
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // The adapter's item count covers every tile, including those laid out off screen.
        assertEquals(tiles, grid.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so i
        // must be a tile already laid out; otherwise this line throws NullPointerException.
        assertEquals(title, ((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.app_name)).getText());
        Screens.tapRow(grid, i, 0);
        Screens.assertStarted(OpenUrl_Activity.class, url);
        // Returned so a test can go on clicking other views of the same tab.
        return activity;
    }

    @Test
    public void socialTabOpensTilesAndTheSearchScreen() {
        MainActivity activity = tapTile(2, 55, 5, "Youtube", "https://www.youtube.com/");
        activity.findViewById(R.id.search_bar).performClick();
        Screens.assertStarted(SearchBar.class, null);
    }

    @Test
    public void shoppingTabOpensTiles() {
        tapTile(3, 35, 1, "Flipkart", "https://www.flipkart.com/");
        // Only the type that newInstance returns is checked, not its arguments.
        assertEquals(Shopping_Fragment.class, Shopping_Fragment.newInstance("a", "b").getClass());
    }

    @Test
    public void entertainmentsTabOpensTilesAndItsBottomBarScreens() {
        MainActivity activity = tapTile(4, 55, 2, "NetFlix", "https://www.netflix.com/in/");

        // Live_Score and CrickBuzz both start FanCode and differ only in the address they pass.
        activity.findViewById(R.id.Live_Score).performClick();
        Screens.assertStarted(FanCode.class, "https://www.fancode.com/");
        activity.findViewById(R.id.CrickBuzz).performClick();
        Screens.assertStarted(FanCode.class, "https://www.cricbuzz.com/");
        activity.findViewById(R.id.Live_Tv).performClick();
        Screens.assertStarted(LiveTV.class, null);
        activity.findViewById(R.id.Play_Game).performClick();
        Screens.assertStarted(PlayGameModelClass.PlayGame.class, null);
    }

    @Test
    public void bottomBarItemCheckedAtSetupShowsError() {
        Screens.openTab(4).findViewById(R.id.unchecked).performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // Besides the toast, no screen may be started by this click.
        assertEquals(null, Screens.nextStarted());
    }
}
