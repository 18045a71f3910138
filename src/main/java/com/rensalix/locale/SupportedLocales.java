/*
 * Declares locale constants and two immutable sets: the locales the app supports, and their
 * language codes, which are derived by mapping each supported locale through LanguageFunction.
 * Only nine locales enter the set; the other constants exist but are not listed as supported.
 */
package com.rensalix.locale;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Set;

public final class SupportedLocales {

    public static final Locale vietnamese = new Locale("vi");

    public static final Locale spanish = new Locale("es");

    public static final Locale russian = new Locale("ru");

    public static final Locale indonesian = new Locale("in");

    public static final Locale japanese = new Locale("ja");

    public static final Locale portuguese = new Locale("pt");

    public static final Locale english = new Locale("en");

    public static final Locale italian = new Locale("it");

    public static final Locale thai = new Locale("th");

    public static final Locale dutch = new Locale("nl");

    public static final Locale arabic = new Locale("ar");

    public static final Locale turkish = new Locale("tr");

    /**
     * Static fields initialize in textual order, so this set must stay below the constants it
     * lists, or ImmutableSet.of would receive nulls and fail.
     */
    public static final Set<Locale> supportedLocales = ImmutableSet.of(vietnamese, spanish, indonesian, english,
            portuguese, Locale.FRENCH, Locale.GERMAN, Locale.ITALIAN, dutch);

    public static final Set<String> supportedLanguages = ImmutableSet.copyOf(FluentIterable.from(supportedLocales)
            .transform(LanguageFunction.getInstance()).toSet());

}
