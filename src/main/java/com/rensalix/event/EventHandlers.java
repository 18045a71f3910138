package com.rensalix.event;

import com.rensalix.util.function.ValueConsumer;

/**
 * Both factories match by class, so subclasses of klass trigger the handler too.
 */
public final class EventHandlers {

    public static <E extends Event> EventHandler<E> runOnEvent(final Class<? extends E> klass, final Runnable r) {
        return new RunnableEventHandler<>(klass, r);
    }

    public static <E extends Event, T extends E> EventHandler<E> callOnEvent(final Class<T> klass, final ValueConsumer<T> c) {
        return new CallbackEventHandler<>(klass, c);
    }
}
