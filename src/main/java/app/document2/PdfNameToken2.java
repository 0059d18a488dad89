/*
 * Immutable value pairing a name with the half-open position range from start up to endExclusive;
 * equality and hashing use all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class PdfNameToken2 {

    public final int start;

    public final int endExclusive;

    public final String name;

    public PdfNameToken2(int start, int endExclusive, String name) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfNameToken2)) {
            return false;
        }
        PdfNameToken2 pdfNameToken2 = (PdfNameToken2) obj;
        if (this.start != pdfNameToken2.start) {
            return false;
        }
        if (this.endExclusive != pdfNameToken2.endExclusive) {
            return false;
        }
        return le.k_2.c(this.name, pdfNameToken2.name);
    }

    @Override
    public final int hashCode() {
        // name is dereferenced with no null test, so hashCode needs a non-null name. equals
        // reaches the name only after both positions match.
        return this.name.hashCode() + HashUtil.hashStep(this.endExclusive, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is PdfNameToken, without the 2.
        StringBuilder builder = HashCombiner.startBuilder(this.start, this.endExclusive, "PdfNameToken(start=", ", endExclusive=", ", name=");
        return HashUtil.finish(builder, this.name, ")");
    }
}
