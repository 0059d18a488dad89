/*
 * Lookup table from ErrorKind ordinals to switch case numbers, filled once when the class loads.
 * Ordinals 2, 0 and 1 map to cases 1, 2 and 3, and any slot not listed stays 0.
 */
package app.viewer3;

import content.ErrorKind;

// Switch table mapping ErrorKind ordinals to case indices.
public abstract class ErrorKindMapping {
    public static final int[] $SwitchMap$content$ErrorKind;

    static {
        int[] map = new int[ErrorKind.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$content$ErrorKind = map;
    }
}
