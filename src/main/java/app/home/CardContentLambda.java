/*
 * Supplies the body for two card layouts as a three-argument composable function; kind chooses the
 * layout, and both layouts share the four callbacks. Kind 0 emits a row holding a weighted column
 * with a title and subtitle, followed by an element built from contentSlot and
 * CardComponents.iconContent. After the row comes a layout whose content is AboutContent built
 * from the other three slots. Any other kind is a lazy list item that passes all four slots to
 * RatingPrompt.Content.
 */
package app.home;

import app.alert.InviteDialogs;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

public final class CardContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Any value other than 0 selects the lazy item body.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 contentSlot;
    public final kotlin.jvm.functions.Function0 headerSlot;
    public final kotlin.jvm.functions.Function0 footerSlot;
    public final kotlin.jvm.functions.Function0 actionSlot;

    public CardContentLambda(int kind, kotlin.jvm.functions.Function0 contentSlot, kotlin.jvm.functions.Function0 headerSlot, kotlin.jvm.functions.Function0 footerSlot, kotlin.jvm.functions.Function0 actionSlot) {
        this.kind = kind;
        this.contentSlot = contentSlot;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.actionSlot = actionSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(listScope, "$this$OrbitCard");
                // The body may be skipped only when bits 0x10 and 0x01 read exactly 16. For
                // example, 16 allows skipping, while 17 forces a run.
                boolean shouldCompose = (changed & 0x11) != 16;
                int force = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, force)) {
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, companion);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeApplier = v2.h_2.b;
                    // Each node is opened with startReusableNode, then created when the composer
                    // is inserting or reused otherwise, and the setters below are applied to that
                    // open node before its children are emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 nodeSetter = v2.h_2.f;
                    // Sets the row's measure policy, composition locals, composite key hash and
                    // modifier; the same setter objects are reused for the column below.
                    f1.r_2.R(composer, rowPolicy, nodeSetter);
                    v2.f_2 nodeSetter2 = v2.h_2.e;
                    f1.r_2.R(composer, localMap, nodeSetter2);
                    v2.f_2 nodeSetter3 = v2.h_2.g;
                    f1.r_2.R(composer, Integer.valueOf(hashCode), nodeSetter3);
                    v2.e_2 nodeSetterNoValue = v2.h_2.h;
                    f1.r_2.N(composer, nodeSetterNoValue);
                    v2.f_2 nodeSetter4 = v2.h_2.d;
                    f1.r_2.R(composer, modifier, nodeSetter4);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column's modifier is built from 1.0F and true behind the weight guard
                    // above, and the column is opened as a child of the row.
                    y.s1_2 weightModifier = new y.s1_2(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = o7.s_2.B(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, columnPolicy, nodeSetter);
                    f1.r_2.R(composer, localMap2, nodeSetter2);
                    ff.f_2.q(hashCode2, composer, nodeSetter3, composer, nodeSetterNoValue);
                    f1.r_2.R(composer, modifier2, nodeSetter4);
                    String title = oc.c3_2.c(oc.w0_2.h, new Object[0], composer);
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = pc_2.a;
                    ub_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            g3.p0_2.a(((oc_2) composer.consume(localTypography)).m, 0L, 0L, k3.d0_2.m, null, null, null, 0L,
                                    null, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                            composer, 0, 0, 131070);
                    // The subtitle string depends on the Boolean in InviteDialogs.enabledLocal, so
                    // the card text follows that composition local.
                    String subtitle = oc.c3_2.c(
                            ((Boolean) composer.consume(InviteDialogs.enabledLocal)).booleanValue() ? oc.w0_2.c : oc.w0_2.b,
                            new Object[0], composer);
                    androidx.compose.ui.text.TextStyle subtitleStyle = ((oc_2) composer.consume(localTypography)).o;
                    ub_2.b(subtitle, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), null, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
                    // The first endNode closes the column so the contentSlot element becomes its
                    // sibling inside the row; the second closes the row before the AboutContent
                    // layout is emitted after it.
                    composer.endNode();
                    androidx.compose.runtime.internal.ComposableLambda iconContent = CardComponents.iconContent;
                    b4.d_2.c(this.contentSlot, null, false, null, null, iconContent, composer, 1572864, 62);
                    composer.endNode();
                    // AboutContent receives headerSlot, footerSlot and actionSlot; contentSlot is
                    // used only by the element inside the row.
                    y.a2_2.d(y.q2_2.e(companion, 1.0F), y.k_2.b, y.k_2.e, null, 0, 0,
                            p1.k_2.d(-224853956, new AboutContent(this.headerSlot, this.footerSlot, this.actionSlot, 0),
                                    composer),
                            composer, 1573302, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                b0.m_2 itemScope = (b0.m_2) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                le.k_2.g(itemScope, "$this$item");
                // When the caller left bits 6 unset, the scope's change state is computed here: 4
                // if itemScope changed, else 2. With 0 from the caller and an unchanged scope, the
                // value becomes 2, 2 & 19 is not 18, and the body runs; with 16 it becomes 18 and
                // may be skipped.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(itemScope) ? 4 : 2;
                }
                if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Passes the four slots in field order to Content, together with a modifier
                    // derived from the item scope.
                    RatingPrompt.Content(this.contentSlot, this.headerSlot, this.footerSlot, this.actionSlot,
                            y.a2_2.x(b0.m_2.a(itemScope), 8, 2), composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
