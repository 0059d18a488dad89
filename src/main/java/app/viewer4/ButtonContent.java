/*
 * Implements a three-argument function whose behaviour is picked by the kind given at
 * construction, always working with the label captured alongside it. Kind 0 wraps an inner
 * composable in a full-width bordered layout node and, when ie.m_2.q1 accepts the label, first
 * emits the text SELECT in a monospace style. Kinds 1, 2, 3 and 6, and any other kind, receive a
 * row scope, a composer and change bits, and hand the label to b1.pb_2.b or sc.x_2.a; the
 * catch-all branch then also draws a drop-down arrow icon. Kinds 4 and 5 instead take a string and
 * two ints and return the result of TextEditor.k rather than unit.
 */
package app.viewer4;

import app.document3.TextEditor;

import java.util.ArrayList;

public final class ButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Used by every branch: handed on by the composable kinds, passed as the fourth argument of
     * TextEditor.k by kinds 4 and 5, and tested by ie.m_2.q1 in kind 0.
     */
    public final String label;

    /**
     * Fixed per instance; values 0 to 6 have their own branch in invoke, and every other value
     * falls to the drop-down branch.
     */
    public final int kind;
    public ButtonContent(String str, int i) {
        this.kind = i;
        this.label = str;
    }

    // Renders the content selected by kind for the captured label.
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.kind;
        // Base modifier that kind 0 widens for the box and the default branch shapes for the icon.
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        String str = this.label;
        // Value returned by every composable branch; only kinds 4 and 5 return something else.
        kotlin.Unit unit = kd.o_2.a;
        boolean z = false;
        switch (i) {
            case 0: {
                // In this kind, the first argument is the inner composable drawn inside the box,
                // the second is the composer, and the third holds the caller's change bits.
                kotlin.jvm.functions.Function2 OnClick = (kotlin.jvm.functions.Function2) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = ((Integer) third).intValue();
                ae.l_2.g(OnClick, "inner");
                // When the bits under mask 6 are zero, the caller sent no flag for OnClick, so one
                // is set here: 4 when composer.changedInstance(OnClick) returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(OnClick) ? 4 : 2;
                }
                // Runs the body unless the bits under mask 19 equal 18 (OnClick flagged 2 with bit
                // 16 set and bit 1 clear) and the composer permits skipping. Example: changed 0
                // becomes 2 after the step above, and 2 & 19 is 2, so the body runs; changed 18
                // stays 18 and may be skipped.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    androidx.compose.ui.Modifier fillWidth = y.n2_2.e(modifier, 1);
                    androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                    androidx.compose.ui.Modifier bordered = y.x1_2.x(q.o_2.g(fillWidth, 1, c2.v_2.c(0.65f, ((b1.z1_2) composer.consume(localColors)).B), ((b1.y7_2) composer.consume(b1.z7.a)).b), 10, 8);
                    // Top-start alignment with false is the measure policy of the single node that
                    // holds the optional text and the inner content.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, bordered);
                    v2.g_2 factory = v2.h_2.b;
                    // On first composition a node is created from factory, and on recomposition
                    // the existing one is reused. In both cases the measure policy, composition
                    // locals, key hash and modifier are written before any child is emitted, and
                    // endNode closes the node afterwards.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    // Each branch opens a replace group with its own key, so composition keeps the
                    // SELECT text case and the empty case apart when the answer for the label
                    // changes.
                    if (ie.m_2.q1(str)) {
                        composer.startReplaceGroup(908572268);
                        androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).l, 0L, 0L, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null, null, 0, 0L, null, null, 0, 16777183);
                        long j = ((b1.z1_2) composer.consume(localColors)).o;
                        long selectColor = c2.v_2.c(0.62f, j);
                        sc.x_2.a("SELECT", null, selectColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(908879633);
                        composer.endReplaceGroup();
                    }
                    // The inner content is emitted after the optional text and gets only the bits
                    // under mask 14, the slot belonging to its own parameter.
                    OnClick.invoke(composer, changed & 14);
                    composer.endNode();
                } else {
                    // Skipped: what was emitted on the previous pass stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = ((Integer) third).intValue();
                ae.l_2.g(scope, "$this$TextButton");
                // Same skip rule as kind 0, but with mask 17 and pattern 16, because the scope's
                // own bits are left out of the test.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    b1.pb_2.b(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = ((Integer) third).intValue();
                ae.l_2.g(scope, "$this$FilledTonalButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    sc.x_2.a(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = ((Integer) third).intValue();
                ae.l_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    sc.x_2.a(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String text = (String) first;
                int start = ((Integer) second).intValue();
                int end = ((Integer) third).intValue();
                ae.l_2.g(text, "t");
                // The result of TextEditor.k is returned as is, with the argument order start,
                // end, text and then the captured label; no composer is involved.
                return TextEditor.k(start, end, text, str);
            }
            case 5: {
                String text = (String) first;
                int start = ((Integer) second).intValue();
                int end = ((Integer) third).intValue();
                ae.l_2.g(text, "t");
                // Same call and argument order as kind 4.
                return TextEditor.k(start, end, text, str);
            }
            case 6: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = ((Integer) third).intValue();
                ae.l_2.g(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    b1.pb_2.b(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = ((Integer) third).intValue();
                ae.l_2.g(scope, "$this$TextButton");
                // Emits the label first, then the icon after it in the same row scope.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    sc.x_2.a(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Builds the drop-down arrow icon once and caches it.
                    androidx.compose.ui.graphics.vector.ImageVector icon = pb.fb_2.d;
                    // pb.fb_2.d is a static field, so the first invocation builds the vector and
                    // every later one, from any ButtonContent instance, reuses it.
                    if (icon == null) {
                        // Uses 24 by 24 sizes; the path is built from (7, 10) followed by (5, 5)
                        // and (5, -5), then the node i2.j_2.c.
                        i2.e_2 builder = new i2.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = i2.h0_2.a;
                        c2.w0 fill = new c2.w0(c2.v_2.b);
                        ArrayList pathNodes = new ArrayList(32);
                        pathNodes.add(new i2.n_2(7.0f, 10.0f));
                        pathNodes.add(new i2.u_2(5.0f, 5.0f));
                        pathNodes.add(new i2.u_2(5.0f, -5.0f));
                        pathNodes.add(i2.j_2.c);
                        i2.e_2.a(builder, pathNodes, 0, fill, 1.0f, 2, 1.0f);
                        icon = builder.b();
                        pb.fb_2.d = icon;
                    }
                    // The icon's modifier is derived from the base modifier with 18.
                    b1.m3_2.b(icon, null, y.n2_2.o(modifier, 18), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }


}
