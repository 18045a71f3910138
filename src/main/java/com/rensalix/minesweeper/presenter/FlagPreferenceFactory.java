/*
 * Dagger factory that builds a new FlagPreference on each get over the settings store its provider
 * returns at that moment.
 */
package com.rensalix.minesweeper.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.rensalix.storage.SettingsStore;

public final class FlagPreferenceFactory implements Factory<FlagPreference> {

    private final Provider<SettingsStore> provider;

    @Override
    public FlagPreference get() {
        return new FlagPreference(provider.get());
    }

    public FlagPreferenceFactory(Provider<SettingsStore> provider) {
        this.provider = provider;
    }

}
