/*
 * Holds an image's width, height and format name as a value type; format goes through le.k_2.g at
 * construction, and its hashCode() is called directly when hashing.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class HdrImageInfo {
    public final int width;
    public final int height;
    public final String format;

    public HdrImageInfo(int width, int height, String format) {
        le.k_2.g(format, "format");
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HdrImageInfo)) {
            return false;
        }
        HdrImageInfo o = (HdrImageInfo) other;
        return this.width == o.width &&
                this.height == o.height &&
                le.k_2.c(this.format, o.format);
    }

    public final int hashCode() {
        // The width hash times 31 is folded with the height, and the format's hash is added on
        // top; equals() compares the same three fields.
        return this.format.hashCode() +
                HashUtil.combine(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public final String toString() {
        // The helpers receive the labels in field order, and the format and the closing
        // parenthesis are appended last.
        return HashUtil.finishWith(HashCombiner.newStringBuilder3(this.width, this.height, "HdrImageInfo(width=", ", height=", ", format="), this.format, ")");
    }
}
