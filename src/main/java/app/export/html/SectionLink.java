/*
 * Names one linked section file by filename; equality and hashing use only that field, so two
 * links to the same name compare equal.
 */
package app.export.html;

import app.util.Intrinsics;
import q.StringConcat;

public final class SectionLink {
    public final String filename;

    /**
     * SectionParser creates links only after isValidFileName accepts the name.
     */
    public SectionLink(String filename) {
        this.filename = filename;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionLink)) return false;
        SectionLink that = (SectionLink) other;
        if (!Intrinsics.areEqual(this.filename, that.filename)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.filename.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("OneNoteSectionLink(filename=", this.filename, ")");
    }
}
