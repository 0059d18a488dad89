package billing2;

/**
 * The document families the app recognizes.
 */
public enum DocumentType {
    /**
     * Ordinals follow declaration order; reordering changes any stored or compared ordinal values.
     */
    Word,
    Sheets,
    Slides,
    Pdf,
    Video,
    Other;

    DocumentType() {
    }
}
