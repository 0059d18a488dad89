/*
 * Immutable value pairing a start and an end DocPosition, with equality, hashing and text form all
 * built from both fields.
 */
package app.docx;

import kotlin.jvm.internal.Intrinsics;

/* Start and end positions of a DOCX word-count range. */
public final class DocxWordCountRange {
    public final DocPosition start;
    public final DocPosition end;

    public DocxWordCountRange(DocPosition start, DocPosition end) {
        // Both ends are rejected when null, which lets hashCode call start.hashCode and
        // end.hashCode without checks.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxWordCountRange)) {
            return false;
        }
        DocxWordCountRange that = (DocxWordCountRange) other;
        if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Order matters here: swapping start and end usually changes the hash, because start is
        // weighted by 31.
        return (this.start.hashCode() * 31) + this.end.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("DocxWordCountRange(start=").append(this.start).append(", end=");
        StringBuilder append2 = append.append(this.end);
        StringBuilder sb = append2.append(")");
        return sb.toString();
    }
}
