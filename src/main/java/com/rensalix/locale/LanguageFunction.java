/*
 * Maps each Locale to its language code, such as "fr" for Locale.FRENCH, through one shared
 * stateless instance used in Guava transforms.
 */
package com.rensalix.locale;

import com.google.common.base.Function;

import java.util.Locale;

final class LanguageFunction implements Function<Locale, String> {
    private static final LanguageFunction INSTANCE = new LanguageFunction();

    private LanguageFunction(){}

    public static Function<Locale, String> getInstance(){
        return INSTANCE;
    }

    @Override
    public String apply(Locale input) {
        return input.getLanguage();
    }
}
