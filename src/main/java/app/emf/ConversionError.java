/*
 * Enumerates the kinds of failure a conversion can report.
 */
package app.emf;

public enum ConversionError {
    UnsupportedMediaType,
    MissingAsset,
    SourceTooLarge,
    BudgetExceeded,
    ConversionUnavailable
}
