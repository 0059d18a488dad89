/*
 * Records a name together with the start and end positions that enclose it; toString labels the
 * end as exclusive. Instances compare and hash by all three fields.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Checks;

public final class PdfNameToken {

    public final int start;

    public final int end;

    public final String name;

    /**
     * The parameter order is start, name, end, which differs from the field order, so callers pass
     * the name second.
     */
    public PdfNameToken(int start, String name, int end) {
        this.start = start;
        this.end = end;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PdfNameToken)) {
            return false;
        } else {
            PdfNameToken that = (PdfNameToken) other;
            if (this.start != that.start) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else if (!Checks.areEqual(this.name, that.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.start);
        // The hash of start, times 31, is mixed with end through StringUtils.mixHash, and then the
        // name's hash is added.
        hash = StringUtils.mixHash(this.end, (hash * 31), 31);
        return ((hash + this.name.hashCode()));
    }

    @Override
    public final String toString() {
        // Builds the text in pieces, labelling the end position endExclusive.
        return StringUtils.appendAndBuild2(StringHelper.startBuilder(this.start, this.end, "PdfNameToken(start=", ", endExclusive=", ", name="), this.name, ")");
    }
}
