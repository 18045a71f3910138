/*
 * Event tagged GAME_EXCEPTION carrying the error message and exception; EventErrorReporter posts
 * these when a failure is reported.
 */
package com.rensalix.event;

public final class GameExceptionEvent implements TypedEvent {

  public final String message;
  public final Exception exception;

  public GameExceptionEvent(final String message, final Exception exception) {
    this.message = message;
    this.exception = exception;
  }

  @Override
  public EventType type() {
    return EventType.GAME_EXCEPTION;
  }
}
