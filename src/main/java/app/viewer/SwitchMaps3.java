/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number, with 0
 * meaning the constant has no case of its own.
 */
package app.viewer;

import display.ContentType;
import display.DisplayMode;
import docx.model.ElementKind;

public abstract class SwitchMaps3 {
    public static final int[] $SwitchMap$docx$model$ElementKind;
    public static final int[] $SwitchMap$display$ContentType;

    static {
        int[] iArr = new int[ElementKind.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError on one entry does not stop the
        // rest of the table from filling.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] iArr2 = new int[DisplayMode.values().length];
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$docx$model$ElementKind = iArr2;
        // Sized from values(), so every ordinal has a slot.
        int[] iArr3 = new int[ContentType.values().length];
        try {
            iArr3[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$display$ContentType = iArr3;
    }
}
