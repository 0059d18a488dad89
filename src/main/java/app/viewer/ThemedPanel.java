/*
 * Composable content with two layouts, chosen by kind, which the constructor used sets. Kind 0
 * casts its stored fields back to a Color, a ColorRole, two Function1 callbacks and a Function0,
 * and forwards them with both longs to ColorPickerDialogs.showColorSlotPicker. Kind 1 treats the
 * stored functions as Function2 slots and builds a column. That column holds a weighted inner
 * column with a title and an optional footer line. It then shows either the list returned by
 * header or a row holding trailing and action. The fields are typed Object and kotlin.Function so
 * one class can hold both shapes.
 */
package app.viewer;

import java.util.List;

public final class ThemedPanel implements kotlin.jvm.functions.Function2 {
    /**
     * 0 from the color constructor and 1 from the slot constructor; invoke treats any value other
     * than 0 as kind 1.
     */
    public final int kind;
    public final long timeout;
    public final long duration;
    /**
     * Holds a Color in kind 0 and a Function2 in kind 1. The casts in invoke are valid only while
     * kind matches the constructor that filled this field.
     */
    public final Object header;
    public final Object footer;
    public final kotlin.Function leading;
    public final kotlin.Function trailing;
    public final kotlin.Function action;

    /**
     * Fixes kind to 0 and places color and colorRole in the untyped header and footer fields.
     */
    public ThemedPanel(long timeout, long duration, androidx.compose.ui.graphics.Color color, ColorRole colorRole, kotlin.jvm.functions.Function1 leading, kotlin.jvm.functions.Function1 trailing, kotlin.jvm.functions.Function0 action, int marker) {
        this.kind = 0;
        this.timeout = timeout;
        this.duration = duration;
        this.header = color;
        this.footer = colorRole;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
    }

    /**
     * Fixes kind to 1. All five function arguments must be Function2 values to survive the casts
     * in the default branch, although footer and header may be null.
     */
    public ThemedPanel(kotlin.jvm.functions.Function2 header, long timeout, kotlin.jvm.functions.Function2 footer, long duration, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 action) {
        this.kind = 1;
        this.header = header;
        this.timeout = timeout;
        this.footer = footer;
        this.duration = duration;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.ui.graphics.Color header = (androidx.compose.ui.graphics.Color) this.header;
                    ColorRole footer = (ColorRole) this.footer;
                    kotlin.jvm.functions.Function1 leading = (kotlin.jvm.functions.Function1) this.leading;
                    kotlin.jvm.functions.Function1 trailing = (kotlin.jvm.functions.Function1) this.trailing;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // obj2 is not read in this branch; the changed value passed on is f1.r_2.T(1).
                    int changed = f1.r_2.T(1);
                    ColorPickerDialogs.showColorSlotPicker(this.timeout, this.duration, header, footer, leading, trailing, action, composer, changed);
                    return ud.o_2.a;
                }
            default:
                {
                    kotlin.jvm.functions.Function2 header = (kotlin.jvm.functions.Function2) this.header;
                    kotlin.jvm.functions.Function2 footer = (kotlin.jvm.functions.Function2) this.footer;
                    kotlin.jvm.functions.Function2 leading = (kotlin.jvm.functions.Function2) this.leading;
                    kotlin.jvm.functions.Function2 trailing = (kotlin.jvm.functions.Function2) this.trailing;
                    kotlin.jvm.functions.Function2 action = (kotlin.jvm.functions.Function2) this.action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // Boxed 0 used as the changed argument whenever the header and trailing slots
                    // are invoked.
                    Integer zero = 0;
                    // Same skip rule as the other content lambdas: low bits equal to 2 let the
                    // composer skip, so changed = 2 takes the skipToGroupEnd path below.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Alignment.Horizontal startAlignment = v1.b_2.t;
                        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = y.k_2.c;
                        androidx.compose.ui.layout.MeasurePolicy outerPolicy = y.z_2.a(topArrangement, startAlignment, composer, 48);
                        int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                        androidx.compose.ui.Modifier outerNodeModifier = o7.s_2.B(composer, baseModifier);
                        // The factory and the setters below are kept in locals because the inner
                        // column and the optional row reuse them for their own nodes.
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setPolicy = v2.h_2.f;
                        f1.r_2.R(composer, outerPolicy, setPolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, outerLocals, setLocals);
                        Integer outerKeyValue = outerKey;
                        v2.f_2 setKey = v2.h_2.g;
                        f1.r_2.R(composer, outerKeyValue, setKey);
                        v2.e_2 applyKey = v2.h_2.h;
                        f1.r_2.N(composer, applyKey);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, outerNodeModifier, setModifier);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier textModifier = y.a2_2.w(y.q2_2.e(new y.s1_2(1.0F, false), 1.0F), 16);
                        // Inner column with the same arrangement and alignment as the outer one.
                        // It holds the title and the optional footer line.
                        androidx.compose.ui.layout.MeasurePolicy textPolicy = y.z_2.a(topArrangement, startAlignment, composer, 48);
                        int textKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier textNodeModifier = o7.s_2.B(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, textPolicy, setPolicy);
                        f1.r_2.R(composer, textLocals, setLocals);
                        // Sets the inner node's key with both key setters in one ff.f_2.q call,
                        // where the outer node used two separate calls.
                        ff.f_2.q(textKey, composer, setKey, composer, applyKey);
                        f1.r_2.R(composer, textNodeModifier, setModifier);
                        androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = b1.n2_2.a;
                        // The timeout value goes only to a1.j_2.d with contentColorLocal, and the
                        // result is handed to f1.r_2.a with the lambda built here.
                        f1.r_2.a(a1.j_2.d(this.timeout, contentColorLocal), p1.k_2.d(-905092248, new LambdaDispatcher2((byte) 0, 27), composer), composer, 56);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle titleBase = ((b1.oc_2) composer.consume(typographyLocal)).h;
                        // The title style copies titleBase with size o7.r_2.k0(17) and the weight
                        // from k3.d0_2.m. That same weight is reused for the action text further
                        // down.
                        long titleSize = o7.r_2.k0(17);
                        androidx.compose.ui.text.font.FontWeight fontWeight = k3.d0_2.m;
                        b1.ub_2.a(g3.p0_2.a(titleBase, 0L, titleSize, fontWeight, null, null, null, 0L, null, null, 0L, null, 3, 0L, null,
                                null, 0, 16744441), p1.k_2.d(-1785945001, new c1.r0_2(this.duration, leading, 1, (byte) 0), composer),
                                composer, 48);
                        // footer is optional. Both outcomes open and close a replace group with
                        // distinct fixed keys, so the composer can tell the two shapes apart when
                        // footer switches between null and non-null.
                        if (footer != null) {
                            composer.startReplaceGroup(-513388699);
                            y.a2_2.i(composer, y.q2_2.g(baseModifier, 8));
                            // The footer line uses the k style at size 13, a separate style from
                            // the title's.
                            b1.ub_2.a(g3.p0_2.a(((b1.oc_2) composer.consume(typographyLocal)).k, 0L, o7.r_2.k0(13), null, null, null, null, 0L,
                                    null, null, 0L, null, 0, 0L, null, null, 0, 16777213),
                                    p1.k_2.d(-1712731748, new b1.pa_2(footer, 4, (byte) 0), composer), composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-513184006);
                            composer.endReplaceGroup();
                        }
                        // Closes the inner column before the b1.a0_2.c call, so that call and
                        // everything after it sit directly in the outer column.
                        composer.endNode();
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        // With a header slot, its List result goes to widgets.ItemRows.render, and
                        // the trailing and action row is not built. Those two slots appear only
                        // when header is null.
                        if (header != null) {
                            composer.startReplaceGroup(-1444894399);
                            widgets.ItemRows.render((List) header.invoke(composer, zero), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1444891841);
                            androidx.compose.ui.Modifier rowModifier = y.q2_2.i(y.q2_2.e(baseModifier, 1.0F), 44, 0.0F, 2);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.f, v1.b_2.q, composer, 54);
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowNodeModifier = o7.s_2.B(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, rowPolicy, setPolicy);
                            f1.r_2.R(composer, rowLocals, setLocals);
                            ff.f_2.q(rowKey, composer, setKey, composer, applyKey);
                            f1.r_2.R(composer, rowNodeModifier, setModifier);
                            // trailing is optional. Both paths start a replace group with distinct
                            // keys and share the single endReplaceGroup below, so the group stays
                            // balanced whichever path runs.
                            if (trailing == null) {
                                composer.startReplaceGroup(-1402510653);
                            } else {
                                composer.startReplaceGroup(1201683710);
                                trailing.invoke(composer, zero);
                            }
                            composer.endReplaceGroup();
                            // The action slot is shown with the m style at the same font weight as
                            // the title.
                            b1.s4.b(null, null,
                                    b1.oc_2.b((b1.oc_2) composer.consume(typographyLocal), null, null,
                                    g3.p0_2.a(((b1.oc_2) composer.consume(typographyLocal)).m, 0L, 0L, fontWeight, null, null, null, 0L, null, null, 0L,
                                    null, 0, 0L, null, null, 0, 16777211), 28671),
                                    p1.k_2.d(2063282562, new b1.pa_2(action, 5, (byte) 0), composer), composer, 3072, 3);
                            // endNode closes the row first, then endReplaceGroup closes the
                            // header-null group. The order matters because the row node was opened
                            // inside that group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        // Skip path: when the flags allow it, nothing in this layout is emitted
                        // again.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
