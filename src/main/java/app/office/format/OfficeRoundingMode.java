/*
 * Rounding choices that OfficeDecimal maps to java.math.RoundingMode.
 */
package app.office.format;

public enum OfficeRoundingMode {
    Up,
    Down,
    Ceiling,
    Floor,
    HalfUp,
    Unnecessary;

    OfficeRoundingMode() {
    }
}
