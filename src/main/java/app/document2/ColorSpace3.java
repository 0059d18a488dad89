/*
 * Colour-space tag for an image: Display P3, sRGB, or any other.
 */
package app.document2;

public enum ColorSpace3 {
    DisplayP3,
    Srgb,
    Other
}
