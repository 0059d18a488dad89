/*
 * A zero-argument callback that applies the captured action to the captured ArchiveNode and
 * returns Unit. All three variant branches do exactly the same thing.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class InvokeAction implements Function0 {
    public final int variant;
    public final Function1 action;
    public final ArchiveNode node;

    public InvokeAction(Function1 function1, ArchiveNode archiveNode, int i) {
        this.variant = i;
        this.action = function1;
        this.node = archiveNode;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The action's own return value is discarded, and Unit is returned instead.
                this.action.invoke(this.node);
                return unit;
            case 1:
                this.action.invoke(this.node);
                return unit;
            default:
                this.action.invoke(this.node);
                return unit;
        }
    }
}
