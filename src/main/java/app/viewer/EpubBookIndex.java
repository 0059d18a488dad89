/*
 * Immutable value object that groups a path list, a contents list, two long values, an optional
 * title and a readingIncomplete flag. It provides field-by-field equality, hashing and a readable
 * string form. Equal instances produce equal hash codes, because both methods use the same six
 * fields.
 */
package app.viewer;

import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import strings.LongAppender;
import text2.TextUtils;

public final class EpubBookIndex {
    public final ArrayList paths;
    public final List contents;
    public final long sizeBytes;
    public final long modifiedMillis;
    public final String title;
    public final boolean readingIncomplete;

    public EpubBookIndex(ArrayList paths, List contents, long sizeBytes, long modifiedMillis, String title,
            boolean readingIncomplete) {
        this.paths = paths;
        this.contents = contents;
        this.sizeBytes = sizeBytes;
        this.modifiedMillis = modifiedMillis;
        this.title = title;
        this.readingIncomplete = readingIncomplete;
    }

    public final List getPaths() {
        return paths;
    }

    public final boolean isReadingIncomplete() {
        return readingIncomplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EpubBookIndex) {
                EpubBookIndex index = (EpubBookIndex) other;
                // All six fields must match; title goes through a null-safe comparison, so two
                // null titles count as equal.
                if (paths.equals(index.paths) && contents.equals(index.contents) && sizeBytes == index.sizeBytes
                        && modifiedMillis == index.modifiedMillis && Intrinsics.areEqual(title, index.title)
                        && readingIncomplete == index.readingIncomplete) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order: paths, then contents,
        // sizeBytes and modifiedMillis.
        int hash = HashCombiner.combineLong(
                HashCombiner.combineLong(TextUtils.combineHash(paths.hashCode() * 31, 31, contents), 31, sizeBytes),
                31, modifiedMillis);
        String title = this.title;
        // A null title adds 0 instead of throwing, and the sum is scaled by 31 before the flag's
        // hash is added.
        int withTitle = (hash + (title == null ? 0 : title.hashCode())) * 31;
        return Boolean.hashCode(readingIncomplete) + withTitle;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, giving the form EpubBookIndex(paths=...,
        // contents=..., sizeBytes=..., modifiedMillis=..., title=..., readingIncomplete=...).
        StringBuilder builder = new StringBuilder("EpubBookIndex(paths=");
        builder.append(paths);
        builder.append(", contents=");
        builder.append(contents);
        builder.append(", sizeBytes=");
        builder.append(sizeBytes);
        LongAppender.appendLong(modifiedMillis, ", modifiedMillis=", ", title=", builder);
        return builder.append(title).append(", readingIncomplete=").append(readingIncomplete).append(")").toString();
    }
}
