/*
 * Runs the libGDX application around one BoardGameScreen. create wires the event buses, the sound
 * player, the screen controller, the services' listener and the input to that screen, and every
 * later callback works on it. Each frame advances the scheduler, clears to opaque black, lets the
 * stage act and then draws it. Values come from providers read at the moment of each call. The
 * screen field is set only in create, so resize, render and dispose rely on libGDX calling create
 * first.
 */
package com.rensalix;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rensalix.controller.ScreenController;
import com.rensalix.event.BaseNotification;
import com.rensalix.event.EventBus;
import com.rensalix.event.Notification;
import com.rensalix.event.TypedEvent;
import com.rensalix.gamescreen.BoardGameScreen;
import com.rensalix.minesweeper.presenter.TileKind;
import com.rensalix.scheduler.Scheduler;
import com.rensalix.serializable.minesweeper.models.MinesweeperPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.services.GameServices;
import com.rensalix.sound.SoundPlayer;
import com.rensalix.util.observable.Deferred;

import javax.inject.Provider;

/**
 * The libGDX game: builds the board screen, gives it the input, and ticks the scheduler, acts
 * and draws the stage on every frame.
 */
public final class GameApplication extends ApplicationAdapter {

    private final Provider<BoardGameScreen.BoardGameScreenDependencies<TileKind, Cell, Dimension, MinesweeperPieceMove>> dependencies;
    private final Provider<Deferred<ScreenController>> screenController;
    private final Provider<EventBus<Notification>> notificationBus;
    private final Provider<EventBus<TypedEvent>> actionBus;
    private final Provider<SoundPlayer> soundPlayer;
    private final Provider<Scheduler> scheduler;
    private final Provider<GameServices> services;
    private final Provider<Dimension> dimension;
    /**
     * The single screen, which also serves as the screen controller, the services' state listener
     * and an input processor; it stays null until create runs.
     */
    private BoardGameScreen<TileKind, Cell, Dimension, MinesweeperPieceMove> screen;

    public GameApplication(
            Provider<BoardGameScreen.BoardGameScreenDependencies<TileKind, Cell, Dimension, MinesweeperPieceMove>> dependencies,
            Provider<Deferred<ScreenController>> screenController,
            Provider<EventBus<Notification>> notificationBus,
            Provider<EventBus<TypedEvent>> actionBus,
            Provider<SoundPlayer> soundPlayer,
            Provider<Scheduler> scheduler,
            Provider<GameServices> services,
            Provider<Dimension> dimension) {
        this.dependencies = dependencies;
        this.screenController = screenController;
        this.notificationBus = notificationBus;
        this.actionBus = actionBus;
        this.soundPlayer = soundPlayer;
        this.scheduler = scheduler;
        this.services = services;
        this.dimension = dimension;
    }

    @Override
    public void create() {
        // Sticky, so the fonts, sounds and leaderboard preferences load as soon as their owners
        // are built with the screen.
        notificationBus.get().postSticky(new BaseNotification());
        actionBus.get().subscribe(soundPlayer.get());
        // The viewport keeps a virtual world of at least 1080 by 1920 and extends it along one
        // axis to match the window's aspect ratio, so nothing is stretched.
        screen = new BoardGameScreen<>(dependencies.get(), new ExtendViewport(1080, 1920), dimension.get());
        // Parts built earlier hold only this deferred holder, not the screen, and setting it here
        // is what lets their controller calls reach this screen.
        screenController.get().set(screen);
        services.get().state.listener = screen;
        // The gesture detector sees every event first, and the multiplexer stops at the first
        // processor that reports an event as handled, so a handled gesture never reaches the
        // screen.
        Gdx.input.setInputProcessor(new InputMultiplexer(new GestureDetector(screen), screen));
        // Catching BACK stops Android from handling the key itself, so the key reaches the
        // screen's own input handling.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        // Started last, once the controller, the listener and the input are all in place.
        screen.startScreen();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the virtual world after every size change.
        screen.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        // Scheduled work runs before the stage acts, so its effects are drawn in the same frame.
        scheduler.get().tick(delta);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        screen.act(delta);
        screen.draw();
    }

    @Override
    public void dispose() {
        screen.dispose();
    }
}
