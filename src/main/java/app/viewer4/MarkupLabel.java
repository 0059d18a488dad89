/*
 * Holds a label's text, packed anchor, ARGB colour, font size and bold flag, with value equality,
 * hashing and toString in data-class style. copy builds a new instance and takes each field from
 * the old label when that field's bit is set in a mask.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import lf.HashMix;
import q.StringConcat;

public final class MarkupLabel implements Marker2 {
    public final String text;
    public final long anchor;
    public final int colorArgb;
    public final float fontSizePx;
    public final boolean bold;

    public MarkupLabel(String text, long anchor, int colorArgb, float fontSizePx, boolean bold) {
        ae.l_2.g(text, "text");
        this.text = text;
        this.anchor = anchor;
        this.colorArgb = colorArgb;
        this.fontSizePx = fontSizePx;
        this.bold = bold;
    }

    /**
     * Mask bits: 1 is text, 2 anchor, 4 colorArgb, 8 fontSizePx and 16 bold; a set bit keeps the
     * old value. For example, mask 30 keeps every field except text, which comes from str.
     */
    public static MarkupLabel copy(MarkupLabel markupLabel, String str, long j, int i, float f2, boolean z, int i2) {
        int i3 = i2;
        if ((i3 & 1) != 0) {
            str = markupLabel.text;
        }
        long j2 = (i3 & 2) != 0 ? markupLabel.anchor : j;
        int i4 = (i3 & 4) != 0 ? markupLabel.colorArgb : i;
        float f3 = (i3 & 8) != 0 ? markupLabel.fontSizePx : f2;
        boolean z2 = (i3 & 16) != 0 ? markupLabel.bold : z;
        markupLabel.getClass();
        ae.l_2.g(str, "text");
        return new MarkupLabel(str, j2, i4, f3, z2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkupLabel) {
                MarkupLabel markupLabel = (MarkupLabel) obj;
                if (ae.l_2.c(text, markupLabel.text)) {
                    // Anchors are compared through b2.b_2.d. Float.compare treats two NaN sizes as
                    // equal and keeps 0.0 and -0.0 apart.
                    return b2.b_2.d(anchor, markupLabel.anchor) && colorArgb == markupLabel.colorArgb && Float.compare(fontSizePx, markupLabel.fontSizePx) == 0 && bold == markupLabel.bold;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the text hash times 31, then mixes in anchor, colour and size with
        // multiplier 31 each, and adds the bold hash last. Only fields that equals compares take
        // part.
        return Boolean.hashCode(bold) + HashMix.mixFloat(fontSizePx, StringUtils.mixHash(colorArgb, HashMix.mixLong(this.text.hashCode() * 31, 31, anchor), 31), 31);
    }

    @Override
    public String toString() {
        // The anchor is printed through b2.b_2.j rather than as a raw long.
        StringBuilder concatFive = StringConcat.concatFive("MarkupLabel(text=", text, ", anchor=", b2.b_2.j(anchor), ", colorArgb=");
        concatFive.append(colorArgb);
        concatFive.append(", fontSizePx=");
        concatFive.append(fontSizePx);
        concatFive.append(", bold=");
        return LayoutMath.appendBoolAndTrim(")", concatFive, bold);
    }
}
