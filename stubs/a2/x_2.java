package a2;

import androidx.compose.ui.focus.FocusRequester;

/** FocusRequester helpers under a shrunk name. */
public final class x_2 {
    private x_2() {
    }

    public static void b(FocusRequester requester) {
        FocusBridge.requestFocus(requester);
    }
}
