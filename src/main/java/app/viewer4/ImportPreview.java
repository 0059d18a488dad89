/*
 * Immutable value that pairs an owner list and an optional rows list with a failed flag, and has
 * value-based equals, hashCode and toString.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.util.Intrinsics;

import java.util.List;

public final class ImportPreview {
    public final List owner;
    public final List rows;
    public final boolean failed;

    public ImportPreview(List list, List list2, boolean z) {
        this.owner = list;
        this.rows = list2;
        this.failed = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportPreview)) {
            return false;
        }
        ImportPreview importPreview = (ImportPreview) obj;
        return Intrinsics.c(this.owner, importPreview.owner)
                && Intrinsics.c(this.rows, importPreview.rows)
                && this.failed == importPreview.failed;
    }

    @Override
    public final int hashCode() {
        // owner is dereferenced here, so it must not be null, while a null rows list counts as 0.
        int hashCode2 = this.owner.hashCode() * 31;
        List list = this.rows;
        // The result is (owner hash * 31 + rows hash) * 31 + Boolean hash, so an empty owner list
        // (hash 1), null rows and failed false give (31 + 0) * 31 + 1237 = 2198.
        return Boolean.hashCode(this.failed)
                + ((hashCode2 + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return LayoutMath.r(")",
                new StringBuilder("ImportPreview(owner=").append(this.owner).append(", rows=").append(this.rows).append(", failed="), this.failed);
    }
}
