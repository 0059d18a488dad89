/*
 * Lists fifteen editor commands as bare enum constants with no fields or behavior.
 */
package app.viewer3;

public enum  EditorAction {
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
    EditorUnderline;

}
