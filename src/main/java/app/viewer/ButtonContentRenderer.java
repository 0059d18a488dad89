/*
 * Supplies the content lambda for two kinds of buttons, chosen by variant: case 0 runs in a scope
 * checked as "$this$TextButton" and the default in one checked as "$this$FilledTonalButton". Each
 * branch casts its three untyped arguments to the scope, the Composer and the changed-flags int.
 * When the Composer lets the body run, each branch makes three calls in a fixed order: one with an
 * image value, one with the Composer and a modifier, and one with the stored label and label
 * style.
 */
package app.viewer;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContentRenderer implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the first layout, any other value for the second.
     */
    public final int variant;
    public final String $label;
    public final androidx.compose.ui.text.TextStyle $labelStyle;

    public ButtonContentRenderer(String str, androidx.compose.ui.text.TextStyle textStyle, int variant) {
        this.variant = variant;
        this.$label = str;
        this.$labelStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
        switch (this.variant) {
            case 0: {
                y.n2_2 buttonScope = (y.n2_2) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // p2 is cast straight to Integer, so any argument that is not a boxed int fails
                // with ClassCastException before the scope check.
                int i = (Integer) p2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The low bits of p2 decide whether the body runs; otherwise composer.skipToGroupEnd() is
                // called and nothing is emitted.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    jb.b_2.a(z0.d_2.c(), null, y.q2_2.o(modifier, 18), 0L, composer, 432, 8);
                    y.a2_2.i(composer, y.q2_2.s(modifier, 6));
                    zc.x_2.b(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.$labelStyle, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                y.n2_2 buttonScope = (y.n2_2) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = (Integer) p2;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // The icon is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector icon = r3.n_2.c;
                    // r3.n_2.c is a static field shared by every instance, so only the first
                    // default-branch composition that finds it null builds the vector; later
                    // compositions reuse the stored value.
                    if (icon == null) {
                        i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.LibraryBooks", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                0, true, 96);
                        int defaultFillType = i2.h0_2.a;
                        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                        // The path object gathers the drawing commands in its h list, which is
                        // passed as an ArrayList to i2.e_2.a with the builder and fill only after
                        // the last command.
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                        path.E(4.0F, 6.0F);
                        path.B(2.0F, 6.0F);
                        path.R(14.0F);
                        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        sb.e2_2.p(path, 14.0F, -2.0F, 4.0F, 20.0F);
                        sb.e2_2.y(path, 4.0F, 6.0F, 20.0F, 2.0F);
                        path.B(8.0F, 2.0F);
                        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.R(12.0F);
                        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.z(12.0F);
                        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.B(22.0F, 4.0F);
                        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        q5.x_2.t(path, 20.0F, 16.0F, 8.0F, 16.0F);
                        q5.x_2.u(path, 8.0F, 4.0F, 12.0F, 12.0F);
                        q5.x_2.s(path, 10.0F, 9.0F, 8.0F, 2.0F);
                        path.z(-8.0F);
                        path.n();
                        path.E(10.0F, 12.0F);
                        path.z(4.0F);
                        path.R(2.0F);
                        path.z(-4.0F);
                        path.n();
                        path.E(10.0F, 6.0F);
                        path.z(8.0F);
                        path.R(2.0F);
                        path.z(-8.0F);
                        path.n();
                        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        // builder.b() yields the finished ImageVector, which is written back to
                        // the static field before it is used.
                        icon = builder.b();
                        r3.n_2.c = icon;
                    }
                    // The two branches differ in the image source, in the numbers passed to y.q2_2
                    // (18 and 6 in case 0, 20 and 8 here) and in which text call receives the
                    // label.
                    jb.b_2.a(icon, null, y.q2_2.o(modifier, 20), 0L, composer, 432, 8);
                    y.a2_2.i(composer, y.q2_2.s(modifier, 8));
                    b1.ub_2.b(this.$label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, this.$labelStyle, composer,
                            0, 27648, 106494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
