/*
 * Immutable result holding a list of pages and a flag telling whether loading was incomplete, with
 * equality, hashing and text over both.
 */
package app.docx;

import java.util.List;

public final class PageLoadResult {
    public final List pages;
    public final boolean incomplete;

    public PageLoadResult(List list, boolean z) {
        this.pages = list;
        this.incomplete = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLoadResult)) {
            return false;
        }
        PageLoadResult other = (PageLoadResult) obj;
        if (!ae.l_2.c(this.pages, other.pages)) {
            return false;
        }
        return this.incomplete == other.incomplete;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so a new field must be added to both.
        return Boolean.hashCode(this.incomplete) + (this.pages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Result(", not with the class name.
        return "Result(pages=" + this.pages + ", incomplete=" + this.incomplete + ")";
    }
}
