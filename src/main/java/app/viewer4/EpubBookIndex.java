/*
 * Holds an immutable record of a path list, a contents list, a size, a modification time, an
 * optional title and a boolean. Its equals, hashCode and toString all walk these six fields in
 * declaration order.
 */
package app.viewer4;

import app.util.Intrinsics;

import database.ValueHelpers;

import hashing.HashMix;

import java.util.ArrayList;
import java.util.List;

import strings.StringConcat;

public final class EpubBookIndex {
    public final ArrayList paths;
    public final List contents;
    public final long sizeBytes;
    public final long modifiedMillis;
    /**
     * The only field handled as nullable: equals compares it with areEqual, and hashCode uses 0
     * for null.
     */
    public final String title;
    public final boolean readingIncomplete;

    public EpubBookIndex(final ArrayList paths, final List contents, final long sizeBytes, final long modifiedMillis, final String title, final boolean readingIncomplete) {
        this.paths = paths;
        this.contents = contents;
        this.sizeBytes = sizeBytes;
        this.modifiedMillis = modifiedMillis;
        this.title = title;
        this.readingIncomplete = readingIncomplete;
    }

    /**
     * Returns the stored ArrayList itself, so a caller that modifies it changes this record and
     * its hash.
     */
    public final List getPaths() {
        return this.paths;
    }

    public final boolean isReadingIncomplete() {
        return this.readingIncomplete;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof EpubBookIndex)) {
                return false;
            }
            final EpubBookIndex epubBookIndex = (EpubBookIndex) o;
            // paths and contents are compared by calling their own equals, so a null in either
            // field on this side throws instead of returning false. title is compared null-safely.
            if (!this.paths.equals(epubBookIndex.paths) || !this.contents.equals(epubBookIndex.contents) || this.sizeBytes != epubBookIndex.sizeBytes || this.modifiedMillis != epubBookIndex.modifiedMillis || !Intrinsics.areEqual((Object) this.title, (Object) epubBookIndex.title) || this.readingIncomplete != epubBookIndex.readingIncomplete) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        final int combineLong = HashMix.combineLong(HashMix.combineLong(ValueHelpers.combineListHash(this.paths.hashCode() * 31, 31, this.contents), 31, this.sizeBytes), 31, this.modifiedMillis);
        final String title = this.title;
        // The boolean is added last without a further multiply, so two records that match in every
        // earlier field differ only by Boolean.hashCode of the flag.
        return Boolean.hashCode(this.readingIncomplete) + (combineLong + (title == null ? 0 : title.hashCode())) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        final StringBuilder sb = new StringBuilder("EpubBookIndex(paths=");
        sb.append(this.paths);
        sb.append(", contents=");
        sb.append(this.contents);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        // Writes modifiedMillis between the two labels, keeping the "field=value, " layout of the
        // other appends.
        StringConcat.appendLongBetween(this.modifiedMillis, ", modifiedMillis=", ", title=", sb);
        sb.append(this.title);
        sb.append(", readingIncomplete=");
        sb.append(this.readingIncomplete);
        sb.append(")");
        return sb.toString();
    }
}
