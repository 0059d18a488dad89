/*
 * Builds a lookup table once, at class load, so that a switch over JobType can branch on small
 * consecutive labels instead of on ordinals.
 */
package app.viewer4;

import codec.JobType;

public abstract class JobTypeIndexMap {
    // Maps JobType ordinals to the case labels of switch statements over JobType.
    public static final int[] $SwitchMap$codec$JobType;

    static {
        // Sized by the number of JobType values; any ordinal not assigned below stays 0, which
        // lands in the switch's default branch. Index 64 is written, so JobType must have at least
        // 65 values.
        int[] map = new int[JobType.values().length];
        try {
            // Ordinals 11 to 19 get labels 1 to 9, ordinals 28 to 30 get 10 to 12, and ordinal 64
            // gets 13.
            map[11] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[13] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[14] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[15] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[16] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[17] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[18] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[19] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[28] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[29] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[30] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[64] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // From here the labels do not follow ordinal order: 25 and 26 get 14 and 15, 23 and 24
            // get 16 and 17, and 27 gets 18.
            map[25] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[26] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[23] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[24] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[27] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is filled in.
        $SwitchMap$codec$JobType = map;
    }
}
