package app.document2;

/**
 * Kinds of limit violation. Declaration order fixes each constant's ordinal.
 */
public enum LimitViolation {
    SOURCE_LIMIT,
    DECODED_LIMIT,
    SOURCE_CHANGED
}
