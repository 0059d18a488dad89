/*
 * Declares two measure modes, Authored and Measured, with no behavior.
 */
package docx;

public enum MeasureMode {
    Authored, Measured
}
