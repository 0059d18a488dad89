package app.document2;

/** Category of a parser failure. */
public enum ParseSnapshotAction {
    /**
     * Values follow declaration order, so reordering changes ordinal() and compareTo results.
     */
    Password,
    Unsupported,
    Malformed,
    Limit
}
