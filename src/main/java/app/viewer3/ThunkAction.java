/*
 * No-argument action that asks the controller for a license tier, using the stored request and
 * callback. Both variant branches make the same requestTier call, so the variant does not change
 * the outcome.
 */
package app.viewer3;

import app.document2.LicenseTier;

import base.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkAction implements Function0 {
    public final int variant;
    public final ViewerViewModel controller;
    public final LicenseTier request;
    public final Function1 callback;

    public ThunkAction(ViewerViewModel controller, LicenseTier request, Function1 callback, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            ViewerViewModel controller = this.controller;
            // The request and callback captured at construction are passed on unchanged.
            controller.requestTier(this.request, this.callback);
        } else {
            ViewerViewModel controller = this.controller;
            controller.requestTier(this.request, this.callback);
        }
        // requestTier's own result is not passed on; the caller always gets Unit.
        return Unit.INSTANCE;
    }
}
