/*
 * Lookup table from DocumentResult position to a case number for switch statements. Positions 0,
 * 5, 8 and 17 map to 1 through 4, and every other position stays 0. Each write sits in its own try
 * that catches NoSuchFieldError, so one failing entry does not stop the rest.
 */
package app.billing2;

import app.document3.DocumentResult;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$app$document3$DocumentResult;

    static {
        int[] map = new int[DocumentResult.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[17] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$document3$DocumentResult = map;
    }
}
