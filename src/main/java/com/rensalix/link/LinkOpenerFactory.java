/*
 * A dependency-injection factory that builds a new LinkOpener on each get(), with a logger factory
 * taken from the provider at that time.
 */
package com.rensalix.link;

import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkOpenerFactory implements Factory<LinkOpener> {

    private final Provider<LoggerFactory> loggerFactoryProvider;

    /**
     * Asks the provider again on every call rather than caching one opener.
     */
    @Override public final LinkOpener get() {
        return new LinkOpener(loggerFactoryProvider.get());
    }

    public LinkOpenerFactory(final Provider<LoggerFactory> loggerFactoryProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
    }
}
