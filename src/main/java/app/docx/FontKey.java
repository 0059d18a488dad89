/*
 * Value key built from a font family, weight, italic flag and script set, suitable for map
 * lookups. equals compares family and weight through ae.l_2.c, italic by value and script by
 * reference. hashCode folds in the family's hash, the weight's `h` field, italic and the script's
 * hash, so family and script must be non-null when it is called. toString labels the value "Key".
 */
package app.docx;

import docx.FontSet;

public final /* data */ class FontKey {
    public final androidx.compose.ui.text.font.FontFamily family;
    public final androidx.compose.ui.text.font.FontWeight weight;
    public final boolean italic;
    public final FontSet script;

    public FontKey(androidx.compose.ui.text.font.FontFamily family, androidx.compose.ui.text.font.FontWeight weight, FontSet script, boolean italic) {
        ae.l_2.g(weight, "weight");
        ae.l_2.g(script, "script");
        this.family = family;
        this.weight = weight;
        this.italic = italic;
        this.script = script;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontKey)) {
            return false;
        }
        FontKey fontKey = (FontKey) obj;
        return ae.l_2.c(this.family, fontKey.family) && ae.l_2.c(this.weight, fontKey.weight) && this.italic == fontKey.italic && this.script == fontKey.script;
    }

    @Override
    public final int hashCode() {
        // Equal keys have equal family hashes, `h` values, italic flags and scripts, so the hash
        // stays consistent with equals.
        return this.script.hashCode() + lf.b_2.e((this.family.hashCode() * 31 + this.weight.h) * 31, 31, this.italic);
    }

    @Override
    public final String toString() {
        return "Key(family=" + this.family + ", weight=" + this.weight + ", italic=" + this.italic + ", script=" + this.script + ")";
    }
}
