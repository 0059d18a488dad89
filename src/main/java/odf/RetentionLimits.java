/*
 * Field-free value whose instances are all equal, naming the caps of 200000 cells, 4000000 text
 * units, 20000 style records and inheritance depth 64 through its hash and text form.
 */
package odf;

import app.ripple.StringUtils;

public final class RetentionLimits {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RetentionLimits;
    }

    public final int hashCode() {
        return Integer.hashCode(64) + StringUtils.combineHash(20000, StringUtils.combineHash(4000000, Integer.hashCode(200000) * 31, 31), 31);
    }

    public final String toString() {
        return "OdfRetentionLimits(maxRetainedCells=200000, maxRetainedTextUtf16Units=4000000, maxRetainedStyleRecords=20000, maxStyleInheritanceDepth=64)";
    }
}
