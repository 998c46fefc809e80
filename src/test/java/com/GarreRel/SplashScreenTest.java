/*
 * Checks that the package's launch intent names Splash_Screen, that the splash starts nothing when
 * set up, and that it later finishes and starts MainActivity.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherOpensSplashThatHandsOverToMainActivityAfterTwoSeconds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.GarreRel");
        assertEquals(Splash_Screen.class.getName(), launch.getComponent().getClassName());

        // The launcher's own intent is passed, so the splash sees what a real launch gives it.
        Activity splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().get();
        // Nothing may start at once; the hand-over must wait.
        assertNull(Screens.nextStarted());

        // Waits in wall-clock time, up to 60 × 100 ms = 6 s, which leaves room over a 2 s delay.
        for (int i = 0; i < 60 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        // Fails if the splash had not finished within those 6 s.
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
