/*
 * Final notification with no fields, usable as a bare signal.
 */
package com.rensalix.event;

public final class PlainNotification implements Notification {
}
