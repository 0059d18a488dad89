/*
 * Declares three constants, Conversion, BoundedHomeCopy and Compression, with no fields or
 * methods.
 */
package app.viewer;

public enum ConversionMode {
    Conversion,
    BoundedHomeCopy,
    Compression
}
