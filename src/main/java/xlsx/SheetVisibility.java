package xlsx;

/**
 * Visibility state of a worksheet.
 */
public enum SheetVisibility {
    /**
     * Declaration order fixes ordinal values, so reordering changes anything that relies on them.
     */
    Visible,
    Hidden,
    VeryHidden;
}
