/*
 * Holds an unresolved ButtonFactory provider, the one @Provided dependency of SaveLoadScreen's
 * constructor.
 */
package com.rensalix.screen;

import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

public final class SaveLoadScreenHolder {
    public final Provider<ButtonFactory> provider;
    
    public SaveLoadScreenHolder(Provider<ButtonFactory> provider) {
        this.provider = provider;
    }
}
