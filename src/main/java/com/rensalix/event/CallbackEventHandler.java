/*
 * Filters events by runtime class and passes matching ones, cast to that class, to a callback;
 * other events are ignored.
 */
package com.rensalix.event;

import com.rensalix.util.function.ValueConsumer;

final class CallbackEventHandler<E extends Event, T extends E> implements EventHandler<E> {

    private final Class<T> eventClass;
    private final ValueConsumer<T> callback;

    @Override
    public final void handle(final E event) {
        // isAssignableFrom also accepts subclasses, and a null event would throw here on getClass.
        if (eventClass.isAssignableFrom(event.getClass())) {
            callback.accept(eventClass.cast(event));
        }
    }

    CallbackEventHandler(final Class<T> eventClass, final ValueConsumer<T> callback) {
        this.eventClass = eventClass;
        this.callback = callback;
    }
}
