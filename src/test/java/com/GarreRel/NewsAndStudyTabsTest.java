package com.GarreRel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsAndStudyTabsTest {

    private static String slideTitle(ViewGroup slider, int i) {
        return ((TextView) ((ViewGroup) slider.getChildAt(i)).getChildAt(1)).getText().toString();
    }

    @Test
    public void newsTabShowsItsListsAndOpensRowsInTheirScreens() {
        MainActivity activity = Screens.openTab(0);
        assertEquals(View.GONE, activity.findViewById(R.id.ProgressBar1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ProgressBar2).getVisibility());

        RecyclerView row = activity.findViewById(R.id.RecyclerView1);
        assertEquals(2, row.getAdapter().getItemCount());
        Screens.tapRow(row, 1, R.id.LinearLayout);
        Screens.assertStarted(Exo_Player.class, "http://localhost:9/row-b.m3u8");

        RecyclerView grid = activity.findViewById(R.id.RecyclerView2);
        Screens.tapRow(grid, 0, R.id.LinearLayout);
        Screens.assertStarted(OpenUrl_Activity.class, "http://localhost:9/paper-a.html");

        // No ad network: the second native slot reports its failed load; the interstitial never shows.
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.Direction_Icon).performClick();
        assertEquals(null, Screens.nextStarted());
    }

    @Test
    public void sliderSkipsAChildWithoutTitleAndShowsTheOthers() {
        ViewGroup slider = Screens.openTab(0).findViewById(R.id.Image_Slider);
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
}
