/*
 * Last step of BoardController.execute's chain; it resets busy so isBusy turns false, after the
 * caller's onFinish has run.
 */
package com.rensalix.minesweeper.presenter;

final class ClearBusyTask implements Runnable {

    private final BoardController owner;

    @Override
    public void run() {
        owner.busy = false;
    }

    private ClearBusyTask(BoardController owner) {
        this.owner = owner;
    }

    public static Runnable of(BoardController owner) {
        return new ClearBusyTask(owner);
    }

}
