/*
 * Reasons an import can fail, grouped into general, PDF, MP3 and archive cases.
 */
package app.document2;

public enum ImportFailure {
    EmptyOrUnavailable,
    UnsupportedType,
    Unreadable,
    SourceChanged,
    PdfEmpty,
    PdfTooLarge,
    PdfNotAPdf,
    PdfPasswordProtected,
    PdfNothingSurvived,
    Mp3Empty,
    Mp3TooLarge,
    Mp3NoCompleteFrames,
    ArchiveNothingSurvived
}
