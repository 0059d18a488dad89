package app.document2;

/**
 * Thrown when a MOBI dictionary exceeds its decoding budget.
 */
public final class MobiBudgetException extends IllegalArgumentException {

    /**
     * Carries a fixed message. As an IllegalArgumentException it is unchecked.
     */
    public MobiBudgetException() {
        super("The MOBI dictionary exceeds its decoding budget.");
    }
}
