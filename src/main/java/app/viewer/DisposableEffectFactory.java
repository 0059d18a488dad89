/*
 * Supplies a one-argument function object for a disposable effect: each call checks the incoming
 * DisposableEffectScope and returns a new DelegatingRunnable bound to the held JobHolder and a
 * variant limited to 0, 1 or 2.
 */
package app.viewer;

public final class DisposableEffectFactory implements kotlin.jvm.functions.Function1 {
    public final JobHolder host;

    public final int variant;

    public DisposableEffectFactory(JobHolder host , int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        int variant = this.variant;

        // The cast throws ClassCastException if the argument is not a DisposableEffectScope, so
        // only the effect machinery should invoke this.
        androidx.compose.runtime.DisposableEffectScope disposableScope = (androidx.compose.runtime.DisposableEffectScope) scopeObject;
        le.k_2.g(disposableScope, "$this$DisposableEffect");
        // Every variant other than 0 and 1 uses the third effect
        return new DelegatingRunnable(this.host, variant == 0 || variant == 1 ? variant : 2);
    }
}
