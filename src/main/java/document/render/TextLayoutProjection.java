/*
 * Pairs two ArrayLists, blocks and omitted, with value equality over both lists.
 */
package document.render;

import java.util.ArrayList;

public final class TextLayoutProjection {
    public final ArrayList blocks;
    public final ArrayList omitted;
    public TextLayoutProjection(ArrayList blocks, ArrayList omitted) {
        this.blocks = blocks;
        this.omitted = omitted;
    }
    public final boolean equals(Object obj) {
        // Identical references skip the checks; otherwise both lists must be equal element by
        // element and in order, as ArrayList.equals compares them.
        if (this != obj) {
            if (!(obj instanceof TextLayoutProjection)) return false;
            TextLayoutProjection other = (TextLayoutProjection) obj;
            if (!this.blocks.equals(other.blocks)) return false;
            if (!this.omitted.equals(other.omitted)) return false;
        }
        return true;
    }
    public final int hashCode() {
        // blocks is weighted 31 times more than omitted in the hash.
        return this.omitted.hashCode() + (this.blocks.hashCode() * 31);
    }
    public final String toString() {
        return "TextLayoutProjection(blocks=" + this.blocks + ", omitted=" + this.omitted + ")";
    }
}
