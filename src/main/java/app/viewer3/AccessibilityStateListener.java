/*
 * Keeps a Compose state in step with the accessibility state that an AccessibilityManager reports.
 */
package app.viewer3;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityManager manager;
    public final MutableState enabledState;

    public AccessibilityStateListener(AccessibilityManager accessibilitymanager, MutableState mutablestate) {
        this.manager = accessibilitymanager;
        this.enabledState = mutablestate;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        // The callback's flag is ignored and the value is read again from the manager through
        // ViewerHelpersKt.isAccessibilityEnabled.
        this.enabledState.setValue(ViewerHelpersKt.isAccessibilityEnabled(this.manager));
    }
}
