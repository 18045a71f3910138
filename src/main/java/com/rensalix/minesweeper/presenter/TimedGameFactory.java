/*
 * Dagger factory that builds a new TimedGame on each get from seven providers resolved at that
 * moment. Each built game subscribes its own game-ended handler to the bus it receives, so two
 * games on one bus would both react to the same ending.
 */
package com.rensalix.minesweeper.presenter;

import com.rensalix.clock.GameClock;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.minesweeper.logic.MinesweeperLogic;
import com.rensalix.play.ScoreStore;
import com.rensalix.session.GameTimer;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.rensalix.storage.SettingsStore;

public final class TimedGameFactory implements Factory<TimedGame> {

    private final Provider<LoggerFactory> loggerFactory;

    private final Provider<ScoreStore> scoresProvider;

    private final Provider<SettingsStore> preferencesProvider;

    private final Provider<GameClock> clockProvider;

    private final Provider<MinesweeperLogic> modelProvider;

    private final Provider<GameTimer> timerProvider;

    /**
     * Supplies the bus each built game subscribes its game-ended handler to.
     */
    private final Provider<EventBus<TypedEvent>> eventBusProvider;

    @Override
    public TimedGame get() {
        // Argument order must follow the TimedGame constructor; the logger factory, score store,
        // settings and clock go on to the base class.
        return new TimedGame(loggerFactory.get(), scoresProvider.get(), preferencesProvider.get(), clockProvider.get(),
                modelProvider.get(), timerProvider.get(), eventBusProvider.get());
    }

    /**
     * Stores the providers only; none is called until get.
     */
    public TimedGameFactory(Provider<LoggerFactory> loggerFactory, Provider<ScoreStore> scoresProvider,
            Provider<SettingsStore> preferencesProvider, Provider<GameClock> clockProvider,
            Provider<MinesweeperLogic> modelProvider, Provider<GameTimer> timerProvider,
            Provider<EventBus<TypedEvent>> eventBusProvider) {
        this.loggerFactory = loggerFactory;
        this.scoresProvider = scoresProvider;
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
        this.modelProvider = modelProvider;
        this.timerProvider = timerProvider;
        this.eventBusProvider = eventBusProvider;
    }

}
