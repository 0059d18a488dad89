/*
 * Three reasons image dimensions can be rejected, in declared order.
 */
package app.viewer;

public enum ImageSizeError {
    MissingOrNonPositiveDimensions,
    SideTooLong,
    TooManyPixels;

    ImageSizeError() {
    }
}
