/*
 * Builds a table once, at class load, that turns a Choice ordinal into a switch case label.
 */
package app.billing.upsell;

import app.billing2.Choice;

public abstract class SwitchMapHolder {
    // Maps enum ordinals to the case labels of switches over Choice.
    public static final int[] $SwitchMap$app$billing2$Choice;

    static {
        // Ordinals 1, 2 and 0 map to labels 1, 2 and 3; any further ordinals stay 0.
        int[] switchMap = new int[Choice.values().length];
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing2$Choice = switchMap;
    }
}
