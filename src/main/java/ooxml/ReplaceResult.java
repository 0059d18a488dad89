/*
 * Pairs the XML produced by a replacement with its count, as a value object compared on both
 * fields.
 */
package ooxml;

import billing2.Helpers;
import geom.Intrinsics;

/** A replacement result: the new XML and a count. */
public final class ReplaceResult {
    public final String xml;
    public final int count;

    public ReplaceResult(String xml, int count) {
        this.xml = xml;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ReplaceResult)) {
            return false;
        }

        ReplaceResult that = (ReplaceResult) other;
        // The xml comparison is null-safe through areEqual, while count is compared as a plain
        // int.
        if (!Intrinsics.areEqual(this.xml, that.xml)) {
            return false;
        }

        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + (this.xml.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Helpers.buildString5(this.count, "ReplaceResult(xml=", this.xml, ", count=", ")");
    }
}
