/*
 * Forwards the captured text to ToolbarController.handleAction; variant 0 returns Boolean.TRUE and
 * all other variants return Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class ForwardStringAction implements Function0 {
    public final int variant;
    public final ToolbarController sink;
    public final String text;

    public ForwardStringAction(ToolbarController toolbarController, String str, int i) {
        this.variant = i;
        this.sink = toolbarController;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.sink.handleAction(this.text);
                // Boolean.TRUE lets this variant serve callers that expect a handled result.
                return Boolean.TRUE;
            default:
                this.sink.handleAction(this.text);
                return Unit.INSTANCE;
        }
    }
}
