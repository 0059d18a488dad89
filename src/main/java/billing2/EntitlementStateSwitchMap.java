/*
 * Lookup table from EntitlementState ordinal to a case number from 1 to 5, filled once when the
 * class loads.
 */
package billing2;

public abstract class EntitlementStateSwitchMap {
    public static final int[] $SwitchMap$billing2$EntitlementState;

    static {
        // Sized by the enum's value count, so any entry not assigned below stays 0.
        int[] map = new int[EntitlementState.values().length];
        try {
            // Ordinals follow declaration order: Suspended 1, PurchasedButUnverified 2, Pending 3
            // and Absent 4 map to themselves, and VerifiedActive at 0 maps to 5.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing2$EntitlementState = map;
    }
}
