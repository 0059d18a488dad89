/*
 * A no-argument callback that clears the ToolbarController's current tool by passing null to
 * setCurrentTool; every kind value, including ones not listed, does exactly that and returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class ResetAction3 implements Function0 {
    public final int kind;
    public final ToolbarController listener;

    public ResetAction3(ToolbarController controller, int kind) {
        this.kind = kind;
        this.listener = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                this.listener.setCurrentTool(null);
                break;
            }
            case 0: {
                this.listener.setCurrentTool(null);
                break;
            }
            default: {
                this.listener.setCurrentTool(null);
            }
        }
        return Unit.INSTANCE;
    }
}
