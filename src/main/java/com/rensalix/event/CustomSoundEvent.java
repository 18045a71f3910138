/*
 * Event tagged CUSTOM_SOUND that carries a sound name string supplied by the poster.
 */
package com.rensalix.event;

public final class CustomSoundEvent implements TypedEvent {

    public final String soundName;

    public CustomSoundEvent(final String soundName) {
        this.soundName = soundName;
    }

    @Override
    public EventType type() {
        return EventType.CUSTOM_SOUND;
    }
}
