package app.document3;

/*
 * Semantic text attributes.
 */
public enum TextStyle {
    /**
     * Ordinals follow declaration order, so reordering changes stored ordinal values.
     */
    NORMAL,
    ITALIC,
    BOLD,
    MONOSPACE
}
