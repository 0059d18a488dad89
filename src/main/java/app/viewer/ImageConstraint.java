/*
 * Four constants, Budget, Dimensions, TooShort and Frame, with no fields or methods.
 */
package app.viewer;

public enum ImageConstraint {
    Budget,
    Dimensions,
    TooShort,
    Frame
}
