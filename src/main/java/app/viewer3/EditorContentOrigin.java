/*
 * Four constants, with ordinals 0 to 3 in declaration order.
 */
package app.viewer3;

public enum EditorContentOrigin {
    CurrentFile,
    LiveEditor,
    RecoveredDraft,
    EditedContentUnavailable
}
