package app.viewer;

import java.util.List;

/**
 * Content of a BoxWithConstraints scope: one full-width row holding a pager, the section body and
 * a set of action buttons. Every input is captured at construction and read again on each
 * composition.
 */
public final class SectionContent2 implements ke.f_2 {
    public final List items;
    public final ke.e_2 headerContent;
    public final ke.a_2 footerAction;
    public final ke.a_2 optionalAction;
    public final ke.a_2 mainAction;
    public final ke.a_2 onBottomAction;
    public final ke.a_2 onTopAction;
    public final ke.a_2 onSecondClick;
    public final int index;
    public final ke.a_2 onFirstClick;
    public final int itemCount;
    public final f1.d1_2 labelStyle;
    public final f1.d1_2 titleStyle;
    public final f1.d1_2 subtitleStyle;
    public final f1.d1_2 bodyStyle;
    public final f1.d1_2 captionStyle;
    public final f1.d1_2 trailingStyle;
    public final f1.d1_2 contentStyle;
    public final f1.d1_2 iconStyle;
    public final int spacing;

    public SectionContent2(int itemCount, ke.a_2 onFirstClick, int index, ke.a_2 onSecondClick, ke.a_2 onTopAction, ke.a_2 onBottomAction, ke.a_2 mainAction, ke.a_2 optionalAction, ke.a_2 footerAction, ke.e_2 headerContent, List items, f1.d1_2 labelStyle, int spacing, f1.d1_2 titleStyle, f1.d1_2 subtitleStyle, f1.d1_2 bodyStyle, f1.d1_2 captionStyle, f1.d1_2 iconStyle, f1.d1_2 trailingStyle, f1.d1_2 contentStyle) {
        this.itemCount = itemCount;
        this.onFirstClick = onFirstClick;
        this.index = index;
        this.onSecondClick = onSecondClick;
        this.onTopAction = onTopAction;
        this.onBottomAction = onBottomAction;
        this.mainAction = mainAction;
        this.optionalAction = optionalAction;
        this.footerAction = footerAction;
        this.headerContent = headerContent;
        this.items = items;
        this.labelStyle = labelStyle;
        this.spacing = spacing;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.iconStyle = iconStyle;
        this.trailingStyle = trailingStyle;
        this.contentStyle = contentStyle;
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        y.y_2 $this$BoxWithConstraints = (y.y_2) scope;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller left the scope's change bits unset, they are filled in here: 4 when the
        // composer reports the scope changed, 2 when it does not.
        if ((changed & 6) == 0) {
            changed |= composer.h($this$BoxWithConstraints) ? 4 : 2;
        }
        // The body runs unless the flags mark every input as unchanged. In that case composer.Z()
        // skips the whole group instead.
        if (composer.W(changed & 1, (changed & 0x13) != 0x12)) {
            // Narrow layouts use tighter spacing and hide the top and bottom actions
            boolean compact = s3.f_2.b($this$BoxWithConstraints.c(), 0x1a4) < 0;
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 modifier2 = y.q2_2.e(modifierCompanion, 1.0F);
            float padding = 4;
            v1.r_2 modifier3 = z1.g_2.a(y.a2_2.A(modifier2, 0.0F, padding, 0.0F, 0.0F, 0xd), g0.e_2.a(0xe));
            f1.x2 colorSchemeLocal = b1.c2_2.a;
            v1.r_2 modifier4 = q.o_2.e(modifier3, c2.v_2.c(0.58f, ((b1.a2_2) composer.l(colorSchemeLocal)).r), c2.e0_2.b);
            v1.r_2 modifier5 = y.a2_2.y(modifier4, padding, 0.0F, 0x2);
            v1.h_2 verticalAlignment = v1.b_2.q;
            y.f_2 arrangementStart = y.k_2.a;
            // Compact rows space their children 2 apart instead of the padding value of 4.
            y.m2_2 rowMeasurePolicy = y.l2_2.a(y.k_2.g(compact ? 0x2 : padding), verticalAlignment, composer, 0x30);
            int compoundKeyHash = Long.hashCode(composer.T);
            f1.q1_2 compositionLocalMap = composer.n();
            v1.r_2 modifier6 = o7.s_2.B(composer, modifier5);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused. The node stays open until composer.r(true) at the end of the row.
            composer.j0();
            if (composer.S)
                composer.m(nodeFactory);
            else
                composer.t0();
            f1.r_2.R(composer, rowMeasurePolicy, v2.h_2.f);
            f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier6, v2.h_2.d);
            // The pager appears only when there is more than one item. Each branch opens and
            // closes its own group under a distinct key, so the group structure stays balanced
            // when itemCount crosses 1.
            if (this.itemCount > 1) {
                composer.f0(1355532454);
                boolean firstChanged = composer.h(this.onFirstClick);
                Object rememberedFirst = composer.T();
                f1.w0_2 emptyMarker = f1.l_2.a;
                // The wrapped action is rebuilt only when onFirstClick changes or nothing has been
                // remembered yet. This gives the button the same instance across recompositions.
                if (firstChanged || rememberedFirst == emptyMarker) {
                    rememberedFirst = new ChainedAction(1, this.onFirstClick);
                    composer.q0(rememberedFirst);
                }
                ke.a_2 onFirstClickChained = (ke.a_2) rememberedFirst;
                // Previous is disabled on the first item and next (below) on the last. With
                // itemCount 5 and index 4, only previous is enabled.
                boolean hasPrev = this.index > 0;
                p1.f_2 composableLambda1 = AppUtils.previousPageIcon;
                b4.d_2.c(onFirstClickChained, null, hasPrev, null, null, composableLambda1, composer, 0x180000, 0x3a);
                // The label is one-based: index 0 of 3 items passes 1 and 3.
                String pageLabel = oc.c3_2.c(oc.j1_2.I, new Object[] { this.index + 1, this.itemCount }, composer);
                g3.p0_2 textStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).n;
                zc.x_2.b(pageLabel, null, ((b1.a2_2) composer.l(colorSchemeLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                boolean secondChanged = composer.h(this.onSecondClick);
                Object rememberedSecond = composer.T();
                if (secondChanged || rememberedSecond == emptyMarker) {
                    rememberedSecond = new ChainedAction(2, this.onSecondClick);
                    composer.q0(rememberedSecond);
                }
                ke.a_2 onSecondClickChained = (ke.a_2) rememberedSecond;
                b4.d_2.c(onSecondClickChained, null, this.index < this.itemCount - 1, null, null, AppUtils.nextPageIcon, composer, 0x180000, 0x3a);
                composer.r(false);
            }
            else {
                composer.f0(1356330084);
                composer.r(false);
            }
            DefaultStyles.sectionBody(this.headerContent, this.items, this.labelStyle, this.spacing, this.index, this.titleStyle, this.subtitleStyle, this.bodyStyle, this.captionStyle, this.iconStyle, this.trailingStyle, this.contentStyle, compact, composer, 0);
            // Each optional button sits in a group whose key differs by one between the null and
            // non-null cases. The outer group opened here is closed by the last r(false) in this
            // branch.
            if (!compact) {
                composer.f0(1356680570);
                if (this.onTopAction == null) {
                    composer.f0(1356717304);
                }
                else {
                    composer.f0(1356717305);
                    b4.d_2.c(this.onTopAction, null, false, null, null, AppUtils.topActionIcon, composer, 0x180000, 0x3e);
                }
                composer.r(false);
                if (this.onBottomAction == null) {
                    composer.f0(1356867158);
                }
                else {
                    composer.f0(1356867159);
                    b4.d_2.c(this.onBottomAction, null, false, null, null, AppUtils.bottomActionIcon, composer, 0x180000, 0x3e);
                }
                composer.r(false);
                composer.r(false);
            }
            else {
                composer.f0(1356997700);
                composer.r(false);
            }
            // The main action is always shown, compact or not, and is not null-checked.
            b4.d_2.c(this.mainAction, null, false, null, null, AppUtils.mainActionIcon, composer, 0x180000, 0x3e);
            if (this.optionalAction == null) {
                composer.f0(1357326609);
                composer.r(false);
            }
            else {
                composer.f0(1357326610);
                b4.d_2.c(this.optionalAction, null, false, null, null, AppUtils.optionalActionIcon, composer, 0x180000, 0x3e);
                composer.r(false);
            }
            if (this.footerAction == null) {
                composer.f0(1357549282);
                composer.r(false);
            }
            else {
                composer.f0(1357549283);
                ib.n_2.f(this.footerAction, y.q2_2.u(modifierCompanion, 0x4c, 0.0F, 2), false, null, null, y.a2_2.f(0x8, 2), AppUtils.footerLambda, composer, 0x30c00030, 0x17c);
                composer.r(false);
            }
            // Closes the row node opened above; every f0 before this point must already be matched
            // by an r(false).
            composer.r(true);
        }
        else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
