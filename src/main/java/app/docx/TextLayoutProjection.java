/*
 * Immutable pair of two ArrayLists, blocks and omitted, with equality and hashing based on the
 * lists' contents.
 */
package app.docx;

import java.util.ArrayList;

public final class TextLayoutProjection {
    public final ArrayList blocks;
    public final ArrayList omitted;

    public TextLayoutProjection(ArrayList blocks, ArrayList omitted) {
        this.blocks = blocks;
        this.omitted = omitted;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once. Otherwise both lists must be equal element by
        // element.
        if (this != o) {
            if (!(o instanceof app.docx.TextLayoutProjection)) return false;
            app.docx.TextLayoutProjection other = (app.docx.TextLayoutProjection) o;
            if (!this.blocks.equals(other.blocks)) return false;
            if (!this.omitted.equals(other.omitted)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * hash(blocks) + hash(omitted), so swapping the two lists generally
        // changes the hash.
        int result = this.blocks.hashCode();
        result = 31 * result + (this.omitted.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TextLayoutProjection(blocks=" + this.blocks + ", omitted=" + this.omitted + ")";
    }
}
