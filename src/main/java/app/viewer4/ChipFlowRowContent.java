/*
 * FlowRow content that composes one ToolTile per PdfToolTile in items. Every tile shares the same
 * cell modifier. Empty filler cells are then added so the last row has as many cells as the
 * others. The expanded flag reaches each tile as 2 when true and 1 otherwise.
 */
package app.viewer4;

import java.util.List;

public final class ChipFlowRowContent implements kotlin.jvm.functions.Function3 {

    public final List items;

    public final int columns;

    public final boolean expanded;

    public ChipFlowRowContent(int columns, List items, boolean expanded) {
        this.items = items;
        this.columns = columns;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object $this$FlowRow, Object $composer, Object $changed) {
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) $this$FlowRow;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        int changed = (Integer) $changed;
        ae.l_2.g(flowRowScope, "$this$FlowRow");
        // When the caller has not decided whether the row scope changed, this records 4 for
        // changed and 2 for unchanged, so the skip check below accounts for it.
        if ((changed & 6) == 0) {
            changed |= composer.changed(flowRowScope) ? 4 : 2;
        }
        // Mask 19 covers the forced bit and the bits of the two tracked parameters. The value 18
        // means nothing changed, so composition may be skipped.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier cellModifier = y.y0.weight(flowRowScope, companion, 1.0f);
            composer.startReplaceGroup(2140555637);
            List tiles = this.items;
            for (PdfToolTile tile : (List<PdfToolTile>) tiles) {
                androidx.compose.ui.graphics.vector.ImageVector icon = tile.icon;
                String label = tile.label;
                Boolean selected = tile.selected;
                String testTag = tile.testTag;
                androidx.compose.ui.Modifier tagModifier;
                // A tile with no testTag, or whose tag modifier comes back null, uses the plain
                // companion, so only the shared cell modifier applies.
                if (testTag == null || (tagModifier = w2.x2.L(companion, testTag)) == null) {
                    tagModifier = companion;
                }
                androidx.compose.ui.Modifier tileModifier = cellModifier.then(tagModifier);
                PdfToolTiles.ToolTile(icon, label, selected, tileModifier, 0.0f, this.expanded ? 2 : 1, tile.onClick, composer, 0, 16);
            }
            composer.endReplaceGroup();
            // Pads the last row with empty cells so that it has as many cells as the others.
            int size = tiles.size();
            int columnCount = this.columns;
            // Example: 7 tiles in 3 columns leave a remainder of 1, so 2 fillers are added; 6
            // tiles add none. A columns value of 0 would make this modulo throw
            // ArithmeticException.
            int remainder = size % columnCount;
            if (remainder != 0) {
                // The branches use different group keys, which keeps the composer's slots
                // consistent when the filler count switches between zero and non-zero.
                composer.startReplaceGroup(1933148534);
                int fillers = columnCount - remainder;
                for (int index = 0; index < fillers; index++) {
                    y.x1_2.i(composer, cellModifier);
                }
            } else {
                composer.startReplaceGroup(1933190818);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
