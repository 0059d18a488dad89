/*
 * Names a color space: Display P3, sRGB, or any other.
 */
package app.document3;

public enum ColorSpace2 {
  DisplayP3,
  Srgb,
  Other
}
