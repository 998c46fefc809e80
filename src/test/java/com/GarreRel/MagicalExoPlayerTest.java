/*
 * Checks MagicalExoPlayer in its two modes. Given a stream address under "OpenFileUrl", it fetches
 * the stream sending a "foo" request header and hides the match card. Given only match details, it
 * shows the card filled from those extras. intent builds the bare launch intent that each test
 * extends.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MagicalExoPlayerTest {

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), MagicalExoPlayer.class);
    }

    @Test
    public void playsTheGivenStreamWithItsRequestHeaders() throws Exception {
        byte[] tone = Screens.toneWav(1);
        // Copy-on-write because the server's handler thread adds while the test thread polls.
        List<String> fooHeaders = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, read back below for the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/match.wav", exchange -> {
            // String.valueOf turns a missing header into "null", so the assert tells absence apart
            // from a wrong value.
            fooHeaders.add(String.valueOf(exchange.getRequestHeaders().getFirst("foo")));
            exchange.sendResponseHeaders(200, tone.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(tone);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/match.wav";
            MagicalExoPlayer activity = Robolectric.buildActivity(MagicalExoPlayer.class,
                    intent().putExtra("OpenFileUrl", url)).setup().get();
            // The wait ends at the first request, since the header is what is checked.
            Screens.waitFor(() -> !fooHeaders.isEmpty());
            assertEquals("bar", fooHeaders.get(0));
            assertEquals(View.GONE, activity.relativeLayout.getVisibility());
        } finally {
            // In finally so the port is freed even when an assert fails; 0 means stop without
            // delay.
            server.stop(0);
        }
    }

    @Test
    public void withoutStreamShowsTheMatchCard() {
        MagicalExoPlayer activity = Robolectric.buildActivity(MagicalExoPlayer.class, intent()
                .putExtra("TeamName", "Lions vs Tigers").putExtra("Date", "2026-12-20")
                .putExtra("Time", "19:30").putExtra("IPL_Image", "http://localhost:9/final.png")).setup().get();
        assertEquals(View.VISIBLE, activity.relativeLayout.getVisibility());
        assertEquals("Lions vs Tigers", ((TextView) activity.findViewById(R.id.IPL_TeamName)).getText());
        assertEquals("2026-12-20", ((TextView) activity.findViewById(R.id.IPL_Date)).getText());
        assertEquals("19:30", ((TextView) activity.findViewById(R.id.IPL_Time)).getText());
    }
}
