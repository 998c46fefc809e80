/*
 * Runs the app screen by screen: open() builds each activity from an intent, lets the main looper
 * run, prints the texts and draws the window into a PNG. start() opens the launch intent first,
 * waits for the splash to finish, then opens whatever intent the splash started. Because open()
 * idles the looper for 500 ms after setup, work posted to the main thread, such as the database
 * listeners' callbacks, has run before anything is printed or drawn.
 */
package com.GarreRel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the manifest's launcher activity,
 * with the Firebase stand-in reading stubs/firebase-data.json, then, once the splash's 2 s have
 * passed, the activity that the splash asked for. For each screen it prints the texts it shows and
 * saves target/&lt;screen&gt;.png. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Set before any activity is built, because each database listener reads the file when it
        // is added.
        System.setProperty("firebase.database.file", "stubs/firebase-data.json");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        // Each step both sleeps 100 ms and moves the paused main looper 100 ms on, so a delay
        // counted by either clock passes; 30 steps give up to 3 s.
        for (int i = 0; i < 30 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // getNextStartedActivity gives null if the splash started nothing, and open() would then
        // throw NullPointerException on getComponent().
        open(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // The component's class name is loaded by reflection; asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName());
        printTexts(screen);
        // A window of zero width or height would make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, else FileOutputStream throws
        // FileNotFoundException; the quality of 100 has no effect on lossless PNG.
        try (OutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved target/" + type.getSimpleName() + ".png");
        return activity;
    }

    /**
     * Walks the view tree depth first, parents before children; a view that is not VISIBLE is
     * skipped with all its children, and so are empty texts.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
