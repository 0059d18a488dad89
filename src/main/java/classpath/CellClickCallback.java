package classpath;

import androidx.compose.ui.focus.FocusRequester;

/**
 * Moves focus to the target of a focus requester; each name is one call site's way of asking.
 */
public final class CellClickCallback {
    private CellClickCallback() {
    }

    public static void invokeCallback(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void dispatch(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void b(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void notifyClick(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void clear(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void release(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void trigger(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void notifyChanged(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void requestFocus(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void reset(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void invoke(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void clearPending(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void notifyClosed(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }
}
