/*
 * Holds a title, a page reference and a count of leading tabs as one immutable value compared on
 * all three.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class TocLeaderParts {
    public final String title;
    public final String pageReference;
    public final int leadingTabs;

    /**
     * leadingTabs comes first among the arguments although it is the last field.
     */
    public TocLeaderParts(int leadingTabs, String title, String pageReference) {
        this.title = title;
        this.pageReference = pageReference;
        this.leadingTabs = leadingTabs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TocLeaderParts)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.title, ((TocLeaderParts) other).title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageReference, ((TocLeaderParts) other).pageReference)) {
                return false;
            } else {
                // leadingTabs is checked only after both strings match.
                return this.leadingTabs == ((TocLeaderParts) other).leadingTabs;
            }
        }
    }

    public final int hashCode() {
        // title and pageReference are dereferenced here, so both must be non-null; leadingTabs is
        // added last.
        return ((this.title.hashCode() * 31 + this.pageReference.hashCode()) * 31) + Integer.hashCode(this.leadingTabs);
    }

    public final String toString() {
        return "DocxTocLeaderParts(title=" + this.title + ", pageReference=" + this.pageReference + ", leadingTabs=" + this.leadingTabs + ")";
    }
}
