/*
 * Three operation kinds, with ordinals in declaration order, starting at Conversion.
 */
package app.viewer4;

public enum OperationType {
    Conversion,
    BoundedHomeCopy,
    Compression
}
