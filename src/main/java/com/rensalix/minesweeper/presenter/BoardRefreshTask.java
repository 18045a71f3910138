/*
 * Task step in BoardController.execute that redraws every tile through refreshBoard, scheduled
 * right after BoardUpdateTask resizes the view.
 */
package com.rensalix.minesweeper.presenter;

final class BoardRefreshTask implements Runnable {

    private final BoardController owner;

    @Override
    public void run() {
        owner.refreshBoard();
    }

    private BoardRefreshTask(BoardController owner) {
        this.owner = owner;
    }

    public static Runnable of(BoardController owner) {
        return new BoardRefreshTask(owner);
    }

}
