/*
 * Queues app events in a list persisted to SharedPreferences and sends them to the API.
 * recordEvent appends each event and is called directly, through eventSink, or by startTracking,
 * which also registers the package in eventSink.trackedApps and schedules an immediate send.
 * sendPendingEvents drains the queue, and SendEventsTask runs it in the background and then
 * reschedules. One lazily built instance is shared through the holder class.
 */
package com.appbrain.support;

import android.os.SystemClock;

import com.appbrain.common.AppBrainPrefs;
import com.appbrain.protocol.AdEnums;
import com.appbrain.protocol.ResponseProtos;

import java.util.Collections;
import java.util.List;

public class EventTracker {

    private static final String TAG = EventTracker.class.getSimpleName();
    /**
     * Stored under "SendAppEvents" and wrapped as a synchronized list, so each add or remove is
     * also written to preferences.
     */
    private final List pendingEvents;
    final EventSink eventSink;

    public static EventTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }


    private EventTracker() {
        eventSink = new EventSink() {
            @Override
            final void onEvent(String packageName, AdEnums.EventType type, String eventId, String url, boolean forceRedirect) {
                EventTracker.this.recordEvent(packageName, type, eventId, url, forceRedirect);
            }

        };
        pendingEvents = Collections.synchronizedList(new PrefsValueStore.PersistentList("SendAppEvents", AdEnums.AppEvent.parser()));
    }

    private static final class InstanceHolder {
        private static final EventTracker INSTANCE = new EventTracker();
    }

    final void startTracking(String packageName, String eventId, String url) {
        // A package already in trackedApps is ignored, so repeat clicks record no second CLICK
        // event.
        if (!eventSink.trackedApps.containsKey(packageName)) {
            recordEvent(packageName, AdEnums.EventType.CLICK, eventId, url, false);
            eventSink.trackedApps.put(packageName, AdEnums.TrackedApp.newBuilder().setStartTime(System.currentTimeMillis()).setCheckCount(0).setEventId(eventId).setUrl(url).create());
            SendScheduler.scheduleIn(0L);
        }
    }

    final synchronized boolean sendPendingEvents() {
        // The loop works on a snapshot so it can remove sent events from the list. Events added
        // meanwhile wait for the next call.
        AdEnums.AppEvent[] eventsArray = (AdEnums.AppEvent[]) pendingEvents.toArray(new AdEnums.AppEvent[0]);
        for (AdEnums.AppEvent event : eventsArray) {
            ResponseProtos.EventResponse response;
            try {
                response = (ResponseProtos.EventResponse) ApiClient.getInstance().call(event, "ev", ResponseProtos.EventResponse.parser());
            } catch (Exception e) {
                // A failed call ends the pass, and the current and later events stay queued.
                return false;
            }
            if (response == null) {
                new IllegalStateException("Empty response saving SendAppEvent");
            } else {
                // An event leaves the queue only after a non-null response. True is returned even
                // when some events stayed.
                pendingEvents.remove(event);
            }
        }
        return true;
    }

    // Sends the pending events in the background, then schedules the next send
    static void sendEventsAsync(EventTracker tracker, long delay, Runnable runnable) {
        new SendEventsTask(tracker, delay, runnable).execute();
    }

    public final void postTask(Runnable runnable) {
        AppBrainPrefs.getInstance().execute(new SendEventsStarter(this, runnable));
    }

    final void recordEvent(String packageName, AdEnums.EventType type, String eventId, String url, boolean forceRedirect) {
        AdEnums.AppEvent.Builder builder = AdEnums.AppEvent.newBuilder();
        builder.setPackageName(packageName);
        builder.setType(type);
        builder.setElapsedRealtime(SystemClock.elapsedRealtime());
        builder.setTimestamp(System.currentTimeMillis());
        builder.setEventId(eventId);
        builder.setUrl(url);
        // forceRedirect is applied only to FINAL_CHECK events; other types ignore it.
        if (type == AdEnums.EventType.FINAL_CHECK && forceRedirect) {
            builder.setForceRedirect();
        }

        AdEnums.AppEvent event = builder.create();
        pendingEvents.add(event);
    }
}
