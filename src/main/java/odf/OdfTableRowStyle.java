/*
 * Immutable row style with height, minimum height and parent style name. Each is a nullable string
 * stored without parsing, and equality, hashing and the string form cover all three.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class OdfTableRowStyle {
    public final String height;
    public final String minHeight;
    public final String parentStyleName;

    public OdfTableRowStyle(String height, String minHeight, String parentStyleName) {
        this.height = height;
        this.minHeight = minHeight;
        this.parentStyleName = parentStyleName;
    }

    /**
     * Only height has an accessor; the other fields are read directly.
     */
    public final String getHeight() {
        return this.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OdfTableRowStyle)) return false;

        OdfTableRowStyle sheetRow = (OdfTableRowStyle)other;

        if (!Intrinsics.areEqual(this.height, sheetRow.height)) return false;

        if (!Intrinsics.areEqual(this.minHeight, sheetRow.minHeight)) return false;

        if (!Intrinsics.areEqual(this.parentStyleName, sheetRow.parentStyleName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over height, minHeight and parentStyleName, where a null
        // field adds 0. For example, all three null gives (0*31 + 0)*31 + 0 = 0.
        int result = (this.height == null ? 0 : this.height.hashCode()) * 31;
        result = (result + (this.minHeight == null ? 0 : this.minHeight.hashCode())) * 31;

        String parentStyleNameKey = this.parentStyleName;
        return result + (parentStyleNameKey != null ? parentStyleNameKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.concatFields(
            "OdfTableRowStyle(height=", 
            this.height, 
            ", minHeight=", 
            this.minHeight, 
            ", parentStyleName="
        );

        return HashUtil.appendWithEnd(builder, this.parentStyleName, ")");
    }
}
