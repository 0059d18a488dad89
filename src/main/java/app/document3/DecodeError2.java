/*
 * Fixed set of reasons a decode can fail, from truncated input to pixel data.
 */
package app.document3;

public enum DecodeError2 {
    Truncated,
    InvalidHeader,
    InvalidSyntax,
    UnsupportedProfile,
    UnsupportedChroma,
    UnsupportedColour,
    UnsupportedExtension,
    Bound,
    Pixels
}
