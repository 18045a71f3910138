/*
 * Builds and drives the on-screen board. A factory holding the injected dependencies creates each
 * actor for a given size. The actor stacks its child layers and keeps a GridLayout that matches
 * its current width, height and dimension; cellAt and MovePieceRunnable both read that layout.
 * Changes to the bounds flow down to every layer, and then a BoardResizedEvent is posted. setBoard
 * fills the piece layer from a BoardView. setDimension rebuilds the piece layer empty, so setBoard
 * must follow any dimension change before pieces show again.
 */
package com.rensalix.boardview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.base.Objects;
import com.rensalix.piece.Piece;
import com.rensalix.assets.AssetImage;
import com.rensalix.assets2.AssetManagerUtils;
import com.rensalix.board.BoardView;
import com.rensalix.board.DefaultOptions;
import com.rensalix.board.Metadata;
import com.rensalix.color.ColorUtils;
import com.rensalix.event.BoardResizedEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.TypedEvent;
import com.rensalix.gamescreen.Progressable;
import com.rensalix.grid.ObjectGrid;
import com.rensalix.helper.BoardHelper;
import com.rensalix.layout2.FloatPoint;
import com.rensalix.layout2.FloatSize;
import com.rensalix.layout2.GridLayout;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.math.FloatPair;
import com.rensalix.orientation.BoardOrientation;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.ui.dialog.BoardFrameFactory;
import com.rensalix.ui.dialog.EdgeFrame;
import com.rensalix.ui.dialog.RoundedBackground;
import com.rensalix.ui.layout.DrawableUtils;

/*
 * Board view made of a background (a tile layer or an image), an optional frame,
 * the piece layer and an optional overlay.
 */
public final class BoardActor<TYPE extends Piece>
    extends AbstractBoardView {
  /**
   * Holds the dependencies shared by every board it creates. BoardActor and MovePieceRunnable read
   * its package-private fields directly, so these fields act as the board's configuration.
   */
  public static final class BoardActorFactory<TYPE extends Piece>
      implements AbstractBoardView.Factory {
    @Override
    public AbstractBoardView create(DimensionType type) {
      // The cast assumes the dimension type is Dimension; any other DimensionType throws
      // ClassCastException.
      Dimension dimension = (Dimension) type;
      final BoardActor<TYPE> boardActor = new BoardActor<>(this, dimension);
      // When metadata gives a tile index source, every cell starts with count(), which is called
      // once per cell. With a background image, setTile ignores these calls.
      RepeatCount info = metadata.tileIndex;
      if (info != null) {
        for (Cell cell : dimension) {
          boardActor.setTile(cell, info.count());
        }
      }
      return boardActor;
    }

    public BoardActorFactory(LoggerFactory loggerFactory,
        PieceLayer.PieceLayerSpec<TYPE> pieceLayerSpec,
        BoardOrientation orientation,
        BoardHelper helper,
        AssetManager assetManager,
        Metadata metadata,
        BoardSpec boardSpec,
        TileLayer.TileLayerSpec tileLayerSpec,
        PieceSet<TYPE> pieceSet,
        DefaultOptions options,
        EventBus<TypedEvent> eventBus,
        BoardFrameFactory frameFactory,
        Progressable progressable) {
      this.loggerFactory = loggerFactory;
      this.pieceLayerSpec = pieceLayerSpec;
      this.orientation = orientation;
      this.helper = helper;
      this.assets = assetManager;
      this.metadata = metadata;
      this.boardSpec = boardSpec;
      this.tileLayerSpec = tileLayerSpec;
      this.pieceSet = pieceSet;
      this.options = options;
      this.eventBus = eventBus;
      this.frameFactory = frameFactory;
      this.progressable = progressable;
    }

    final LoggerFactory loggerFactory;
    final PieceLayer.PieceLayerSpec<TYPE> pieceLayerSpec;
    final BoardOrientation orientation;
    private final BoardHelper helper;
    final AssetManager assets;
    final Metadata metadata;
    final BoardSpec boardSpec;
    final TileLayer.TileLayerSpec tileLayerSpec;
    private final PieceSet<TYPE> pieceSet;
    final DefaultOptions options;
    final EventBus<TypedEvent> eventBus;
    final BoardFrameFactory frameFactory;
    final Progressable progressable;
  }

  /**
   * Border rows and columns added to the board's own when sizing cells; GridLayout's cellCenter
   * places half of them before the first cell.
   */
  public static final class BoardSpec {
    public final Dimension borderDimension;

    public BoardSpec(Dimension borderDimension) {
      this.borderDimension = borderDimension;
    }
  }

  /**
   * Bottom child, added first so everything else draws over it; sizeChanged keeps it at the
   * board's full bounds.
   */
  private final Group backdrop;
  /**
   * Either the image from metadata.backgroundImage or the tile layer itself.
   */
  private final Actor background;
  /**
   * Layout of the cells for the current size.
   */
  /*package-private*/ GridLayout layout;
  /*package-private*/ final Logger logger;
  /*package-private*/ final BoardActorFactory<TYPE> factory;
  /*package-private*/ final PieceLayer<TYPE> pieceLayer;
  /**
   * Non-null only when both a background image and an overlay image are present.
   */
  private final Actor overlay;
  /**
   * Non-null only when options.showHighlight is set.
   */
  private final Actor highlight;
  /**
   * Null whenever a background image is used, which makes setTile do nothing.
   */
  private final TileLayer tileLayer;
  /**
   * Current board size. setDimension compares against it, and cellAt uses it for its range checks.
   */
  private Dimension dimension;

  /**
   * Children are added in draw order: backdrop, highlight, background, pieces, overlay. The
   * highlight therefore sits under the background and shows only where its larger bounds reach
   * past the board edges.
   */
  private BoardActor(BoardActorFactory<TYPE> factory, Dimension dimension) {
    this.factory = factory;
    this.logger = factory.loggerFactory.getLogger(getClass());
    this.dimension = dimension;
    this.backdrop = new Group();
    addActor(backdrop);
    // An overlay is loaded only together with a background image; with a tile layer, any
    // overlayImage in metadata is ignored.
    if (factory.metadata.backgroundImage != null) {
      Texture texture =
          AssetManagerUtils.loadAsset(logger, factory.assets, factory.metadata.backgroundImage, Texture.class);
      background = new Image(texture);
      tileLayer = null;
      if (factory.metadata.overlayImage != null) {
        Texture overlayTexture =
            AssetManagerUtils.loadAsset(logger, factory.assets, factory.metadata.overlayImage, Texture.class);
        overlay = new Image(overlayTexture);
      } else {
        overlay = null;
      }
    } else {
      overlay = null;
      tileLayer = new TileLayer(factory.tileLayerSpec, dimension);
      background = tileLayer;
    }
    // With useFrame set, the highlight is a flipped frame of width frameSize; otherwise it is a
    // rounded background.
    if (factory.options.showHighlight) {
      if (factory.options.useFrame) {
        EdgeFrame edgeFrame = factory.frameFactory.create(factory.options.frameSize);
        edgeFrame.setFlipped(true);
        this.highlight = edgeFrame;
      } else {
        this.highlight = new RoundedBackground(factory.options.cornerRadius,
            ColorUtils.toColor(factory.options.highlightColor));
      }
      addActor(highlight);
    } else {
      highlight = null;
    }
    addActor(background);
    this.pieceLayer = new PieceLayer<TYPE>(factory.pieceLayerSpec, dimension);
    addActor(pieceLayer);
    if (overlay != null) {
      addActor(overlay);
    }
    // Touches on the board are not consumed here.
    addListener(new InputListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
      }
    });
    // Builds a first layout from whatever size the group has now; sizeChanged replaces it once
    // bounds are set.
    updateLayout();
  }

  /**
   * Reloads the tile texture only when the index actually changes. The index is stored first
   * because textureAt reads it to build the file name.
   */
  public void setTile(Cell cell, int tileId) {
    if (tileLayer != null) {
      if (tileLayer.tileIndex.get(cell) != tileId) {
        tileLayer.tileIndex.set(cell, tileId);
        DrawableUtils.setTexture(tileLayer.tiles.get(cell), tileLayer.textureAt(cell));
      }
    }
  }

  @Override
  public void setDimension(DimensionType type) {
    Dimension dimension = (Dimension) type;
    // Objects.equal is null-safe; an equal dimension leaves the layout, tiles and pieces
    // untouched.
    if (!Objects.equal(dimension, this.dimension)) {
      this.dimension = dimension;
      updateLayout();
      if (tileLayer != null) {
        tileLayer.setDimension(dimension);
      }
      // The piece layer is rebuilt empty for the new size, so setBoard has to be called again to
      // show pieces.
      pieceLayer.setDimension(dimension);
    }
  }

  /**
   * Inverse of GridLayout.cellCenter: subtracting half the border's columns and dividing by the
   * cell width gives column + 0.5. Returns null when the tap is still outside the board after
   * snapping.
   */
  @Override
  public Coordinate cellAt(final FloatPoint point) {
    // Calculate the coordinate of the board square where the user has tapped.
    GridLayout layout = this.layout;
    float x = point.x;
    float y = point.y;
    // The offset is half the border in pixels. A cell width of 80 and 2 border columns give 80, so
    // a tap at x 200 becomes (200 - 80) / 80 = 1.5, which is column 1.
    float xOffset = layout.cellSize.width * layout.borderDimension.getNumberOfColumns() / 2f;
    float yOffset = layout.cellSize.height * layout.borderDimension.getNumberOfRows() / 2f;
    y = y - yOffset;
    y = y / layout.cellSize.height;
    x = x - xOffset;
    x = x / layout.cellSize.width;
    FloatPair rowColumn = new FloatPair(y, x);
    // Taps slightly outside the board snap to the nearest edge cell.
    final float padding = 0.4f;
    float rowCoordinate = rowColumn.first;
    float columnCoordinate = rowColumn.second;
    // Math.floor is used rather than an int cast, so -0.5 becomes -1 and stays outside the board
    // instead of truncating to 0.
    int row = (int) Math.floor(rowCoordinate);
    int column = (int) Math.floor(columnCoordinate);
    // With 8 rows, 8.3 snaps to row 7, while 8.5 keeps floor 8 and is rejected below. Likewise
    // -0.3 snaps to 0, while -0.5 stays at -1.
    if (rowCoordinate >= dimension.getNumberOfRows()
        && rowCoordinate <= dimension.getNumberOfRows() + padding) {
      row = dimension.getNumberOfRows() - 1;
    } else if (-padding <= rowCoordinate && rowCoordinate <= 0) {
      row = 0;
    }
    if (columnCoordinate >= dimension.getNumberOfColumns()
        && columnCoordinate <= dimension.getNumberOfColumns() + padding) {
      column = dimension.getNumberOfColumns() - 1;
    } else if (-padding <= columnCoordinate && columnCoordinate <= 0) {
      column = 0;
    }
    Cell cell = Cell.of(row, column);
    Dimension dimension = this.dimension;
    // Row and column are checked separately, so a tap snapped on one axis but far off on the other
    // still returns null.
    boolean inside = cell.getRow() >= 0 && cell.getRow() < dimension.getNumberOfRows()
        && cell.getColumn() >= 0 && cell.getColumn() < dimension.getNumberOfColumns();
    return inside ? cell : null;
  }

  @Override
  public void sizeChanged() {
    // Every layer fills the board. setBounds on a child triggers that child's own sizeChanged,
    // which is how the tile and piece layers lay themselves out again.
    backdrop.setBounds(0, 0, getWidth(), getHeight());
    pieceLayer.setBounds(0, 0, getWidth(), getHeight());
    background.setBounds(0, 0, getWidth(), getHeight());
    if (overlay != null) {
      overlay.setBounds(0, 0, getWidth(), getHeight());
    }
    if (highlight != null) {
      // The highlight extends frameSize past each edge, whether it is an EdgeFrame or a
      // RoundedBackground. A 100 by 100 board with frameSize 6 gives a highlight at -6, -6 sized
      // 112 by 112.
      int limit = factory.options.frameSize;
      highlight.setBounds(-limit, -limit, getWidth() + limit * 2, getHeight() + limit * 2);
    }
    // The layout is refreshed before the event is posted, so listeners calling cellAt see the new
    // cell size.
    updateLayout();
    super.sizeChanged();
    factory.eventBus.post(new BoardResizedEvent());
  }

  /**
   * Cell size is the width or height divided by board plus border cells: a width of 800 with 8
   * columns and 2 border columns gives 80.
   */
  private void updateLayout() {
    FloatSize size = FloatSize.of(getWidth(), getHeight());
    layout = new GridLayout(dimension, factory.boardSpec.borderDimension, size);
  }

  /**
   * Add the pieces from the board on the piece layer so that they can be used for drawing.
   */
  @Override
  public void setBoard(BoardView board) {
    PieceLayer<TYPE> pieceLayer = this.pieceLayer;
    // Group.clear removes every child of the piece layer, including images added by
    // MovePieceRunnable, along with the layer's own actions and listeners, before the grid is
    // refilled.
    pieceLayer.clear();
    // Remove the old board information.
    ObjectGrid<AssetImage<TYPE>> pieceGrid = pieceLayer.pieceGrid;
    int size = pieceGrid.dimension.getSize();
    for (int i = 0; i < size; i++) {
      pieceGrid.cells.set(i, null);
    }
    pieceLayer.piecesById.clear();
    for (final Cell cell : pieceLayer.dimension) {
      // Only occupied cells get an image. Each image is stored three ways: in the grid by cell for
      // layout, in piecesById under board.indexOf(cell), and as a child for drawing.
      if (board.isOccupied(cell)) {
        Piece piece = board.getPiece(cell);
        AssetImage<TYPE> image = new AssetImage<>(pieceLayer.spec.imageArgs, (TYPE) piece);
        pieceLayer.pieceGrid.set(cell, image);
        int index = board.indexOf(cell);
        pieceLayer.piecesById.put(index, image);
        pieceLayer.addActor(image);
      }
    }
    // Sizes and centers the new images using the piece layer's current layout.
    pieceLayer.layoutPieces();
  }

  @Override
  public float getClipPaddingX() {
    // Horizontal clip padding is the board's x position plus 20.
    return getX() + 20f;
  }

  @Override
  public float getClipPaddingY() {
    // Vertical padding matches the room the highlight takes past each edge, and is zero without a
    // highlight.
    return highlight != null ? factory.options.frameSize : 0;
  }

  @Override
  public float getMaxScale() {
    // The largest allowed scale follows the current progress value.
    return factory.progressable.getProgress();
  }
}
