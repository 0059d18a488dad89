/*
 * Describes a positioned text draw operation with colour, height, style and alignment flags, an
 * optional advance width and font family, underline, strikeout, rotation in degrees and an
 * optional positionFrom. The masked constructor applies defaults for three fields and always
 * leaves positionFrom null. copy replaces only x, y, height, advanceWidth and positionFrom. equals
 * and hashCode compare all seventeen fields.
 */
package graphics3;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

// Text draw op.
public final class Text2 implements DrawOp {
    public final float x;
    public final float y;
    public final String text;
    public final int argb;
    public final float height;
    public final boolean bold;
    public final boolean italic;
    /**
     * Stored as a raw int and compared as a whole; no bits are interpreted here.
     */
    public final int alignFlags;
    public final boolean monospace;
    /**
     * Nullable, as are fontFamily and positionFrom. Each contributes 0 to the hash when null.
     */
    public final Float advanceWidth;
    public final boolean cellHeight;
    public final boolean serif;
    public final String fontFamily;
    public final boolean underline;
    public final boolean strikeout;
    public final float rotationDegrees;
    public final Integer positionFrom;

    /**
     * Mask bit 512 forces advanceWidth to null, bit 1024 forces cellHeight to false, and bit 32768
     * forces rotationDegrees to 0. Other bits are ignored, and positionFrom is always null. With
     * mask 1536, both advanceWidth and cellHeight are reset while the rotation argument is kept.
     */
    public Text2(float x, float y, String text, int argb, float height, boolean bold, boolean italic, int alignFlags, boolean monospace, Float advanceWidth, boolean cellHeight, boolean serif, String fontFamily, boolean underline, boolean strikeout, float rotationDegrees, int mask) {
        this(x, y, text, argb, height, bold, italic, alignFlags, monospace,
                (mask & 512) != 0 ? null : advanceWidth,
                (mask & 1024) != 0 ? false : cellHeight,
                serif, fontFamily, underline, strikeout,
                (mask & 32768) != 0 ? 0.0f : rotationDegrees,
                null);
    }

    public Text2(float x, float y, String text, int argb, float height, boolean bold, boolean italic, int alignFlags, boolean monospace, Float advanceWidth, boolean cellHeight, boolean serif, String fontFamily, boolean underline, boolean strikeout, float rotationDegrees, Integer positionFrom) {
        // Only text is checked for null. fontFamily, advanceWidth and positionFrom may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.x = x;
        this.y = y;
        this.text = text;
        this.argb = argb;
        this.height = height;
        this.bold = bold;
        this.italic = italic;
        this.alignFlags = alignFlags;
        this.monospace = monospace;
        this.advanceWidth = advanceWidth;
        this.cellHeight = cellHeight;
        this.serif = serif;
        this.fontFamily = fontFamily;
        this.underline = underline;
        this.strikeout = strikeout;
        this.rotationDegrees = rotationDegrees;
        this.positionFrom = positionFrom;
    }

    /**
     * x, y, height, advanceWidth and positionFrom come from the arguments, so passing null clears
     * advanceWidth or positionFrom. Every other field, including text, the style flags and
     * rotation, comes from source.
     */
    public static Text2 copy(Text2 source, float x, float y, float height, Float advanceWidth, Integer positionFrom) {
        String text = source.text;
        int argb = source.argb;
        boolean bold = source.bold;
        boolean italic = source.italic;
        int alignFlags = source.alignFlags;
        boolean monospace = source.monospace;
        float rotationDegrees = source.rotationDegrees;
        boolean cellHeight = source.cellHeight;
        boolean serif = source.serif;
        String fontFamily = source.fontFamily;
        boolean underline = source.underline;
        boolean strikeout = source.strikeout;
        Intrinsics.checkNotNullParameter(text, "text");
        return new Text2(x, y, text, argb, height, bold, italic, alignFlags, monospace, advanceWidth, cellHeight, serif, fontFamily, underline, strikeout, rotationDegrees, positionFrom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Text2)) return false;
        Text2 o = (Text2) other;
        // Float.compare makes NaN match NaN and tells 0.0f apart from -0.0f, which == would not.
        if (Float.compare(this.x, o.x) != 0) return false;
        if (Float.compare(this.y, o.y) != 0) return false;
        if (!(Intrinsics.areEqual(this.text, o.text))) return false;
        if (this.argb != o.argb) return false;
        if (Float.compare(this.height, o.height) != 0) return false;
        if (this.bold != o.bold) return false;
        if (this.italic != o.italic) return false;
        if (this.alignFlags != o.alignFlags) return false;
        if (this.monospace != o.monospace) return false;
        if (!(Intrinsics.areEqual(this.advanceWidth, o.advanceWidth))) return false;
        if (this.cellHeight != o.cellHeight) return false;
        if (this.serif != o.serif) return false;
        if (!(Intrinsics.areEqual(this.fontFamily, o.fontFamily))) return false;
        if (this.underline != o.underline) return false;
        if (this.strikeout != o.strikeout) return false;
        if (Float.compare(this.rotationDegrees, o.rotationDegrees) != 0) return false;
        return Intrinsics.areEqual(this.positionFrom, o.positionFrom);
    }

    @Override
    public final int hashCode() {
        int advanceWidthHash = this.advanceWidth == null ? 0 : this.advanceWidth.hashCode();
        int fontFamilyHash = this.fontFamily == null ? 0 : this.fontFamily.hashCode();
        int positionFromHash = this.positionFrom != null ? this.positionFrom.hashCode() : 0;
        // Fields enter the hash in declaration order starting with x, each step taking the running
        // hash and 31. The three nullable fields use the null-safe values computed above.
        int hash = HashUtils.combineString(HashCombiner.combineFloat(this.y, Float.hashCode(this.x) * 31, 31), 31, this.text);
        hash = HashUtil.combineInt(this.argb, hash, 31);
        hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineFloat(this.height, hash, 31), 31, this.bold), 31, this.italic);
        hash = HashCombiner.combineBoolean(HashUtil.combineInt(this.alignFlags, hash, 31), 31, this.monospace);
        hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean((hash + advanceWidthHash) * 31, 31, this.cellHeight), 31, this.serif);
        hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean((hash + fontFamilyHash) * 31, 31, this.underline), 31, this.strikeout);
        // positionFrom is added after the last combine rather than folded in, so it shifts the
        // result by exactly its own hash.
        return HashCombiner.combineFloat(this.rotationDegrees, hash, 31) + positionFromHash;
    }

    @Override
    public final String toString() {
        // Builds "Text(x=..., y=..., text=" first, then appends each remaining field in
        // declaration order as name=value and closes with ")".
        StringBuilder sb = HashUtil.builderOfFloats("Text(x=", this.x, ", y=", this.y, ", text=");
        ConcurrentHelpers.appendStringAndInt(this.argb, this.text, ", argb=", ", height=", sb);
        sb.append(this.height);
        sb.append(", bold=");
        sb.append(this.bold);
        sb.append(", italic=");
        sb.append(this.italic);
        sb.append(", alignFlags=");
        sb.append(this.alignFlags);
        sb.append(", monospace=");
        sb.append(this.monospace);
        sb.append(", advanceWidth=");
        sb.append(this.advanceWidth);
        sb.append(", cellHeight=");
        Helpers.appendBooleans(sb, this.cellHeight, ", serif=", this.serif, ", fontFamily=");
        Helpers.appendStringAndBoolean(sb, this.fontFamily, ", underline=", this.underline, ", strikeout=");
        return HashCombiner.finishWith(sb.append(this.strikeout).append(", rotationDegrees=").append(this.rotationDegrees).append(", positionFrom="), this.positionFrom, ")");
    }
}
