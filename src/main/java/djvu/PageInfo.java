/*
 * Value type for a page's width, height, dpi, rotation and list of chunks, with equality and
 * hashing over all five fields.
 */
package djvu;

import app.opener.StringHelper;

import app.ripple.StringUtils;

import java.util.ArrayList;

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
        // The list is stored as passed, not copied, so a caller that later changes it also changes
        // this object's equality and hash.
        this.chunks = chunks;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelper.buildIntPair(this.width, this.height, "PageInfo(width=", ", height=", ", dpi=");
        StringHelper.appendIntStringIntVoid(builder, this.dpi, ", rotation=", this.rotation, ", chunks=");
        builder.append(this.chunks);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo)) {
            return false;
        }
        PageInfo pageInfo = (PageInfo) obj;
        // ArrayList.equals compares elements pairwise in order, so the same chunks in a different
        // order are not equal. A null chunks list throws here.
        return this.width == pageInfo.width && this.height == pageInfo.height && this.dpi == pageInfo.dpi && this.rotation == pageInfo.rotation && this.chunks.equals(pageInfo.chunks);
    }

    @Override
    public final int hashCode() {
        return this.chunks.hashCode() + StringUtils.b(this.rotation, StringUtils.b(this.dpi, StringUtils.b(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31);
    }
}
