/*
 * Immutable value holder for eleven strings: visible and spoken forms of bold, italic and
 * underline, plus cut, copy, paste and two select-all variants. The constructor passes each
 * argument to checkNotNullParameter before storing it. equals compares all eleven fields in
 * declaration order, hashCode folds them with multiplier 31, and toString lists each as
 * name=value.
 */
package app.docx;

import app.util.Intrinsics;

public final class DocxSelectionToolbarStrings {
    public final String bold;
    public final String italic;
    public final String underline;
    /**
     * Spoken counterparts are separate fields from the visible labels, so two instances with the
     * same labels but different spoken text are not equal.
     */
    public final String boldSpoken;
    public final String italicSpoken;
    public final String underlineSpoken;
    public final String cut;
    public final String copy;
    public final String paste;
    /**
     * selectAllShort and selectAll are compared and hashed independently, so instances that differ
     * only in one of them are not equal.
     */
    public final String selectAllShort;
    public final String selectAll;

    /**
     * All eleven parameters are Strings in field order. Swapping two of them at a call site still
     * compiles, but the stored values end up in the wrong fields.
     */
    public DocxSelectionToolbarStrings(String bold, String italic, String underline, String boldSpoken, String italicSpoken, String underlineSpoken, String cut, String copy, String paste, String selectAllShort, String selectAll) {
        Intrinsics.checkNotNullParameter(bold, "bold");
        Intrinsics.checkNotNullParameter(italic, "italic");
        Intrinsics.checkNotNullParameter(underline, "underline");
        Intrinsics.checkNotNullParameter(boldSpoken, "boldSpoken");
        Intrinsics.checkNotNullParameter(italicSpoken, "italicSpoken");
        Intrinsics.checkNotNullParameter(underlineSpoken, "underlineSpoken");
        Intrinsics.checkNotNullParameter(cut, "cut");
        Intrinsics.checkNotNullParameter(copy, "copy");
        Intrinsics.checkNotNullParameter(paste, "paste");
        Intrinsics.checkNotNullParameter(selectAllShort, "selectAllShort");
        Intrinsics.checkNotNullParameter(selectAll, "selectAll");
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.boldSpoken = boldSpoken;
        this.italicSpoken = italicSpoken;
        this.underlineSpoken = underlineSpoken;
        this.cut = cut;
        this.copy = copy;
        this.paste = paste;
        this.selectAllShort = selectAllShort;
        this.selectAll = selectAll;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns early. Otherwise the other object must be this class, and the
        // first field that differs makes equals return false.
        if (this == o) return true;
        if (!(o instanceof app.docx.DocxSelectionToolbarStrings)) return false;
        app.docx.DocxSelectionToolbarStrings other = (app.docx.DocxSelectionToolbarStrings) o;
        if (!Intrinsics.areEqual(this.bold, other.bold)) return false;
        if (!Intrinsics.areEqual(this.italic, other.italic)) return false;
        if (!Intrinsics.areEqual(this.underline, other.underline)) return false;
        if (!Intrinsics.areEqual(this.boldSpoken, other.boldSpoken)) return false;
        if (!Intrinsics.areEqual(this.italicSpoken, other.italicSpoken)) return false;
        if (!Intrinsics.areEqual(this.underlineSpoken, other.underlineSpoken)) return false;
        if (!Intrinsics.areEqual(this.cut, other.cut)) return false;
        if (!Intrinsics.areEqual(this.copy, other.copy)) return false;
        if (!Intrinsics.areEqual(this.paste, other.paste)) return false;
        if (!Intrinsics.areEqual(this.selectAllShort, other.selectAllShort)) return false;
        if (!Intrinsics.areEqual(this.selectAll, other.selectAll)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from bold and multiplies by 31 before adding each later field, so the order of
        // fields matters. For two fields a and b the result would be 31*a.hashCode() +
        // b.hashCode(). Every field is dereferenced directly here.
        int result = this.bold.hashCode();
        result = 31 * result + (this.italic.hashCode());
        result = 31 * result + (this.underline.hashCode());
        result = 31 * result + (this.boldSpoken.hashCode());
        result = 31 * result + (this.italicSpoken.hashCode());
        result = 31 * result + (this.underlineSpoken.hashCode());
        result = 31 * result + (this.cut.hashCode());
        result = 31 * result + (this.copy.hashCode());
        result = 31 * result + (this.paste.hashCode());
        result = 31 * result + (this.selectAllShort.hashCode());
        result = 31 * result + (this.selectAll.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Output lists all eleven fields in declaration order, which makes two instances easy to
        // compare in logs.
        return "DocxSelectionToolbarStrings(bold=" + this.bold + ", italic=" + this.italic + ", underline=" + this.underline + ", boldSpoken=" + this.boldSpoken + ", italicSpoken=" + this.italicSpoken + ", underlineSpoken=" + this.underlineSpoken + ", cut=" + this.cut + ", copy=" + this.copy + ", paste=" + this.paste + ", selectAllShort=" + this.selectAllShort + ", selectAll=" + this.selectAll + ")";
    }
}
