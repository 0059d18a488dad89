/*
 * Declares nine enum constants and nothing else, with no fields or methods.
 */
package xlsx;

public enum ConversionError {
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
