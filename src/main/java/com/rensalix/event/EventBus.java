/*
 * Publish and subscribe contract for events, with a sticky posting variant.
 */
package com.rensalix.event;

public interface EventBus<E extends Event> {

    void post(E event);

    void subscribe(EventHandler<E> subscriber);

    void postSticky(E stickyEvent);
}
