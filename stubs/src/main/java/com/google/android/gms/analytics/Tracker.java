// Stands in for Google Play services analytics' Tracker: each hit goes to the Android log only.
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {

    public final String trackingId;

    public Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void sendScreen(String screenName) {
        Log.d("Tracker", trackingId + " screen " + screenName);
    }

    public void sendEvent(String category, String action, String label, long value) {
        Log.d("Tracker", trackingId + " event " + category + "/" + action + "/" + label + "/" + value);
    }
}
