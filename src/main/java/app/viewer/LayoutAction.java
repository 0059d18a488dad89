package app.viewer;

/**
 * Composable callback that renders PageNavigator from the stored page index, count, callbacks and
 * scope.
 */
public final class LayoutAction implements ke.e_2 {
    public final int mode;
    public final int pageIndex;
    public final int count;
    public final ke.a_2 onStart;
    public final ke.a_2 onEnd;
    public final v1.r_2 scope;

    public LayoutAction(int pageIndex, int count, ke.a_2 onStart, ke.a_2 onEnd, v1.r_2 scope, int flags, int mode) {
        this.mode = mode;
        this.pageIndex = pageIndex;
        this.count = count;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.scope = scope;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Object unit;
        // Both cases make the same call, so mode never changes what is rendered.
        switch (this.mode) {
            case 0:
                f1.i0_2 composer = (f1.i0_2)obj;
                ((Number)obj2).intValue();
                int changed = f1.r_2.T(1);
                DrawingDialogsKt.PageNavigator(this.pageIndex, this.count, this.onStart, this.onEnd, this.scope, composer, changed);
                unit = ud.o_2.a;
                break;
            default:
                f1.i0_2 otherComposer = (f1.i0_2)obj;
                ((Number)obj2).intValue();
                int otherChanged = f1.r_2.T(1);
                DrawingDialogsKt.PageNavigator(this.pageIndex, this.count, this.onStart, this.onEnd, this.scope, otherComposer, otherChanged);
                unit = ud.o_2.a;
                break;
        }
        return unit;
    }
}
