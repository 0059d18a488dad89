package app.viewer3;

/**
 * Origin of the edited content. Reordering the constants changes their ordinals.
 */
public enum EditSource {
    CurrentFile,
    LiveEditor,
    RecoveredDraft,
    EditedContentUnavailable;

}
