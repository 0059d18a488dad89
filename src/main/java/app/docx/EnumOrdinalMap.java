/*
 * Builds a static lookup from SuggestionSelectionDirection ordinals to switch case numbers 1 to 4,
 * with the array sized to the enum's value count and every unset slot left at 0.
 */
package app.docx;

import app.editing.SuggestionSelectionDirection;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$app$editing$SuggestionSelectionDirection;

    // Maps enum ordinals to the case labels used by switch statements.
    static {
        // Ordinals 0 and 1 map to cases 1 and 2, but ordinals 2 and 3 are crossed: ordinal 3 maps
        // to case 3 and ordinal 2 maps to case 4.
        int[] iArr = new int[SuggestionSelectionDirection.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$editing$SuggestionSelectionDirection = iArr;
    }
}
