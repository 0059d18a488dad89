/*
 * Wraps a one-argument callback and a FileItem as a no-argument function: invoking it passes the
 * stored filter to the callback and returns ud.o_2.a.
 */
package app.home;

public final class HomeActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final kotlin.jvm.functions.Function1 callback;
    public final FileItem filter;

    public HomeActionInvoker(kotlin.jvm.functions.Function1 callback, FileItem filter, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the result does not depend on classId.
        switch (classId) {
            case 0: {
                callback.invoke(filter);
                break;
            }
            default: {
                callback.invoke(filter);
                break;
            }
        }
        return ud.o_2.a;
    }
}
