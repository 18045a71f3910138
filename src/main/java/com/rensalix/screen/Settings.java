/*
 * Marker type for screen settings; Empty is an implementation with no content.
 */
package com.rensalix.screen;

/**
 * Settings of a screen; Empty holds none.
 */
public interface Settings {
    final class Empty implements Settings {
    }
}
