/*
 * Immutable palette description: an int palette, a transparency flag, a map of exact indexes and a
 * quantized flag. Values compare and hash on all four fields. The array and the map are stored
 * without copying, so a caller that mutates either one afterwards also changes this model.
 */
package app.document3;

import database.ValueHelpers;

import java.util.Arrays;
import java.util.Map;

import hashing.HashMix;

public final class PaletteModel {
    public final boolean hasTransparency;
    /**
     * Declared as Object although the constructor only accepts a Map. equals calls its equals
     * method directly, so it must not be null.
     */
    public final Object exactIndexes;
    public final int[] palette;
    public final boolean quantized;

    public PaletteModel(int[] palette, boolean hasTransparency, Map exactIndexes, boolean quantized) {
        this.palette = palette;
        this.hasTransparency = hasTransparency;
        this.exactIndexes = exactIndexes;
        this.quantized = quantized;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if((other instanceof PaletteModel)) {
            PaletteModel paletteModel = (PaletteModel) other;
            if(this.palette.equals(paletteModel.palette) && this.hasTransparency == paletteModel.hasTransparency && this.exactIndexes.equals(paletteModel.exactIndexes) && this.quantized == paletteModel.quantized) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The palette contributes by contents through Arrays.hashCode. The transparency flag and
        // the index map are mixed in after it, and the quantized flag's Boolean hash is added
        // last.
        int hashCode = ValueHelpers.combineHash(HashMix.mixBoolean(Arrays.hashCode(this.palette) * 31, 31, this.hasTransparency), 31, this.exactIndexes);
        Boolean boolValueOf = Boolean.valueOf(this.quantized);
        return hashCode + boolValueOf.hashCode();
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the palette entries as decimal ints, for example [255, 0].
        return ValueHelpers.newBuilderWithBoolean("PaletteModel(palette=", Arrays.toString(this.palette), ", hasTransparency=", ", exactIndexes=", this.hasTransparency).append(this.exactIndexes).append(", quantized=").append(this.quantized).append(")").toString();
    }
}
