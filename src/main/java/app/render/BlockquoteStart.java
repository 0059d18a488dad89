/*
 * Continues an open block quote while each line starts with a '>' marker, and reports how many
 * columns the marker takes.
 */
package app.render;

import app.node.BlockNode;
import app.node.QuoteNode;
import app.tree.BaseHandler;

public final class BlockquoteStart extends BaseHandler {
    public final QuoteNode block = new QuoteNode();

    public static boolean isMarker(ChipState state, int i) {
        CharSequence charSequence = state.line.content;
        // An indent of four or more columns never counts as a marker.
        return state.indent < 4 && i < charSequence.length() && charSequence.charAt(i) == '>';
    }

    @Override
    public final BlockNode getBlock() {
        return this.block;
    }

    @Override
    public final ActionDuration tryContinue(ChipState state) {
        int i = state.nextNonSpace;
        if (!isMarker(state, i)) {
            return null;
        }
        CharSequence charSequence = state.line.content;
        // Example: column 0 and indent 2 put '>' at column 2. A following space or tab is consumed
        // too, giving new column 4; otherwise it is 3.
        int markerColumn = state.column + state.indent;
        int newColumn = markerColumn + 1;
        int next = i + 1;
        if (next < charSequence.length()) {
            char charAt = charSequence.charAt(next);
            if (charAt == '\t' || charAt == ' ') {
                newColumn = markerColumn + 2;
            }
        }
        return new ActionDuration(-1, newColumn, false);
    }
}
