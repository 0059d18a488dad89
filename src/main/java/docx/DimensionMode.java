/*
 * Names two dimension modes, FIXED then POSITIVE, in ordinal order.
 */
package docx;

public enum DimensionMode {
    FIXED,
    POSITIVE
}
