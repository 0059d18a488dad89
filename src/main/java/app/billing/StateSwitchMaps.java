/*
 * Builds, once at class load, int lookup arrays sized by the value counts of two enums. Each
 * written slot holds a 1-based case number, and every unwritten slot stays 0.
 */
package app.billing;

import billing2.SwitchMode;

import prefs.MinMaxParentalInfo;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$prefs$MinMaxParentalInfo;

    static {
        int[] stateMap = new int[MinMaxParentalInfo.values().length];
        try { stateMap[0] = 1; } catch (NoSuchFieldError e) {}
        try { stateMap[5] = 2; } catch (NoSuchFieldError e) {}
        try { stateMap[6] = 3; } catch (NoSuchFieldError e) {}
        try { stateMap[1] = 4; } catch (NoSuchFieldError e) {}
        try { stateMap[2] = 5; } catch (NoSuchFieldError e) {}
        try { stateMap[3] = 6; } catch (NoSuchFieldError e) {}
        try { stateMap[4] = 7; } catch (NoSuchFieldError e) {}
        try { stateMap[7] = 8; } catch (NoSuchFieldError e) {}
        try { stateMap[8] = 9; } catch (NoSuchFieldError e) {}
        try { stateMap[9] = 10; } catch (NoSuchFieldError e) {}
        int[] modeMap = new int[SwitchMode.values().length];
        try { modeMap[0] = 1; } catch (NoSuchFieldError e) {}
        try { modeMap[1] = 2; } catch (NoSuchFieldError e) {}
        // The public field receives the array sized by SwitchMode, whose slots 0 and 1 hold 1 and
        // 2.
        $SwitchMap$prefs$MinMaxParentalInfo = modeMap;
    }
}
