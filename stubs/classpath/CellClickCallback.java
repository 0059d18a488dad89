package classpath;

import a2.FocusBridge;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Moves focus to the target of a focus requester; each name is one call site's way of asking.
 * FocusRequester.requestFocus is reached through the Kotlin bridge a2.FocusBridge.
 */
public final class CellClickCallback {
    private CellClickCallback() {
    }

    public static void invokeCallback(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void dispatch(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void b(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void notifyClick(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void clear(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void release(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void trigger(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void notifyChanged(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void requestFocus(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void reset(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void invoke(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void clearPending(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }

    public static void notifyClosed(FocusRequester focusRequester) {
        FocusBridge.requestFocus(focusRequester);
    }
}
