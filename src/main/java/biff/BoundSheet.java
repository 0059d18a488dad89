/*
 * Records one sheet entry of a workbook: its bofOffset, visibility, kind and name, with value
 * equality over all four. Getters exist for the offset, the name and the visibility, while kind is
 * read through its public field.
 */
package biff;

import geom.Intrinsics;

public final class BoundSheet {
    public final int bofOffset;
    public final SheetVisibility visibility;
    public final SheetKind kind;
    public final String name;

    public BoundSheet(int bofOffset, SheetVisibility visibility, SheetKind kind, String name) {
        this.bofOffset = bofOffset;
        this.visibility = visibility;
        this.kind = kind;
        this.name = name;
    }

    public final int getBofOffset() {
        return this.bofOffset;
    }

    public final String getName() {
        return this.name;
    }

    public final SheetVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BoundSheet)) return false;
        BoundSheet that = (BoundSheet) obj;
        if (this.bofOffset != that.bofOffset) return false;
        if (this.visibility != that.visibility) return false;
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a plain 31-multiplier chain in field order. visibility, kind and name are
        // dereferenced here, so hashing needs all three to be non-null.
        int hash = Integer.hashCode(this.bofOffset);
        hash = hash * 31 + this.visibility.hashCode();
        hash = hash * 31 + this.kind.hashCode();
        hash = hash * 31 + this.name.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "BoundSheet(bofOffset=" + this.bofOffset + ", visibility=" + this.visibility + ", kind=" + this.kind + ", name=" + this.name + ")";
    }
}
