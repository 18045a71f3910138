/*
 * Forwards each analytics call to one Tracker, mapping the four kinds of record onto its screen
 * send and event send.
 */
package com.rensalix.analytics;

import com.google.android.gms.analytics.Tracker;

/**
 * Sends screens and the app's records to the analytics tracker.
 */
public final class AnalyticsScreenListener implements ScreenListener {

    private final Tracker tracker;

    public AnalyticsScreenListener(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onScreenChanged(String screenName) {
        tracker.sendScreen(screenName);
    }

    @Override
    public void logValue(String category, String name, int value) {
        // Numeric records send no label and carry the number as the event value.
        tracker.sendEvent(category, name, null, value);
    }

    @Override
    public void logText(String category, String name, String text) {
        // Text records put the text in the label and send an event value of 0.
        tracker.sendEvent(category, name, text, 0);
    }

    @Override
    public void track(String name) {
        // Bare tracks reuse the event form under the fixed category "track", with no label and a
        // value of 0.
        tracker.sendEvent("track", name, null, 0);
    }
}
