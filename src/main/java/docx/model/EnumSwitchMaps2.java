/*
 * Builds a static lookup table from BorderAxis ordinals to small case numbers, filled once when
 * the class initialises.
 */
package docx.model;

public abstract class EnumSwitchMaps2 {

    public static final int[] $SwitchMap$docx$model$BorderAxis;

    static {
        // Slots that are not assigned keep 0. Here ordinal 1 maps to 1 and ordinal 0 maps to 2,
        // indexed by position rather than by constant.
        int[] axisMapping = new int[BorderAxis.values().length];
        try {
            axisMapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            axisMapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after both slots are written.
        $SwitchMap$docx$model$BorderAxis = axisMapping;
        int[] sideMapping = new int[BorderSide.values().length];
        try {
            sideMapping[BorderSide.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sideMapping[BorderSide.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sideMapping[BorderSide.Bottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sideMapping[BorderSide.Left.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
