/*
 * Groups three lists (fills, lines and text), each starting empty and filled through the public
 * field references.
 */
package pptx;

import java.util.ArrayList;
import java.util.List;

import strings.BuilderAppender;

public final class Palette {
    public final List fills;
    public final List lines;
    public final List text;

    /**
     * Every instance gets its own new lists. Two fresh palettes are therefore equal, since all
     * their lists are empty, yet they share no storage.
     */
    public Palette() {
        ArrayList fillList = new ArrayList();
        ArrayList lineList = new ArrayList();
        ArrayList textList = new ArrayList();
        this.fills = fillList;
        this.lines = lineList;
        this.text = textList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) obj;
        return le.k_2.c(this.fills, palette.fills) && le.k_2.c(this.lines, palette.lines) && le.k_2.c(this.text, palette.text);
    }

    /**
     * Mixes fills, then lines, then adds the text hash, matching the three lists equals compares.
     * Because the lists can change, the hash changes with their contents.
     */
    public final int hashCode() {
        return this.text.hashCode() + BuilderAppender.addListHash(this.fills.hashCode() * 31, 31, this.lines);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Palette(fills=");
        sb.append(this.fills);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", text=");
        return BuilderAppender.finishWithList(")", sb, this.text);
    }
}
