/*
 * Reports errors by wrapping the message and exception in a GameExceptionEvent and posting it on
 * the injected event bus for its subscribers.
 */
package com.rensalix.error;

import com.rensalix.event.EventBus;
import com.rensalix.event.GameExceptionEvent;
import com.rensalix.event.TypedEvent;

public final class EventErrorReporter implements ErrorReporter {

  private final EventBus<TypedEvent> eventBus;

  public EventErrorReporter(final EventBus<TypedEvent> eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public final void report(final String message, final Exception exception) {
    this.eventBus.post(new GameExceptionEvent(message, exception));
  }
}
