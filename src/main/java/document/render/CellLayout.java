/*
 * Holds the layout values of one table cell in public final fields that are set once by a
 * constructor, with getters for items, content insets and the enabled flag.
 */
package document.render;

import geom.Intrinsics;
import graphics.ColorValue;

import java.util.List;

public final class CellLayout {

    public final List items;
    public final float height;
    public final androidx.compose.ui.graphics.Color fillColor;
    public final boolean enabled;
    public final int widthMode;
    public final int valueMode;
    public final TableCellInsets contentInsets;
    public final VerticalAlignment verticalAlignment;

    public CellLayout(List items, float height, androidx.compose.ui.graphics.Color fillColor, boolean enabled, int widthMode, int valueMode, TableCellInsets contentInsets, VerticalAlignment verticalAlignment) {
        // Only contentInsets and verticalAlignment go through the null check; items and fillColor
        // are stored unchecked and may be null.
        Intrinsics.checkNotNullParameter((Object) contentInsets, "contentInsets");
        Intrinsics.checkNotNullParameter((Object) verticalAlignment, "verticalAlignment");
        this.items = items;
        this.height = height;
        this.fillColor = fillColor;
        this.enabled = enabled;
        this.widthMode = widthMode;
        this.valueMode = valueMode;
        this.contentInsets = contentInsets;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Always leaves fillColor null and uses Top alignment. Bit 0x40 of defaultArgs chooses the
     * insets: with defaultArgs 0x40 a new TableCellInsets is used and the argument is ignored,
     * while with 0 the passed contentInsets is kept.
     */
    public CellLayout(List items, float height, boolean enabled, int widthMode, int valueMode, TableCellInsets contentInsets, int defaultArgs) {
        this(items, height, null, enabled, widthMode, valueMode, (defaultArgs & 0x40) != 0 ? new TableCellInsets() : contentInsets, VerticalAlignment.Top);
    }

    public List getItems() {
        return this.items;
    }

    public TableCellInsets getContentInsets() {
        return this.contentInsets;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
