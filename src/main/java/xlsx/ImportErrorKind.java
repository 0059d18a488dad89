/*
 * Names nine import error kinds, covering invalid input and exceeded size limits.
 */
package xlsx;

public enum ImportErrorKind {
    IncompleteSource,
    InvalidSelection,
    InvalidSettings,
    TooManyCells,
    TooMuchText,
    TooManyColumns,
    TooManyPages,
    InvalidMeasurement,
    InvalidText
}
