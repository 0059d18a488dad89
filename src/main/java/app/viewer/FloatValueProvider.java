/*
 * Supplier over a captured Float. Variants 0 and 1 return the same Float object. Variant 2 and any
 * higher value pass it through MathUtils.coerceIn with bounds 0.0 and 1.0 and return the result
 * boxed.
 */
package app.viewer;

import app.navigation.MathUtils;

public final class FloatValueProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Float owner;

    public FloatValueProvider(Float f, int i) {
        this.variant = i;
        this.owner = f;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // floatValue() unboxes owner, so a null owner throws NullPointerException here
                // before anything is returned.
                this.owner.floatValue();
                return this.owner;
            case 1:
                this.owner.floatValue();
                return this.owner;
            case 2:
                return Float.valueOf(MathUtils.coerceIn(this.owner.floatValue(), 0.0f, 1.0f));
            default:
                return Float.valueOf(MathUtils.coerceIn(this.owner.floatValue(), 0.0f, 1.0f));
        }
    }
}
