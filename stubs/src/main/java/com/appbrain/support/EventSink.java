// Stands in for the ad SDK's receiver of app events; it keeps the apps being tracked.
package com.appbrain.support;

import com.appbrain.protocol.AdEnums;

import java.util.HashMap;
import java.util.Map;

abstract class EventSink {

    final Map<String, AdEnums.TrackedApp> trackedApps = new HashMap<>();

    abstract void onEvent(String packageName, AdEnums.EventType type, String eventId, String url, boolean forceRedirect);
}
