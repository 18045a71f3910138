/*
 * Adds nothing to CoreComponent; its nested AppModule is the module type taken by the app-level
 * factories.
 */
package com.rensalix.di;

public interface AppComponent extends CoreComponent {
  final class AppModule {
  }
}
