/*
 * Composes one layout node holding two clickable buttons, for a Compose host that calls invoke
 * with a Composer and change flags. The constructor overload sets opcode: the (click, click, flag)
 * order sets 1 and the (flag, click, click) order sets 0. invoke switches on opcode. Both branches
 * open and fill the node the same way and pass onLeadingClick and onTrailingClick to ce.b_2.j.
 * They differ in the measure policy, in where the button content comes from, and in whether
 * showDivider can drop the leading button.
 */
package app.viewer4;

import app.ui5.TextButtonLambda;

public final class ActionButtonsContent implements kotlin.jvm.functions.Function2 {
    // 0: stacked buttons with fixed labels, 1: row of buttons with labels built from showDivider.
    public final int opcode;
    public final kotlin.jvm.functions.Function0 onLeadingClick;
    public final kotlin.jvm.functions.Function0 onTrailingClick;
    /**
     * In opcode 0 this flag decides whether the leading button and the element after it are
     * emitted. In opcode 1 it is instead captured into both TextButtonLambda contents, and both
     * buttons always appear.
     */
    public final boolean showDivider;

    public ActionButtonsContent(kotlin.jvm.functions.Function0 onLeadingClick, kotlin.jvm.functions.Function0 onTrailingClick, boolean showDivider) {
        opcode = 1;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.showDivider = showDivider;
    }

    public ActionButtonsContent(boolean showDivider, kotlin.jvm.functions.Function0 onLeadingClick, kotlin.jvm.functions.Function0 onTrailingClick) {
        opcode = 0;
        this.showDivider = showDivider;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
    }

    @Override
    public final Object invoke(Object o1, Object p2) {
        switch (opcode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int param = (Integer) p2;
                // The body runs unless the low two bits of param equal 2, and param & 1 is passed
                // along as well. With param = 2 the group is skipped through skipToGroupEnd; with
                // param = 0 or 3 the buttons are composed again.
                if (composer.shouldExecute((param & 3) != 2, param & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy policy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                    androidx.compose.ui.Modifier mod = me.j_2.u0(composer, companion);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    // Opens the node. On first composition a new node is made from factory; on
                    // recomposition the existing one is reused. endNode below must close it
                    // whichever branch runs in between.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These calls write the measure policy, the composition locals, the key hash
                    // and the modifier onto the node through the v2.h_2 setters. They must come
                    // after createNode or useNode and before the children.
                    f1.t_2.R(composer, policy, v2.h_2.f);
                    f1.t_2.R(composer, map, v2.h_2.e);
                    f1.t_2.R(composer, hash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, mod, v2.h_2.d);
                    // When showDivider is false, only the trailing button appears. The empty
                    // replace group with its own key lets the composer tell the two shapes apart
                    // when the flag flips.
                    if (showDivider) {
                        composer.startReplaceGroup(-1945518129);
                        androidx.compose.runtime.internal.ComposableLambda leading = CertificateViewer.leadingLambda;
                        ce.b_2.j(onLeadingClick, null, false, null, null, null, leading, composer, 805306368, 510);
                        // Calls y.x1_2.i with a modifier built from companion and the value 4, so
                        // an extra element sits between the leading and trailing buttons. It
                        // exists only when the leading button does.
                        y.x1_2.i(composer, y.n2_2.s(companion, 4));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1945356681);
                        composer.endReplaceGroup();
                    }
                    // In opcode 0 the trailing button is emitted on every executed pass, whatever
                    // showDivider is.
                    androidx.compose.runtime.internal.ComposableLambda trailing = CertificateViewer.trailingLambda;
                    ce.b_2.j(onTrailingClick, null, false, null, null, null, trailing, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int param = (Integer) p2;
                if (composer.shouldExecute((param & 3) != 2, param & 1)) {
                    // Opcode 1 builds its policy from the arrangement y.k_2.h(4) and passes 6, not
                    // 0, as the last flag to y.i2_2.a.
                    androidx.compose.ui.layout.MeasurePolicy policy = y.i2_2.a(y.k_2.h(4), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier mod = me.j_2.u0(composer, v1.o_2.h);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, policy, v2.h_2.f);
                    f1.t_2.R(composer, map, v2.h_2.e);
                    f1.t_2.R(composer, hash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, mod, v2.h_2.d);
                    boolean divider = this.showDivider;
                    // Both contents are rebuilt on each executed pass from the same captured flag,
                    // told apart by the codes 19 and 20. p1.l_2.d wraps each one under its own
                    // fixed key with the composer.
                    androidx.compose.runtime.internal.ComposableLambda leadingLambda = p1.l_2.d(1599138469, new TextButtonLambda(divider, 19), composer);
                    ce.b_2.j(onLeadingClick, null, false, null, null, null, leadingLambda, composer, 805306368, 510);
                    androidx.compose.runtime.internal.ComposableLambda trailingLambda = p1.l_2.d(-886388466, new TextButtonLambda(divider, 20), composer);
                    ce.b_2.j(onTrailingClick, null, false, null, null, null, trailingLambda, composer, 805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
