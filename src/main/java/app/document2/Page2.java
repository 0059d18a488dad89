/*
 * One page of delimited text: the heading names, the rows, the index of the first row, an optional
 * byte offset for the following read, the delimiter character, the charset and a limited flag. It
 * is a plain value; equals and hashCode cover all seven fields, and toString prints them in
 * declaration order.
 */
package app.document2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Page2 {

    public final ArrayList headings;
    /**
     * Typed as Object even though the constructor takes a List; equals and hashCode use only
     * Object methods on it.
     */
    public final Object rows;
    public final long startRow;
    /**
     * The only nullable field that equals and hashCode handle explicitly.
     */
    public final Long nextByteOffset;
    public final char delimiter;
    public final Charset charset;
    public final boolean limited;

    public Page2(ArrayList headings, List rows, long startRow, Long nextByteOffset, char delimiter, Charset charset, boolean limited) {
        this.headings = headings;
        this.rows = rows;
        this.startRow = startRow;
        this.nextByteOffset = nextByteOffset;
        this.delimiter = delimiter;
        this.charset = charset;
        this.limited = limited;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page2)) {
            return false;
        }
        Page2 other = (Page2) obj;
        // headings, rows and charset are used directly and must not be null; nextByteOffset is
        // compared null-safely through areEqual.
        return this.headings.equals(other.headings) && this.rows.equals(other.rows) && this.startRow == other.startRow
                && Intrinsics.areEqual(this.nextByteOffset, other.nextByteOffset) && this.delimiter == other.delimiter
                && this.charset.equals(other.charset) && this.limited == other.limited;
    }

    @Override
    public final int hashCode() {
        // Starts from headings' hash times 31, folds in rows, then startRow as a long, each step
        // using multiplier 31.
        int hash = HashCombiner.combineLong(BuilderAppender.combineHash(this.headings.hashCode() * 31, 31, this.rows), 31, this.startRow);
        Long offset = this.nextByteOffset;
        // A null offset contributes 0, so a page without an offset hashes as if the offset's hash
        // were 0.
        int withOffset = (hash + (offset == null ? 0 : offset.hashCode())) * 31;
        int withDelimiter = (Character.hashCode(this.delimiter) + withOffset) * 31;
        int withCharset = (this.charset.hashCode() + withDelimiter) * 31;
        return Boolean.hashCode(this.limited) + withCharset;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including a null offset as "null".
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Page(headings=");
        stringBuilder.append(this.headings);
        stringBuilder.append(", rows=");
        stringBuilder.append(this.rows);
        stringBuilder.append(", startRow=");
        stringBuilder.append(this.startRow);
        stringBuilder.append(", nextByteOffset=");
        stringBuilder.append(this.nextByteOffset);
        stringBuilder.append(", delimiter=");
        stringBuilder.append(this.delimiter);
        stringBuilder.append(", charset=");
        stringBuilder.append(this.charset);
        stringBuilder.append(", limited=");
        stringBuilder.append(this.limited);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
