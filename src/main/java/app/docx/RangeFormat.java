/*
 * Holds a run format applied to the span from start to end inside one paragraph, together with a
 * visualText string, as an immutable value. Equality, hashing and the string form all use the same
 * five fields, so two instances with equal fields are interchangeable as map keys or set members.
 */
package app.docx;

import app.util.Intrinsics;
import ooxml.RunFormat;

public final class RangeFormat {
    public final int paragraph;
    public final int start;
    public final int end;
    public final RunFormat format;
    public final String visualText;

    public RangeFormat(int paragraph, int start, int end, RunFormat format, String visualText) {
        // A null format is rejected here, at construction; visualText is not checked.
        Intrinsics.checkNotNullParameter(format, "format");
        this.paragraph = paragraph;
        this.start = start;
        this.end = end;
        this.format = format;
        this.visualText = visualText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof app.docx.RangeFormat)) return false;
        app.docx.RangeFormat other = (app.docx.RangeFormat) o;
        if (this.paragraph != other.paragraph) return false;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        // Format and visualText are compared with areEqual rather than by reference, so distinct
        // but equal objects still match.
        if (!Intrinsics.areEqual(this.format, other.format)) return false;
        if (!Intrinsics.areEqual(this.visualText, other.visualText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with the multiplier 31: paragraph 1, start 2
        // and end 5 give (1*31+2)*31+5 = 1028 before the format and visualText hashes are folded
        // in.
        int result = this.paragraph;
        result = 31 * result + this.start;
        result = 31 * result + this.end;
        result = 31 * result + (this.format.hashCode());
        result = 31 * result + (this.visualText.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "RangeFormat(paragraph=" + this.paragraph + ", start=" + this.start + ", end=" + this.end + ", format=" + this.format + ", visualText=" + this.visualText + ")";
    }
}
