/*
 * Six edit states, from None through EditSource, in declaration order.
 */
package app.viewer3;

public enum EditMode {
    None,
    Checking,
    Edit,
    EditPngCopy,
    ViewOnly,
    EditSource
}
