package app.billing.upsell;

import app.ui.b2_2;
import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.pb_2;
import app.ui.z1_2;

import app.compose.runtime.b3_2;
import app.compose.runtime.l0_2;
import app.compose.runtime.u1_2;

import g3.s0_2;

import w2.x2;

import y.k2_2;
import y.n2_2;

/**
 * Four slot bodies share one label and statusText and are chosen by kind. Kinds 0 and 1 use
 * LabeledItem, kind 2 stacks the texts in a column, and any other kind falls to the default row,
 * which carries test tags.
 */
public final class EpubBarItem implements zd.f_2 {
   public final int kind;
   public final String label;
   public final String statusText;

   public EpubBarItem(int kind, String label, String statusText) {
      this.kind = kind;
      this.label = label;
      this.statusText = statusText;
   }

   @Override
   public final Object f(Object obj, Object obj2, Object obj3) {
      switch (this.kind) {
         case 0:
            k2_2 TextButton = (k2_2) obj;
            l0_2 composer = (l0_2) obj2;
            int intValue = ((Integer) obj3).intValue();
            ae.l_2.g(TextButton, "$this$TextButton");
            // The body runs unless the mask shows the value 16 under 17. Otherwise Z skips the
            // group so the slot table stays aligned.
            if (composer.W(intValue & 1, (intValue & 17) != 16)) {
               UpsellComponents.LabeledItem(this.label, this.statusText, null, 0L, composer, 0, 12);
            } else {
               composer.Z();
            }
            return kd.o_2.a;
         case 1:
            k2_2 Button = (k2_2) obj;
            l0_2 composer2 = (l0_2) obj2;
            int intValue2 = ((Integer) obj3).intValue();
            ae.l_2.g(Button, "$this$Button");
            if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
               // Derives the button text style from typography entry h, with k3.d0_2.m passed in
               // one slot; the other arguments are left at their defaults.
               s0_2 buttonStyle = s0_2.a(((ic_2) composer2.l(jc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
               // The last argument is 8 here and 12 in kind 0 because a style is passed here and
               // left null there.
               UpsellComponents.LabeledItem(this.label, this.statusText, buttonStyle, 0L, composer2, 0, 8);
            } else {
               composer2.Z();
            }
            return kd.o_2.a;
         case 2:
            k2_2 TextButton2 = (k2_2) obj;
            l0_2 composer3 = (l0_2) obj2;
            int intValue3 = ((Integer) obj3).intValue();
            ae.l_2.g(TextButton2, "$this$TextButton");
            if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
               // Fills the full width (fraction 1.0) so the column spans the button.
               v1.r_2 fillWidth = n2_2.e(v1.o_2.h, 1.0f);
               y.a0_2 rowMeasurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer3, 0);
               int compoundKeyHash = Long.hashCode(composer3.T);
               u1_2 currentCompositionLocalMap = composer3.n();
               v1.r_2 materialize = me.j_2.u0(composer3, fillWidth);
               v2.i_2.e.getClass();
               v2.g_2 nodeFactory = v2.h_2.b;
               // Starts the column node. S chooses between creating a node with the factory and
               // reusing the existing one. The group must be closed by r(true) below.
               composer3.j0();
               if (composer3.S) {
                  composer3.m(nodeFactory);
               } else {
                  composer3.t0();
               }
               // These setters apply to the node just started, so they must stay between j0 and
               // r(true).
               f1.t_2.R(composer3, rowMeasurePolicy, v2.h_2.f);
               f1.t_2.R(composer3, currentCompositionLocalMap, v2.h_2.e);
               f1.t_2.R(composer3, compoundKeyHash, v2.h_2.g);
               f1.t_2.N(composer3, v2.h_2.h);
               f1.t_2.R(composer3, materialize, v2.h_2.d);
               b3_2 typographyLocal = jc_2.a;
               s0_2 titleStyle = s0_2.a(((ic_2) composer3.l(typographyLocal)).m, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
               sc.x_2.a(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65534);
               s0_2 textStyle2 = ((ic_2) composer3.l(typographyLocal)).l;
               // Status text uses colour q at 0.72 alpha, so it reads fainter than the title.
               long fadedColor = c2.v_2.c(0.72f, ((z1_2) composer3.l(b2_2.a)).q);
               sc.x_2.a(this.statusText, null, fadedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 65530);
               composer3.r(true);
            } else {
               composer3.Z();
            }
            return kd.o_2.a;
         default:
            k2_2 TextButton3 = (k2_2) obj;
            l0_2 composer4 = (l0_2) obj2;
            int intValue4 = ((Integer) obj3).intValue();
            ae.l_2.g(TextButton3, "$this$TextButton");
            if (composer4.W(intValue4 & 1, (intValue4 & 17) != 16)) {
               // Row children are aligned by v1.b_2.u; the 48 passed below goes with that
               // alignment argument.
               v1.g_2 alignment = v1.b_2.u;
               y.a0_2 rowMeasurePolicy2 = y.y_2.a(y.k_2.c, alignment, composer4, 48);
               int compoundKeyHash2 = Long.hashCode(composer4.T);
               u1_2 currentCompositionLocalMap2 = composer4.n();
               v1.o_2 application = v1.o_2.h;
               v1.r_2 materialize2 = me.j_2.u0(composer4, application);
               v2.i_2.e.getClass();
               v2.g_2 nodeFactory2 = v2.h_2.b;
               composer4.j0();
               if (composer4.S) {
                  composer4.m(nodeFactory2);
               } else {
                  composer4.t0();
               }
               f1.t_2.R(composer4, rowMeasurePolicy2, v2.h_2.f);
               f1.t_2.R(composer4, currentCompositionLocalMap2, v2.h_2.e);
               f1.t_2.R(composer4, compoundKeyHash2, v2.h_2.g);
               f1.t_2.N(composer4, v2.h_2.h);
               f1.t_2.R(composer4, materialize2, v2.h_2.d);
               // Tests find the label and position by these tag strings, so renaming a tag changes
               // what they match.
               v1.r_2 testTag = x2.L(application, "epub-bar-contents-label");
               b3_2 typographyLocal2 = jc_2.a;
               s0_2 textStyle22 = ((ic_2) composer4.l(typographyLocal2)).n;
               r3.k_2 sizingMode = new r3.k_2(3);
               pb_2.b(this.label, testTag, 0L, null, 0L, null, null, 0L, null, sizingMode, 0L, 0, false, 0, 0, null, textStyle22, composer4, 48, 0, 130044);
               v1.r_2 testTag2 = x2.L(application, "epub-bar-position");
               s0_2 textStyle23 = ((ic_2) composer4.l(typographyLocal2)).n;
               r3.k_2 sizingMode2 = new r3.k_2(3);
               pb_2.b(this.statusText, testTag2, 0L, null, 0L, null, null, 0L, null, sizingMode2, 0L, 0, false, 0, 0, null, textStyle23, composer4, 48, 0, 130044);
               composer4.r(true);
            } else {
               composer4.Z();
            }
            return kd.o_2.a;
      }
   }
}
