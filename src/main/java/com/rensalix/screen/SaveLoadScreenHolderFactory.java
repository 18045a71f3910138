/*
 * Dagger factory whose get wraps the stored ButtonFactory provider in a new SaveLoadScreenHolder
 * on each call, without resolving the provider.
 */
package com.rensalix.screen;

import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

public final class SaveLoadScreenHolderFactory implements dagger.internal.Factory {
    private final Provider<ButtonFactory> provider;
    
    @Override
    public final Object get() {
        return new SaveLoadScreenHolder(provider);
    }
    
    public SaveLoadScreenHolderFactory(Provider<ButtonFactory> provider) {
        this.provider = provider;
    }
}
