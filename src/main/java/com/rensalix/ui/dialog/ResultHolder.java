package com.rensalix.ui.dialog;

import com.rensalix.log.LoggerFactory;

import javax.inject.Provider;

/**
 * Plain holder for two providers, kept unresolved so each is looked up only when a consumer calls
 * get().
 */
public final class ResultHolder
{
    public final Provider<LoggerFactory> scopeProvider;
    public final Provider<BoardFrameFactory> boardFrameFactoryProvider;

    public ResultHolder(final Provider<LoggerFactory> scopeProvider,
                        final Provider<BoardFrameFactory> boardFrameFactoryProvider)
    {
        this.scopeProvider = scopeProvider;
        this.boardFrameFactoryProvider = boardFrameFactoryProvider;
    }
}
