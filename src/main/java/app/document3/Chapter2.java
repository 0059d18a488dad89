/*
 * Immutable chapter record made of a position index, a path and a media type, compared and hashed
 * over all three.
 */
package app.document3;

import app.util.Intrinsics;
import text.StringConcat;

public final class Chapter2 {

    public final int index;
    public final String path;
    public final String mediaType;

    /**
     * Only path is null-checked; mediaType is stored as given.
     */
    public Chapter2(int index, String path, String mediaType) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.index = index;
        this.path = path;
        this.mediaType = mediaType;
    }

    /**
     * Convenience form that fills in the XHTML media type.
     */
    public Chapter2(int index, String path) {
        this(index, path, "application/xhtml+xml");
    }

    /**
     * 인덱스만 바꾼 사본을 만든다.
     */
    public static Chapter2 withIndex(Chapter2 chapter, int newIndex) {
        // The path and media type are reused as they are, so only the index differs from the
        // original.
        return new Chapter2(newIndex, chapter.path, chapter.mediaType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Chapter2)) {
            return false;
        }
        Chapter2 other = (Chapter2) o;
        if (this.index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaType, other.mediaType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Index, path and mediaType are all folded in, matching the fields equals compares.
        int code = StringConcat.addStringHash(Integer.hashCode(this.index) * 31, this.path, 31);
        return this.mediaType.hashCode() + code;
    }

    @Override
    public final String toString() {
        return "Chapter(index=" + this.index + ", path=" + this.path + ", mediaType=" + this.mediaType + ")";
    }
}
