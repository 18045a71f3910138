/*
 * Dagger factory that builds a new ResultHolder on each get call, passing on the two providers it
 * was built with, unresolved. Because it implements the raw Factory type, get returns Object and
 * callers must cast the result.
 */
package com.rensalix.ui.dialog;

import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultProvider implements Factory
{
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<BoardFrameFactory> boardFrameFactoryProvider;

    @Override
    public final Object get()
    {
        return new ResultHolder(loggerFactoryProvider, boardFrameFactoryProvider);
    }

    public ResultProvider(Provider<LoggerFactory> loggerFactoryProvider,
                          Provider<BoardFrameFactory> boardFrameFactoryProvider)
    {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.boardFrameFactoryProvider = boardFrameFactoryProvider;
    }
}
