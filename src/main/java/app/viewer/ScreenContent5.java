/*
 * Supplies two composable bodies selected by kind, and they share five untyped Object fields whose
 * types depend on which constructor ran. The constructor that starts with a boolean sets kind 0
 * and stores a Function0, a DocumentEditor, another Function0, a nullable Boolean and a Function1;
 * its body composes three or four RibbonButtons. The constructor that starts with a MutableState
 * sets kind 1 and stores that state, a title String, a DetailsProjection, a Context and a subtitle
 * String. That body composes an expand button, then either the detail rows or a one-line summary,
 * then an optional limited-details note. Reading a field through the other kind's casts fails with
 * ClassCastException.
 */
package app.viewer;

import android.content.Context;
import buttons.ActionButtonRow;
import com.cynevex.universalfileopener.R;
import document.render.DocumentEditor;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.List;
import odf.DeferredTask;
import app.viewer3.DetailsProjection;
import app.viewer3.ViewerUiKt;

public final class ScreenContent5 implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * In kind 0 this is the third argument of the first ribbon button; in kind 1 it is passed to
     * every DetailRow and to the summary formatter.
     */
    public final boolean flag;
    /**
     * In kind 0 this is the third argument of the second ribbon button; in kind 1 it is one of the
     * two conditions that show the limited-details note.
     */
    public final boolean editable;
    public final Object state;
    public final Object viewModel;
    public final Object title;
    public final Object context;
    public final Object subtitle;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        kotlin.Unit unit = ud.o_2.a;
        Object emptyMarker = f1.l_2.a;
        Object object4 = this.subtitle;
        Object object5 = this.context;
        Object object6 = this.viewModel;
        Object object7 = this.title;
        Object object8 = this.state;
        // Every conditional part in both branches opens its own replace group with a distinct key,
        // so the slot table keeps one shape for each case when a branch changes between
        // compositions.
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function0 stateAction = (kotlin.jvm.functions.Function0) object8;
                DocumentEditor documentEditor = (DocumentEditor) object6;
                kotlin.jvm.functions.Function0 titleAction = (kotlin.jvm.functions.Function0) object7;
                Boolean toggled = (Boolean) object5;
                kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) object4;
                y.n2_2 buttonScope = (y.n2_2) object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int n = (Integer) object3;
                le.k_2.g(buttonScope, "$this$OfficeRibbonScaffold");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconSpec = r7.k_2.C();
                    String string2 = oc.c3_2.c(oc.v0_2.r0, new Object[0], composer);
                    // Each ribbon action is remembered in its own slot, in the order the buttons
                    // are composed, and is rebuilt only when its captured inputs change. The
                    // editor is compared by instance with changedInstance, and the callbacks are
                    // compared with changed.
                    boolean bl = composer.changed(stateAction) | composer.changedInstance(documentEditor);
                    Object object9 = composer.rememberedValue();
                    if (bl || object9 == emptyMarker) {
                        // The first two buttons share the editor and stateAction and differ only
                        // in the DeferredAction's third argument: 2 for this button and 3 for the
                        // next one.
                        object9 = new DeferredAction(documentEditor, stateAction, 2);
                        composer.updateRememberedValue(object9);
                    }
                    EventSectionKt.RibbonButton(iconSpec, string2, this.flag, null, true, (kotlin.jvm.functions.Function0) object9, composer, 24576, 8);
                    androidx.compose.ui.graphics.vector.ImageVector iconSpec2 = qf.c_2.B();
                    String string3 = oc.c3_2.c(oc.v0_2.X, new Object[0], composer);
                    boolean bl2 = composer.changed(stateAction) | composer.changedInstance(documentEditor);
                    Object object10 = composer.rememberedValue();
                    if (bl2 || object10 == emptyMarker) {
                        object10 = new DeferredAction(documentEditor, stateAction, 3);
                        composer.updateRememberedValue(object10);
                    }
                    EventSectionKt.RibbonButton(iconSpec2, string3, this.editable, null, true, (kotlin.jvm.functions.Function0) object10, composer, 24576, 8);
                    androidx.compose.ui.graphics.vector.ImageVector iconSpec3 = r3.n_2.t();
                    String string4 = oc.c3_2.c(oc.p1_2.N0, new Object[0], composer);
                    boolean bl3 = composer.changed(titleAction);
                    Object object11 = composer.rememberedValue();
                    if (bl3 || object11 == emptyMarker) {
                        // Only titleAction is captured here, so this action ignores the editor and
                        // stateAction.
                        object11 = new DeferredTask(9, titleAction);
                        composer.updateRememberedValue(object11);
                    }
                    EventSectionKt.RibbonButton(iconSpec3, string4, false, null, true, (kotlin.jvm.functions.Function0) object11, composer, 24576, 12);
                    // The fourth button exists only when toggled is non-null. A null value still
                    // opens and closes an empty group under its own key, so the slots that follow
                    // line up in both cases.
                    if (toggled != null) {
                        composer.startReplaceGroup(-1283098882);
                        androidx.compose.ui.graphics.vector.ImageVector toggleIcon;
                        if (toggled) {
                            toggleIcon = rb.k_2.r();
                        } else {
                            // When toggled is false, the icon comes from the static field
                            // r7.k_2.j. That field is null until the first false-state composition
                            // builds the icon below, and after that every instance reuses the
                            // stored ImageVector.
                            toggleIcon = r7.k_2.j;
                            // Builds the portrait icon once and caches it.
                            if (toggleIcon == null) {
                                i2.e_2 iconBuilder = new i2.e_2("Filled.StayCurrentPortrait", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                        0, false, 96);
                                int fillType = i2.h0_2.a;
                                c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                                androidx.lifecycle.b_2 pathBuilder = q5.x_2.d(17.0F, 1.01F, 7.0F, 1.0F);
                                pathBuilder.s(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                com.cynevex.universalfileopener.R(18.0F);
                                pathBuilder.s(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                                pathBuilder.z(10.0F);
                                pathBuilder.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                pathBuilder.Q(3.0F);
                                pathBuilder.s(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                                pathBuilder.n();
                                pathBuilder.E(17.0F, 19.0F);
                                pathBuilder.y(7.0F);
                                pathBuilder.Q(5.0F);
                                pathBuilder.z(10.0F);
                                com.cynevex.universalfileopener.R(14.0F);
                                pathBuilder.n();
                                i2.e_2.a(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0F, 2, 1.0F);
                                toggleIcon = iconBuilder.b();
                                r7.k_2.j = toggleIcon;
                            }
                        }
                        String string5 = oc.c3_2.c(toggled.booleanValue() ? oc.b2_2.A : oc.b2_2.t, new Object[0], composer);
                        // The toggle action captures the current Boolean, so it is keyed on
                        // toggled as well as on onToggle. After a flip, the old action is replaced
                        // instead of being reused with a stale value.
                        boolean bl4 = composer.changed(onToggle) | composer.changed(toggled);
                        Object object12 = composer.rememberedValue();
                        if (bl4 || object12 == emptyMarker) {
                            object12 = new NegatedToggleAction(onToggle, toggled, 0);
                            composer.updateRememberedValue(object12);
                        }
                        EventSectionKt.RibbonButton(toggleIcon, string5, false, null, true, (kotlin.jvm.functions.Function0) object12, composer, 24576, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1282708716);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
        }
        // Reaching this point means kind was not 0. Of the two constructors, only the MutableState
        // one sets another kind, and it always sets 1.
        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) object8;
        String string2 = (String) object7;
        DetailsProjection detailsProjection = (DetailsProjection) object6;
        Context context = (Context) object5;
        String string3 = (String) object4;
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int n = (Integer) object3;
        le.k_2.g(cardScope, "$this$OrbitCard");
        if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
            boolean bl = composer.changed(mutableState);
            Object object13 = composer.rememberedValue();
            // The expand action is keyed only on the MutableState, so it survives compositions
            // that change the title, the rows or the context.
            if (bl || object13 == emptyMarker) {
                object13 = new FlagSetterAction(21, mutableState);
                composer.updateRememberedValue(object13);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) object13;
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            ActionButtonRow.ActionButton(onClick, y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F), 48, 0.0F, 2), false, null, null, null,
                    p1.k_2.d(-1486325971, new ComposeLambda4(14, string2, mutableState, string3), composer), composer, 805306416, 508);
            // Reading the state during composition makes this body compose again when the expand
            // action changes it. The value must be a non-null Boolean, because a null fails when
            // it is unboxed.
            boolean expanded = (Boolean) mutableState.getValue();
            boolean flag = this.flag;
            // There are three layouts. Expanded shows every row in a column, collapsed without a
            // title shows the summary text, and collapsed with a title composes only an empty
            // group.
            if (expanded) {
                composer.startReplaceGroup(-431810076);
                androidx.compose.ui.Modifier modifier = q.o_2.v(y.q2_2.i(modifierCompanion, 0.0F, 280, 1), q.o_2.r(composer), false, 14);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                int n2 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, modifier);
                v2.i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // Emits the scrollable column that lists every detail row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, n2, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                composer.startReplaceGroup(-1107589345);
                ArrayList rows = detailsProjection.rows;
                // The size is read once before the loop, so the rows list must not change while
                // the column is composed. Each element must be a kotlin.Pair whose first and
                // second values are Strings, and they are passed to DetailRow in that order.
                int size = rows.size();
                int i = 0;
                while (i < size) {
                    Object row = rows.get(i);
                    i++;
                    kotlin.Pair pair = (kotlin.Pair) row;
                    ViewerUiKt.DetailRow((String) pair.getFirst(), (String) pair.getSecond(), null, flag, composer, 0, 4);
                }
                DocxXmlUtils.applyFlags(composer, false, true, false);
            } else if (string2 == null) {
                composer.startReplaceGroup(-500844728);
                // The summary is built from vd.o_2.h1 applied to the rows with 3, not from the
                // full list. Each element is turned into text by a b1.e9_2 built from flag and the
                // context, which is remembered until either of them changes.
                List list = vd.o_2.h1(detailsProjection.rows, 3);
                boolean bl2 = composer.changed(flag) | composer.changedInstance(context);
                Object object14 = composer.rememberedValue();
                if (bl2 || object14 == emptyMarker) {
                    object14 = new b1.e9_2(flag, context, 2);
                    composer.updateRememberedValue(object14);
                }
                // The summary items are separated by a middle dot with a space on each side.
                b1.ub_2.b(vd.o_2.A0(list, " \u00b7 ", null, null, (kotlin.jvm.functions.Function1) object14, 30), null, 0L, null, 0L,
                        null, null, 0L, null, null, 0L, 2, false, 4, 0, null,
                        g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).l, 0L, 0L, null, null, null, "tnum", 0L,
                        null, null, 0L, null, 0, 0L, null, null, 0, 16777151), composer, 0, 24960, 110590);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-500394670);
                composer.endReplaceGroup();
            }
            // The limited-details note is shown when editable is true or the projection is marked
            // limited; otherwise an empty group with its own key is opened. The endReplaceGroup
            // after the branches closes whichever group was opened.
            if (!this.editable && !detailsProjection.limited) {
                composer.startReplaceGroup(-500261742);
            } else {
                composer.startReplaceGroup(-431782262);
                b1.ub_2.b(ne.b_2.d0(R.string.details_limited, composer), null, 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).l, composer, 0, 0,
                        131070);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    public ScreenContent5(androidx.compose.runtime.MutableState mutableState, String string2, DetailsProjection detailsProjection, boolean bl, Context context, boolean bl2, String string3) {
        this.kind = 1;
        this.state = mutableState;
        this.title = string2;
        this.viewModel = detailsProjection;
        this.flag = bl;
        this.context = context;
        this.editable = bl2;
        this.subtitle = string3;
    }

    /**
     * In kind 0 the nullable Boolean is stored in the field named context and the Function1 in
     * subtitle, and the kind 0 branch casts them back from those same fields.
     */
    public ScreenContent5(boolean bl, kotlin.jvm.functions.Function0 function0, DocumentEditor documentEditor, boolean bl2, kotlin.jvm.functions.Function0 function02, Boolean bl3, kotlin.jvm.functions.Function1 function1) {
        this.kind = 0;
        this.flag = bl;
        this.state = function0;
        this.viewModel = documentEditor;
        this.editable = bl2;
        this.title = function02;
        this.context = bl3;
        this.subtitle = function1;
    }
}
