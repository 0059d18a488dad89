/*
 * Value record holding a depth, an optional row and column, four long values x, y, w and h, and an
 * href that is set after construction. equals, hashCode and toString all cover the same eight
 * fields, so two frames are interchangeable only when every one of them matches.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import le.k_2;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Frame {
    public final long h;
    /**
     * This is the only mutable field and it starts null. It takes part in equals and hashCode, so
     * set it before a Frame is stored in a hashed collection, because a later change alters its
     * hash.
     */
    public String href;
    public final Integer row;
    public final Integer col;
    public final long w;
    public final int depth;
    public final long x;
    public final long y;

    public Frame(int depth, Integer row, Integer col, long x, long y, long w, long h) {
        this.depth = depth;
        this.row = row;
        this.col = col;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.href = null;
    }

    public final int hashCode() {
        // Folds depth, then row and col (a null counting as 0) with the multiply-by-31 scheme,
        // passes x, y, w and h through HashCombiner.combine in turn, and adds the href hash last.
        int result = (Integer.hashCode(this.depth) * 31);
        Integer row = this.row;
        int withRow = (result + (row == null ? 0 : row.hashCode())) * 31;
        Integer col = this.col;
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((withRow + (col == null ? 0 : col.hashCode())) * 31, 31, this.x), 31, this.y), 31, this.w), 31, this.h);
        String href = this.href;
        return combined + (href == null ? 0 : href.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) other;
        // All eight fields must match here, the same set hashCode reads, so equal frames produce
        // equal hashes.
        if (this.depth != frame.depth || !k_2.c(this.row, frame.row) || !k_2.c(this.col, frame.col) || this.x != frame.x || this.y != frame.y || this.w != frame.w || this.h != frame.h || !k_2.c(this.href, frame.href)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        String href = this.href;
        StringBuilder builder = new StringBuilder("Frame(depth=");
        builder.append(this.depth);
        builder.append(", row=");
        builder.append(this.row);
        builder.append(", col=");
        builder.append(this.col);
        builder.append(", x=");
        builder.append(this.x);
        // The labels keep the output in constructor order, depth, row, col, x, y, w, h, with href
        // last.
        HashUtils.appendLabeled(this.y, ", y=", ", w=", builder);
        builder.append(this.w);
        HashUtils.appendLabeled(this.h, ", h=", ", href=", builder);
        return HashUtil.finishWithSuffix(builder, href, ")");
    }
}
