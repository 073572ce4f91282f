/*
 * Checks under Robolectric how a reward-video loader reports a load that finds no ad. The first
 * listener gets exactly one error. A second load made while the first is pending is told nothing.
 * Once the failure is in, the loader is idle, not valid and has an empty ad type, and a new load
 * runs again. A recording listener keeps each callback as text, so two listeners' histories can be
 * compared.
 */
package io.dcloud.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.v2.reward.DCRewardAdLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {

    /**
     * Keeps each callback as text in the order it arrives, so the test can count calls and compare
     * what two listeners were told.
     */
    private static class Recorder implements DCRewardAdLoadListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onError(int code, String message) {
            events.add("error " + code + " " + message);
        }

        @Override
        public void onRewardAdLoad() {
            events.add("loaded");
        }
    }

    @Test
    public void noAdReachesTheListenerAndASecondLoadWaitsForTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoLoader loader = new RewardVideoLoader(activity);
        Recorder first = new Recorder();
        Recorder second = new Recorder();

        loader.loadRewardVideo(new DCloudAdSlot(), first);
        // Made before the main looper has run anything, so it arrives while the first load is
        // still pending.
        loader.loadRewardVideo(new DCloudAdSlot(), second);
        assertTrue(loader.isLoading());
        // Runs what is posted to the main looper, so the answers asserted below are delivered
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, first.events.size());
        assertTrue(first.events.get(0), first.events.get(0).startsWith("error "));
        assertTrue("the refused load is told nothing", second.events.isEmpty());
        assertFalse(loader.isLoading());
        assertFalse(loader.isValid());
        assertEquals("", loader.getAdType());

        // once the first load ended, the next one runs
        loader.loadRewardVideo(new DCloudAdSlot(), second);
        shadowOf(Looper.getMainLooper()).idle();
        // The repeated load must report the same error, code and message included, that the first
        // one got.
        assertEquals(first.events, second.events);
    }
}
