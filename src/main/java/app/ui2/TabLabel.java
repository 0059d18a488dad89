/*
 * Tab label lambda with two behaviors, chosen by the mode field that the constructor overload
 * fixes: 0 for the overload with a leading int, 1 for the other. Mode 0 delegates to
 * DetailScreens.showMeasure. Mode 1 builds a box around a column of text and then runs the
 * composable held in ViewerDefaults2.defaultCache. Both modes read the same title, subtitle, tag,
 * selected and onClick fields.
 */
package app.ui2;

import b1.c2_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.viewer3.ViewerDefaults2;

import y.a2_2;
import y.q2_2;

// Tab label: a title line plus an optional tag drawn with tabular figures; clickable when selected.
public final class TabLabel implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String subtitle;
    public final boolean selected;
    public final String title;
    public final String tag;
    public final kotlin.jvm.functions.Function0 onClick;
    public TabLabel(int i, String str, String str2, String str3, kotlin.jvm.functions.Function0 function0, boolean z) {
        this.mode = 0;
        this.title = str;
        this.subtitle = str2;
        this.selected = z;
        this.tag = str3;
        this.onClick = function0;
    }
    public TabLabel(boolean z, String str, kotlin.jvm.functions.Function0 function0, String str2, String str3) {
        this.mode = 1;
        this.selected = z;
        this.title = str;
        this.onClick = function0;
        this.subtitle = str2;
        this.tag = str3;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 0 only casts the Integer argument and passes a fixed f1.r_2.T(1) to
                // showMeasure, so this lambda itself never skips.
                DetailScreens.showMeasure(this.title, this.subtitle, this.selected, this.tag, this.onClick, composer, f1.r_2.T(1));
                return ud.o_2.a;
            // Any mode other than 0 lands here; the constructors set only 0 or 1.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Example: changed bits 2 mean the inputs are unchanged, so (2 & 3) != 2 is false
                // and the composer may jump to the group end; bits 0 or 3 request the body.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = v1.o_2.g;
                    androidx.compose.ui.Modifier modifierMaterializeModifier = o7.s_2.B(composer2, modifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeApplier = v2.h_2.b;
                    // Opens the outer box node. It is closed by the last endNode, after the
                    // defaultCache composable, so that composable runs inside this box rather than
                    // inside the column.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    v2.f_2 nodeSetter = v2.h_2.f;
                    f1.r_2.R(composer2, measurePolicy, nodeSetter);
                    v2.f_2 nodeSetter2 = v2.h_2.e;
                    f1.r_2.R(composer2, compositionLocalMapN, nodeSetter2);
                    v2.f_2 nodeSetter3 = v2.h_2.g;
                    f1.r_2.R(composer2, Integer.valueOf(iHashCode), nodeSetter3);
                    v2.e_2 nodeSetterNoValue = v2.h_2.h;
                    f1.r_2.N(composer2, nodeSetterNoValue);
                    v2.f_2 nodeSetter4 = v2.h_2.d;
                    f1.r_2.R(composer2, modifierMaterializeModifier, nodeSetter4);
                    boolean z = this.selected;
                    String str = this.title;
                    kotlin.jvm.functions.Function0 function0 = this.onClick;
                    // The column modifier is applied in this order: q2_2.i with 48, then z1.g_2.a
                    // with g0.e_2.a(8), then the optional click part, then a2_2.w with 4. The box
                    // itself keeps the plain modifier.
                    androidx.compose.ui.Modifier modifierI = q2_2.i(modifier, 48, 0.0f, 2);
                    androidx.compose.ui.Modifier modifierA = z1.g_2.a(modifierI, g0.e_2.a(8));
                    // Only a selected tab gets the click modifier, labelled with title. When the
                    // tab is not selected, then() receives the plain companion modifier, which
                    // adds nothing.
                    if (z) {
                        modifier = q.o_2.l(modifier, false, str, null, function0, 13);
                    }
                    androidx.compose.ui.Modifier mod = a2_2.w(modifierA.then(modifier), 4);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.z_2.a(y.k_2.e, v1.b_2.s, composer2, 6);
                    int iHashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterializeModifier2 = o7.s_2.B(composer2, mod);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    f1.r_2.R(composer2, columnMeasurePolicy, nodeSetter);
                    f1.r_2.R(composer2, compositionLocalMapN2, nodeSetter2);
                    ff.f_2.q(iHashCode2, composer2, nodeSetter3, composer2, nodeSetterNoValue);
                    f1.r_2.R(composer2, modifierMaterializeModifier2, nodeSetter4);
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = pc_2.a;
                    // The first text drawn is subtitle, not title; title appears only as the click
                    // modifier's label.
                    ub_2.b(this.subtitle, null, 0L, null, 0L, k3.d0_2.m, null, 0L, null, null, 0L, 5, false, 1, 0, null, ((oc_2) composer2.consume(localTypography)).h, composer2, 1572864, 24960, 110526);
                    String str2 = this.tag;
                    // When te.n_2.P0 accepts the tag, an empty replace group is still opened and
                    // closed, so both outcomes occupy one group with its own key.
                    if (te.n_2.P0(str2)) {
                        composer2.startReplaceGroup(-2074627942);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-2074905671);

                        // Copies the l style from the typography local with the font feature
                        // string "tnum". The tag is colored with the s entry from the c2_2.a
                        // local.
                        androidx.compose.ui.text.TextStyle textStyle2A = g3.p0_2.a(((oc_2) composer2.consume(localTypography)).l, 0L, 0L, null, null, null, "tnum", 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777151);
                        ub_2.b(str2, null, ((b1.a2_2) composer2.consume(c2_2.a)).s, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2A, composer2, 0, 24960, 110586);
                        composer2.endReplaceGroup();
                    }
                    // Closes the column. The composable read from ViewerDefaults2.defaultCache is
                    // then called with y.w_2.a.b() inside the box, after the column.
                    composer2.endNode();
                    ((kotlin.jvm.functions.Function3) composer2.consume(ViewerDefaults2.defaultCache)).invoke(y.w_2.a.b(), composer2, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
