/*
 * Holds a page's width, height, dpi, rotation and list of chunks as one value. equals and hashCode
 * cover all five fields in that order. The list is compared and hashed element by element through
 * ArrayList's own equals and hashCode.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PageInfo {
    public final int width;
    public final int height;
    public final int dpi;
    public final int rotation;
    public final ArrayList chunks;

    public PageInfo(int width, int height, int dpi, int rotation, ArrayList chunks) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.rotation = rotation;
        this.chunks = chunks;
    }

    @Override
    public final boolean equals(Object obj) {
        // When both references are the same object, every field check is skipped and the method
        // falls through to true.
        if (this != obj) {
            if (!(obj instanceof PageInfo)) return false;
            PageInfo other = (PageInfo) obj;
            if (this.width != other.width) return false;
            if (this.height != other.height) return false;
            if (this.dpi != other.dpi) return false;
            if (this.rotation != other.rotation) return false;
            if (!this.chunks.equals(other.chunks)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.width) * 31;
        hash = HashUtil.mixInt(this.height, hash, 31);
        hash = HashUtil.mixInt(this.dpi, hash, 31);
        hash = HashUtil.mixInt(this.rotation, hash, 31);
        // chunks is added last, without a multiplier, after the four ints have been mixed with 31.
        return this.chunks.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashCombiner.startWithTwoInts(this.width, this.height, "PageInfo(width=", ", height=", ", dpi=");
        BuilderAppender.appendTwoInts(sb, this.dpi, ", rotation=", this.rotation, ", chunks=");
        // ArrayList.toString renders the chunks as a bracketed, comma-separated list of each
        // element's text.
        return sb.append(this.chunks).append(")").toString();
    }
}
