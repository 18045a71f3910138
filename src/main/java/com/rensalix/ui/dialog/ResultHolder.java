/*
 * Holds the two providers that ResultProvider passes in, as public fields, and keeps them as given
 * without calling get on them.
 */
package com.rensalix.ui.dialog;

import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

public final class ResultHolder
{
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<BoardFrameFactory> boardFrameFactoryProvider;

    public ResultHolder(final Provider<LoggerFactory> loggerFactoryProvider,
                        final Provider<BoardFrameFactory> boardFrameFactoryProvider)
    {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.boardFrameFactoryProvider = boardFrameFactoryProvider;
    }
}
