/*
 * Value object that pairs a list of earlier versions with the current base version, which may be
 * null. equals, hashCode and toString each cover both fields, so two histories match only when
 * both parts match.
 */
package app.viewer3;

import app.document2.Version;
import geom.Intrinsics;
import java.util.List;

public final class DocumentVersionHistory {
    public final List earlierVersions;
    public final Version currentBase;

    public DocumentVersionHistory(List earlierVersions, Version currentBase) {
        this.earlierVersions = earlierVersions;
        this.currentBase = currentBase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentVersionHistory)) return false;
        DocumentVersionHistory that = (DocumentVersionHistory) other;
        if (!Intrinsics.areEqual(this.earlierVersions, that.earlierVersions)) return false;
        return Intrinsics.areEqual(this.currentBase, that.currentBase);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier hash, and a null currentBase adds 0. For example, an
        // empty list (hash 1) with no base gives 31 × 1 + 0 = 31.
        int hash = this.earlierVersions.hashCode() * 31;
        Version version = this.currentBase;
        return hash + (version == null ? 0 : version.hashCode());
    }

    @Override
    public final String toString() {
        return "DocumentVersionHistory(earlierVersions=" + this.earlierVersions + ", currentBase=" + this.currentBase + ")";
    }
}
