/*
 * Dagger factory for GameNightSettings: each get call resolves the event bus and settings store
 * from their providers and builds a new GameNightSettings from them, so nothing is resolved before
 * get is called.
 */
package com.rensalix.screen;

import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.storage.SettingsStore;

import javax.inject.Provider;

public final class GameNightSettingsFactory implements dagger.internal.Factory {
    private final Provider<EventBus<TypedEvent>> eventBusProvider;
    private final Provider<SettingsStore> preferencesProvider;
    
    @Override
    public final Object get() {
        return new GameNightSettings(eventBusProvider.get(), preferencesProvider.get());
    }
    
    public GameNightSettingsFactory(
            Provider<EventBus<TypedEvent>> eventBusProvider, 
            Provider<SettingsStore> preferencesProvider) {
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
