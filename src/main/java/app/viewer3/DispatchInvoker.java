/*
 * Serves as a Compose restart callback: invoke receives a Composer and an int, and label picks
 * which composable to call again. Labels 0 and 1 both pass the String payload and requestCode to
 * EditorComposablesKt.showLabel. Any other label, which the Function1 constructor always sets,
 * passes requestCode, flags and the Function1 payload to ViewerComposablesKt.ScrollToRowHint.
 */
package app.viewer3;

import app.viewer4.ViewerComposablesKt;

public final class DispatchInvoker implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final int requestCode;
    public final Object payload;
    public final int label;

    /**
     * Fixes label at 2 so invoke always takes the default branch, where payload is cast to
     * Function1.
     */
    public DispatchInvoker(int requestCode, int flags, kotlin.jvm.functions.Function1 payload, int mask) {
        super();
        this.label = 2;
        this.requestCode = requestCode;
        this.flags = flags;
        this.payload = payload;
    }

    /**
     * The caller picks label, and it must be 0 or 1, because any other value makes invoke cast the
     * String payload to Function1.
     */
    public DispatchInvoker(int requestCode, int flags, int label, String payload) {
        super();
        this.label = label;
        this.payload = payload;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.label) {
            case 0: {
                String text = (String) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                // The low bit of flags is forced on before the value goes through T; for example,
                // flags 6 becomes 7.
                int changed = f1.t_2.T(this.flags | 1);
                EditorComposablesKt.showLabel(text, this.requestCode, composer, changed);
                break;
            }
            case 1: {
                String text = (String) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).intValue();
                int changed = f1.t_2.T(this.flags | 1);
                EditorComposablesKt.showLabel(text, this.requestCode, composer, changed);
                break;
            }
            default: {
                kotlin.jvm.functions.Function1 onScroll = (kotlin.jvm.functions.Function1) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                // In this branch the changed value comes from the constant 1 alone, since flags
                // travels to ScrollToRowHint as an ordinary argument.
                int changed = f1.t_2.T(1);
                ViewerComposablesKt.ScrollToRowHint(this.requestCode, this.flags, onScroll, composer, changed);
                break;
            }
        }
        return kd.o_2.a;
    }
}
