/*
 * Switch table over ProFlowState positions: Connecting (13), CheckingPurchases (9) and
 * Reconnecting (7) map to cases 1, 2 and 3, and all others stay 0.
 */
package app.billing2;

public abstract class StateSwitchMap2 {
    public static final int[] $SwitchMap$app$billing2$ProFlowState;

    static {
        int[] map = new int[ProFlowState.values().length];
        try {
            map[13] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing2$ProFlowState = map;
    }
}
