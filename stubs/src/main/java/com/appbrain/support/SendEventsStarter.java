// Stands in for the ad SDK's task that starts a send of the queued events.
package com.appbrain.support;

final class SendEventsStarter implements Runnable {

    private final EventTracker tracker;
    private final Runnable then;

    SendEventsStarter(EventTracker tracker, Runnable then) {
        this.tracker = tracker;
        this.then = then;
    }

    @Override
    public void run() {
        EventTracker.sendEventsAsync(tracker, 0L, then);
    }
}
