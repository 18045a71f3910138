package com.rensalix.event;

/**
 * Notification carrying a pointer's screen x and y. No range is enforced.
 */
public final class PointNotification implements Notification {

    public final float screenX;
    public final float screenY;

    public PointNotification(final float screenX, final float screenY) {
        this.screenX = screenX;
        this.screenY = screenY;
    }
}
