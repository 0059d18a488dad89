/*
 * Immutable text item placed on a chart page, holding a position rectangle, the string, a point
 * size, a colour, a font family, bold and italic flags, and a rotation. resized, scaled,
 * translated and withColor each return a new element built through copy$default, whose mask bits
 * decide which fields keep their old value. Page, text, family, bold and italic are always carried
 * over, so the transforms only ever change rect, size, colour or rotation.
 */
package app.document2;

import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;
import w0.BoxFormatter;

public final class TextElement2 implements ChartItem {
    public final int pageIndex;
    public final Rect2 rect;
    public final String text;
    public final double fontSizePt;
    public final Rgb color;
    public final String fontFamily;
    public final boolean bold;
    public final boolean italic;
    public final int rotation;

    /**
     * Mask bits 32, 64 and 128 replace the family with Helvetica and reset bold and italic to
     * false. Rotation is always 0 here, and the last argument is not read.
     */
    public TextElement2(int pageIndex, Rect2 rect, String text, double fontSizePt, Rgb color, String fontFamily, boolean bold, boolean italic, int mask, int unused) {
        this(pageIndex, rect, text, fontSizePt, color, (mask & 32) != 0 ? "Helvetica" : fontFamily, (mask & 64) != 0 ? false : bold, (mask & 128) != 0 ? false : italic, 0);
    }

    public TextElement2(int pageIndex, Rect2 rect, String text, double fontSizePt, Rgb color, String fontFamily, boolean bold, boolean italic, int rotation) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        this.pageIndex = pageIndex;
        this.rect = rect;
        this.text = text;
        this.fontSizePt = fontSizePt;
        this.color = color;
        this.fontFamily = fontFamily;
        this.bold = bold;
        this.italic = italic;
        this.rotation = rotation;
    }

    /**
     * For each of rect (2), size (8), colour (16) and rotation (256), a set bit keeps the
     * element's own value and a clear bit takes the argument; all other fields are copied
     * unchanged.
     */
    public static TextElement2 copy$default(TextElement2 textElement, Rect2 rect, double fontSizePt, Rgb color, int rotation, int mask) {
        int newPage = textElement.pageIndex;
        Rect2 newRect = (mask & 2) != 0 ? textElement.rect : rect;
        String newText = textElement.text;
        double newSize = (mask & 8) != 0 ? textElement.fontSizePt : fontSizePt;
        Rgb newColor = (mask & 16) != 0 ? textElement.color : color;
        String newFamily = textElement.fontFamily;
        boolean newBold = textElement.bold;
        boolean newItalic = textElement.italic;
        int newRotation = (mask & 256) != 0 ? textElement.rotation : rotation;
        textElement.getClass();
        Intrinsics.checkNotNullParameter(newRect, "rect");
        Intrinsics.checkNotNullParameter(newText, "text");
        Intrinsics.checkNotNullParameter(newColor, "color");
        Intrinsics.checkNotNullParameter(newFamily, "fontFamily");
        return new TextElement2(newPage, newRect, newText, newSize, newColor, newFamily, newBold, newItalic, newRotation);
    }

    @Override // app.document2.ChartItem
    public final ChartItem resized(double d, double d2, double d3, double d4) {
        // Mask 501 is 256+128+64+32+16+4+1, so rotation and colour are kept, while bits 2 and 8
        // are clear and the clamped rect and the new size are taken. The new size is d2 times the
        // current size, so a 12 pt size with d2 = 0.5 becomes 6 pt.
        return copy$default(this, this.rect.clampTo(d, d2, d3, d4), d2 * this.fontSizePt, null, 0, 501);
    }

    @Override // app.document2.ChartItem
    public final ChartItem scaled(double d, double d2, double d3) {
        // Uses the same mask as resized, but the size scales by d alone, so 10 pt at d = 1.5
        // becomes 15 pt; d is passed twice to clampTo.
        return copy$default(this, this.rect.clampTo(d, d, d2, d3), this.fontSizePt * d, null, 0, 501);
    }

    @Override // app.document2.ChartItem
    public final ChartItem translated(double d, double d2) {
        // 509 is 501 + 8, which leaves only bit 2 clear. The offset rect is taken, and the 0.0
        // size argument is ignored in favour of the current size.
        return copy$default(this, this.rect.offset(d, d2), 0.0d, null, 0, 509);
    }

    @Override // app.document2.ChartItem
    public final ChartItem withColor(Rgb color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // 495 sets every bit except 16, so only the colour is replaced; the null rect passed here
        // is ignored because bit 2 keeps the old rect.
        return copy$default(this, null, 0.0d, color, 0, 495);
    }

    @Override // app.document2.ChartItem
    public final Rect2 getRect() {
        return this.rect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextElement2)) {
            return false;
        }
        TextElement2 other = (TextElement2) obj;
        if (this.pageIndex != other.pageIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rect, other.rect) || !Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashing the double.
        if (Double.compare(this.fontSizePt, other.fontSizePt) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.color, other.color) && Intrinsics.areEqual(this.fontFamily, other.fontFamily) && this.bold == other.bold && this.italic == other.italic && this.rotation == other.rotation;
    }

    public final int hashCode() {
        int pageHash = Integer.hashCode(this.pageIndex) * 31;
        int textHash = HashUtils.combineString((this.rect.hashCode() + pageHash) * 31, 31, this.text);
        int sizeHash = Helpers.hashDoubleMix(this.fontSizePt, textHash, 31);
        int styleHash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashUtils.combineString((this.color.hashCode() + sizeHash) * 31, 31, this.fontFamily), 31, this.bold), 31, this.italic);
        // Fields are folded in declaration order with multiplier 31, and rotation is added last
        // without a further multiply.
        return Integer.hashCode(this.rotation) + styleHash;
    }

    @Override // app.document2.ChartItem
    public final int getPage() {
        return this.pageIndex;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Text(page=");
        sb.append(this.pageIndex);
        sb.append(", rect=");
        sb.append(this.rect);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", fontSizePt=");
        sb.append(this.fontSizePt);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", bold=");
        sb.append(this.bold);
        sb.append(", italic=");
        sb.append(this.italic);
        return BoxFormatter.appendIntField(this.rotation, ", rotation=", ")", sb);
    }
}
