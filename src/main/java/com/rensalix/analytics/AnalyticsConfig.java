/*
 * Holds the analytics tracking id as an immutable value.
 */
package com.rensalix.analytics;

public final class AnalyticsConfig {

    public final String trackingId;

    public AnalyticsConfig(String trackingId) {
        this.trackingId = trackingId;
    }
}
