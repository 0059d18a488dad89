/*
 * Value describing one cursor image entry: its width and height, its byte size, its data offset
 * and an optional hotspot whose two coordinates may each be null. equals compares every field in
 * order, and hashCode folds them in the same order so that equal entries hash alike.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class CursorEntry {
    public final int width;
    public final int height;
    public final int size;
    public final int offset;
    /**
     * Boxed so that an entry can carry no hotspot; a null coordinate hashes as 0.
     */
    public final Integer hotspotX;
    public final Integer hotspotY;

    public CursorEntry(int width, int height, int size, int offset, Integer hotspotX, Integer hotspotY) {
        this.width = width;
        this.height = height;
        this.size = size;
        this.offset = offset;
        this.hotspotX = hotspotX;
        this.hotspotY = hotspotY;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CursorEntry)) return false;
            CursorEntry o = (CursorEntry) other;
            if (this.width != o.width) return false;
            if (this.height != o.height) return false;
            if (this.size != o.size) return false;
            if (this.offset != o.offset) return false;
            if (!le.k_2.c(this.hotspotX, o.hotspotX)) return false;
            if (!le.k_2.c(this.hotspotY, o.hotspotY)) return false;
        }
        return true;
    }

    public final int hashCode() {
        int r = Integer.hashCode(this.width) * 31;
        int h = HashUtil.hashCombine(this.height, r, 31);
        h = HashUtil.hashCombine(this.size, h, 31);
        h = HashUtil.hashCombine(this.offset, h, 31);
        // Adds hotspotX (0 when null) and multiplies by 31 before hotspotY is added, so swapping
        // the two coordinates changes the hash. With both null, the result is the value after the
        // offset step times 31.
        h = (h + (this.hotspotX == null ? 0 : this.hotspotX.hashCode())) *
                31;
        h += this.hotspotY == null ? 0 : this.hotspotY.hashCode();
        return h;
    }

    public final String toString() {
        StringBuilder sb = HashCombiner.buildString(this.width, this.height, "Entry(width=",
                ", height=", ", size=");
        BuilderAppender.appendFields(sb, this.size, ", offset=", this.offset, ", hotspotX=");
        sb.append(this.hotspotX);
        sb.append(", hotspotY=");
        sb.append(this.hotspotY);
        sb.append(")");
        return sb.toString();
    }
}
