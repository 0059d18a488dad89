/*
 * Immutable value record for one row of indexed text. It holds an int index, four long positions
 * (line, start, end and nextStart), a continuation flag, the text and a tab column. equals,
 * hashCode and toString all cover the same eight fields, so rows built from equal values compare
 * equal and hash alike.
 */
package app.viewer;

public final class IndexedTextRow {
    public final int index;
    public final long line;
    public final long start;
    public final long end;
    public final long nextStart;
    public final boolean continuation;
    public final String text;
    public final int tabColumn;

    public IndexedTextRow(int index, long line, long start, long end, long nextStart, boolean continuation, String text, int tabColumn) {
        this.index = index;
        this.line = line;
        this.start = start;
        this.end = end;
        this.nextStart = nextStart;
        this.continuation = continuation;
        this.text = text;
        this.tabColumn = tabColumn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedTextRow)) {
            return false;
        }
        IndexedTextRow indexedTextRow = (IndexedTextRow) obj;
        // Primitive fields are compared before the text, and the text goes through le.k_2.c rather
        // than a direct String.equals call.
        return this.index == indexedTextRow.index && this.line == indexedTextRow.line && this.start == indexedTextRow.start && this.end == indexedTextRow.end && this.nextStart == indexedTextRow.nextStart && this.continuation == indexedTextRow.continuation && le.k_2.c(this.text, indexedTextRow.text) && this.tabColumn == indexedTextRow.tabColumn;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, starting from index times 31 and passing 31 to
        // each helper step, then adds tabColumn's hash last. A change to the field list must be
        // mirrored in equals and toString.
        return Integer.hashCode(this.tabColumn) + q5.x_2.c(k5.e_2.i(k5.e_2.f(k5.e_2.f(k5.e_2.f(k5.e_2.f(Integer.hashCode(this.index) * 31, 31, this.line), 31, this.start), 31, this.end), 31, this.nextStart), 31, this.continuation), 31, this.text);
    }

    public final String toString() {
        StringBuilder builder = sb.e2_2.j(this.line, "IndexedTextRow(index=", ", line=", this.index);
        q5.x_2.p(this.start, ", start=", ", end=", builder);
        builder.append(this.end);
        q5.x_2.p(this.nextStart, ", nextStart=", ", continuation=", builder);
        cb.i_2.x(builder, this.continuation, ", text=", this.text, ", tabColumn=");
        return q5.x_2.h(this.tabColumn, ")", builder);
    }
}
