/*
 * Unchecked exception carrying a FailureKind, whose message is a fixed user-facing sentence chosen
 * from the kind.
 */
package dataset;

import app.vector.ContextException;

public final class StatisticsFormatException extends IllegalArgumentException {
    public final FailureKind kind;

    public StatisticsFormatException(FailureKind kind) {
        super(messageFor(kind));
        this.kind = kind;
    }

    private static String messageFor(FailureKind kind) {
        // Ordinals 0, 1 and 2 are Invalid, Unsupported and Limit. Reordering FailureKind would
        // attach the wrong message.
        switch (kind.ordinal()) {
            case 0 -> {
                return "This statistics file is damaged or incomplete.";
            }
            case 1 -> {
                return "This statistics file uses an unsupported layout or encoding of data.";
            }
            case 2 -> {
                return "This statistics file exceeds the safe reading limits.";
            }
            // No FailureKind constant reaches this branch, since the enum has exactly three
            // constants.
            default -> throw new ContextException(0);
        }
    }
}
