package pptx;

/** A structural table edit. */
public enum TableEditKind {
    /**
     * The constant order fixes ordinal() and the order of values(), so reordering changes both.
     */
    AddRow,
    DeleteRow,
    AddColumn,
    DeleteColumn;

    private TableEditKind() {}
}
