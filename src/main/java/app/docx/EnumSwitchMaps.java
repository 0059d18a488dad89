/*
 * Builds lookup tables from enum ordinal to a switch case number. Each table is sized by the
 * enum's values(), and each listed ordinal gets a number counting up from 1. Any ordinal that is
 * not filled stays 0.
 */
package app.docx;

import docx2.DrawingChoice;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$docx$DocxChoice;
    public static final int[] $SwitchMap$docx2$DrawingChoice;

    static {
        int[] choices = new int[DocxChoice.values().length];
        try {
            // Numbering starts at 1 so that 0 can stay the value for an unmapped ordinal, and a
            // switch on such an ordinal falls through to its default.
            choices[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            choices[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            choices[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$docx$DocxChoice = choices;
        int[] drawingChoices = new int[DrawingChoice.values().length];
        try {
            drawingChoices[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            drawingChoices[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$docx2$DrawingChoice = drawingChoices;
    }
}
