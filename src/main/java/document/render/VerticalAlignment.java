/*
 * Three constants, Top, Center and Bottom, with no fields or methods.
 */
package document.render;

public enum VerticalAlignment {
    Top,
    Center,
    Bottom
}
