/*
 * Immutable value object grouping a buffer's text, originals, runs and paragraph maps with an
 * optional block list and selection pair, plus a Compose mutable cursor state. Equality, hashing
 * and the string form cover the six data fields but leave out cursorState, so two snapshots that
 * differ only in their cursor state compare equal and hash alike.
 */
package app.viewer;

import java.util.List;
import java.util.Map;

public final class BufferSnapshot {
    public final androidx.compose.runtime.MutableState cursorState;
    public final Map text;
    public final Map originals;
    public final Map runs;
    public final Map paragraphs;
    public final List blocks;
    public final kotlin.Pair selection;

    /**
     * The four maps are each passed to le.k_2.g with their parameter names; list and pair2 get no
     * such call and may be null, which hashCode handles by counting a null as 0.
     */
    public BufferSnapshot(androidx.compose.runtime.MutableState cursorState, java.util.Map text, java.util.Map originals, java.util.Map runs, java.util.Map paragraphs, List list, kotlin.Pair pair2) {
        le.k_2.g(text, "text");
        le.k_2.g(originals, "originals");
        le.k_2.g(runs, "runs");
        le.k_2.g(paragraphs, "paragraphs");
        this.cursorState = cursorState;
        this.text = text;
        this.originals = originals;
        this.runs = runs;
        this.paragraphs = paragraphs;
        this.blocks = list;
        this.selection = pair2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferSnapshot)) {
            return false;
        }
        BufferSnapshot other = (BufferSnapshot) obj;
        if (!le.k_2.c(this.text, other.text) || !le.k_2.c(this.originals, other.originals) || !le.k_2.c(this.runs, other.runs) || !le.k_2.c(this.paragraphs, other.paragraphs) || !le.k_2.c(this.blocks, other.blocks) || !le.k_2.c(this.selection, other.selection)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the text map's hash times 31 and folds originals, runs and paragraphs, in
        // that order, through a0.t_2.c with a multiplier of 31 each time.
        int combined = a0.t_2.c(a0.t_2.c(a0.t_2.c(this.text.hashCode() * 31, 31, this.originals), 31, this.runs), 31, this.paragraphs);
        List blocks = this.blocks;
        // The block list and then the selection are added in, with one further multiply by 31
        // between them; a null list or pair contributes 0, so a snapshot without them still
        // hashes.
        int result = (combined + (blocks == null ? 0 : blocks.hashCode())) * 31;
        kotlin.Pair selection = this.selection;
        return result + (selection != null ? selection.hashCode() : 0);
    }

    public final String toString() {
        return "BufferSnapshot(text=" + this.text + ", originals=" + this.originals + ", runs=" + this.runs + ", paragraphs=" + this.paragraphs + ", blocks=" + this.blocks + ", selection=" + this.selection + ')';
    }
}
