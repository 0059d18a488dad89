/*
 * Builds int tables indexed by enum ordinal for switch dispatch over ViewType, ViewMode and
 * ActionId, once during class initialization. Each table is sized to its enum's value count, so
 * any ordinal that is not written stays 0, which switch code reads as having no matching case.
 */
package app.viewer3;

import app.document3.ActionId;
import codec.ViewType;

/** Switch lookup tables that map enum ordinals to case labels. */
public abstract class ViewTypeMapping {
    public static final int[] $SwitchMap$codec$ViewType;
    public static final int[] $SwitchMap$viewer$ViewMode;

    static {
        int[] viewTypeCases = new int[ViewType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError stops only that entry. The literal
        // indices still need ViewType to have at least 19 constants; otherwise index 18 throws
        // ArrayIndexOutOfBoundsException and class initialization fails.
        try {
            viewTypeCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: the constant at ordinal 18 maps to case 2, while ordinal 1 has no entry and
            // stays 0.
            viewTypeCases[18] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[9] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[13] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[14] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[15] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[16] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[10] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[2] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypeCases[6] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$codec$ViewType = viewTypeCases;
        int[] viewModeCases = new int[ViewMode.values().length];
        try {
            viewModeCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewModeCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            viewModeCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Only ordinal 60 gets a label, case 1, so ActionId needs at least 61 constants for this
        // table to build.
        int[] actionIdCases = new int[ActionId.values().length];
        try {
            actionIdCases[60] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$viewer$ViewMode = actionIdCases;
    }
}
