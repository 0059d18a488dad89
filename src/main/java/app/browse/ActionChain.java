/*
 * Zero-argument callback that calls a(0) on its haptic feedback object, cast to k2.c_2, and only
 * then runs the next callback; both kind branches do exactly this, and it returns kd.o_2.a, the
 * shared Unit value.
 */
package app.browse;

public final class ActionChain implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback action;
    public final kotlin.jvm.functions.Function0 next;

    public ActionChain(androidx.compose.ui.hapticfeedback.HapticFeedback action, kotlin.jvm.functions.Function0 next, int kind) {
        this.kind = kind;
        this.action = action;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((k2.c_2) this.action).a(0);
                this.next.invoke();
                break;
            default:
                ((k2.c_2) this.action).a(0);
                this.next.invoke();
                break;
        }
        return kd.o_2.a;
    }
}
