/*
 * Composes one row for a timeline cue. A first column shows the 1-based index and the cue's time
 * text. A second, weighted column holds an element drawn by a remembered CanvasDrawLambda,
 * followed by extra content from ContentLambda7 with id 5. Each layout node is emitted by hand:
 * startReusableNode, then either create or reuse the node, apply its values, and finally endNode.
 * When the composer reports nothing changed, the whole group is skipped.
 */
package app.ui2;

import app.ui.ContentLambda7;

import b1.c2_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import y.a2_2;
import y.l2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.q2_2;
import y.s1_2;

public final class ToolbarItemContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final TimelineCue item;

    public ToolbarItemContent(int i, TimelineCue timelineCue) {
        this.index = i;
        this.item = timelineCue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the change mask equal 2 when the caller reports no change; together
        // with the force bit, shouldExecute decides whether to recompose or skip to the group end.
        boolean changedFlag = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(changedFlag, forceFlag)) {
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier fillMaxSize = a2_2.w(companion, 14);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = l2_2.a(y.k_2.g(16), v1.b_2.p, composer, 6);
            // The composite key hash is folded to an int with Long.hashCode before it is stored on
            // the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifierScoped = o7.s_2.B(composer, fillMaxSize);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            composer.startReusableNode();
            // createNode runs only during first insertion; on recomposition, useNode reuses the
            // existing node, so the setters below update it rather than replacing it.
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            v2.f_2 nodeSetter = v2.h_2.f;
            // Each node receives, in this order: its measure policy, the current composition
            // locals, the key hash, the no-value setter and the materialized modifier. The two
            // columns below repeat this same order.
            f1.r_2.R(composer, rowPolicy, nodeSetter);
            v2.f_2 nodeSetter2 = v2.h_2.e;
            f1.r_2.R(composer, currentCompositionLocalMap, nodeSetter2);
            Integer hash = hashCode;
            v2.f_2 nodeSetter3 = v2.h_2.g;
            f1.r_2.R(composer, hash, nodeSetter3);
            v2.e_2 nodeSetterNoValue = v2.h_2.h;
            f1.r_2.N(composer, nodeSetterNoValue);
            v2.f_2 nodeSetter4 = v2.h_2.d;
            f1.r_2.R(composer, materializeModifierScoped, nodeSetter4);
            androidx.compose.ui.Modifier sizeIn = q2_2.t(companion, 96, 160);
            androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal start = v1.b_2.s;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifierScoped2 = o7.s_2.B(composer, sizeIn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, nodeSetter);
            f1.r_2.R(composer, currentCompositionLocalMap2, nodeSetter2);
            f1.r_2.R(composer, Integer.valueOf(hashCode2), nodeSetter3);
            f1.r_2.N(composer, nodeSetterNoValue);
            f1.r_2.R(composer, materializeModifierScoped2, nodeSetter4);
            // index is zero-based, so item 0 is shown as "1".
            String valueOf = String.valueOf(this.index + 1);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = pc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((oc_2) composer.consume(localTypography)).o;
            androidx.compose.runtime.ProvidableCompositionLocal localColors = c2_2.a;
            // The index uses the typography's o style and the s colour; the time below uses the n
            // style and the a colour.
            ub_2.b(valueOf, null, ((b1.a2_2) composer.consume(localColors)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            TimelineCue timelineCue2 = this.item;
            String str = timelineCue2.time;
            androidx.compose.ui.text.TextStyle bodyStyle = ((oc_2) composer.consume(localTypography)).n;
            ub_2.b(str, null, ((b1.a2_2) composer.consume(localColors)).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            // Closes the first column, so the second column opens as a sibling inside the row, not
            // nested inside the first.
            composer.endNode();
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The first column is sized by q2_2.t with 96 and 160, while the second column's
            // modifier is built from this s1_2 with 1.0 and true.
            s1_2 weight = new s1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = y.z_2.a(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifierScoped3 = o7.s_2.B(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy2, nodeSetter);
            f1.r_2.R(composer, currentCompositionLocalMap3, nodeSetter2);
            f1.r_2.R(composer, Integer.valueOf(hashCode3), nodeSetter3);
            f1.r_2.N(composer, nodeSetterNoValue);
            f1.r_2.R(composer, materializeModifierScoped3, nodeSetter4);
            long j = ((b1.a2_2) composer.consume(localColors)).B;
            long j2 = ((b1.a2_2) composer.consume(localColors)).a;
            androidx.compose.ui.Modifier fillWidth = q2_2.g(q2_2.e(companion, 1.0F), 3);
            // A single | is used instead of ||, so all three changed calls always run; each one
            // consumes a slot in the composer, and short-circuiting would misalign later slots.
            boolean changed = composer.changed(j) | composer.changed(timelineCue2) | composer.changed(j2);
            Object rememberedValue = composer.rememberedValue();
            // A new CanvasDrawLambda is built only when a colour or the cue has changed, or when
            // the slot still holds the f1.l_2.a marker. Otherwise the stored lambda is reused.
            if (changed || rememberedValue == f1.l_2.a) {
                CanvasDrawLambda canvasDrawLambda = new CanvasDrawLambda(j, timelineCue2, j2);
                composer.updateRememberedValue(canvasDrawLambda);
                rememberedValue = canvasDrawLambda;
            }
            q.m0_2.a(fillWidth, (kotlin.jvm.functions.Function1) rememberedValue, composer, 6);
            ContentLambda7 contentLambda7 = new ContentLambda7(5, timelineCue2);
            // ContentLambda7 with id 5 and the cue is wrapped by p1.k_2.d under a fixed integer
            // key and placed after the drawn element in the second column.
            v0.t0_2.b(null, p1.k_2.d(1203415084, contentLambda7, composer), composer, 48, 1);
            composer.endNode();
            // The two endNode calls close the second column and then the outer row, balancing the
            // three startReusableNode calls above.
            composer.endNode();
        } else {
            // When execution is skipped, no nodes are opened, so no endNode is needed on this
            // path.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
