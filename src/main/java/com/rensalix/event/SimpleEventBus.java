/*
 * Delivers events synchronously to subscribers in subscription order, and keeps sticky events so
 * that later subscribers receive them, in posting order, when they subscribe.
 */
package com.rensalix.event;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public final class SimpleEventBus<E extends Event> implements EventBus<E> {

    private final List<EventHandler<E>> subscribers = Lists.newArrayList();
    private final List<E> stickyEvents = new ArrayList<>();

    @Override
    public void post(final E event) {
        for (final EventHandler<E> handler : this.subscribers) {
            handler.handle(event);
        }
    }

    // Sticky events are also kept and replayed to every later subscriber.
    @Override
    public void postSticky(final E stickyEvent) {
        post(stickyEvent);
        // Sticky events are never removed, so each later subscriber receives all of them,
        // duplicates included.
        this.stickyEvents.add(stickyEvent);
    }

    @Override
    public void subscribe(final EventHandler<E> subscriber) {
        // The subscriber is added before replay, so it also receives any event posted while it
        // handles its replayed events.
        this.subscribers.add(subscriber);
        for (final E stickyEvent : this.stickyEvents) {
            subscriber.handle(stickyEvent);
        }
    }
}
