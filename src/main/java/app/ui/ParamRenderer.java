/*
 * Stores a modifier, an elevation and a long, and hands them to Check.draw together with the
 * Composer passed to invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ParamRenderer implements Function2 {

    public final androidx.compose.ui.Modifier style;
    public final float elevation;
    public final long seed;

    public ParamRenderer(androidx.compose.ui.Modifier style, float elevation, long seed, int flags) {
        this.style = style;
        this.elevation = elevation;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        // The second invoke argument is not read. The value put through f1.r_2.T is always the
        // constant 7.
        Check.draw(style, elevation, seed, composer, f1.r_2.T(7));

        return ud.o_2.a;
    }
}
