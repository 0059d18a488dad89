/*
 * Builds an ordinal-to-case lookup for SevenWayChoice; each of its seven constants maps to its
 * ordinal plus one, and a slot left at 0 means no case matches. Each store sits in its own try
 * block so that a NoSuchFieldError affects only that entry.
 */
package app.viewer4;

import model.ThreeWayChoice;
import state.TwoWayChoice;

// Switch tables for the enums used in when-expressions; only the second table is kept.
public abstract class EnumSwitchMaps3 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from ThreeWayChoice.values(), which loads that enum during static
        // initialization.
        int[] iArr = new int[ThreeWayChoice.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Array length follows the enum's current constant count; with fewer than seven constants
        // a later store would be out of bounds.
        int[] iArr2 = new int[SevenWayChoice.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        // Published only once all seven entries are written.
        $EnumSwitchMapping$0 = iArr2;
        int[] iArr3 = new int[TwoWayChoice.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
