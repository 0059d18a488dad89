package docx.model;

/**
 * Kinds of tracked revision; the order fixes each constant's ordinal.
 */
public enum RevisionType {
    Insertion,
    Deletion,
    Move,
    Formatting,
    Structural;

}
