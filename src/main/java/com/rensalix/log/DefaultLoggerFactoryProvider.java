/*
 * Dagger factory exposed as one shared instance; each get builds a fresh DefaultLoggerFactory
 * rather than returning DEFAULT, so the instances have independent levels.
 */
package com.rensalix.log;

import dagger.internal.Factory;

public final class DefaultLoggerFactoryProvider implements Factory<DefaultLoggerFactory> {

    @Override
    public DefaultLoggerFactory get() {
        return new DefaultLoggerFactory();
    }

    private static final DefaultLoggerFactoryProvider INSTANCE = new DefaultLoggerFactoryProvider();

    public static Factory<DefaultLoggerFactory> provider() {
        return INSTANCE;
    }

}
