/*
 * Declares no members. ProvideAiSettingsFactory and ProvideStoreFactory each hold an instance of
 * it.
 */
package com.rensalix.di;

public final class SettingsModule {
}
