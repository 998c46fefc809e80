/*
 * Covers the web screens and the search bar: each web screen is built with an OpenFileUrl extra
 * and must load exactly that address with JavaScript on; back must go through the page history
 * before the screen finishes; a submitted search must start OpenUrl_Activity with a Google search
 * address.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The bound lets the same helper build OpenUrl_Activity and its subclasses FanCode and
     * GamePlayFile.
     */
    private static OpenUrl_Activity open(Class<? extends OpenUrl_Activity> screen, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("OpenFileUrl", url);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void webScreensShowTheGivenPage() {
        for (Class<? extends OpenUrl_Activity> screen : List.of(OpenUrl_Activity.class, FanCode.class, GamePlayFile.class)) {
            // The class name in the address makes each screen's check tell its own load apart.
            WebView webView = open(screen, "https://example.org/" + screen.getSimpleName()).findViewById(R.id.WebView);
            // Robolectric's WebView records the address given to loadUrl without fetching
            // anything.
            assertEquals("https://example.org/" + screen.getSimpleName(), shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void backGoesThroughThePageHistoryBeforeLeaving() {
        OpenUrl_Activity activity = open(OpenUrl_Activity.class, "https://example.org/first");
        // The shadow WebView keeps no real history, so canGoBack is set by hand.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        // With history present, back makes exactly one goBack call and leaves the screen open.
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        // With no history left, back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchBarOpensTheResultsOfTheSubmittedQuery() {
        SearchBar activity = Robolectric.buildActivity(SearchBar.class).setup().get();
        SearchView searchView = activity.findViewById(R.id.SearchView);
        // The second argument true submits the query as pressing search would.
        searchView.setQuery("cricket score", true);
        // The space must arrive encoded as %20, not as +.
        Screens.assertStarted(OpenUrl_Activity.class, "https://www.google.com/search?q=cricket%20score");
    }
}
