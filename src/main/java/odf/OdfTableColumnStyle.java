/*
 * Immutable column style holding a width string and a parent style name, both optional. It has
 * value equality and hashing over the two fields.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class OdfTableColumnStyle {
    /**
     * Stored as given, without parsing, and may be null.
     */
    public final String width;

    public final String parentStyleName;

    public OdfTableColumnStyle(String width, String parentStyleName) {
        this.width = width;
        this.parentStyleName = parentStyleName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OdfTableColumnStyle)) return false;

        OdfTableColumnStyle sheetColumn = (OdfTableColumnStyle)other;

        if (!Intrinsics.areEqual(this.width, sheetColumn.width)) return false;

        if (!Intrinsics.areEqual(this.parentStyleName, sheetColumn.parentStyleName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0. The width hash is scaled by 31 before parentStyleName is
        // added, so swapping the two values changes the hash.
        int result = (this.width == null ? 0 : this.width.hashCode()) * 31;

        String parentStyleNameKey = this.parentStyleName;
        return result + (parentStyleNameKey != null ? parentStyleNameKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtil.joinStrings("OdfTableColumnStyle(width=", this.width, ", parentStyleName=", this.parentStyleName, ")");
    }
}
