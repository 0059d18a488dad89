/*
 * Reads a float from the source, passes it to t_2.H together with the bounds z0_2.d and z0_2.e,
 * and wraps the result in a new f_2 on every call. Both kind values take the same path.
 */
package app.ui;

import c1.y0;
import c1.z0_2;
import kotlin.jvm.functions.Function0;
import app.navigation.t_2;
import s3.f_2;

public final class ClampedFloatSupplier implements kotlin.jvm.functions.Function0 {
    public final y0 source;
    public final int kind;

    public ClampedFloatSupplier(y0 src, int k) { kind = k; source = src; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                float coerceIn = t_2.H(z0_2.d, z0_2.e, source.a());
                return new f_2(coerceIn);
            }
            default: {
                float coerceIn = t_2.H(z0_2.d, z0_2.e, source.a());
                return new f_2(coerceIn);
            }
        }
    }
}
