/*
 * RecordStream and RecordView raise OversizedRecord and TruncatedRecord through ReadFailure2.
 */
package biff;

/** Kinds of BIFF8 parse failure. */
public enum ErrorKind {
    CompoundContainer,
    TruncatedRecord,
    OversizedRecord,
    InvalidWorkbookGlobals,
    MissingWorkbookEof,
    InvalidSheetDirectory,
    InvalidWorksheet,
    InvalidCell,
    InvalidSharedStrings,
    InvalidFormulaResult
}
