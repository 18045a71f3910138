/*
 * Event subtype that reports an EventType tag through its type method.
 */
package com.rensalix.event;

public interface TypedEvent extends Event {

    EventType type();
}
