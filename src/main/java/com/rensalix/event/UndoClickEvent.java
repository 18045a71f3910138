/*
 * Event without payload whose type method returns UNDO_CLICK.
 */
package com.rensalix.event;

public final class UndoClickEvent implements TypedEvent {

  @Override
  public EventType type() {
    return EventType.UNDO_CLICK;
  }
}
