/*
 * Runs an action when a posted event's runtime class is eventClass or one of its subclasses,
 * ignoring the event's contents and all other events.
 */
package com.rensalix.event;

final class RunnableEventHandler<E extends Event> implements EventHandler<E> {

    private final Class<? extends E> eventClass;
    private final Runnable action;

    @Override
    public final void handle(final E event) {
        if (eventClass.isAssignableFrom(event.getClass())) {
            action.run();
        }
    }

    RunnableEventHandler(final Class<? extends E> eventClass, final Runnable action) {
        this.eventClass = eventClass;
        this.action = action;
    }
}
