/*
 * Static builders for scene2d Tables. spreadRow spaces fixed-width cells evenly across a row.
 * gridOf lays out 410-unit square cells with 30-unit gaps. computeColumns counts how many such
 * cells fit a width; gridOf uses the pane's count as cells per row and the parent's count as the
 * row limit, and stops after eight cells.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class TableLayouts
{
    public static Table spreadRow(final float availWidth,
                                  final float cellWidth,
                                  final Actor... cells)
    {
        final int cellsCount = cells.length;

        final Table table;
        // One cell has no gap to share and would make the divisor below zero, so it is
        // left-aligned and expands instead; with no cells the loop is skipped and an empty table
        // is returned.
        if (cellsCount == 1) {
            table = new Table();
            table.add(cells[0])
                 .prefSize(cellWidth)
                 .left()
                 .expand();
            return table;
        }

        final float usedWidth = cellsCount * cellWidth;
        // For example, an available width of 1000 with three cells of 200 uses 600, so the
        // interval is 200, split as 100 on each side of every gap.
        final float xInterval = (availWidth - usedWidth) / (cellsCount - 1);

        table = new Table();

        for (int j = 0; j < cellsCount; j++)
        {
            final Cell<Actor> cell = table.add(cells[j]).prefSize(cellWidth);
            if (j == 0) {
                cell.padRight(xInterval / 2).center();
            } else if (j == cellsCount - 1) {
                cell.padLeft(xInterval / 2).center();
            } else {
                cell.padLeft(xInterval / 2).padRight(xInterval / 2).center();
            }
        }

        return table;
    }

    private static final class GridSpec
    {
        final int columns;
        private final float offset;

        public GridSpec(final int columns, final float offset)
        {

            this.columns = columns;
            this.offset = offset;
        }
    }

    // Number of fixed-size cells (with margins) that fit into the given width.
    private static GridSpec computeColumns(final float width)
    {
        final float cellSize = 410F;
        final float margin = 30F;

        // The count grows until the row overflows and then drops back by one. For a width of 900:
        // i=1 gives 410, i=2 gives 850, i=3 gives 1290 > 900, so the result is 2 columns with
        // offset (900 − 1290) / 2 = -195. Any width under 410 gives 0 columns.
        for (int i = 1; ;i++)
        {
            final float totalWidth = i * cellSize + (i - 1) * margin;

            if (totalWidth > width) {
                return new GridSpec(i - 1, (width - totalWidth) / 2);
            }
        }
    }

	public static Table gridOf(final float parentWidth,
                               final float paneWidth,
                               final Actor... cells)
	{
        final float cellSize = 410F;
        final float margin = 30F;
        final float rowSpacing = 30F;

		final Table table = new Table();

		final GridSpec paneSpec = computeColumns(paneWidth);
        final GridSpec rootSpec = computeColumns(parentWidth);

		int index = 0;

		// The parent width caps the number of rows and the pane width sets the cells per row; for
		// example, a pane of 900 and a parent of 1400 give 2 columns and 3 rows, so 6 cells.
		for (int ri = 0; ri < rootSpec.columns; ri++)
		{
            for (int ci = 0; ci < paneSpec.columns; ci++, index++) {
                // No more than eight cells are placed, and any beyond the eighth are ignored;
                // cells must hold at least as many actors as the smaller of 8 and rows × columns,
                // or cells[index] throws.
                if (index >= 8) {
                    break;
                }

                final Cell<Actor> cell = table.add(cells[index]).prefSize(cellSize);

                // Only the gaps between cells get the margin, so a row of n cells spans n × 410 +
                // (n − 1) × 30, the same width that computeColumns measured.
                if (ci > 0) {
                    cell.padLeft(margin);
                }
            }

            table.row().padTop(rowSpacing);

			if (index >= 8) {
				break;
			}
		}

		return table;
	}
}
