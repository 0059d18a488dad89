/*
 * Composable content lambdas for a zoom control row, selected by variant. Variant 0 calls f1.r_2.a
 * with HostComposables.LocalHostState and a nested variant-2 instance wrapped by p1.k_2.d. Variant
 * 2 calls DocumentViewerKt.ZoomControls with the stored percent and the three actions. Variant 1
 * builds a row node itself, holding three buttons with PdfViewerKt.zoomOutIcon, zoomInIcon and
 * resetZoomIcon and a percent label between the first two. Every branch uses the same skip test,
 * and when shouldExecute says no, the composer skips the whole group.
 */
package app.viewer;

import app.viewer3.HostComposables;
import app.viewer3.ViewerUiKt;

public final class FeatureRowContent implements kotlin.jvm.functions.Function2 {
   public final int variant;
   /**
    * Current zoom as a whole percentage. In variant 1 it sets the label text and whether each of
    * the three buttons is enabled.
    */
   public final int percent;
   public final kotlin.jvm.functions.Function0 leadingAction;
   public final kotlin.jvm.functions.Function0 centerAction;
   public final kotlin.jvm.functions.Function0 trailingAction;

   /**
    * Note the parameter order: percent comes first and variant second, the reverse of the field
    * order.
    */
   public FeatureRowContent(int percent, int variant, kotlin.jvm.functions.Function0 leadingAction, kotlin.jvm.functions.Function0 centerAction, kotlin.jvm.functions.Function0 trailingAction) {
      this.variant = variant;
      this.percent = percent;
      this.leadingAction = leadingAction;
      this.centerAction = centerAction;
      this.trailingAction = trailingAction;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (this.variant) {
         case 0:
            {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o1;
               int changed = (Integer)o2;
               // The low two bits of changed and bit 0 go to shouldExecute. When it returns false,
               // the group is skipped and no content is emitted.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Nests a fresh variant-2 instance built from this one's fields. The inner
                  // content therefore renders ZoomControls with the same percent and actions.
                  f1.r_2.a(
                     HostComposables.LocalHostState.a(null),
                     p1.k_2.d(1082808684, new FeatureRowContent(this.percent, 2, this.leadingAction, this.centerAction, this.trailingAction), composer),
                     composer,
                     56
                  );
               } else {
                  composer.skipToGroupEnd();
               }

               return ud.o_2.a;
            }
         case 1:
            {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o1;
               int changed = (Integer)o2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The same spacing value of 2 goes both to y.a2_2.x for the outer modifier and
                  // to the y.k_2.g arrangement passed to the measure policy.
                  float spacing = 2;
                  androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                  androidx.compose.ui.Modifier fillModifier = y.a2_2.x(modifier, 4, spacing);
                  androidx.compose.ui.layout.MeasurePolicy rememberedMeasurePolicy = y.l2_2.a(y.k_2.g(spacing), v1.b_2.q, composer, 54);
                  int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier rowBaseModifier = o7.s_2.B(composer, fillModifier);
                  v2.g_2 factory = v2.h_2.b;
                  // The group opened here is closed by composer.endNode() after the third button.
                  // Keep the two paired and add no early return between them.
                  composer.startReusableNode();
                  // getInserting() is true when the node is first composed, and only then is it
                  // created from the factory. On later recompositions the existing node is reused.
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  // Hands the measure policy, composition local map, key hash and modifier to
                  // f1.r_2 under their v2.h_2 keys. These writes must stay after the create/use
                  // step and before the buttons are emitted.
                  f1.r_2.R(composer, rememberedMeasurePolicy, v2.h_2.f);
                  f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
                  f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                  f1.r_2.N(composer, v2.h_2.h);
                  f1.r_2.R(composer, rowBaseModifier, v2.h_2.d);
                  int percent = this.percent;
                  // Zoom-out is enabled only above 50, so a percent of 50 disables it and 51
                  // enables it.
                  boolean leadingActivate = percent > 50;
                  float buttonSize = 36;
                  androidx.compose.ui.Modifier smallButtonSize = y.q2_2.o(modifier, buttonSize);
                  androidx.compose.runtime.internal.ComposableLambda zoomOutIcon = PdfViewerKt.zoomOutIcon;
                  b4.d_2.c(this.leadingAction, smallButtonSize, leadingActivate, null, null, zoomOutIcon, composer, 1572912, 56);
                  // The label is the number followed by a percent sign, so 125 becomes "125%".
                  String zoomLabel = percent + "%";
                  androidx.compose.ui.Modifier zoomTextWeight = y.q2_2.s(modifier, 48);
                  androidx.compose.ui.text.TextStyle zoomTextStyle = g3.p0_2.a(((b1.oc_2)composer.consume(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null, null, 0L,
                        null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                  ViewerUiKt.ViewerText(zoomLabel, zoomTextWeight, ((b1.a2_2)composer.consume(b1.c2_2.a)).q, 0L, null, null, null, 0L, null, new r3.k_2(3),
                        0L, 0, false, 1, 0, null, zoomTextStyle, composer, 48, 3072, 56824);
                  // Zoom-in is enabled below 1000 and turns off at exactly 1000 or above.
                  boolean centerActivate = percent < 1000;
                  androidx.compose.ui.Modifier centerButtonSize = y.q2_2.o(modifier, buttonSize);
                  androidx.compose.runtime.internal.ComposableLambda zoomInIcon = PdfViewerKt.zoomInIcon;
                  b4.d_2.c(this.centerAction, centerButtonSize, centerActivate, null, null, zoomInIcon, composer, 1572912, 56);
                  // Reset is enabled whenever the zoom is not exactly 100. For example, 50 and 150
                  // enable it, while 100 disables it.
                  boolean trailingActivate = percent != 100;
                  androidx.compose.ui.Modifier trailingButtonSize = y.q2_2.o(modifier, buttonSize);
                  androidx.compose.runtime.internal.ComposableLambda resetZoomIcon = PdfViewerKt.resetZoomIcon;
                  b4.d_2.c(this.trailingAction, trailingButtonSize, trailingActivate, null, null, resetZoomIcon, composer, 1572912, 56);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }

               return ud.o_2.a;
            }
         default:
            {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o1;
               int changed = (Integer)o2;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Delegates the whole row to ZoomControls. The null argument with default mask
                  // 16 leaves the fifth parameter at its default value.
                  DocumentViewerKt.ZoomControls(this.percent, this.leadingAction, this.centerAction, this.trailingAction, null, composer, 0, 16);
               } else {
                  composer.skipToGroupEnd();
               }

               return ud.o_2.a;
            }
      }
   }
}
