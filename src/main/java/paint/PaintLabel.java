/*
 * Holds one text label as an immutable value: text, anchor, colour, font size in pixels and a bold
 * flag. copy derives a modified label under a bit mask. equals and hashCode cover all five fields,
 * so equal labels hash alike.
 */
package paint;

import app.async.ConcurrentHelpers;
import b2.b_2;
import le.k_2;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class PaintLabel implements ActionSafety {
    public final String text;
    public final Object anchor;
    public final int colorArgb;
    public final float fontSizePx;
    public final boolean bold;

    public PaintLabel(String text, Object anchor, int colorArgb, float fontSizePx, boolean bold) {
        k_2.g(text, "text");
        this.text = text;
        this.anchor = anchor;
        this.colorArgb = colorArgb;
        this.fontSizePx = fontSizePx;
        this.bold = bold;
    }

    /**
     * Each field has its own mask bit, and a set bit keeps the original value: 1 text, 2 anchor, 4
     * colour, 8 font size, 0x10 bold. Mask 0x1E with a new string therefore replaces only the
     * text, while mask 0 takes every argument.
     */
    public static PaintLabel copy(PaintLabel this_, String text, b_2 anchor, int colorArgb, float fontSizePx, boolean bold, int mask) {
        String p_text = (mask & 1) != 0 ? this_.text : text;
        Object p_anchor = (mask & 2) != 0 ? this_.anchor : anchor;
        int p_colorArgb = (mask & 4) != 0 ? this_.colorArgb : colorArgb;
        float p_fontSizePx = (mask & 8) != 0 ? this_.fontSizePx : fontSizePx;
        boolean p_bold = (mask & 0x10) != 0 ? this_.bold : bold;
        this_.getClass();
        k_2.g(p_text, "text");
        return new PaintLabel(p_text, p_anchor, p_colorArgb, p_fontSizePx, p_bold);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintLabel)) {
            return false;
        }
        PaintLabel other = (PaintLabel) obj;
        if (!k_2.c(this.text, other.text)) {
            return false;
        }
        if (!k_2.c(this.anchor, other.anchor)) {
            return false;
        }
        if (this.colorArgb != other.colorArgb) {
            return false;
        }
        // Float.compare makes NaN sizes equal and keeps 0.0 apart from -0.0.
        if (Float.compare(this.fontSizePx, other.fontSizePx) != 0) {
            return false;
        }
        if (this.bold != other.bold) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, so this throws if it is null.
        int hashCode = this.text.hashCode() * 31;
        // A null anchor adds 0; the bold flag's hash is added last, outside the multiply-by-31
        // chain.
        return Boolean.hashCode(this.bold) + HashCombiner.mixFloat(this.fontSizePx, HashUtil.mixInt(this.colorArgb, (hashCode + (this.anchor == null ? 0 : this.anchor.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaintLabel(text=");
        sb.append(this.text);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", colorArgb=");
        sb.append(this.colorArgb);
        sb.append(", fontSizePx=");
        sb.append(this.fontSizePx);
        sb.append(", bold=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.bold);
    }
}
