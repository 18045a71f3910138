package com.rensalix.util.function;

/**
 * @param <T> the type of the consumed value.
 */
@FunctionalInterface
public interface ValueConsumer<T> {

    /**
     * Single method, so lambdas and method references can implement it.
     */
    void accept(T value);

}
