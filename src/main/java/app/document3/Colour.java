/*
 * Immutable value holding three integer colour codes (primaries, transfer, matrix), a full-range
 * flag and a chroma location, compared field by field. copy builds a new instance that always
 * keeps the first three codes and takes either the source's or the given full-range flag and
 * chroma location, as chosen by mask bits. hashCode and toString use the same five fields as
 * equals.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import hashing.HashMix;
import strings.StringConcat;

public final class Colour {
    public final int primaries;

    public final int transfer;

    public final int matrix;

    public final boolean fullRange;

    public final int chromaLocation;

    /**
     * Parameter order differs from field order: fullRange comes first here.
     */
    public Colour(boolean fullRange, int primaries, int transfer, int matrix, int chromaLocation) {
        this.primaries = primaries;
        this.transfer = transfer;
        this.matrix = matrix;
        this.fullRange = fullRange;
        this.chromaLocation = chromaLocation;
    }

    /**
     * Copies the colour; bit 8 of the mask keeps the old full-range flag, bit 16 keeps the old chroma location.
     */
    public static Colour copy(Colour colour, boolean fullRange, int chromaLocation, int mask) {
        int primaries = colour.primaries;
        int transfer = colour.transfer;
        int matrix = colour.matrix;
        // Only bits 8 and 16 are read. For example, copy(c, true, 2, 8) keeps c's full-range flag
        // and sets chroma location 2, while mask 24 returns a copy equal to c whatever the other
        // arguments are.
        if ((mask & 8) != 0) {
            fullRange = colour.fullRange;
        }
        if ((mask & 16) != 0) {
            chromaLocation = colour.chromaLocation;
        }
        return new Colour(fullRange, primaries, transfer, matrix, chromaLocation);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Colour)) {
            return false;
        }
        Colour colour = (Colour) obj;
        if (this.primaries != colour.primaries || this.transfer != colour.transfer || this.matrix != colour.matrix || this.fullRange != colour.fullRange || this.chromaLocation != colour.chromaLocation) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with primaries times 31, folds in transfer, matrix and fullRange through the
        // 31-based helpers, then adds chromaLocation.
        int hashCode = Integer.hashCode(this.primaries) * 31;
        return Integer.hashCode(this.chromaLocation) + HashMix.mixBoolean(StringUtils.mixInt(this.matrix, StringUtils.mixInt(this.transfer, hashCode, 31), 31), 31, this.fullRange);
    }

    public final String toString() {
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.primaries, this.transfer, "Colour(primaries=", ", transfer=", ", matrix=");
        StringHelper.appendIntStringBoolVoid(buildIntPair, this.matrix, ", fullRange=", this.fullRange, ", chromaLocation=");
        return StringConcat.finishWithInt(buildIntPair, this.chromaLocation, ")");
    }
}
