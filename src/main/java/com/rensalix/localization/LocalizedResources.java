package com.rensalix.localization;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.common.base.Preconditions;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.event.BaseNotification;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.Notification;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Holds fonts and I18N bundles, which LocalizedResourcesLoader fills; the loader is subscribed to
 * run on BaseNotification events.
 */
public final class LocalizedResources {

    private final Logger logger;

    final LocaleSettings settings;

    private final String language;

    final AssetManager assets;

    /**
     * Keyed by bundle name from LanguageList; empty until the loader has run.
     */
    final Map<String, I18NBundle> bundles = new HashMap<>();

    BitmapFont mediumFont;

    BitmapFont smallFont;

    public BitmapFont bigFont;

    public LocalizedResources(
            LoggerFactory loggerFactory, AssetManager assets, LocaleSettings settings, EventBus<Notification> notificationEventBus) {
        logger = loggerFactory.getLogger(getClass());
        this.assets = assets;
        this.settings = settings;
        // Only the language part of the locale picks the font files, e.g. "fr" for Locale.FRANCE.
        language = settings.locale.getLanguage();
        notificationEventBus.subscribe(
                EventHandlers.runOnEvent(BaseNotification.class, LocalizedResourcesLoader.create(this)));
    }

    /**
     * @return The prefix of the resource files, given by the {@link Translator} for the locale's language.
     */
    private String languagePrefix() {
        return settings.translator.translate(language);
    }

    /**
     * @return the file path of the {@code SMALL FONT} to use.
     */
    String smallFontFile() {
        // With IdentityTranslator and language "en" this gives "en_fontSmall.fnt".
        return languagePrefix() + "_fontSmall.fnt";
    }

    /**
     * @return the file path of the {@code MEDIUM FONT} to use.
     */
    String mediumFontFile() {
        return languagePrefix() + "_fontMedium.fnt";
    }

    /**
     * @return the file path of the {@code BIG FONT} to use.
     */
    String bigFontFile() {
        return languagePrefix() + "_fontBig.fnt";
    }

    /**
     * Fonts stay null until the loader has run.
     */
    public BitmapFont getMediumFont() {
        Preconditions.checkNotNull(mediumFont);
        return mediumFont;
    }

    public BitmapFont getSmallFont() {
        Preconditions.checkNotNull(smallFont);
        return smallFont;
    }

    /**
     * Fetch a String from the current {@code Bundle} from its {@code key}.
     *
     * @param bundleName name of the bundle
     * @param key        Identifier of the String to fetch.
     * @return The fetched String or {@code key} if not found.
     */
    public String translate(String bundleName, String key) {
        // A missing key is logged and the key itself is returned, so the UI shows the key instead
        // of failing.
        try {
            I18NBundle bundle = bundles.get(bundleName);
            Preconditions.checkNotNull(bundle, "Resource null: " + bundleName);
            return bundle.get(key);
        } catch (MissingResourceException e) {
            logger.log("Do not find key %s", key);
            return key;
        } catch (NullPointerException e) {
            logger.log("There is a problem with key %s", key);
            throw e;
        }
    }

}
