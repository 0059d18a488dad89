/*
 * Immutable value object holding a format string and four lists (columns, rows, details, topics).
 * Its equals, hashCode and toString are built from those five fields, so two instances with equal
 * fields compare equal and hash alike.
 */
package app.document2;

import constants.EmptyLists;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Document5 {
    public final List columns;
    public final String format;
    public final List details;
    public final List rows;
    public final List topics;

    public Document5(String str, List list, List list2, ArrayList list3, ArrayList list4, int i) {
        // Bits in i pick defaults: bit 8 swaps list3 for EmptyLists.INSTANCE and bit 16 swaps
        // list4, so i = 24 empties both and i = 8 only details.
        List details = (i & 8) != 0 ? EmptyLists.INSTANCE : list3;
        List topics = (i & 16) != 0 ? EmptyLists.INSTANCE : list4;
        // Only format is null-checked; columns and rows are stored as passed.
        Intrinsics.checkNotNullParameter(str, "format");
        this.format = str;
        this.columns = list;
        this.rows = list2;
        this.details = details;
        this.topics = topics;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Document5)) {
            return false;
        }
        Document5 document5 = (Document5) obj;
        // Compares all five fields, the same ones hashCode uses, keeping equal objects' hashes
        // equal.
        return Intrinsics.areEqual(this.format, document5.format) && Intrinsics.areEqual(this.columns, document5.columns) && Intrinsics.areEqual(this.rows, document5.rows) && Intrinsics.areEqual(this.details, document5.details) && Intrinsics.areEqual(this.topics, document5.topics);
    }

    public final int hashCode() {
        // Folds format, columns, rows and details through mixHash with factor 31, then adds the
        // topics hash.
        int b = BuilderAppender.mixHash(BuilderAppender.mixHash(BuilderAppender.mixHash(this.format.hashCode() * 31, 31, this.columns), 31, this.rows), 31, this.details);
        return this.topics.hashCode() + b;
    }

    public final String toString() {
        // The text begins with "Document(format=" and lists each field in order.
        StringBuilder n = BuilderAppender.newBuilder("Document(format=", this.format, ", columns=", this.columns, ", rows=");
        HashCombiner.appendPair(n, this.rows, ", details=", this.details, ", topics=");
        return BuilderAppender.appendClose(")", n, this.topics);
    }
}
