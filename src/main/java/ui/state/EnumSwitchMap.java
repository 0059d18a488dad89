/*
 * Builds a lookup table once, when the class loads, mapping enum ordinals to case numbers that
 * start at 1, with each slot written in its own guarded block.
 */
package ui.state;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$ui$state$TextAlign;

    static {
        int[] iArr = new int[TextAlign.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The array is sized by AlignmentMode's constant count, so ordinals 0, 1 and 2 map to 1, 2
        // and 3.
        int[] iArr2 = new int[AlignmentMode.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$ui$state$TextAlign = iArr2;
    }
}
