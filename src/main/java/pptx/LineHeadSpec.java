/*
 * Describes a line end by three optional strings (type, width and length) as a value object whose
 * equality and hash cover all three.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class LineHeadSpec {
    public final String type;
    public final String width;
    public final String length;

    /**
     * Shorthand for a spec that has only a type; width and length stay null.
     */
    public LineHeadSpec(String type) {
        this(type, null, null);
    }

    public LineHeadSpec(String type, String width, String length) {
        this.type = type;
        this.width = width;
        this.length = length;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineHeadSpec)) {
            return false;
        }
        LineHeadSpec lineHeadSpec = (LineHeadSpec) obj;
        return le.k_2.c(this.type, lineHeadSpec.type) && le.k_2.c(this.width, lineHeadSpec.width) && le.k_2.c(this.length, lineHeadSpec.length);
    }

    /**
     * Uses a 31-fold in which each null adds 0. For type "a" with no width or length: 97 * 31 =
     * 3007, times 31 gives 93217, plus 0.
     */
    public final int hashCode() {
        String type = this.type;
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        String width = this.width;
        int widthHash = (typeHash + (width == null ? 0 : width.hashCode())) * 31;
        String length = this.length;
        return widthHash + (length != null ? length.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("PptxLineHeadSpec(type=", this.type, ", width=", this.width, ", length=");
        return HashUtil.finish(builder, this.length, ")");
    }
}
