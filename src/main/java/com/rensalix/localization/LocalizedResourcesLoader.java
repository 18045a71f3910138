/*
 * Runs when a BaseNotification arrives. It queues every configured I18N bundle with the settings'
 * locale, plus the medium, small and big fonts, on the asset manager. It then blocks until
 * everything has loaded and copies the results into the bundle map and font fields of the
 * resources object.
 */
package com.rensalix.localization;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * Load assets.
 */
final class LocalizedResourcesLoader implements Runnable {

    private final LocalizedResources resources;

    private LocalizedResourcesLoader(LocalizedResources resources) {
        this.resources = resources;
    }

    public static Runnable create(LocalizedResources resources) {
        return new LocalizedResourcesLoader(resources);
    }

    @Override
    public void run() {

        // Load the I18NBundles.

        for (String bundleName : resources.settings.bundleList.bundleNames) {
            // Every bundle is loaded with the same locale taken from the settings.
            resources.assets.load(bundleName, I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(resources.settings.locale));
        }

        // Load the fonts.

        resources.assets.load(resources.mediumFontFile(), BitmapFont.class);
        resources.assets.load(resources.smallFontFile(), BitmapFont.class);
        resources.assets.load(resources.bigFontFile(), BitmapFont.class);

        // Blocks until all queued assets are loaded; reading them before this point would find
        // them not yet loaded.
        resources.assets.finishLoading();

        for (String bundleName : resources.settings.bundleList.bundleNames) {
            resources.bundles.put(bundleName, resources.assets.get(bundleName, I18NBundle.class));
        }

        // File names are rebuilt through the translator from the same language, so they match the
        // paths queued above.
        resources.mediumFont = resources.assets.get(resources.mediumFontFile(), BitmapFont.class);
        resources.smallFont = resources.assets.get(resources.smallFontFile(), BitmapFont.class);
        resources.bigFont = resources.assets.get(resources.bigFontFile(), BitmapFont.class);
    }

}
