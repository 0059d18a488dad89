/*
 * Immutable value object holding a part name, a list of paragraphs and a completeness flag, with
 * value-based equality, a matching hash code and a readable text form.
 */
package pptx;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Notes2 {
    public final boolean complete;
    public final Object paragraphs;
    public final String part;

    /**
     * Part may be null, but paragraphs must not be, since equals and hashCode call methods on it.
     */
    public Notes2(final String part, final List paragraphs, final boolean complete) {
        this.part = part;
        this.paragraphs = paragraphs;
        this.complete = complete;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Notes2) {
            final Notes2 notes2 = (Notes2) o;
            // Part is compared null-safely; all three fields must match.
            return Intrinsics.areEqual(part, notes2.part) && this.paragraphs.equals(notes2.paragraphs) && this.complete == notes2.complete;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With a null part and complete true, this gives paragraphs.hashCode() * 31 + 1231.
        return Boolean.hashCode(this.complete) + (this.paragraphs.hashCode() + (this.part == null ? 0 : this.part.hashCode()) * 31) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Notes(part=");
        sb.append(this.part);
        sb.append(", paragraphs=");
        sb.append(this.paragraphs);
        sb.append(", complete=");
        sb.append(this.complete);
        sb.append(")");
        return sb.toString();
    }
}
