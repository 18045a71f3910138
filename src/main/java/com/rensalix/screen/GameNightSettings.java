package com.rensalix.screen;

import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.storage.SettingsStore;

/** GameNightSettings is a facade to manage the "Night Mode" on top of the preferences store. */
public final class GameNightSettings {
    final EventBus<TypedEvent> eventBus;
    final SettingsStore preferences;
    
    public GameNightSettings(EventBus<TypedEvent> eventBus, SettingsStore preferences) {
        this.eventBus = eventBus;
        this.preferences = preferences;
    }
    
    /**
     * Night mode is read from the "GameNightMode" preference. GameNightToggleRunnable writes that
     * preference and posts to eventBus.
     */
    public final boolean isGameNightMode() {
        return preferences.isEnabled("GameNightMode");
    }
}
