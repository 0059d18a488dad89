package biff;

/**
 * Non-fatal notices collected while reading; the constants carry no extra data.
 */
public enum XlsWarning {
    ValueFocusedPreview,
    FormulaValuesAreCached,
    UnsupportedFormattingOmitted,
    UnsupportedNumberFormat,
    DrawingObjectsOmitted,
    EmbeddedChartOmitted,
    CommentsOmitted,
    HyperlinksOmitted,
    NonWorksheetSheetsOmitted,
    FormulaStructureNotProven,
    NoncanonicalMetadataIgnored
}
