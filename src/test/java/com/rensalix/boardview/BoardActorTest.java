/*
 * Builds an 8 by 8 BoardActor with no border from a factory fed mostly with nulls and TestGdx
 * assets, puts it on an 800-pixel stage and checks how stage points map to cells, first plain and
 * then zoomed twice. A last draw, with the board moved outside a clipping table, only has to
 * finish without failing.
 */
package com.rensalix.boardview;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.TestGdx;
import com.rensalix.board.DefaultOptions;
import com.rensalix.board.Metadata;
import com.rensalix.event.SimpleEventBus;
import com.rensalix.gamescreen.Progressable;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.dialog.BoardFrameFactory;
import org.junit.Test;

public class BoardActorTest {
    @Test
    public void mapsAStagePointToItsCellAlsoWhenZoomed() {
        // install must come first, since texture below uploads through Gdx.gl.
        TestGdx.install();
        // The textures go into the manager directly, so no file is read.
        AssetManager assets = TestGdx.assets("square_0.png", Texture.class, TestGdx.texture(),
            "classicBorderHalf.png", Texture.class, TestGdx.texture(),
            "classicBorderHalfInverse.png", Texture.class, TestGdx.texture());
        // The same zero border goes into the piece, tile and board specs, so all three agree.
        BoardActor.BoardSpec noBorder = new BoardActor.BoardSpec(Dimension.of(0, 0));
        BoardActor<?> board = (BoardActor<?>) new BoardActor.BoardActorFactory<>(TestGdx.LOGS,
            new PieceLayer.PieceLayerSpec<>(null, null, noBorder, null), null, null, assets,
            new Metadata(), noBorder, new TileLayer.TileLayerSpec(TestGdx.LOGS, assets, noBorder), null,
            new DefaultOptions(), new SimpleEventBus<>(), new BoardFrameFactory(() -> assets, () -> TestGdx.LOGS),
            new Progressable() {
                @Override public boolean isDone() { return true; }
                @Override public float getProgress() { return 3; }
            }).create(Dimension.of(8, 8));
        ScreenViewport viewport = new ScreenViewport();
        viewport.update(TestGdx.SIZE, TestGdx.SIZE, true);
        Stage stage = new Stage(viewport);
        stage.addActor(board);
        // 800 x 800 gives cells of 100; x picks the column and y the row.
        board.setSize(800, 800);
        // x 250 falls in column 250 / 100 = 2 and y 150 in row 1, so Cell.of takes row first.
        assertEquals(Cell.of(1, 2), cellAt(board, 250, 150));
        // Zoomed twice around the middle (400, 400), stage point (250, 150) is local (325, 275).
        board.setZoom(2, false);
        // A draw comes between the zoom and the lookup.
        stage.draw();
        // Local (325, 275) is column 3 and row 2.
        assertEquals(Cell.of(2, 3), cellAt(board, 250, 150));
        // Zoomed below the area of a clipping parent: its empty clip is neither pushed nor popped.
        Table frame = new Table();
        frame.setClip(true);
        frame.setSize(800, 800);
        frame.addActor(board);
        stage.addActor(frame);
        // At y 1000 the board lies above the frame's 800-pixel height, so the visible area is
        // empty.
        board.setY(1000);
        stage.draw();
    }

    /**
     * Converts the stage point to the board's local coordinates, then asks the board for the cell
     * there.
     */
    private static Object cellAt(BoardActor<?> board, float stageX, float stageY) {
        Vector2 local = board.stageToLocalCoordinates(new Vector2(stageX, stageY));
        return board.cellAt(FloatPoint.of(local.x, local.y));
    }
}
