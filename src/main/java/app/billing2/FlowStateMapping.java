/*
 * At class load, builds a table that maps a ProFlowState ordinal to a small case number, which
 * switch statements over the enum can read through switchMap.
 */
package app.billing2;

/** Switch case indices for {@link ProFlowState}, indexed by ordinal. */
public abstract class FlowStateMapping {
    public static final int[] switchMap;

    static {
        // One slot per ProFlowState constant; the twelve listed ordinals get case numbers 1
        // through 12 and every other slot stays 0.
        int[] map = new int[ProFlowState.values().length];
        try {
            // For example ordinal 13 maps to case 1, and ordinal 4, set last, maps to case 12.
            map[13] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[15] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[14] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[16] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 12;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
