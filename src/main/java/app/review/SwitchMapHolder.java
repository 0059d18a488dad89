/*
 * Lookup table from ProPlan ordinal to a switch case number: ordinal 1 maps to 1, 2 to 2, 0 to 3,
 * and any other ordinal to 0.
 */
package app.review;

import billing2.ProPlan;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$billing2$ProPlan;

    static {
        int[] ordinals = new int[ProPlan.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing2$ProPlan = ordinals;
    }
}
