/*
 * Functional interface that returns a value of type T and takes no arguments.
 */
package com.rensalix.util.function;

@FunctionalInterface
public interface ValueSupplier<T> {

  T get();

}
