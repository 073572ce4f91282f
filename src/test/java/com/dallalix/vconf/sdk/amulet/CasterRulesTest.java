/*
 * Tests the rules Caster applies to requests and responses through TestCaster. The second argument
 * of request lists the events the test module's native side reports, and caster.seen records the
 * responses handed to the waiting request. The shared IResultListener writes each outcome to
 * results, and notification listeners add body values to values. Events are also injected directly
 * through CrystalBall.onAppear. Timeouts fire only when the virtual clock is advanced with
 * idleFor.
 */
package com.dallalix.vconf.sdk.amulet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dallalix.vconf.sdk.amulet.testbook.TestCaster;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The rules of the request/response framework, through a Caster over a test module whose native
 * side reports the events each request names.
 */
@RunWith(RobolectricTestRunner.class)
public class CasterRulesTest {

    /**
     * TestCaster.instance() is shared by all tests, so setUp clears its seen list; results and
     * values start empty because JUnit builds a new test object per test.
     */
    private final TestCaster caster = TestCaster.instance();
    private final List<String> results = new ArrayList<>();
    private final List<Integer> values = new ArrayList<>();

    private final IResultListener resultListener = new IResultListener() {
        @Override
        public void onSuccess(Object rsp) {
            results.add("success");
        }

        @Override
        public void onFailed(int reason, Object rsp) {
            results.add("failed " + reason);
        }

        @Override
        public void onTimeout() {
            results.add("timeout");
        }
    };

    /**
     * Adds each notified value to values.
     */
    private final TestCaster.ValueListener valueListener = values::add;

    @Before
    public void setUp() {
        caster.seen.clear();
    }

    /** Requests are sent from their own thread: run the main looper until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms real sleep each; it never fails, so callers
        // assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void greedyAndWeakGreedySequencesEndOnTheirClosingResponse() throws Exception {
        // The event list is comma separated; an event with =n carries the value n.
        caster.request("Greedy", "Value_Rsp=1,Value_Rsp=2,Fin_Rsp", resultListener);
        await(() -> !results.isEmpty());
        assertEquals(Arrays.asList("Value=1", "Value=2", "Fin"), caster.seen);
        assertEquals(Arrays.asList("success"), results);

        caster.seen.clear();
        results.clear();
        caster.request("WeakGreedy", "Fin_Rsp", resultListener);
        await(() -> !results.isEmpty());
        assertEquals(Arrays.asList("Fin"), caster.seen);
        assertEquals(Arrays.asList("success"), results);

        // a greedy response must match once before the closing one counts
        caster.seen.clear();
        results.clear();
        caster.request("Greedy", "Fin_Rsp", resultListener);
        // A condition that never holds uses the full wait. idle() runs only tasks already due and
        // does not move the virtual clock, so the timeout cannot fire yet.
        await(() -> false);
        // Fin_Rsp without an earlier greedy match is not accepted, so nothing is seen and no
        // result arrives until the timeout.
        assertTrue(caster.seen.isEmpty());
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Arrays.asList("timeout"), results);
    }

    @Test
    public void aRequestTimeoutReachesTheListener() throws Exception {
        // An empty event list makes the native side report nothing, leaving only the timeout.
        caster.request("Single", "", resultListener);
        await(() -> false);
        assertTrue(results.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(Arrays.asList("timeout"), results);

        // the first response ends one chain, and the other still waits for its second
        results.clear();
        caster.request("Forked", "Value_Rsp=1", resultListener);
        await(() -> !caster.seen.isEmpty());
        // The response was seen, yet no result came, because the other chain is still waiting.
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Arrays.asList("timeout"), results);
    }

    @Test
    public void exclusiveObserversSeeAnEventBeforeOrdinaryOnesAndUnwantedEventsAreDropped() throws Exception {
        caster.addNtfListener(valueListener);
        try {
            // a waiting request takes the event, so the notification listener doesn't get it
            caster.request("Single", "Value_Rsp=5", resultListener);
            await(() -> !results.isEmpty());
            assertEquals(Arrays.asList("Value=5"), caster.seen);
            assertTrue(values.isEmpty());

            // with no request waiting, the same event is a notification
            CrystalBall.instance().onAppear("{\"head\":{\"eventname\":\"Value_Rsp\"},\"body\":{\"basetype\":6}}");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList(6), values);

            ShadowLog.clear();
            // Neither a request nor a listener wants this event, so it is logged as DROPPED;
            // values and results stay as they were.
            CrystalBall.instance().onAppear("{\"head\":{\"eventname\":\"Nobody_Ntf\"},\"body\":{\"basetype\":7}}");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList(6), values);
            assertEquals(Arrays.asList("success"), results);
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Nobody_Ntf, DROPPED")));
        } finally {
            // Removed in finally because the shared caster would otherwise keep the listener for
            // later tests.
            caster.delListener(valueListener);
        }
    }

    @Test
    public void aListenerIsRemovedWhenItsLifecycleOwnerIsDestroyed() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // Brings the owner up to resumed before the listener is registered with it.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        caster.addNtfListener(owner, valueListener);
        String event = "{\"head\":{\"eventname\":\"Value_Rsp\"},\"body\":{\"basetype\":8}}";

        // After ON_STOP the listener still gets the event, value 8.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        CrystalBall.instance().onAppear(event);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a listener ends on ON_DESTROY only", Arrays.asList(8), values);

        // After ON_DESTROY the same event adds nothing, so values still holds the single 8.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        CrystalBall.instance().onAppear(event);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(8), values);
    }
}
