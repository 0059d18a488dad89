/*
 * A three-argument function in which every kind makes the same b1.v8_2.a.a call: the captured
 * interaction source, null, the colors, the enabled flag and 0L. Kinds differ only in the required
 * type of the first argument and in the final integer, which is 196614 for kinds 0 and 1 and
 * 196608 for all others.
 */
package app.ui;

public final class ToolbarLambda implements kotlin.jvm.functions.Function3 {
    public final b1.n8_2 colors;
    public final boolean enabled;
    public final int kind;
    /**
     * Although named insets, it is typed as a MutableInteractionSource and is the first argument
     * of every call.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource insets;

    public ToolbarLambda(androidx.compose.foundation.interaction.MutableInteractionSource insets, b1.n8_2 colors, boolean enabled, int kind) {
        // kind is fixed per instance, so each instance always takes the same branch.
        this.kind = kind;
        this.insets = insets;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // The casts still check their types. Kinds 0 to 3 need p1 to be a b1.g7_2 and any
                // other kind needs a b1.z9_2. p2 must be an androidx.compose.runtime.Composer, and p3 must be a Number
                // because intValue() is called on it. A mismatch throws ClassCastException.
                b1.g7_2 scope0 = (b1.g7_2) p1;
                androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) p2;
                ((Number) p3).intValue();
                // The int read above is discarded, so the caller's change mask has no effect on
                // this call.
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    composer0,
                    196614
                );
                return ud.o_2.a;

            case 1:
                b1.g7_2 scope1 = (b1.g7_2) p1;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) p2;
                ((Number) p3).intValue();
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    composer1,
                    196614
                );
                return ud.o_2.a;

            // From this kind on, the last argument is 196608 instead of 196614.
            case 2:
                b1.g7_2 scope2 = (b1.g7_2) p1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p2;
                ((Number) p3).intValue();
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    composer2,
                    196608
                );
                return ud.o_2.a;

            case 3:
                b1.g7_2 scope3 = (b1.g7_2) p1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p2;
                ((Number) p3).intValue();
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    composer3,
                    196608
                );
                return ud.o_2.a;

            // Negative kinds also land here, alongside every kind above 3.
            default:
                b1.z9_2 sliderState = (b1.z9_2) p1;
                androidx.compose.runtime.Composer defaultComposer = (androidx.compose.runtime.Composer) p2;
                ((Number) p3).intValue();
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    defaultComposer,
                    196608
                );
                return ud.o_2.a;
        }
    }
}
