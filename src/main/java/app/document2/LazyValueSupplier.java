/*
 * Returns the value of a shared Lazy, cast to List when variant is 0 and to Styles for any other
 * variant. The first call computes the Lazy, and a value of the wrong type fails with
 * ClassCastException.
 */
package app.document2;

import docx.model.Styles;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import java.util.List;

public final class LazyValueSupplier implements Function0 {
    // Selects the type the lazy value is returned as.
    public final int variant;
    public final kotlin.Lazy $lazyValue;

    public LazyValueSupplier(kotlin.Lazy lazyValue, int variant) {
        this.variant = variant;
        this.$lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (List) this.$lazyValue.getValue();
            default:
                return (Styles) this.$lazyValue.getValue();
        }
    }
}
