/*
 * Non-final notification with no data, open for subclasses to extend.
 */
package com.rensalix.event;

public class BaseNotification implements Notification {
}
