/*
 * Holds, in final fields, the bundle names, the translator that turns the language into a resource
 * prefix, and the locale used for loading bundles.
 */
package com.rensalix.localization;

import java.util.Locale;

/**
 * LocaleSettings ties together locale-related configuration.
 */
public final class LocaleSettings {

  final LanguageList bundleList;

  final Translator translator;

  final Locale locale;

  public LocaleSettings(LanguageList bundleList, Translator translator, Locale locale) {
    this.bundleList = bundleList;
    this.translator = translator;
    this.locale = locale;
  }

}
