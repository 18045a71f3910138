// Stands in for Google Play services analytics: it makes trackers; no analytics server is reached.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    public static GoogleAnalytics getInstance(Context context) {
        // A new instance on each call, whereas Play services returns one shared instance.
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
