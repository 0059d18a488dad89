package biff;

/**
 * Reasons a workbook read can fail; the constants carry no extra data.
 */
public enum XlsReadError {
    NotCompoundFile,
    MissingWorkbookStream,
    UnsupportedBiffVersion,
    Encrypted,
    UnsupportedCodePage,
    UnsupportedFormulaStructure,
    UnsupportedRichSharedString
}
