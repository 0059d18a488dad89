/*
 * Maps ItemKind ordinals to switch case numbers: ordinal 7 maps to 1, ordinal 18 to 2, and every
 * other ordinal stays 0.
 */
package app.document2;

public abstract class ItemKindOrdinalMap {
    public static final int[] $SwitchMap$app$document2$ItemKind;

    static {
        int[] iArr = new int[ItemKind.values().length];
        try {
            iArr[7] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[18] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$document2$ItemKind = iArr;
    }
}
