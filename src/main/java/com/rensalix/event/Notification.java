/*
 * Marker subtype of Event; unlike TypedEvent, it declares no type method.
 */
package com.rensalix.event;

public interface Notification extends Event {

}
