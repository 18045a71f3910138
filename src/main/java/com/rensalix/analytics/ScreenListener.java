/*
 * Receives screen changes and three kinds of analytics record: a number, a text and a bare named
 * track.
 */
package com.rensalix.analytics;

/**
 * Receives the screens shown and the app's analytics records.
 */
public interface ScreenListener {
    void onScreenChanged(String screenName);

    void logValue(String category, String name, int value);

    void logText(String category, String name, String text);

    void track(String name);
}
