/*
 * No-argument action that starts a pager step in a coroutine, with the mode choosing the step code
 * passed to PagerStepJob. Modes 0 and 1 launch codes 2 and 3 unconditionally and return Unit.
 * Modes 2 and 4 launch code 4 only when the controller can go back. Mode 3 and every higher mode
 * launch code 5 only when it can go forward. These conditional modes return whether a job was
 * started. The two constructors store the same fields and differ only in argument order.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import ud.Unit;
import viewer.layout.PagerScrollController;
import we.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleLaunchAction implements Function0 {
    public final int mode;
    public final PagerScrollController controller;
    public final CoroutineScope scope;

    public ToggleLaunchAction(PagerScrollController pagerScrollController, CoroutineScope coroutineScope, int mode) {
        this.mode = mode;
        this.controller = pagerScrollController;
        this.scope = coroutineScope;
    }

    public ToggleLaunchAction(CoroutineScope coroutineScope, PagerScrollController pagerScrollController, int mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.controller = pagerScrollController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The two null arguments with mask 3 leave the first two optional launch
                // parameters at their defaults.
                BuildersKt.launch$default(this.scope, null, null, new PagerStepJob(this.controller, null, 2), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch$default(this.scope, null, null, new PagerStepJob(this.controller, null, 3), 3);
                return Unit.INSTANCE;
            case 2:
                // The Boolean result tells the caller whether a step was launched; nothing is
                // launched when canGoBack is false.
                if (this.controller.canGoBack()) {
                    BuildersKt.launch$default(this.scope, null, null, new PagerStepJob(this.controller, null, 4), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 3:
                // Returns FALSE without launching when canGoForward is false.
                if (this.controller.canGoForward()) {
                    BuildersKt.launch$default(this.scope, null, null, new PagerStepJob(this.controller, null, 5), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            // Behaves exactly like mode 2.
            case 4:
                if (this.controller.canGoBack()) {
                    BuildersKt.launch$default(this.scope, null, null, new PagerStepJob(this.controller, null, 4), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            // Catches mode 5 and any other value, and behaves like mode 3.
            default:
                if (this.controller.canGoForward()) {
                    BuildersKt.launch$default(this.scope, null, null, new PagerStepJob(this.controller, null, 5), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
