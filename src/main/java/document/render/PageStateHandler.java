/*
 * One Function1 type serves three callbacks for a HyperlinkOverlayController, chosen by
 * switchingField, which is fixed at construction. Case 0 is a DisposableEffect body that returns a
 * ResetAction over the controller as its dispose handle. Case 1 copies a VisibilityEvent's
 * visibility into the controller's dragging state. Any other value stores the received
 * ImageLocation as the controller's layout.
 */
package document.render;

import classpath.VisibilityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import measure.ImageLocation;
import androidx.compose.runtime.DisposableEffectScope;
import app.ui.ResetAction;

public final class PageStateHandler implements Function1 {
    /**
     * Every value other than 0 and 1 takes the ImageLocation branch, so the argument type must
     * match the chosen case or the cast throws ClassCastException.
     */
    public final int switchingField;
    public final HyperlinkOverlayController controller;

    public PageStateHandler(HyperlinkOverlayController hyperlinkOverlayController, int switchingField) { this.switchingField = switchingField; this.controller = hyperlinkOverlayController; }

    public final Object invoke(Object obj) {
        HyperlinkOverlayController hyperlinkOverlayController = this.controller;
        switch (this.switchingField) {
            case 0: {
                DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
                return new ResetAction(20, hyperlinkOverlayController);
            }
            case 1: {
                VisibilityEvent visibilityEvent = (VisibilityEvent) obj;
                Intrinsics.checkNotNullParameter(visibilityEvent, "it");
                boolean isVisible = visibilityEvent.isVisible();
                hyperlinkOverlayController.dragging.setValue(Boolean.valueOf(isVisible));
                return Unit.INSTANCE;
            }
            default: {
                ImageLocation imageLocation = (ImageLocation) obj;
                Intrinsics.checkNotNullParameter(imageLocation, "it");
                hyperlinkOverlayController.layout = imageLocation;
                return Unit.INSTANCE;
            }
        }
    }
}
