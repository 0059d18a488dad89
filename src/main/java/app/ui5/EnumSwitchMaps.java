/*
 * Builds three lookup arrays in a static initializer, each sized by one enum's constant count, and
 * writes case number 1, 2, 3 and so on at index 0, 1, 2. The public field receives the array sized
 * by AppColorScope.
 */
package app.ui5;

import app.theme.AppColorScope;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui5$HomeSection;

    static {
        int[] sectionMap = new int[HomeSection.values().length];
        // Each store sits in its own try block that catches NoSuchFieldError, so one failed store
        // leaves that slot at 0 and the later stores still run.
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sectionMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sectionMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sectionMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        int[] viewModeMap = new int[HomeViewMode.values().length];
        try {
            viewModeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewModeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewModeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] colorScopeMap = new int[AppColorScope.values().length];
        try {
            colorScopeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            colorScopeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            colorScopeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$ui5$HomeSection = colorScopeMap;
    }
}
