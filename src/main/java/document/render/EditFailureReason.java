/*
 * Names the ways an edit attempt can fail.
 */
package document.render;

public enum EditFailureReason {
    DraftUnavailable,
    DraftTooLarge,
    CapturedEditsInvalid,
    TextOrParagraphFormattingRefused,
    RangeFormattingRefused,
    ResultTooLarge,
    SnapshotFailed
}
