/*
 * Holds one immutable record of a glyph run: shared common attributes, a font part, an em size, an
 * origin, an optional fill brush, the text, bold and italic flags, glyph indices, a bidi level and
 * a sideways flag. Equality and hashing both cover all twelve fields, so two runs built from the
 * same values compare equal and produce the same hash. The text form lists the same fields for
 * logging and debugging.
 */
package app.http1;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.zip.ColumnNames;
import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class GlyphsNode extends Node2 {
    public final XpsCommon common;
    public final String fontPart;
    public final double emSize;
    public final double originX;
    public final double originY;
    public final ColumnNames fill;
    public final String text;
    public final boolean bold;
    public final boolean italic;
    public final String indices;
    public final int bidiLevel;
    public final boolean sideways;

    /**
     * Arguments are stored exactly as passed. Fill and indices are the fields that the hash treats
     * as possibly null.
     */
    public GlyphsNode(XpsCommon common, String fontPart, double emSize, double originX, double originY, ColumnNames fill, String text, boolean bold, boolean italic, String indices, int bidiLevel, boolean sideways) {
        le.k_2.g(text, "text");
        this.common = common;
        this.fontPart = fontPart;
        this.emSize = emSize;
        this.originX = originX;
        this.originY = originY;
        this.fill = fill;
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.indices = indices;
        this.bidiLevel = bidiLevel;
        this.sideways = sideways;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GlyphsNode)) {
            return false;
        } else {
            GlyphsNode node = (GlyphsNode) other;
            // Fields are checked in declaration order, and the first difference returns false.
            // Reference fields go through the same comparison helper, while the doubles use
            // Double.compare.
            if (!le.k_2.c(common, node.common)) {
                return false;
            } else if (!le.k_2.c(fontPart, node.fontPart)) {
                return false;
            } else if (Double.compare(emSize, node.emSize) != 0) {
                return false;
            } else if (Double.compare(originX, node.originX) != 0) {
                return false;
            } else if (Double.compare(originY, node.originY) != 0) {
                return false;
            } else if (!le.k_2.c(fill, node.fill)) {
                return false;
            } else if (!le.k_2.c(text, node.text)) {
                return false;
            } else if (bold != node.bold) {
                return false;
            } else if (italic != node.italic) {
                return false;
            } else if (!le.k_2.c(indices, node.indices)) {
                return false;
            } else if (bidiLevel != node.bidiLevel) {
                return false;
            } else {
                return sideways == node.sideways;
            }
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // The hash is a running chain with multiplier 31, in the same field order as equals. Each
        // helper call folds the next field into the result of the step before.
        int commonHash = common.hashCode();
        int fontPartHash = HashUtils.combineWithString(commonHash * 31, 31, fontPart);
        int emSizeHash = Helpers.hashDoubleMix(emSize, fontPartHash, 31);
        int originXHash = Helpers.hashDoubleMix(originX, emSizeHash, 31);
        int originYHash = Helpers.hashDoubleMix(originY, originXHash, 31);
        ColumnNames fillValue = fill;
        int hash;
        // A null fill adds 0 to the chain instead of a brush hash.
        if (fillValue != null) {
            hash = fillValue.hashCode();
        } else {
            hash = 0;
        }

        // The fill hash is added to the origin-Y result before the multiply by 31, and then the
        // text is folded in.
        hash = HashUtils.combineWithString((originYHash + hash) * 31, 31, text);
        hash = HashCombiner.combineBoolean(hash, 31, bold);
        hash = HashCombiner.combineBoolean(hash, 31, italic);
        String indicesValue = indices;
        int indicesHash;
        if (indicesValue != null) {
            indicesHash = indicesValue.hashCode();
        } else {
            indicesHash = 0;
        }

        // A null indices value adds 0. The sum is multiplied by 31 before bidiLevel is folded in,
        // and sideways is added last with no further multiply.
        hash = (hash + indicesHash) * 31;
        hash = HashUtil.combineInt(bidiLevel, hash, 31);
        return hash + Boolean.hashCode(sideways);
    }

    public final String toString() {
        // The output is labelled XpsGlyphsNode and lists the fields in declaration order.
        StringBuilder builder = (new StringBuilder("XpsGlyphsNode(common=")).append(common).append(", fontPart=").append(fontPart).append(", emSize=").append(emSize);
        ConcurrentHelpers.appendDouble(builder, ", originX=", originX, ", originY=");
        return builder.append(originY).append(", fill=").append(fill).append(", text=").append(text).append(", bold=").append(bold).append(", italic=").append(italic).append(", indices=").append(indices).append(", bidiLevel=").append(bidiLevel).append(", sideways=").append(sideways).append(")").toString();
    }
}
