/*
 * Keeps a Compose state in step with accessibility: whenever the AccessibilityManager reports a
 * change, the listener ignores the reported flag. Instead it asks ViewerSupport again with the
 * stored manager and writes that answer into enabledState.
 */
package app.viewer3;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;

public final class AccessibilityEnabledListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityManager manager;
    public final MutableState enabledState;

    public AccessibilityEnabledListener(AccessibilityManager accessibilityManager, MutableState enabledState) {
        this.manager = accessibilityManager;
        this.enabledState = enabledState;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        Boolean do$default = ViewerSupport.isAnyAccessibilityServiceEnabled(this.manager);
        this.enabledState.setValue(do$default);
    }
}
