/*
 * Lookup array indexed by DocxMode ordinal that gives ordinals 0 to 3 the case numbers 1, 2, 4 and
 * 3 for switch statements. Slots beyond those stay 0. Each store sits in its own try block, so one
 * missing constant does not stop the rest.
 */
package document.render;

import docx.model.DocxMode;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$docx$model$DocxMode;

    static {
        int[] ordinals = new int[DocxMode.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$docx$model$DocxMode = ordinals;
    }
}
