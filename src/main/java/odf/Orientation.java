/*
 * Enum of the two layout directions, horizontal and vertical.
 */
package odf;

public enum Orientation {
    Horizontal,
    Vertical
}
