/*
 * Value holder for a path list, a character position and an inset in milliseconds; equals compares
 * all three, and toString prints them by name.
 */
package app.viewer4;

import java.util.List;

public final class EpubContentAnchor {
    public final List path;
    public final int character;
    public final int insetMillis;

    /**
     * Arguments come as character, insetMillis, path, unlike the field order, so swapping the two
     * ints at a call site compiles silently.
     */
    public EpubContentAnchor(int character, int insetMillis, List path) {
        this.path = path;
        this.character = character;
        this.insetMillis = insetMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpubContentAnchor)) {
            return false;
        }
        EpubContentAnchor epubContentAnchor = (EpubContentAnchor) obj;
        if (!ae.l_2.c(this.path, epubContentAnchor.path)) {
            return false;
        }
        if (this.character != epubContentAnchor.character) {
            return false;
        }
        return this.insetMillis == epubContentAnchor.insetMillis;
    }

    @Override
    public final int hashCode() {
        // Reads the same three fields that equals compares: path's hash times 31, character
        // through a1.j_2.b, then insetMillis added.
        return Integer.hashCode(this.insetMillis) + a1.j_2.b(this.character, this.path.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "EpubContentAnchor(path=" + this.path + ", character=" + this.character + ", insetMillis=" + this.insetMillis + ")";
    }
}
