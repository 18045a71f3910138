/*
 * Event without payload whose type method returns NIGHT_MODE_CHANGED.
 */
package com.rensalix.event;

public final class NightModeChangedEvent implements TypedEvent {

  @Override
  public EventType type() {
    return EventType.NIGHT_MODE_CHANGED;
  }
}
