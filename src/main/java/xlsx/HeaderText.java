/*
 * Immutable header label placed in points: text, x position, baseline and width. Font size 10 pt
 * and line height 13 pt are constants rather than fields. They still take part in equals, hashCode
 * and toString, so the output matches a record that stored them.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderText {
    public final String text;
    public final double xPt;
    public final double baselinePt;
    public final double widthPt;

    /**
     * The arguments come in the order (xPt, baselinePt, widthPt, text); the text is last even
     * though it is the first field.
     */
    public HeaderText(double xPt, double baselinePt, double widthPt, String text) {
        this.text = text;
        this.xPt = xPt;
        this.baselinePt = baselinePt;
        this.widthPt = widthPt;
    }

    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof HeaderText) {
                HeaderText other = (HeaderText)o;
                // Font size (10 pt) and line height (13 pt) are fixed.
                if(Intrinsics.areEqual(this.text, other.text) && Double.compare(this.xPt, other.xPt) == 0 && Double.compare(this.baselinePt, other.baselinePt) == 0 && Double.compare(this.widthPt, other.widthPt) == 0 && Double.compare(10.0D, 10.0D) == 0 && Double.compare(13.0D, 13.0D) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The text must be non-null, because the hash dereferences it without a null check.
        int textHash = this.text.hashCode();
        int result = (textHash * 31 + Double.hashCode(this.xPt)) * 31;
        result = (result + Double.hashCode(this.baselinePt)) * 31;
        result = (result + Double.hashCode(this.widthPt)) * 31;
        // The two constant terms add the same amount to every hash, matching the constant
        // comparisons in equals.
        result = (result + Double.hashCode(10.0D)) * 31;
        return result + Double.hashCode(13.0D);
    }

    public final String toString() {
        String text = this.text;
        double xPt = this.xPt;
        double baselinePt = this.baselinePt;
        double widthPt = this.widthPt;
        StringBuilder builder = new StringBuilder();
        builder.append("HeaderText(text=");
        builder.append(text);
        builder.append(", xPt=");
        builder.append(xPt);
        builder.append(", baselinePt=");
        builder.append(baselinePt);
        builder.append(", widthPt=");
        builder.append(widthPt);
        // The fixed font size and line height are written literally, since no fields hold them.
        builder.append(", fontSizePt=10.0, lineHeightPt=13.0)");
        return builder.toString();
    }
}
