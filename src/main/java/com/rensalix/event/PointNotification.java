package com.rensalix.event;

/**
 * Notification carrying float x and y offsets. No range is enforced.
 */
public final class PointNotification implements Notification {

    public final float offsetX;
    public final float offsetY;

    public PointNotification(final float offsetX, final float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
