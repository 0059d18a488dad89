/*
 * Fills, once at class load, a table from ScriptedTextStyle ordinals to case numbers 1 to 3 and
 * keeps it in a public static field, so switch code can branch on those numbers.
 */
package app.viewer4;

public abstract class EnumSwitchMap {

    /**
     * Indexed by ordinal: ordinal 0 maps to 1, 1 to 2 and 2 to 3; a slot that is never set stays
     * 0.
     */
    public static final int[] $SwitchMap$app$viewer4$ScriptedTextStyle;

    static {
        final int[] array = new int[ScriptedTextStyle.values().length];
        // Each store sits in its own try, so a NoSuchFieldError on one entry leaves the others
        // filled.
        try {
            array[0] = 1;
        } catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            array[1] = 2;
        } catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            array[2] = 3;
        } catch (final NoSuchFieldError noSuchFieldError3) {}
        $SwitchMap$app$viewer4$ScriptedTextStyle = array;
        final int[] array2 = new int[TextStyleMode.values().length];
        try {
            array2[0] = 1;
        } catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            array2[1] = 2;
        } catch (final NoSuchFieldError noSuchFieldError5) {}
        final int[] array3 = new int[TextStyleKind.values().length];
        try {
            array3[0] = 1;
        } catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            array3[1] = 2;
        } catch (final NoSuchFieldError noSuchFieldError7) {}
    }
}
