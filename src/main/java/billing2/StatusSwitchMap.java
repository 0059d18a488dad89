/*
 * Builds a static table once, at class load, from BillingStatus ordinal to a case number from 1 to
 * 12.
 */
package billing2;

// Maps BillingStatus ordinals to the case labels of a switch.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$billing2$BillingStatus;

    static {
        // There is one slot per BillingStatus constant, and slots not assigned below keep 0.
        // Indexes are fixed ordinals, so BillingStatus needs at least 17 constants, and reordering
        // it changes which constant gets which case.
        int[] mapping = new int[BillingStatus.values().length];
        try {
            mapping[13] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[10] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[15] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[14] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[16] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing2$BillingStatus = mapping;
    }
}
