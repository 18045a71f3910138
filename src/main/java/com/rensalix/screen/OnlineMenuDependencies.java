/*
 * Bundles providers of localized resources and a button factory, stored as given; each value is
 * obtained only when its provider's get() is called.
 */
package com.rensalix.screen;

import com.rensalix.localization.LocalizedResources;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

public final class OnlineMenuDependencies {
    public final Provider<LocalizedResources> localizedResourcesProvider;
    public final Provider<ButtonFactory> buttonFactoryProvider;

    public OnlineMenuDependencies(
            Provider<LocalizedResources> localizedResourcesProvider,
            Provider<ButtonFactory> buttonFactoryProvider) {
        this.localizedResourcesProvider = localizedResourcesProvider;
        this.buttonFactoryProvider = buttonFactoryProvider;
    }
}
