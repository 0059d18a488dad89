/*
 * Immutable value describing a typed span by its start and end positions plus the position of its
 * type tag; equals, hashCode and toString each cover all four fields.
 */
package app.document2;

public final class BoxEntry {
    public final String type;
    public final int start;
    public final int end;
    public final int typeOffset;

    public BoxEntry(int start, int end, int typeOffset, String type) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.typeOffset = typeOffset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BoxEntry)) return false;
        BoxEntry that = (BoxEntry) object;
        if (!le.k_2.c(this.type, that.type)) return false;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.typeOffset != that.typeOffset) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step;
        // type is dereferenced directly, so hashing needs a non-null type.
        int result = this.type.hashCode();
        result = result * 31 + Integer.hashCode(this.start);
        result = result * 31 + Integer.hashCode(this.end);
        result = result * 31 + Integer.hashCode(this.typeOffset);
        return result;
    }

    @Override
    public final String toString() {
        return "Box(type=" + this.type + ", start=" + this.start + ", end=" + this.end + ", typeOffset=" + this.typeOffset + ")";
    }
}
