package biff;

/**
 * Immutable sheet directory entry. Equality and hashing use all four fields, and name must be
 * non-null because both methods call methods on it.
 */
public final class SheetEntry {
    public final long offset;
    public final String name;
    public final SheetVisibility visibility;
    public final int kind;

    public SheetEntry(long offset, String name, SheetVisibility visibility, int kind) {
        this.offset = offset;
        this.name = name;
        this.visibility = visibility;
        this.kind = kind;
    }

    public final String getName() {
        return this.name;
    }

    public final SheetVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SheetEntry)) {
            return false;
        }
        SheetEntry that = (SheetEntry) other;
        return this.offset == that.offset
            && this.name.equals(that.name)
            && this.visibility == that.visibility
            && this.kind == that.kind;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries always hash alike.
        int result = Long.hashCode(this.offset);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.visibility.hashCode();
        result = result * 31 + Integer.hashCode(this.kind);
        return result;
    }

    @Override
    public final String toString() {
        return "SheetEntry(offset=" + this.offset + ", name=" + this.name + ", visibility=" + this.visibility + ", kind=" + this.kind + ")";
    }
}
