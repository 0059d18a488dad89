/*
 * Value object for a tab leader string, its color and its font size in sp, with value equality,
 * hashing and a toString that formats the color through c2.v_2.j.
 */
package app.docx;

import database.ValueHelpers;
import hashing.HashMix;
import text.StringConcat;

public final class DocxTabDecoration {
    public final long color;
    public final String leader;
    public final float fontSizeSp;

    public DocxTabDecoration(String leader, long color, float fontSizeSp) {
        this.leader = leader;
        this.color = color;
        this.fontSizeSp = fontSizeSp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxTabDecoration)) {
            return false;
        }
        DocxTabDecoration docxTabDecoration = (DocxTabDecoration) obj;
        // Color equality goes through c2.v_2.d; the font size uses Float.compare, so two NaN sizes
        // count as equal.
        return ae.l_2.c(this.leader, docxTabDecoration.leader) && c2.v_2.d(this.color, docxTabDecoration.color) && Float.compare(this.fontSizeSp, docxTabDecoration.fontSizeSp) == 0;
    }

    @Override
    public final int hashCode() {
        // leader is dereferenced here, so hashCode needs a non-null leader.
        return Float.hashCode(this.fontSizeSp) + HashMix.mixLong(this.leader.hashCode() * 31, 31, this.color);
    }

    @Override
    public final String toString() {
        String formatColor = c2.v_2.j(this.color);
        return ValueHelpers.appendFloatAndString(StringConcat.startBuilder("DocxTabDecoration(leader=", this.leader, ", color=", formatColor, ", fontSizeSp="), this.fontSizeSp, ")");
    }
}
