/*
 * Bundles providers of localized resources, a button factory and a Progressable, stored as given;
 * each value is obtained only when its provider's get() is called, so the provider decides whether
 * it is fresh or shared.
 */
package com.rensalix.screen;

import com.rensalix.gamescreen.Progressable;
import com.rensalix.localization.LocalizedResources;
import com.rensalix.ui.ButtonFactory;

import javax.inject.Provider;

public final class AboutMenuDependencies {
    public final Provider<LocalizedResources> localizedResourcesProvider;
    public final Provider<ButtonFactory> buttonFactoryProvider;
    public final Provider<Progressable> progressProvider;

    public AboutMenuDependencies(
            Provider<LocalizedResources> localizedResourcesProvider,
            Provider<ButtonFactory> buttonFactoryProvider,
            Provider<Progressable> progressProvider) {
        this.localizedResourcesProvider = localizedResourcesProvider;
        this.buttonFactoryProvider = buttonFactoryProvider;
        this.progressProvider = progressProvider;
    }
}
