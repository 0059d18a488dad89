/*
 * Fifteen commands the viewer and editor can dispatch.
 */
package app.viewer3;

public enum ViewerCommand {
    Find,
    FindAction,
    CopyAll,
    CloseOverlay,
    FileInfo,
    Save,
    SaveAs,
    Print,
    ToggleFullscreen,
    EditorUndo,
    EditorRedo,
    EditorFind,
    EditorBold,
    EditorItalic,
    EditorUnderline
}
