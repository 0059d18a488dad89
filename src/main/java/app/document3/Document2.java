/*
 * Holds a format name together with lists of columns, rows, details and topics. The constructor's
 * mask can swap the last two lists for a shared default, and equality and hashing cover all five
 * fields.
 */
package app.document3;

import app.layout.LayoutMath;
import database.ValueHelpers;

import java.util.ArrayList;
import java.util.List;

public final class Document2 {
    public final String format;
    public final List columns;
    public final ArrayList rows;
    public final List details;
    public final List topics;

    /**
     * Bit 8 of mask replaces details with ld.v_2.h and bit 16 does the same for topics, ignoring
     * the lists passed. Mask 24 replaces both, mask 8 keeps topics as given, and mask 0 keeps
     * both.
     */
    public Document2(String format, List columns, ArrayList rows, ArrayList details, ArrayList topics, int mask) {
        java.util.List empty = ld.v_2.h;
        ae.l_2.g(format, "format");
        List detailList = (mask & 8) != 0 ? empty : details;
        List topicList = (mask & 16) != 0 ? empty : topics;
        this.format = format;
        this.columns = columns;
        this.rows = rows;
        this.details = detailList;
        this.topics = topicList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Document2)) {
            return false;
        }
        Document2 document2 = (Document2) obj;
        // Each list's own equals is called, so columns, rows, and any list kept from the arguments
        // must be non-null.
        if (ae.l_2.c(this.format, document2.format) && this.columns.equals(document2.columns) && this.rows.equals(document2.rows) && this.details.equals(document2.details) && this.topics.equals(document2.topics)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ValueHelpers.combineListHash(this.format.hashCode() * 31, 31, this.columns);
        int hash1 = ValueHelpers.combineListHash(LayoutMath.hashListScaled(this.rows, hash, 31), 31, this.details);
        return this.topics.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ValueHelpers.newBuilderWithList("Document(format=", this.format, ", columns=", this.columns, ", rows=");
        builder.append(this.rows);
        builder.append(", details=");
        builder.append(this.details);
        builder.append(", topics=");
        return ValueHelpers.appendAndClose(")", builder, this.topics);
    }
}
