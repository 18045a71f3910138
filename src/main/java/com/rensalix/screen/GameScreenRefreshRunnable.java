package com.rensalix.screen;

final class GameScreenRefreshRunnable implements Runnable {
    private final GameScreen screen;
    
    private GameScreenRefreshRunnable(GameScreen screen) {
        this.screen = screen;
    }
    
    public static Runnable create(GameScreen screen) {
        return new GameScreenRefreshRunnable(screen);
    }
    
    @Override
    public final void run() {
        // Starts a new game on the own turn and at game over. During the opponent's turn it does
        // nothing; the button is disabled then.
        if (screen.turnState == GameScreen.ActionKind.OWN_TURN) {
            screen.screenController.restartGame();
        } else if (screen.turnState == GameScreen.ActionKind.GAME_OVER) {
            screen.screenController.restartGame();
        }
    }
}
