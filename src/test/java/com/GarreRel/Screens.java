package com.GarreRel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the test's database file, the main looper, started activities, taps. */
final class Screens {

    static final String DATA = "src/test/resources/firebase-test.json";

    private Screens() {
    }

    static void useDatabase(String file) {
        System.setProperty("firebase.database.file", file);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity on the given tab, with the test's database. */
    static MainActivity openTab(int position) {
        useDatabase(DATA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.TabLayout)).getTabAt(position).select();
        idle();
        return activity;
    }

    /** Lets the player's threads and the main looper run until the condition holds, for at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** A WAV file of a 440 Hz tone: 8 kHz, mono, 16 bit. */
    static byte[] toneWav(int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        wav.write(header.array(), 0, 44);
        for (int i = 0; i < samples; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate));
            wav.write(sample & 0xff);
            wav.write((sample >> 8) & 0xff);
        }
        return wav.toByteArray();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Checks that the next started activity is the screen, given the url under "OpenFileUrl". */
    static Intent assertStarted(Class<?> screen, String url) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("OpenFileUrl"));
        return intent;
    }

    /** Taps the view with the given id in row i of the list, or the row itself for id 0. */
    static void tapRow(RecyclerView list, int i, int id) {
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }
}
