package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer-input handler that runs one GestureLoop with the captured flags, callbacks and press
 * state.
 */
public final class GestureHandler implements PointerInputEventHandler {
    public final HyperlinkOverlayController controller;
    public final DocumentEditor editor;
    public final boolean tapEnabled;
    public final boolean dragEnabled;
    public final ke.c_2 onTap;
    public final ke.c_2 onLongPress;
    public final boolean longPressEnabled;
    public final w2.v2_2 viewConfiguration;
    public final boolean horizontalEnabled;
    public final boolean verticalEnabled;
    public final f1.d1_2 pressState;

    public GestureHandler(f1.d1_2 pressState, ke.c_2 onTap, ke.c_2 onLongPress, DocumentEditor editor,
            HyperlinkOverlayController controller, w2.v2_2 viewConfiguration, boolean tapEnabled,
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
    public final Object invoke(p2.z_2 scope, zd.c_2 continuation) {
        f1.d1_2 pressState = this.pressState;
        HyperlinkOverlayController controller = this.controller;
        DocumentEditor editor = this.editor;
        boolean tapEnabled = this.tapEnabled;
        boolean dragEnabled = this.dragEnabled;
        ke.c_2 onTap = this.onTap;
        ke.c_2 onLongPress = this.onLongPress;
        boolean longPressEnabled = this.longPressEnabled;
        w2.v2_2 viewConfiguration = this.viewConfiguration;
        boolean horizontalEnabled = this.horizontalEnabled;
        boolean verticalEnabled = this.verticalEnabled;
        // GestureLoop takes pressState near the end, followed by a trailing null, unlike this
        // constructor. Several booleans are adjacent, so swapping two still compiles; keep the
        // argument order matched.
        GestureLoop loop = new GestureLoop(controller, editor, tapEnabled, dragEnabled, onTap, onLongPress,
                longPressEnabled, viewConfiguration, horizontalEnabled, verticalEnabled, pressState, null);
        // h1 may suspend. The COROUTINE_SUSPENDED marker is returned unchanged so the caller
        // resumes later; otherwise the unit value is returned.
        Object result = ((p2.p0_2) scope).h1(loop, continuation);
        if (result == ae.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return ud.o_2.a;
    }
}
