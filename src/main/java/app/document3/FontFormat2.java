package app.document3;

/**
 * The recognized font source formats.
 */
public enum FontFormat2 {
    /**
     * Declaration order fixes ordinal(), so reordering changes ordinals and comparisons.
     */
    TrueType,
    OpenType,
    Cff,
    Type1;
    
    private FontFormat2() {
    }
}
