/*
 * Builds ordinal-to-case tables for enum switches: each table is sized to its enum's
 * values().length, listed ordinals get case numbers from 1, and unlisted ordinals stay 0. The
 * indices are fixed numbers, so each enum must have more constants than the highest index written,
 * for example at least four for PurchaseUpdateKind and ContinuationStep.
 */
package app.billing2;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$billing2$PurchaseUpdateKind;

    // Only the plan mapping is stored; the other mappings are built and dropped.
    static {
        int[] updateKinds = new int[PurchaseUpdateKind.values().length];
        try {
            updateKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            updateKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] detailsResults = new int[ProductDetailsResult.values().length];
        try {
            // This table runs in reverse: ordinal 2 maps to case 1, ordinal 1 to 2, and ordinal 0
            // to 3.
            detailsResults[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            detailsResults[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            detailsResults[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] recordStates = new int[PurchaseRecordState.values().length];
        try {
            recordStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recordStates[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recordStates[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            recordStates[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Case number is ordinal + 1 here: ordinal 0 gives 1 and ordinal 2 gives 3, and any later
        // constant stays 0.
        int[] plans = new int[CellContentLambda.values().length];
        try {
            plans[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            plans[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            plans[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing2$PurchaseUpdateKind = plans;
        // Two entries only, so this enum needs at least two constants.
        int[] sources = new int[PurchaseSource.values().length];
        try {
            sources[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sources[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] decisions = new int[ContinuationDecision.values().length];
        try {
            decisions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            decisions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            decisions[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            decisions[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] continuationSteps = new int[ContinuationStep.values().length];
        try {
            continuationSteps[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            continuationSteps[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            continuationSteps[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            continuationSteps[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
