/*
 * Supplies the body of two composable slots from one Function3 class, and `kind` picks the layout.
 * Kind 0 draws the icon and the label inside the receiver row of a text button. Any other value
 * opens a layout node inside a card column and draws a badge followed by a styled label. Both
 * paths follow the same composer protocol: test the changed flags, then either emit content or
 * skip to the group end, and return the same value. The icon and label are fixed at construction
 * and read on each invocation.
 */
package app.viewer;

import app.fileicon.FileColors;
import fileicon.IconSizes;

public final class CardSlotContent implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0 selects the text button branch in invoke. Every other value, negative ones included,
     * falls to the card branch.
     */
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;

    public CardSlotContent(androidx.compose.ui.graphics.vector.ImageVector icon, String label, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    // Icon followed by the label inside a text button
                    y.n2_2 rowScope = (y.n2_2) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    le.k_2.g(rowScope, "$this$TextButton");
                    // With changed 16 the mask gives 16, so the first argument is false and the
                    // composer may skip. With 17 or 0 it is true and the body runs. A skip has to
                    // go through skipToGroupEnd so the stored groups stay aligned for the next
                    // pass.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier iconModifier = y.q2_2.o(modifier, 18);
                        jb.b_2.a(icon, null, iconModifier, 0L, composer, 432, 8);
                        y.a2_2.i(composer, y.q2_2.s(modifier, 6));
                        b1.ub_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Badge icon and dimmed label laid out in a row inside a card
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    le.k_2.g(columnScope, "$this$OrbitCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, alignment, composer, 48);
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        // startReusableNode must be balanced by the endNode below. createNode runs
                        // only while the composer is inserting new content; on recomposition
                        // useNode reuses the existing node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Everything emitted between startReusableNode and endNode, here the badge
                        // and the label, belongs to this node, so these calls must come before
                        // them.
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, compositeKey, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        FileColors.drawBadge(icon, null, 32, composer, 384);
                        y.a2_2.i(composer, y.q2_2.o(modifier, IconSizes.small));
                        // The base style comes from a value read through composer.consume, so the
                        // label follows whatever the current composition provides.
                        androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).k, 0L, 0L, k3.d0_2.l, null,
                                null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        // 0.82F is combined with a color read from a second composition local to
                        // give the label color.
                        long textColor = c2.v_2.c(0.82F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o);
                        b1.ub_2.b(label, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
