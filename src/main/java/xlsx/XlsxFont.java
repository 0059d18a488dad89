/*
 * Immutable font description: colour, size, name and four style flags. equals compares all seven
 * fields, hashCode folds the same seven into one 31-based chain so equal fonts hash alike, and
 * toString prints them in declaration order.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class XlsxFont {
    public final String textColor;

    /**
     * Boxed so a font can have no size; equals and hashCode both accept null.
     */
    public final Double fontSize;

    public final String name;

    public final boolean bold;

    public final boolean italic;

    public final boolean underline;

    public final boolean strike;

    public XlsxFont(String textColor, Double fontSize, String name, boolean bold, boolean italic, boolean underline, boolean strike) {
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.name = name;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxFont)) {
            return false;
        }
        XlsxFont xlsxFont = (XlsxFont) obj;
        // Returns false at the first differing field, nullable ones compared through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.textColor, xlsxFont.textColor) || !Intrinsics.areEqual(this.fontSize, xlsxFont.fontSize) || !Intrinsics.areEqual(this.name, xlsxFont.name) || this.bold != xlsxFont.bold || this.italic != xlsxFont.italic || this.underline != xlsxFont.underline || this.strike != xlsxFont.strike) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The three nullable fields count as 0 when null and the first three flags are mixed in
        // through HashCombiner, with strike added last; two fonts differing only in strike hash
        // differently because Boolean.hashCode differs for true and false.
        return Boolean.hashCode(this.strike) + HashCombiner.combineBool(HashCombiner.combineBool(HashCombiner.combineBool((((((this.textColor == null ? 0 : this.textColor.hashCode()) * 31) + (this.fontSize == null ? 0 : this.fontSize.hashCode())) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31, 31, this.bold), 31, this.italic), 31, this.underline);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("XlsxFont(textColor=");
        builder.append(this.textColor);
        builder.append(", fontSize=");
        builder.append(this.fontSize);
        builder.append(", name=");
        Helpers.appendStringBool(builder, this.name, ", bold=", this.bold, ", italic=");
        Helpers.appendBoolPair(builder, this.italic, ", underline=", this.underline, ", strike=");
        return ConcurrentHelpers.appendBooleanAndString(")", builder, this.strike);
    }
}
