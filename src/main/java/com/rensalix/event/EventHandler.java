/*
 * Single-method callback that a bus invokes with each posted event.
 */
package com.rensalix.event;

public interface EventHandler<E extends Event> {

    void handle(final E event);
}
