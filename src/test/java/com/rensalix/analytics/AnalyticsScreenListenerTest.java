package com.rensalix.analytics;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsScreenListenerTest {

    @Test
    public void forwardsScreensAndValuesToTheTracker() {
        List<String> hits = new ArrayList<>();
        ScreenListener listener = new AnalyticsScreenListener(new Tracker("id") {
            @Override public void sendScreen(String screenName) { hits.add(screenName); }
            @Override public void sendEvent(String category, String action, String label, long value) {
                hits.add(category + "/" + action + "/" + label + "/" + value);
            }
        });
        listener.onScreenChanged("SettingsMenu");
        listener.logValue("appCommon", "appLaunched", 3);
        listener.logText("appCommon", "feedback", "nice");
        assertEquals(List.of("SettingsMenu", "appCommon/appLaunched/null/3", "appCommon/feedback/nice/0"), hits);
    }
}
