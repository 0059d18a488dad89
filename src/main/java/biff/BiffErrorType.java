/*
 * Kinds of parse failure reported for a BIFF workbook, from container and record framing down to
 * cells and formula results.
 */
package biff;

public enum BiffErrorType {
    CompoundContainer,
    TruncatedRecord,
    OversizedRecord,
    InvalidWorkbookGlobals,
    MissingWorkbookEof,
    InvalidSheetDirectory,
    InvalidWorksheet,
    InvalidCell,
    InvalidSharedStrings,
    InvalidFormulaResult;

    BiffErrorType() {}
}
