/*
 * Three vertical placements, Top, Middle and Bottom, in declaration order.
 */
package xlsx;

public enum VerticalAlignment {
    Top,
    Middle,
    Bottom
}
