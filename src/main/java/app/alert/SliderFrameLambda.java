/*
 * Provides two composable bodies over one set of captured values, chosen by kind. Kind 0 derives
 * three text styles from the oc_2 value consumed from pc_2.a, folds them back in through oc_2.b,
 * and hands s4.b a content lambda that is a new SliderFrameLambda with the same fields and kind 1.
 * Kind 1 passes the modifier to q2_2.u with 560, takes a RoundedCornerShape from g0.e_2.a(14), and
 * gives fa_2.a the colors plus a TrackLambda over the remaining fields. A kind-0 instance thus
 * always produces a kind-1 instance one level down.
 */
package app.alert;

import app.navigation.ViewerHelpers;

import b1.fa_2;
import b1.oc_2;
import b1.pc_2;
import app.ui.s4;

import g3.p0_2;

import y.q2_2;

public final class SliderFrameLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Any value other than 0 runs the second branch. Kind-0 instances create kind-1 ones and never
     * another kind 0.
     */
    public final int kind;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final long contentColor;
    public final kotlin.jvm.functions.Function2 timeout;
    public final long duration;
    public final kotlin.jvm.functions.Function2 header;
    public final long footer;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 trailing;
    public final kotlin.jvm.functions.Function2 action;

    public SliderFrameLambda(final androidx.compose.ui.Modifier modifier, final long color, final long contentColor, final kotlin.jvm.functions.Function2 timeout, final long duration, final kotlin.jvm.functions.Function2 header, final long footer, final kotlin.jvm.functions.Function2 leading, final kotlin.jvm.functions.Function2 trailing, final kotlin.jvm.functions.Function2 action, final int kind) {
        super();
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.timeout = timeout;
        this.duration = duration;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
    }

    /**
     * The second argument carries the caller's changed bits, which feed only the skip test.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                final int updateChangedFlags = (Integer)o2;
                // The body runs unless the masked bits equal 0x2. For example, 0x2 with bit 0
                // clear lets the composer skip, while 0x0 or 0x3 runs the body.
                if (composer.shouldExecute((updateChangedFlags & 0x3) != 0x2, updateChangedFlags & 0x1)) {
                    final oc_2 typography = (oc_2)composer.consume(pc_2.a);
                    final androidx.compose.ui.text.TextStyle body = typography.h;
                    // Only the first style gets size packInt(17) and weight k3.d0_2.m, and the
                    // second gets packInt(13). All three share the family k3.r_2.g, and the third
                    // gets nothing else.
                    final long bodySize = ViewerHelpers.packInt(17);
                    final androidx.compose.ui.text.font.FontWeight weight = k3.d0_2.m;
                    final k3.n_2 family = k3.r_2.g;
                    // Only the rebuilt styles and the kind-1 lambda, wrapped under key 817306105,
                    // vary here. s4.b gets null for its first two arguments.
                    s4.b(null, null,
                            oc_2.b(typography,
                                    p0_2.a(body, 0L, bodySize, weight, null, family, null, 0L, null, null, 0L, null, 3, 0L, null, null, 0, 16744409),
                                    p0_2.a(typography.k, 0L, ViewerHelpers.packInt(13), null, null, family, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777181),
                                    p0_2.a(typography.m, 0L, 0L, null, null, family, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777183), 27519),
                            p1.k_2.d(817306105, new SliderFrameLambda(this.modifier, this.color, this.contentColor, this.timeout, this.duration, this.header, this.footer, this.leading, this.trailing, this.action, 1), composer), composer,
                            3072, 3);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
                final int intValue = (Integer)o2;
                if (composer2.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The 560 and the corner value 14 are fixed. Only the modifier and the two
                    // colors come from the caller.
                    final androidx.compose.ui.Modifier sized = q2_2.u(this.modifier, 0.0F, 560, 1);
                    final androidx.compose.foundation.shape.RoundedCornerShape rounded = g0.e_2.a(14);
                    final long color = this.color;
                    // color goes both to fa_2.a and to the TrackLambda, which reuses it for its
                    // button colors.
                    final androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-53939884, new TrackLambda(color, this.timeout, this.duration, this.header, this.footer, this.leading, this.trailing, this.action), composer2);
                    fa_2.a(sized, rounded, color, this.contentColor, 0.0F, 0.0F, null, content, composer2, 12582912, 112);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
