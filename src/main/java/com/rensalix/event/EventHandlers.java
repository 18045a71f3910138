package com.rensalix.event;

import com.rensalix.util.function.ValueConsumer;

/**
 * Both factories match by class, so subclasses of eventClass trigger the handler too.
 */
public final class EventHandlers {

    public static <E extends Event> EventHandler<E> runOnEvent(final Class<? extends E> eventClass, final Runnable action) {
        return new RunnableEventHandler<>(eventClass, action);
    }

    public static <E extends Event, T extends E> EventHandler<E> callOnEvent(final Class<T> eventClass, final ValueConsumer<T> callback) {
        return new CallbackEventHandler<>(eventClass, callback);
    }
}
