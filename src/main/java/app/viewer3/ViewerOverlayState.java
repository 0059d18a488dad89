/*
 * Holds an immutable set of flags and callbacks for a viewer overlay. The no-argument form gives
 * an enabled, collapsed, non-auto-hiding overlay whose three actions are all built from the same
 * supplier kind and which has no dismiss handler.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import app.ui.SwitchedSupplier;

public final class ViewerOverlayState {
    public final boolean enabled;
    public final boolean expanded;
    public final boolean autoHide;
    public final Function0 toggleAction;
    public final Function0 showAction;
    public final Function0 bookDetectedAction;
    /**
     * May be null; it is the only callback the constructor leaves unchecked.
     */
    public final Function1 onDismiss;

    public ViewerOverlayState() {
        this(true, false, false, new SwitchedSupplier(14), new SwitchedSupplier(14), new SwitchedSupplier(14), null);
    }

    public ViewerOverlayState(boolean enabled, boolean expanded, boolean autoHide, Function0 onToggle, Function0 onShow, Function0 onBookDetected, Function1 onDismiss) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onBookDetected, "onBookDetected");
        this.enabled = enabled;
        this.expanded = expanded;
        this.autoHide = autoHide;
        this.toggleAction = onToggle;
        this.showAction = onShow;
        this.bookDetectedAction = onBookDetected;
        this.onDismiss = onDismiss;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Reads the expanded flag fixed at construction, so calling it never changes this object, and
     * a collapsed state makes it a no-op.
     */
    public final void toggleIfExpanded() {
        if (this.expanded) {
            this.toggleAction.invoke();
        }
    }
}
