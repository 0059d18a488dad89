/*
 * Bundles a Compose mutable state handle with four maps (text, originals, runs, paragraphs), an
 * optional block list and a kotlin.Pair selection into one value. Each of the four maps is passed
 * to ae.l_2.g with its parameter name before it is stored. The state, blocks and selection are
 * stored without that call. Equality, hashing and toString cover every field except state.
 */
package app.viewer4;

import java.util.List;
import java.util.Map;

public final class BufferSnapshot {
    /**
     * Left out of equals, hashCode and toString, so two snapshots that differ only in this state
     * object are compared on their other six fields alone.
     */
    public final androidx.compose.runtime.MutableState state;
    public final Map text;
    public final Map originals;
    public final Map runs;
    public final Map paragraphs;
    public final List blocks;
    public final kotlin.Pair selection;

    public BufferSnapshot(androidx.compose.runtime.MutableState mutableState, java.util.Map textMap, java.util.Map originalsMap, java.util.Map runsMap, java.util.Map paragraphsMap, List list, kotlin.Pair pair2) {
        ae.l_2.g(textMap, "text");
        ae.l_2.g(originalsMap, "originals");
        ae.l_2.g(runsMap, "runs");
        ae.l_2.g(paragraphsMap, "paragraphs");
        this.state = mutableState;
        this.text = textMap;
        this.originals = originalsMap;
        this.runs = runsMap;
        this.paragraphs = paragraphsMap;
        this.blocks = list;
        this.selection = pair2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferSnapshot)) {
            return false;
        }
        BufferSnapshot bufferSnapshot = (BufferSnapshot) obj;
        return ae.l_2.c(this.text, bufferSnapshot.text) && ae.l_2.c(this.originals, bufferSnapshot.originals) && ae.l_2.c(this.runs, bufferSnapshot.runs) && ae.l_2.c(this.paragraphs, bufferSnapshot.paragraphs) && ae.l_2.c(this.blocks, bufferSnapshot.blocks) && ae.l_2.c(this.selection, bufferSnapshot.selection);
    }

    @Override
    public final int hashCode() {
        // The four maps are folded with multiplier 31 through a0.t_2.g. Blocks and selection then
        // join the same 31-based fold, each counting as 0 when null.
        int iHashCode4 = a0.t_2.g(a0.t_2.g(a0.t_2.g(this.text.hashCode() * 31, 31, this.originals), 31, this.runs), 31, this.paragraphs);
        List list = this.blocks;
        int iHashCode5 = (iHashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        kotlin.Pair pair2 = this.selection;
        return iHashCode5 + (pair2 != null ? pair2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BufferSnapshot(text=" + this.text + ", originals=" + this.originals + ", runs=" + this.runs + ", paragraphs=" + this.paragraphs + ", blocks=" + this.blocks + ", selection=" + this.selection + ")";
    }
}
