package com.rensalix.localization;

/**
 * An identity translator simply returns the given key.
 */
public final class IdentityTranslator implements Translator {

    @Override
    public String translate(String key) {
        // The language code is the prefix unchanged: "ja" gives "ja_fontBig.fnt".
        return key;
    }

}
