/*
 * Immutable bookmark record holding when it was made, its kind, the stored value and a display
 * label, with value-based equality over all four.
 */
package database;

import app.layout.LayoutMath;
import app.strings.StringConcat;
import app.util.Intrinsics;

public final class FileBookmark {
    public final String kind;
    public final String label;
    public final long createdAt;
    public final String value;

    /**
     * value and label are checked non-null here, but kind is not checked.
     */
    public FileBookmark(long createdAt, String kind, String value, String label) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(label, "label");
        this.createdAt = createdAt;
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FileBookmark)) return false;
        FileBookmark other = (FileBookmark) object;
        return createdAt == other.createdAt
                && Intrinsics.areEqual(kind, other.kind)
                && Intrinsics.areEqual(value, other.value)
                && Intrinsics.areEqual(label, other.label);
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields as equals, so equal bookmarks hash alike.
        return label.hashCode()
                + StringConcat.combineHash(
                        StringConcat.combineHash(
                                Long.hashCode(createdAt) * 31, kind, 31),
                        value, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = LayoutMath.buildLongStringBuilder(createdAt, "FileBookmark(createdAt=", ", kind=", kind);
        StringConcat.appendParts(sb, ", value=", value, ", label=", label);
        return sb.append(")").toString();
    }
}
