/*
 * Switch table over ProFlowState positions: ProUnavailable (11), LoadFailed (12) and StartFailed
 * (14) map to cases 1, 2 and 3, and all others stay 0.
 */
package app.billing2;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$billing2$ProFlowState;

    static {
        int[] map = new int[ProFlowState.values().length];
        try {
            map[11] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[14] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing2$ProFlowState = map;
    }
}
