/*
 * Callback contract for passing an error message together with its exception.
 */
package com.rensalix.error;

public interface ErrorReporter {

  void report(final String message, final Exception exception);
}
