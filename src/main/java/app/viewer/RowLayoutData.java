/*
 * Holds the layout of a row: two long width bounds, a style and two lists. Callers read the rows
 * through a getter, while code such as SheetShapeLabel reads cells from the public field.
 */
package app.viewer;

import document.render.ColorPalette2;

import java.util.ArrayList;
import java.util.List;

public final class RowLayoutData {
    public final long minWidth, maxWidth;
    public final ColorPalette2 style;
    public final ArrayList cells;
    public final ArrayList rows;

    public RowLayoutData(long minWidth, long maxWidth, ColorPalette2 style, ArrayList cells, ArrayList rows) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.style = style;
        this.cells = cells;
        this.rows = rows;
    }

    public final long getMaxWidth() {
        return this.maxWidth;
    }

    /**
     * Returns the stored list itself, typed as List.
     */
    public final List getRows() {
        return this.rows;
    }

    public final long getMinWidth() {
        return this.minWidth;
    }

    public final ColorPalette2 getStyle() {
        return this.style;
    }

}
