/*
 * Immutable span from start to end with its list of fields; equality, hashing and printing cover
 * all three.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import java.util.List;

public final class RowSpan {
    public final int start;
    public final int end;
    public final List fields;

    public RowSpan(int start, int end, List fields) {
        ae.l_2.g(fields, "fields");
        this.start = start;
        this.end = end;
        this.fields = fields;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowSpan)) {
            return false;
        }
        RowSpan rowSpan = (RowSpan) obj;
        if (this.start != rowSpan.start || this.end != rowSpan.end || !ae.l_2.c(this.fields, rowSpan.fields)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes start, end and fields in that order, the same fields that equals compares.
        return this.fields.hashCode() + StringUtils.hashIntStep(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = StringHelper.buildIntPair(this.start, this.end, "RowSpan(start=", ", end=", ", fields=");
        builder.append(this.fields);
        builder.append(")");
        return builder.toString();
    }
}
