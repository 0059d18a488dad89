/*
 * Holds an int palette, a transparency flag, an exactIndexes map stored as Object, and a quantized
 * flag, with field-wise equals, hashCode and toString.
 */
package app.document2;

import java.util.Arrays;
import java.util.Map;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PaletteModel {
    /**
     * Declared as Object even though the constructor only accepts a Map; equals and hashCode rely
     * on the map's own methods.
     */
    public final Object exactIndexes;
    public final boolean hasTransparency;
    public final int[] palette;
    public final boolean quantized;

    public PaletteModel(int[] iArr, boolean z, Map map, boolean z2) {
        this.palette = iArr;
        this.hasTransparency = z;
        this.exactIndexes = map;
        this.quantized = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaletteModel) {
                PaletteModel paletteModel = (PaletteModel) obj;
                if (this.palette.equals(paletteModel.palette) && this.hasTransparency == paletteModel.hasTransparency && this.exactIndexes.equals(paletteModel.exactIndexes) && this.quantized == paletteModel.quantized) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the palette contents with Arrays.hashCode, then folds in the transparency flag
        // and exactIndexes through helpers that use multiplier 31, and adds the quantized flag's
        // hash last without a multiplier.
        return Boolean.hashCode(this.quantized) + BuilderAppender.combineHash(HashCombiner.combineBoolean(Arrays.hashCode(this.palette) * 31, 31, this.hasTransparency), 31, this.exactIndexes);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaletteModel(palette=");
        // Arrays.toString prints the palette entries rather than the array's identity.
        sb.append(Arrays.toString(this.palette));
        sb.append(", hasTransparency=");
        sb.append(this.hasTransparency);
        sb.append(", exactIndexes=");
        sb.append(this.exactIndexes);
        sb.append(", quantized=");
        sb.append(this.quantized);
        sb.append(")");
        return sb.toString();
    }
}
