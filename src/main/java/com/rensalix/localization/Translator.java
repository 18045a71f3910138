package com.rensalix.localization;

/**
 * Translator maps a language code (i.e: "en", "fr", "ja") to the prefix used to
 * find localized resources.
 * <p>
 * For instance "en" -> "en", which is then used for "en_fontSmall.fnt".
 */
public interface Translator {

    /**
     * Returns the prefix that is joined to suffixes such as "_fontSmall.fnt".
     */
    String translate(String language);

}
