/*
 * Dagger factory producing a fresh OperationRunner for each get call; both dependencies are
 * fetched from their providers at that moment, so the providers' own scoping decides whether
 * runners share them.
 */
package com.rensalix.error;

import com.rensalix.log.LoggerFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationRunnerProvider implements Factory<OperationRunner> {

  private final Provider<LoggerFactory> loggerProvider;
  private final Provider<ErrorReporter> reporterProvider;

  @Override
  public final OperationRunner get() {
    return new OperationRunner(this.loggerProvider.get(), this.reporterProvider.get());
  }

  public OperationRunnerProvider(final Provider<LoggerFactory> loggerProvider,
                                 final Provider<ErrorReporter> reporterProvider) {
    this.loggerProvider = loggerProvider;
    this.reporterProvider = reporterProvider;
  }
}
