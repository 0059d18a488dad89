/*
 * Enum with two constants, Fill and Line, and no fields or methods.
 */
package docx;

public enum ShapeStyleTarget {
    Fill,
    Line
}
