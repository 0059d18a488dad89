/*
 * Declares the six callbacks a pointer gesture reports: a start with a position and adjustment,
 * moves, and several ways of ending.
 */
package app.ui3;

/**
 * Callbacks for a pointer gesture.
 */
public interface GestureCallbacks {
    void onStart(long position, androidx.compose.foundation.text.selection.SelectionAdjustment pointerEvent);

    void onMove(long position);

    void onFinish();

    void onCancel();

    void onEnd();

    void onReset();
}
