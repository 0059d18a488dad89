/*
 * Factory for a Compose DisposableEffect: given the effect scope, it returns a new CollectorEffect
 * bound to the captured document source. Variants 0 through 4 select the CollectorEffect mode of
 * the same number, and every other value selects mode 5.
 */
package app.viewer4;

import app.document3.DocumentSource;

public final class DisposableEffectFactory2 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final DocumentSource source;

    public DisposableEffectFactory2(DocumentSource source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
        switch (variant) {
            case 0:
                // The scope is passed only to this helper with its receiver name; nothing else
                // reads it.
                ae.l_2.g(scope, "$this$DisposableEffect");
                return new CollectorEffect(this.source, 0);
            case 1:
                ae.l_2.g(scope, "$this$DisposableEffect");
                return new CollectorEffect(this.source, 1);
            case 2:
                ae.l_2.g(scope, "$this$DisposableEffect");
                return new CollectorEffect(this.source, 2);
            case 3:
                ae.l_2.g(scope, "$this$DisposableEffect");
                return new CollectorEffect(this.source, 3);
            case 4:
                ae.l_2.g(scope, "$this$DisposableEffect");
                return new CollectorEffect(this.source, 4);
            // Example: variant 7 and variant -1 both produce CollectorEffect(source, 5).
            default:
                ae.l_2.g(scope, "$this$DisposableEffect");
                return new CollectorEffect(this.source, 5);
        }
    }
}
