/*
 * Adapts a one-argument callback into a no-argument Function0: invoking it passes the stored
 * LazyCacheKey to the callback and returns the Unit value.
 */
package app.viewer;

import document.render.LazyCacheKey;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final LazyCacheKey item;

    public ActionCallback(kotlin.jvm.functions.Function1 callback, LazyCacheKey item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both kind branches make the same call, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                break;
            default:
                this.callback.invoke(this.item);
                break;
        }
        return ud.o_2.a;
    }
}
