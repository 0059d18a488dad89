/*
 * No-argument callback that hands its fixed FileBookmark to onAction and returns Unit; both
 * classId branches make the same call, so classId does not change the effect.
 */
package app.viewer3;

import app.data.FileBookmark;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class InvokeAction implements Function0 {
    public final int classId;
    public final Function1 onAction;
    public final FileBookmark target;

    public InvokeAction(Function1 onAction, FileBookmark target, int i) {
        this.classId = i;
        this.onAction = onAction;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onAction.invoke(this.target);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.target);
                return Unit.INSTANCE;
        }
    }
}
