/*
 * Checks that an event the tracker fails to send stays queued in the preferences list it is stored
 * in.
 */
package com.appbrain.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.appbrain.AppBrain;
import com.appbrain.protocol.AdEnums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void eventsStayQueuedInPreferencesWhileTheServerRefuses() {
        AppBrain.init(RuntimeEnvironment.getApplication());
        EventTracker tracker = EventTracker.getInstance();
        tracker.recordEvent("com.example.app", AdEnums.EventType.CLICK, "event1", "https://example.com", false);
        // sendPendingEvents returns false here, and the event must still be queued afterwards.
        assertFalse(tracker.sendPendingEvents());
        // A second PersistentList over the same name and parser reads back what the tracker wrote,
        // so the queue is kept in preferences.
        PrefsValueStore.PersistentList stored = new PrefsValueStore.PersistentList("SendAppEvents", AdEnums.AppEvent.parser());
        assertEquals(1, stored.size());
        assertEquals("event1", ((AdEnums.AppEvent) stored.get(0)).eventId);
    }
}
