package com.rensalix.screen;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.base.Preconditions;
import com.rensalix.analytics.ScreenListener;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * ScreenStage shows registered screens on a stack on top of libGDX's Stage.
 *
 * <p>Screens must be registered before they can be pushed. Only the top screen is
 * touchable; screens beneath it are faded out.</p>
 */
public abstract class ScreenStage extends Stage {
    /**
     * Registered screens stay on the stage as actors. Pushing and popping change only visibility,
     * alpha and touchability.
     */
    private final Set<BaseScreen> registeredScreens = new HashSet<>();
    private final Deque<BaseScreen> screenStack = new ArrayDeque<>();
    
    protected final ScreenListener screenListener;
    // Screen operations (push/pop/popTo) are only allowed while this is true.
    protected boolean started;
    
    public ScreenStage(ScreenListener listener, Viewport viewport) {
        super(viewport);
        this.screenListener = listener;
    }
    
    /** @return the current top (active) screen or {@code null} if none. */
    protected final BaseScreen peekScreen() {
        return this.screenStack.peekLast();
    }
    
    /**
     * Registers a screen with the stage, preparing it for stacking.
     * <p>Must be called exactly once per screen before {@link #pushScreen(BaseScreen)}.</p>
     */
    protected final void registerScreen(BaseScreen screen) {
        // A second registration of the same screen throws IllegalArgumentException.
        Preconditions.checkArgument(!registeredScreens.contains(screen), "Screen is already registered.");
        screen.setFillParent(true);
        addActor(screen);
        // The screen stays hidden and untouchable until it is pushed.
        screen.setVisible(false);
        screen.setTouchable(Touchable.disabled);
        registeredScreens.add(screen);
    }
    
    /** Pushes a registered screen to the top and makes it active. */
    protected final void pushScreen(BaseScreen screen) {
        Preconditions.checkState(this.started);
        Preconditions.checkArgument(registeredScreens.contains(screen), "Screen is not yet registered.");
        
        BaseScreen oldTop = peekScreen();
        // A screen already on top is neither faded out nor stacked again.
        if (oldTop != null && oldTop != screen) {
            // Over 0.2 s, a modal screen fades to 4% opacity and a non-modal screen fades to fully
            // transparent.
            oldTop.addAction(Actions.alpha(oldTop.isModal() ? 0.04F : 0, 0.2F));
            oldTop.setTouchable(Touchable.disabled);
        }
        
        if (oldTop != screen) {
            screenStack.addLast(screen);
        }
        screen.setVisible(true);
        // An instant fade-in resets alpha to 1, in case an earlier push left this screen faded
        // out.
        screen.addAction(Actions.fadeIn(0));
        screen.setTouchable(Touchable.enabled);
        
        // The listener is told about every push, including a push of the screen that is already on
        // top.
        screenListener.onScreenChanged(screen.getScreenName());
    }
    
    /** Pops the current top screen and reveals the one beneath, if any. */
    protected final void popScreen() {
        Preconditions.checkState(this.started);
        BaseScreen top = screenStack.peekLast();
        if (top != null) {
            // Only the removed top is hidden. The screen beneath fades back in over 0.2 s. Popping
            // an empty stack does nothing.
            top.setVisible(false);
            screenStack.removeLast();
            BaseScreen newTop = screenStack.peekLast();
            if (newTop != null) {
                newTop.addAction(Actions.fadeIn(0.2F));
                newTop.setTouchable(Touchable.enabled);
                screenListener.onScreenChanged(newTop.getScreenName());
            }
        }
    }
    
    /** Pops until a specific screen becomes the new top. */
    protected final void popToScreen(BaseScreen screen) {
        Preconditions.checkState(this.started);
        // The screen must be on the stack. If it is not, peekScreen returns null once the stack is
        // empty, and this throws NullPointerException. If the screen is already on top, nothing is
        // popped, but it is still faded in and reported.
        while (peekScreen() != screen) {
            peekScreen().setVisible(false);
            screenStack.removeLast();
        }
        
        screen.addAction(Actions.fadeIn(0.2F));
        screen.setTouchable(Touchable.enabled);
        screenListener.onScreenChanged(screen.getScreenName());
    }
}
