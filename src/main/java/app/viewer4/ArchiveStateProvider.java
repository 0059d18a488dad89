/*
 * Supplies a Compose visual transformation that prefers an annotated string held in shared mutable
 * state, falls back to one made from the incoming text, and hands the chosen string with the mode
 * to ChmContents.wrapState.
 */
package app.viewer4;

public final class ArchiveStateProvider implements androidx.compose.ui.text.input.VisualTransformation {
    public final int mode;
    public final androidx.compose.runtime.MutableState stateHolder;

    public ArchiveStateProvider(int mode, androidx.compose.runtime.MutableState stateHolder) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString incoming) {
        androidx.compose.ui.text.AnnotatedString annotatedString2 = (androidx.compose.ui.text.AnnotatedString) this.stateHolder.getValue();
        // The stored string is kept only when ae.l_2.c accepts its text paired with the incoming
        // text.
        if (!ae.l_2.c(annotatedString2.getText(), incoming.getText())) {
            annotatedString2 = null;
        }
        if (annotatedString2 == null) {
            // Only the incoming plain text is passed on, so any annotations on the incoming string
            // are not carried over.
            annotatedString2 = g3.AnnotatedStrings.create(incoming.getText());
        }
        return ChmContents.wrapState(annotatedString2, this.mode);
    }
}
