/*
 * Three image-dimension failure cases: invalid size, overlong side, too many pixels.
 */
package app.viewer4;

public enum ImageDimensionError {
    MissingOrNonPositiveDimensions,
    SideTooLong,
    TooManyPixels,
}
