/*
 * Serves as a Compose drawWithContent callback that draws the node's content and then, on every
 * draw pass, may set a shared boolean state to true. The editor state, expected rows and the two
 * mutable states are captured at construction and re-read on each call, so the check follows their
 * current values. This class only ever writes true to flagState and never clears it.
 */
package app.viewer4;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawWithContentAction implements Function1 {
    public final int variant;
    public final boolean enabled;
    public final CsvEditorState editorState;
    public final List expectedRows;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState flagState;

    public DrawWithContentAction(boolean enabled, CsvEditorState editorState, List expectedRows, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState flagState, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.editorState = editorState;
        this.expectedRows = expectedRows;
        this.messageState = messageState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object contentDrawScope) {
        // Variant 0 and every other value run the same steps.
        switch (this.variant) {
            case 0:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) contentDrawScope;
                Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
                // Content is drawn before the check, so the check never changes what appears on
                // screen.
                drawWithContent.drawContent();
                // All four conditions must hold. Intrinsics.areEqual is null-safe equality, so if
                // both lists are null they count as equal, while a null list against a non-null
                // one does not.
                if (this.enabled && this.editorState.isSaving() && ((String) this.messageState.getValue()) == null && Intrinsics.areEqual((List) this.editorState.errorMessage.getValue(), this.expectedRows)) {
                    this.flagState.setValue(Boolean.TRUE);
                }
                // Unit is returned because the Kotlin function type expects no meaningful result.
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent2 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) contentDrawScope;
                Intrinsics.checkNotNullParameter(drawWithContent2, "$this$drawWithContent");
                drawWithContent2.drawContent();
                if (this.enabled && this.editorState.isSaving() && ((String) this.messageState.getValue()) == null && Intrinsics.areEqual((List) this.editorState.errorMessage.getValue(), this.expectedRows)) {
                    this.flagState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
