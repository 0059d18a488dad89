/*
 * Thirteen reasons a sanitizing step can reject a file, from general read problems to PDF, MP3 and
 * archive cases.
 */
package app.document3;

public enum SanitizeError {
    EmptyOrUnavailable, UnsupportedType, Unreadable, SourceChanged, PdfEmpty, PdfTooLarge, PdfNotAPdf,
    PdfPasswordProtected, PdfNothingSurvived, Mp3Empty, Mp3TooLarge, Mp3NoCompleteFrames, ArchiveNothingSurvived
}
