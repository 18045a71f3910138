// Stands in for the ad SDK's ad and app-event messages: each keeps the values it is given.
package com.appbrain.protocol;

import com.appbrain.proto.ProtoMessage;
import com.appbrain.proto.ProtoParser;

public final class AdEnums {

    public enum AdType { BANNER }

    public enum EventType { CLICK, FINAL_CHECK }

    public static final class AppEvent extends ProtoMessage {
        public String packageName;
        public EventType type;
        public long elapsedRealtime;
        public long timestamp;
        public String eventId;
        public String url;
        public boolean forceRedirect;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static ProtoParser parser() {
            return PARSER;
        }

        @Override
        public String toString() {
            return type + " " + packageName + " " + eventId;
        }

        public static final class Builder extends ProtoMessage.Builder {
            private final AppEvent event = (AppEvent) message;

            Builder() {
                super(new AppEvent());
            }

            public Builder setPackageName(String packageName) { event.packageName = packageName; return this; }
            public Builder setType(EventType type) { event.type = type; return this; }
            public Builder setElapsedRealtime(long time) { event.elapsedRealtime = time; return this; }
            public Builder setTimestamp(long time) { event.timestamp = time; return this; }
            public Builder setEventId(String eventId) { event.eventId = eventId; return this; }
            public Builder setUrl(String url) { event.url = url; return this; }
            public Builder setForceRedirect() { event.forceRedirect = true; return this; }

            public AppEvent create() {
                return event;
            }
        }
    }

    public static final class TrackedApp extends ProtoMessage {
        public long startTime;
        public int checkCount;
        public String eventId;
        public String url;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder {
            private final TrackedApp app = (TrackedApp) message;

            Builder() {
                super(new TrackedApp());
            }

            public Builder setStartTime(long time) { app.startTime = time; return this; }
            public Builder setCheckCount(int count) { app.checkCount = count; return this; }
            public Builder setEventId(String eventId) { app.eventId = eventId; return this; }
            public Builder setUrl(String url) { app.url = url; return this; }

            public TrackedApp create() {
                return app;
            }
        }
    }
}
