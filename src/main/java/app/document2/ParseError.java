/*
 * Reasons a parse can fail, from truncated or malformed input through unsupported features to
 * bound and pixel failures.
 */
package app.document2;

public enum ParseError {
    Truncated,
    InvalidHeader,
    InvalidSyntax,
    UnsupportedProfile,
    UnsupportedChroma,
    UnsupportedColour,
    UnsupportedExtension,
    Bound,
    Pixels;

    ParseError() {
    }
}
