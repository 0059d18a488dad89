/*
 * Pointer-input handler that, on each invocation for a pointer input scope, builds a fresh
 * GestureLoop from its stored settings and runs it inside awaitPointerEventScope. The constructor
 * fixes the controller, editor, callbacks, keyboard controller, enable flags and press state, and
 * every loop receives them unchanged. The return value reports whether the call suspended or
 * finished.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureHandler implements PointerInputEventHandler {
    public final HyperlinkOverlayController controller;
    public final DocumentEditor editor;
    public final boolean tapEnabled;
    public final boolean dragEnabled;
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final boolean longPressEnabled;
    /**
     * Typed as SoftwareKeyboardController and handed unchanged to each GestureLoop.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController viewConfiguration;
    public final boolean horizontalEnabled;
    public final boolean verticalEnabled;
    public final androidx.compose.runtime.MutableState pressState;

    /**
     * pressState comes first here but last in the GestureLoop arguments, and the field order
     * differs from both, so callers must follow this parameter order exactly.
     */
    public GestureHandler(androidx.compose.runtime.MutableState pressState, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function1 onLongPress, DocumentEditor editor,
            HyperlinkOverlayController controller, androidx.compose.ui.platform.SoftwareKeyboardController viewConfiguration, boolean tapEnabled,
            boolean dragEnabled, boolean longPressEnabled, boolean horizontalEnabled, boolean verticalEnabled) {
        this.controller = controller;
        this.editor = editor;
        this.tapEnabled = tapEnabled;
        this.dragEnabled = dragEnabled;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.longPressEnabled = longPressEnabled;
        this.viewConfiguration = viewConfiguration;
        this.horizontalEnabled = horizontalEnabled;
        this.verticalEnabled = verticalEnabled;
        this.pressState = pressState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState pressState = this.pressState;
        HyperlinkOverlayController controller = this.controller;
        DocumentEditor editor = this.editor;
        boolean tapEnabled = this.tapEnabled;
        boolean dragEnabled = this.dragEnabled;
        kotlin.jvm.functions.Function1 onTap = this.onTap;
        kotlin.jvm.functions.Function1 onLongPress = this.onLongPress;
        boolean longPressEnabled = this.longPressEnabled;
        androidx.compose.ui.platform.SoftwareKeyboardController viewConfiguration = this.viewConfiguration;
        boolean horizontalEnabled = this.horizontalEnabled;
        boolean verticalEnabled = this.verticalEnabled;
        // A new GestureLoop is built on every invocation, so each awaitPointerEventScope run works
        // with its own loop object.
        GestureLoop loop = new GestureLoop(controller, editor, tapEnabled, dragEnabled, onTap, onLongPress,
                longPressEnabled, viewConfiguration, horizontalEnabled, verticalEnabled, pressState, null);
        Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(loop, continuation);
        // When the loop suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // coroutine machinery can resume this call later; any other result means the call has
        // completed.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ud.o_2.a;
    }
}
