/*
 * Reasons a document edit can fail, from unavailable drafts to snapshots.
 */
package app.docx;

public enum EditFailure {
    DraftUnavailable,
    DraftTooLarge,
    CapturedEditsInvalid,
    TextOrParagraphFormattingRefused,
    RangeFormattingRefused,
    ResultTooLarge,
    SnapshotFailed
}
