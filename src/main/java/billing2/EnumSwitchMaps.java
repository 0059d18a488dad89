/*
 * Builds tables that map enum ordinals to 1-based case numbers for switches over six billing
 * enums. Each table is sized by its enum's constant count. Every slot is written at a literal
 * ordinal, so reordering enum constants changes which case each constant reaches.
 */
package billing2;

public abstract class EnumSwitchMaps {
    /**
     * Holds the RecoveryTrigger table, assigned right after that block: ordinals 0, 1 and 2 map to
     * cases 1, 2 and 3.
     */
    public static final int[] $SwitchMap$billing2$QueryOutcome;

    static {
        // Each index written is a fixed ordinal, so each enum must keep at least as many constants
        // as the highest index used for it.
        int[] queryOutcomes = new int[QueryOutcome.values().length];
        try {
            queryOutcomes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            queryOutcomes[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            queryOutcomes[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            queryOutcomes[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        int[] ownershipChecks = new int[OwnershipCheck.values().length];
        // OwnershipCheck numbers run in reverse: ordinal 2 becomes case 1, ordinal 1 case 2 and
        // ordinal 0 case 3.
        try {
            ownershipChecks[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ownershipChecks[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ownershipChecks[0] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        int[] purchaseOutcomes = new int[PurchaseOutcome.values().length];
        // PurchaseOutcome is not in ordinal order: ordinal 0 maps to 1, 2 to 2, 3 to 3 and 1 to 4,
        // so ordinal 1 is the last case.
        try {
            purchaseOutcomes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            purchaseOutcomes[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            purchaseOutcomes[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            purchaseOutcomes[1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        int[] recoveryTriggers = new int[RecoveryTrigger.values().length];
        try {
            recoveryTriggers[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            recoveryTriggers[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            recoveryTriggers[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$billing2$QueryOutcome = recoveryTriggers;
        // RecurringDelayMode has two cases, 1 and 2, for ordinals 0 and 1.
        int[] delayModes = new int[RecurringDelayMode.values().length];
        try {
            delayModes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            delayModes[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        int[] absenceResolutions = new int[AbsenceResolution.values().length];
        try {
            absenceResolutions[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            absenceResolutions[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            absenceResolutions[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            absenceResolutions[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        int[] flowActions = new int[ActiveFlowAction.values().length];
        try {
            flowActions[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            flowActions[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            flowActions[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            flowActions[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
