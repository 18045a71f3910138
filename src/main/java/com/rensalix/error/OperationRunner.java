/*
 * Runs a Runnable inside a catch of Exception, logging success or failure tagged with the state
 * name and handing failures to the ErrorReporter before an optional fallback.
 */
package com.rensalix.error;

import com.google.common.base.Optional;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

public final class OperationRunner {

  private final Logger logger;
  private final ErrorReporter reporter;


  public OperationRunner(final LoggerFactory loggerFactory, final ErrorReporter reporter) {
    this.logger = loggerFactory.getLogger(getClass());
    this.reporter = reporter;
  }

  public final void run(final String stateName, final Runnable operation) {
    runWithFallback(stateName, operation, Optional.<Runnable>absent());
  }

  // Runs the operation, reporting any failure and then running the fallback if one is given.
  public final void runWithFallback(
    final String stateName,
    final Runnable operation,
    final Optional<Runnable> onException
  ) {
    try {
      operation.run();
      // If this log call throws, the catch below treats that as a failed operation as well.
      this.logger.log("[%s] Operation succeeded.", stateName);
    } catch (final Exception e) {
      this.logger.log("[%s] Operation failed: %s", stateName, e);
      this.reporter.report(stateName, e);
      // The fallback runs only after reporting, and an exception thrown by the fallback is not
      // caught here, so it reaches the caller.
      if (onException.isPresent()) {
        onException.get().run();
      }
    }
  }
}
