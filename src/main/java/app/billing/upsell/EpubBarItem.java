/*
 * Supplies content for a RowScope receiver as a three-argument Compose lambda, choosing one of
 * four layouts by kind. Each call takes the receiver, the Composer and the changed mask, checks
 * the receiver with ae.l_2.g, and lets the composer skip when the mask shows nothing changed.
 * Kinds 0 and 1 delegate to UpsellComponents.LabeledItem. Kind 2 stacks label and statusText in a
 * full-width node, each with its own style. Any other kind centers the two texts, each with its
 * own x2.L modifier.
 */
package app.billing.upsell;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import b1.z1_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import g3.s0_2;

import w2.x2;

import androidx.compose.foundation.layout.RowScope;
import y.n2_2;

public final class EpubBarItem implements kotlin.jvm.functions.Function3 {
   /**
    * 0, 1 and 2 each have their own case, and every other value takes the default case.
    */
   public final int kind;
   /**
    * label and statusText are the only text shown, and every case uses both.
    */
   public final String label;
   public final String statusText;

   public EpubBarItem(int kind, String label, String statusText) {
      this.kind = kind;
      this.label = label;
      this.statusText = statusText;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      switch (this.kind) {
         case 0:
            androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Integer) obj3).intValue();
            ae.l_2.g(TextButton, "$this$TextButton");
            // In this three-argument form the mask 17 tests bits 0 and 4. A masked value of
            // exactly 16 lets the composer skip; a mask of 17 or 0 runs the body.
            if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
               // Passes null and 0L with default mask 12, which sets bits 2 and 3. LabeledItem
               // therefore uses its own defaults for those two slots.
               UpsellComponents.LabeledItem(this.label, this.statusText, null, 0L, composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         case 1:
            androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) obj;
            Composer composer2 = (Composer) obj2;
            int intValue2 = ((Integer) obj3).intValue();
            ae.l_2.g(Button, "$this$Button");
            if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
               // Derives the button text style from typography entry h, with androidx.compose.ui.text.font.FontWeight.Companion.getMedium() passed in
               // one slot; the other arguments are left at their defaults.
               androidx.compose.ui.text.TextStyle buttonStyle = s0_2.a(((ic_2) composer2.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
               // Mask 8 sets only bit 3. Unlike case 0, bit 2 is clear because buttonStyle is
               // supplied.
               UpsellComponents.LabeledItem(this.label, this.statusText, buttonStyle, 0L, composer2, 0, 8);
            } else {
               composer2.skipToGroupEnd();
            }
            return kd.o_2.a;
         case 2:
            androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
            Composer composer3 = (Composer) obj2;
            int intValue3 = ((Integer) obj3).intValue();
            ae.l_2.g(TextButton2, "$this$TextButton");
            if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
               androidx.compose.ui.Modifier fillWidth = n2_2.e(v1.o_2.h, 1.0f);
               // Uses the same y.k_2.c arrangement and start alignment as CommitScreenContent's
               // columns, inside a node materialized from a full-width modifier.
               androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
               int compoundKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
               CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier materialize = me.j_2.u0(composer3, fillWidth);
               v2.i_2.e.getClass();
               v2.g_2 nodeFactory = v2.h_2.b;
               composer3.startReusableNode();
               // Creates the node on first composition and reuses the existing one afterwards. The
               // endNode after the two texts closes it.
               if (composer3.getInserting()) {
                  composer3.createNode(nodeFactory);
               } else {
                  composer3.useNode();
               }
               f1.t_2.R(composer3, rowMeasurePolicy, v2.h_2.f);
               f1.t_2.R(composer3, currentCompositionLocalMap, v2.h_2.e);
               f1.t_2.R(composer3, compoundKeyHash, v2.h_2.g);
               f1.t_2.N(composer3, v2.h_2.h);
               f1.t_2.R(composer3, materialize, v2.h_2.d);
               ProvidableCompositionLocal typographyLocal = jc_2.a;
               // The mask 16777211 equals 2^24 − 1 − 4, so every one of the 24 optional slots uses
               // its default except bit 2. Only the SemiBold weight therefore overrides typography
               // entry m.
               androidx.compose.ui.text.TextStyle titleStyle = s0_2.a(((ic_2) composer3.consume(typographyLocal)).m, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
               sc.x_2.a(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65534);
               androidx.compose.ui.text.TextStyle textStyle2 = ((ic_2) composer3.consume(typographyLocal)).l;
               // statusText pairs typography entry l with a color from c2.v_2.c, 0.72f and
               // b2_2.a's q entry, as secondLine does in CommitScreenContent. Its mask 65530
               // clears bits 0 and 2, where 65534 above cleared only bit 0, matching the extra
               // color argument.
               long fadedColor = c2.v_2.c(0.72f, ((z1_2) composer3.consume(b2_2.a)).q);
               sc.x_2.a(this.statusText, null, fadedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 65530);
               composer3.endNode();
            } else {
               composer3.skipToGroupEnd();
            }
            return kd.o_2.a;
         default:
            androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) obj;
            Composer composer4 = (Composer) obj2;
            int intValue4 = ((Integer) obj3).intValue();
            ae.l_2.g(TextButton3, "$this$TextButton");
            if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
               // Row children are aligned by androidx.compose.ui.Alignment.Companion.getCenterHorizontally(); the 48 passed below goes with that
               // alignment argument.
               androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
               androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = y.y_2.a(y.k_2.c, alignment, composer4, 48);
               int compoundKeyHash2 = Long.hashCode(composer4.getCompositeKeyHashCode());
               CompositionLocalMap currentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier.Companion application = v1.o_2.h;
               // The default case materializes the bare modifier, so unlike case 2 its node is not
               // given a full-width modifier.
               androidx.compose.ui.Modifier materialize2 = me.j_2.u0(composer4, application);
               v2.i_2.e.getClass();
               v2.g_2 nodeFactory2 = v2.h_2.b;
               composer4.startReusableNode();
               if (composer4.getInserting()) {
                  composer4.createNode(nodeFactory2);
               } else {
                  composer4.useNode();
               }
               f1.t_2.R(composer4, rowMeasurePolicy2, v2.h_2.f);
               f1.t_2.R(composer4, currentCompositionLocalMap2, v2.h_2.e);
               f1.t_2.R(composer4, compoundKeyHash2, v2.h_2.g);
               f1.t_2.N(composer4, v2.h_2.h);
               f1.t_2.R(composer4, materialize2, v2.h_2.d);
               // Each text gets a modifier from x2.L with its own string, so the label and
               // position texts can be told apart. Both use typography entry n and changed value
               // 48.
               androidx.compose.ui.Modifier testTag = x2.L(application, "epub-bar-contents-label");
               ProvidableCompositionLocal typographyLocal2 = jc_2.a;
               androidx.compose.ui.text.TextStyle textStyle22 = ((ic_2) composer4.consume(typographyLocal2)).n;
               // A new r3.k_2(3) is made for each text call, not shared between them.
               r3.k_2 sizingMode = new r3.k_2(3);
               pb_2.b(this.label, testTag, 0L, null, 0L, null, null, 0L, null, sizingMode, 0L, 0, false, 0, 0, null, textStyle22, composer4, 48, 0, 130044);
               androidx.compose.ui.Modifier testTag2 = x2.L(application, "epub-bar-position");
               androidx.compose.ui.text.TextStyle textStyle23 = ((ic_2) composer4.consume(typographyLocal2)).n;
               r3.k_2 sizingMode2 = new r3.k_2(3);
               pb_2.b(this.statusText, testTag2, 0L, null, 0L, null, null, 0L, null, sizingMode2, 0L, 0, false, 0, 0, null, textStyle23, composer4, 48, 0, 130044);
               // Closes the centered node opened above, pairing with its startReusableNode.
               composer4.endNode();
            } else {
               composer4.skipToGroupEnd();
            }
            return kd.o_2.a;
      }
   }
}
