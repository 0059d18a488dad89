/*
 * Font container kinds, plus outcomes for input too short or unrecognised.
 */
package app.document2;

public enum FontFormat {
    TooShort,
    Sfnt,
    Woff1,
    Woff2,
    Unknown
}
