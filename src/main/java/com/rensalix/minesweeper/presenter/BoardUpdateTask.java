package com.rensalix.minesweeper.presenter;

final class BoardUpdateTask implements Runnable {

    private final BoardController owner;

    @Override
    public void run() {
        // Passes the model's current dimension so the view resizes before BoardRefreshTask
        // redraws the cells.
        owner.boardView.setDimension(owner.model.dimensionSupplier().get());
    }

    private BoardUpdateTask(BoardController owner) {
        this.owner = owner;
    }

    public static Runnable of(BoardController owner) {
        return new BoardUpdateTask(owner);
    }

}
