/*
 * Composes one plan card as a row containing three things: the output of d7_2.a for the
 * highlighted flag, an a2_2.i element sized by the compact switch, and a weighted column. The
 * column holds a SubtitleContent flow row, followed by an optional title section, an optional
 * subtitle and an optional price, each skipped when its string is null. selectedPlanFlag acts as
 * the compact switch, reducing padding, the gap and the title style. Both layout nodes are built
 * directly on the composer, and each endNode must match one startReusableNode, in reverse order.
 */
package app.review;

import app.ui.d7_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import g3.p0_2;

import strings.BuilderAppender;

import y.a2_2;
import y.l2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.q2_2;
import y.s1_2;

public final class ProPlanContent implements kotlin.jvm.functions.Function2 {
   public final String footer;
   public final boolean highlighted;
   public final String period;
   public final String title;
   public final long badgeColor;
   public final String price;
   public final long color;
   public final boolean selectedPlanFlag;
   public final String subtitle;
   public final String badge;

   public ProPlanContent(boolean selectedPlanFlag, boolean highlighted, String title, String subtitle, String price, String period, long color, String badge, long badgeColor, String footer) {
      this.selectedPlanFlag = selectedPlanFlag;
      this.highlighted = highlighted;
      this.title = title;
      this.subtitle = subtitle;
      this.price = price;
      this.period = period;
      this.color = color;
      this.badge = badge;
      this.badgeColor = badgeColor;
      this.footer = footer;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      int flags = (Integer)o2;
      // Flags masked with 3 equal to 2 allow shouldExecute to skip. Bit 0 is passed separately as
      // its second argument.
      boolean shouldRun = (flags & 3) != 2;
      int skipBit = flags & 1;
      Applier applier = composer.getApplier();
      if(composer.shouldExecute(shouldRun, skipBit)) {
         boolean compact = this.selectedPlanFlag;
         // Compact cards use 10 horizontally and 8 vertically, and other cards use 14 and 12. The
         // same switch chooses 6 or 10 for the element after d7_2.a.
         float horizontalPadding = compact ? (float)10 : 14;
         float verticalPadding = compact ? (float)8 : 12;
         androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
         androidx.compose.ui.Modifier rowModifier = a2_2.x(modifierCompanion, horizontalPadding, verticalPadding);
         androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
         androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
         // The hash, the composition locals and the materialized modifier are captured before the
         // node starts, then written onto the node after it is created or reused.
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
         v2.g_2 nodeConstructor = v2.h_2.b;
         composer.startReusableNode();
         // On the first composition getInserting is true and the node is built with
         // nodeConstructor. Later passes reuse the existing node instead of creating a new one.
         if(composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         // Values are given to f1.r_2.R with setters taken from v2.h_2 in a fixed order: measure
         // policy, locals, hash, the reconcile step, then modifier. The column below follows the
         // same order.
         v2.f_2 setMeasurePolicy = v2.h_2.f;
         f1.r_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
         v2.f_2 setLocals = v2.h_2.e;
         f1.r_2.R(composer, rowLocals, setLocals);
         Integer rowHashValue = rowHash;
         v2.f_2 setHash = v2.h_2.g;
         f1.r_2.R(composer, rowHashValue, setHash);
         v2.e_2 reconcile = v2.h_2.h;
         f1.r_2.N(composer, reconcile);
         v2.f_2 setModifier = v2.h_2.d;
         f1.r_2.R(composer, rowMaterialized, setModifier);
         d7_2.a(this.highlighted, null, false, null, composer, 48, 60);
         a2_2.i(composer, q2_2.s(modifierCompanion, compact ? (float)6 : 10));
         // The weight is fixed at 1.0, which satisfies this positive-weight rule. A value of zero
         // or less would reach z.a_2.a with the message.
         if(!(1.0F > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero");
         }

         s1_2 weightModifier = new s1_2(1.0F, true);
         androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         // The column's only modifier is the weight, so the column is sized by the row rather than
         // by any padding of its own.
         androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, weightModifier);
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         f1.r_2.R(composer, columnMeasurePolicy, setMeasurePolicy);
         f1.r_2.R(composer, columnLocals, setLocals);
         // BuilderAppender.append replaces the separate hash and reconcile calls used for the row,
         // taking the same setHash and reconcile values.
         BuilderAppender.append(columnHash, composer, setHash, composer, reconcile);
         f1.r_2.R(composer, columnMaterialized, setModifier);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = y.k_2.g(8);
         float smallGap = 4;
         long color = this.color;
         // SubtitleContent receives, in order, the card color, badgeColor, period and badge.
         // Period therefore fills its title and badge its optional subtitle, so a null badge
         // leaves only the period.
         a2_2.d(null, horizontalSpacing, y.k_2.g(smallGap), null, 0, 0, p1.k_2.d(268087031, new SubtitleContent(color, this.badgeColor, this.period, this.badge), composer), composer, 1573296, 57);
         String title = this.title;
         // Each optional string opens a keyed replace group in both its null and non-null cases.
         // The keys differ by one, so the runtime treats present and absent as different group
         // shapes.
         if(title == null) {
            composer.startReplaceGroup(-211871498);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-211871497);
            a2_2.i(composer, q2_2.g(modifierCompanion, 2));
            androidx.compose.ui.text.TextStyle titleStyle;
            // Compact cards derive the title style from field k of the consumed oc_2 together with
            // k3.d0_2.m. Other cards use field h with k3.d0_2.n.
            if(compact) {
               composer.startReplaceGroup(-308923668);
               titleStyle = p0_2.a(((oc_2)composer.consume(pc_2.a)).k, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-308788849);
               titleStyle = p0_2.a(((oc_2)composer.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.n, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
               composer.endReplaceGroup();
            }

            // footer goes in as TitledSection's second argument, alongside the chosen style and
            // the card color.
            PaywallKt.TitledSection(title, this.footer, titleStyle, color, composer, 0, 0);
            composer.endReplaceGroup();
         }

         String subtitle = this.subtitle;
         if(subtitle == null) {
            composer.startReplaceGroup(-211292387);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-211292386);
            a2_2.i(composer, q2_2.g(modifierCompanion, 2));
            androidx.compose.ui.text.TextStyle captionStyle = ((oc_2)composer.consume(pc_2.a)).l;
            // The subtitle color comes from c2.v_2.c applied to the card color with 0.72. The
            // price below uses 0.82 with the same color.
            ub_2.b(subtitle, null, c2.v_2.c(0.72F, color), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         }

         String price = this.price;
         if(price == null) {
            composer.startReplaceGroup(-210990664);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-210990663);
            // The price uses the 4 gap, which is twice the 2 placed before the title and the
            // subtitle.
            a2_2.i(composer, q2_2.g(modifierCompanion, smallGap));
            androidx.compose.ui.text.TextStyle priceStyle = p0_2.a(((oc_2)composer.consume(pc_2.a)).l, 0L, 0L, k3.d0_2.l, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            ub_2.b(price, null, c2.v_2.c(0.82F, color), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         }

         // The first endNode closes the weighted column and the second closes the row, pairing
         // with the two startReusableNode calls.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
