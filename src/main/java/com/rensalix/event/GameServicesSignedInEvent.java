/*
 * Event without payload whose type method returns GAME_SERVICES_SIGNED_IN.
 */
package com.rensalix.event;

public final class GameServicesSignedInEvent implements TypedEvent {

  @Override
  public EventType type() {
    return EventType.GAME_SERVICES_SIGNED_IN;
  }
}
