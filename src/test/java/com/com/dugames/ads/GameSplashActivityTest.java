/*
 * Sets up GameSplashActivity, lets the main looper pass the splash's 2000 ms delayed handover, and
 * checks that UnityPlayerActivity was started next.
 */
package com.com.dugames.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ice.bc.ball.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {

    @Test
    public void splashHandsOverToTheGame() {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        // Five seconds covers the 2000 ms delay; with less, no activity would have been started
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
