/*
 * Mutable set of font attributes: text color, size and name, each of which may be null, plus bold,
 * italic, underline and strike flags. The public fields can be written directly, while equals and
 * hashCode read all seven, so instances compare by content.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import shared.reader.HashCombiner;

public final class PendingFont {
    public String textColor;
    public Double fontSize;
    public String fontName;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strike;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingFont)) {
            return false;
        }
        PendingFont pendingFont = (PendingFont) obj;
        return le.k_2.c(this.textColor, pendingFont.textColor) && le.k_2.c(this.fontSize, pendingFont.fontSize) && le.k_2.c(this.fontName, pendingFont.fontName) && this.bold == pendingFont.bold && this.italic == pendingFont.italic && this.underline == pendingFont.underline && this.strike == pendingFont.strike;
    }

    @Override
    public final int hashCode() {
        String str = this.textColor;
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        // A null color, size or name adds 0 to the hash.
        Double d = this.fontSize;
        int hash2 = (hash + (d == null ? 0 : d.hashCode())) * 31;
        String str2 = this.fontName;
        // Because hashCode reads the mutable fields, changing any of them while the object is a
        // key in a hash-based map or set leaves it filed under its old hash.
        return Boolean.hashCode(this.strike) + HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(HashCombiner.addBooleanHash((hash2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.bold), 31, this.italic), 31, this.underline);
    }

    @Override
    public final String toString() {
        String str = this.textColor;
        Double d = this.fontSize;
        String str2 = this.fontName;
        boolean z = this.bold;
        boolean z2 = this.italic;
        boolean z3 = this.underline;
        boolean z4 = this.strike;
        StringBuilder sb = new StringBuilder("PendingFont(textColor=");
        sb.append(str);
        sb.append(", fontSize=");
        sb.append(d);
        // The fontName field is printed under the label name.
        sb.append(", name=");
        Helpers.appendMixed(sb, str2, ", bold=", z, ", italic=");
        Helpers.appendBoolPair(sb, z2, ", underline=", z3, ", strike=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, z4);
    }
}
