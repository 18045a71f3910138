/*
 * Final, field-free notification type that serves as a distinct bare signal.
 */
package com.rensalix.event;

public final class UnitNotification implements Notification {
}
