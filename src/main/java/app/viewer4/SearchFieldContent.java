/*
 * One lambda type with two behaviours, picked by the constructor. Mode 0 composes a button whose
 * click runs a remembered CellSpan built from content, textState and focusState. Mode 1 handles a
 * pointer change by passing its position and the three stored values to
 * PageGestureHandler.applyScrollDelta. The fields play different roles in each mode.
 */
package app.viewer4;

public final class SearchFieldContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.runtime.MutableState textState;

    public final kotlin.jvm.functions.Function2 content;

    public final androidx.compose.runtime.MutableState focusState;

    public final int mode;

    /**
     * Sets mode 1 and stores the onPressed argument in content. Its argument order differs from
     * the other constructor, which sets mode 0.
     */
    public SearchFieldContent(androidx.compose.runtime.MutableState textState, kotlin.jvm.functions.Function2 onPressed, androidx.compose.runtime.MutableState focusState) {
        this.mode = 1;
        this.content = onPressed;
        this.textState = textState;
        this.focusState = focusState;
    }

    public SearchFieldContent(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState focusState) {
        this.mode = 0;
        this.content = content;
        this.textState = textState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean enabled = true;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.runtime.MutableState textState = this.textState;
                    // textState must hold a non-null String. An empty string disables the button,
                    // and any length above zero enables it.
                    if (((String) textState.getValue()).length() <= 0) {
                        enabled = false;
                    }
                    kotlin.jvm.functions.Function2 content = this.content;
                    // The click action is rebuilt when content or textState changes. focusState is
                    // captured but not compared, so a new focusState alone keeps the old action.
                    boolean changed = composer.changed(content) | composer.changed(textState);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == f1.m_2.a) {
                        onClick = new CellSpan(content, textState, this.focusState, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null, BookReaderKt.lambdaI, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Any mode other than 0 lands here. obj must be a PointerInputChange and obj2 is
            // ignored; the change is consumed after the delta is applied.
            default: {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                long position = compose.ui.input.ChangeBridge.position(change);
                PageGestureHandler.applyScrollDelta(this.textState, this.content, this.focusState, position);
                change.consume();
                return kd.o_2.a;
            }
        }
    }
}
