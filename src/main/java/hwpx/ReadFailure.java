/*
 * Reasons a document could not be read, each with a user-facing message that inserts a short type
 * label.
 */
package hwpx;

import concat.StringConcat;
import errors.IllegalStateError;

public enum ReadFailure {
    Protected,
    Empty,
    CompressedText,
    Unsupported;

    public final String message(String shortType) {
        // Branches on ordinal, so reordering the constants changes which message each one gets.
        int kind = ordinal();
        if (kind == 0) {
            return StringConcat.concat("This ", shortType, " document is protected. Save an unlocked copy in the original app.");
        }
        if (kind == 1) {
            return StringConcat.concat("This ", shortType, " document has no readable text.");
        }
        if (kind == 2) {
            return StringConcat.concat("The compressed text in this ", shortType, " document could not be read.");
        }
        if (kind == 3) {
            return StringConcat.concat("This ", shortType, " document could not be read safely. It may be damaged or unsupported.");
        }
        // Reached only if a constant is added without a message.
        throw new IllegalStateError(0);
    }
}
