/*
 * Defers a density conversion: invoking it passes the stored float to density.k0 and returns the
 * boxed result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {
    public final int kind;
    public final s3.c_2 density;
    public final float value;

    public FloatSupplier(s3.c_2 density, float f, int i) {
        this.kind = i;
        this.density = density;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        float kVar = 0.0f;
        // Both branches make the same call, so any kind, including negatives, gives the same
        // result.
        switch (kind) {
            case 0:
                kVar = density.k0(value);
                break;
            default:
                kVar = density.k0(value);
                break;
        }
        return kVar;
    }
}
