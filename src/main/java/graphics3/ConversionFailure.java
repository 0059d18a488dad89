/*
 * Five kinds of conversion failure; their declaration order fixes each constant's ordinal.
 */
package graphics3;

public enum ConversionFailure {
    UnsupportedMediaType,
    MissingAsset,
    SourceTooLarge,
    BudgetExceeded,
    ConversionUnavailable
}
