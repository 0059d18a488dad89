/*
 * Composable callback that renders DrawingDialogsKt.PageNavigator with the captured page index,
 * page count, two callbacks and modifier. Both branches of the mode switch make the same call, so
 * mode does not change what is drawn.
 */
package app.viewer;

public final class LayoutAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int pageIndex;
    public final int count;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final androidx.compose.ui.Modifier scope;

    public LayoutAction(int pageIndex, int count, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd, androidx.compose.ui.Modifier scope, int flags, int mode) {
        this.mode = mode;
        this.pageIndex = pageIndex;
        this.count = count;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit;
        // Every mode value, including 0, reaches an identical PageNavigator call.
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
                ((Number)obj2).intValue();
                // The changed-flags value is computed from the constant 1, not from the incoming
                // int, which is read and discarded.
                int changed = f1.r_2.T(1);
                DrawingDialogsKt.PageNavigator(this.pageIndex, this.count, this.onStart, this.onEnd, this.scope, composer, changed);
                unit = ud.o_2.a;
                break;
            default:
                androidx.compose.runtime.Composer otherComposer = (androidx.compose.runtime.Composer)obj;
                ((Number)obj2).intValue();
                int otherChanged = f1.r_2.T(1);
                DrawingDialogsKt.PageNavigator(this.pageIndex, this.count, this.onStart, this.onEnd, this.scope, otherComposer, otherChanged);
                unit = ud.o_2.a;
                break;
        }
        return unit;
    }
}
