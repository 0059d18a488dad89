/*
 * Value object for an import preview that holds an owner list, a rows list and a failure flag,
 * compared field by field.
 */
package app.viewer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImportPreview {
    public final List owner;
    public final List rows;
    public final boolean failed;

    public ImportPreview(List owner, List rows, boolean failed) {
        this.owner = owner;
        this.rows = rows;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImportPreview)) return false;
        ImportPreview that = (ImportPreview) obj;
        if (!Intrinsics.areEqual(this.owner, that.owner)) return false;
        if (!Intrinsics.areEqual(this.rows, that.rows)) return false;
        return this.failed == that.failed;
    }

    @Override
    public final int hashCode() {
        // owner must be non-null here, while a null rows list contributes 0; the result is ((owner
        // * 31) + rows) * 31 + failed, the usual 31-based combination.
        int h = this.owner.hashCode() * 31;
        List list = this.rows;
        int h2 = (h + (list == null ? 0 : list.hashCode())) * 31;
        return Boolean.hashCode(this.failed) + h2;
    }

    @Override
    public final String toString() {
        return a0.t_2.m(")", new StringBuilder("ImportPreview(owner=").append(this.owner).append(", rows=").append(this.rows).append(", failed="), this.failed);
    }
}
