package com.rensalix.localization;

import java.util.List;

/**
 * LanguageList holds the names of the I18N bundles loaded by a game. This list is
 * used to initialize the localization behavior of an application.
 */
public final class LanguageList {

  /**
   * Each entry is used both as the asset path and as the bundle key.
   */
  final List<String> bundleNames;

  public LanguageList(List<String> bundleNames) {
    this.bundleNames = bundleNames;
  }

}
