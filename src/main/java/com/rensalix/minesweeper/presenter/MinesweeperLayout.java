package com.rensalix.minesweeper.presenter;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.boardview.AbstractBoardView;
import com.rensalix.boardview.BoardActor;
import com.rensalix.boardview.ViewHolder;
import com.rensalix.layout2.FloatSize;
import com.rensalix.screen.GameScreen;
import com.rensalix.screen.ScreenLayoutConfig;
import com.rensalix.serializable.tile.Dimension;

public final class MinesweeperLayout implements GameScreen.GameLayout {

  /**
   * Places the control panel at the top over the full width, then the board between two equal
   * spacers so that it is vertically centred in the remaining height.
   */
  @Override
  public final void layout(
      Table table,
      Viewport viewport,
      Dimension boardSize,
      BoardActor.BoardSpec boardSpec,
      ScreenLayoutConfig layoutConfig,
      AbstractBoardView<?, ?, ?> boardView,
      ViewHolder viewHolder) {
    float screenWidth = viewport.getWorldWidth();
    // The board size covers the cells plus boardSpec.borderDimension, so boardActorSize includes
    // that extra area as well as the cells.
    FloatSize boardActorSize =
        GameScreen.computeBoardSize(
            viewport, Dimension.add(boardSize, boardSpec.borderDimension), layoutConfig);

    final float controlPanelHeight = 140.0F;
    // Splits the height left over after the board and the fixed panel. For example, a world height
    // of 800 and a board height of 500 give (800 - 500 - 140) / 2 = 80 for each spacer.
    final float verticalSpacerHeight = (viewport.getWorldHeight() - boardActorSize.height - controlPanelHeight) / 2;

    table
        .add(viewHolder.getView())
        .prefHeight(controlPanelHeight)
        .prefWidth(screenWidth)
        .expand()
        .top();
    table.row();
    // Equal spacers above and below keep the board centred in the space under the panel.
    table.add(new Actor()).prefHeight(verticalSpacerHeight);
    table.row();
    table.add(boardView).width(boardActorSize.width).height(boardActorSize.height);
    table.row();
    table.add(new Actor()).prefHeight(verticalSpacerHeight);

    // Keeps the control panel drawn above the other contents of the table.
    viewHolder.getView().toFront();
  }
}
