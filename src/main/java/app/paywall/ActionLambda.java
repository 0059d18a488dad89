/*
 * Draws an icon beside a text label in Compose, choosing one of two layouts by the $r8$classId
 * value given at construction. Value 0 opens a row node with vertically centered children and puts
 * a 32-size icon from FileIconRenderer, a spacer of IconPadding.spacing and the label inside it.
 * Any other value emits a 24-size icon, a 4-size spacer and the label through e1_2.b with three
 * sizing values packed into h0.g_2. Both branches let the Composer decide whether to run or skip
 * to the group end, and both return kd.o_2.a.
 */
package app.paywall;

import app.editor.FileIconRenderer;
import app.theme.IconPadding;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import app.ui.m2_2;
import b1.m3_2;
import b1.pb_2;
import b1.z1_2;

import c2.v_2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;

import g3.s0_2;

import app.ui3.e1_2;

import k3.d0_2;

import app.util3.u_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;
import y.i2_2;

import androidx.compose.foundation.layout.RowScope;
import y.n2_2;
import y.x1_2;

public final class ActionLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 0 runs the row layout and every other value runs the button
     * content.
     */
    public final int $r8$classId;
    public final String $label;
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;

    /**
     * The arguments come in icon, label, id order, unlike the field order, so callers must pass
     * the id last.
     */
    public ActionLambda(androidx.compose.ui.graphics.vector.ImageVector imageVector, String str, int i) {
        this.$r8$classId = i;
        this.$icon = imageVector;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.ui.layout.MeasurePolicy $this$OrbitCard = (androidx.compose.ui.layout.MeasurePolicy) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                // shouldExecute gets whether the 0x11 bits of $changed differ from 16, plus the
                // lowest bit; when it returns false nothing is emitted and the group is skipped
                // instead.
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    androidx.compose.ui.Alignment.Vertical horizontal = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Row measure policy from the y.k_2.a arrangement and centered vertical
                    // alignment; it becomes the node's layout in the setter sequence below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyC = i2_2.a(y.k_2.a, horizontal, $composer, 48);
                    // The composite key hash is folded to an int here because the key setter below
                    // takes an Integer.
                    int $composer2 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMapN = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                    androidx.compose.ui.Modifier modifierBuild = me.j_2.u0($composer, companion);
                    v2.i_2.e.getClass();
                    v2.g_2 function0Bindingfun = v2.h_2.b;
                    // On first composition the node is created with the v2.h_2.b factory, and on
                    // later passes the existing node is reused; every start must be matched by the
                    // endNode call after the label.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(function0Bindingfun);
                    } else {
                        $composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier go into the node
                    // through the v2.h_2 setters, with the no-argument setter run between the key
                    // and the modifier.
                    t_2.R($composer, measurePolicyC, v2.h_2.f);
                    t_2.R($composer, localMapN, v2.h_2.e);
                    t_2.R($composer, Integer.valueOf($composer2), v2.h_2.g);
                    t_2.N($composer, v2.h_2.h);
                    t_2.R($composer, modifierBuild, v2.h_2.d);
                    FileIconRenderer.render(this.$icon, null, 32, $composer, 384);
                    x1_2.i($composer, n2_2.o(companion, IconPadding.spacing));
                    String str = this.$label;
                    // The label style starts from field k of the ic_2 read from jc_2.a and
                    // overrides only the font weight, with d0_2.m.
                    androidx.compose.ui.text.TextStyle textStyleA = s0_2.a(((ic_2) $composer.consume(jc_2.a)).k, 0L, 0L, d0_2.m, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    // The label color comes from field o of the z1_2 read from b2_2.a, passed
                    // through v_2.c with factor 0.82.
                    long jC = v_2.c(0.82f, ((z1_2) $composer.consume(b2_2.a)).o);
                    pb_2.b(str, null, jC, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleA, $composer, 0, 0, 131066);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                // Button content: obj is the RowScope the caller supplies, though nothing here
                // reads it.
                androidx.compose.foundation.layout.RowScope $this$Button = (androidx.compose.foundation.layout.RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                if ($composer2.shouldExecute(($changed2 & 0x11) != 16, $changed2 & 1)) {
                    androidx.compose.ui.Modifier.Companion companion2 = v1.o_2.h;
                    androidx.compose.ui.Modifier iconModifier = n2_2.o(companion2, 24);
                    m3_2.b(this.$icon, null, iconModifier, 0L, $composer2, 432, 8);
                    androidx.compose.ui.Modifier iconSpacerModifier = n2_2.s(companion2, 4);
                    x1_2.i($composer2, iconSpacerModifier);
                    // This style starts from field m of the ic_2 and takes its color from the v_2
                    // read from m2_2.a.
                    androidx.compose.ui.text.TextStyle textStyleA2 = s0_2.a(((ic_2) $composer2.consume(jc_2.a)).m, ((v_2) $composer2.consume(m2_2.a)).a, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                    // Auto-size bounds: minimum, maximum and step
                    long xPadding = u_2.C(10);
                    long yPadding = u_2.C(14);
                    long textSize = u_2.A(0.5d);
                    // The three values go into h0.g_2 in the order 10, 14 and then 0.5, with the
                    // first two built by u_2.C and the last by u_2.A.
                    h0.g_2 buttonPadding = new h0.g_2(xPadding, yPadding, textSize);
                    // The label and the h0.g_2 object are passed on together, so changing the 10
                    // or 14 values changes how e1_2.b sizes the text.
                    e1_2.b(this.$label, null, textStyleA2, null, 0, false, 1, 0, buttonPadding, $composer2, 1572864, 442);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
