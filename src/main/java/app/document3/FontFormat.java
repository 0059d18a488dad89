package app.document3;

/**
 * Font container formats, plus TooShort for input too small to tell and Unknown for anything else.
 */
public enum FontFormat {
    /**
     * Declaration order fixes ordinal() and compareTo, so reordering the constants changes both.
     */
    TooShort, Sfnt, Woff1, Woff2, Unknown
}
