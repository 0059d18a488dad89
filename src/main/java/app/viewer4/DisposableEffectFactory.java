/*
 * Serves as a Compose DisposableEffect body. invoke casts its argument to the effect scope and
 * returns a new DelegatingAction around the shared JobSlot, tagged with this instance's mode, so
 * every call yields a fresh action.
 */
package app.viewer4;

public final class DisposableEffectFactory implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final JobSlot disposable;

    public DisposableEffectFactory(JobSlot disposable, int mode) {
        this.mode = mode;
        this.disposable = disposable;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
        switch (mode) {
            case 0:
                ae.l_2.g(disposableEffectScope, "$this$DisposableEffect");
                return new DelegatingAction(this.disposable, 0);
            case 1:
                ae.l_2.g(disposableEffectScope, "$this$DisposableEffect");
                return new DelegatingAction(this.disposable, 1);
            // Every mode besides 0 and 1 lands here and maps to 2, so mode 7 still yields a
            // DelegatingAction with mode 2.
            default:
                ae.l_2.g(disposableEffectScope, "$this$DisposableEffect");
                return new DelegatingAction(this.disposable, 2);
        }
    }
}
