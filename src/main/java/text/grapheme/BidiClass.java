package text.grapheme;

/** Bidirectional class of a code point. */
public enum BidiClass {
    LeftToRight,
    RightToLeft,
    RightToLeftArabic,
    RightToLeftEmbedding,
    RightToLeftOverride,
    RightToLeftIsolate,
    /**
     * Catch-all for every other directionality, including left-to-right embeddings and overrides.
     */
    Other
}
