package app.viewer;

import app.viewer3.HostComposables;
import app.viewer3.ViewerUiKt;

/**
 * Composable content chosen by variant. 0 wraps a variant-2 copy in a
 * HostComposables.LocalHostState provider. 1 lays out the zoom row directly. Any other value
 * delegates to DocumentViewerKt.ZoomControls.
 */
public final class FeatureRowContent implements ke.e_2 {
   public final int variant;
   public final int percent;
   public final ke.a_2 leadingAction;
   public final ke.a_2 centerAction;
   public final ke.a_2 trailingAction;

   public FeatureRowContent(int percent, int variant, ke.a_2 leadingAction, ke.a_2 centerAction, ke.a_2 trailingAction) {
      this.variant = variant;
      this.percent = percent;
      this.leadingAction = leadingAction;
      this.centerAction = centerAction;
      this.trailingAction = trailingAction;
   }

   @Override
   public final Object m(Object o1, Object o2) {
      switch (this.variant) {
         case 0:
            {
               f1.i0_2 composer = (f1.i0_2)o1;
               int changed = (Integer)o2;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  f1.r_2.a(
                     HostComposables.LocalHostState.a(null),
                     p1.k_2.d(1082808684, new FeatureRowContent(this.percent, 2, this.leadingAction, this.centerAction, this.trailingAction), composer),
                     composer,
                     56
                  );
               } else {
                  composer.Z();
               }

               return ud.o_2.a;
            }
         case 1:
            {
               f1.i0_2 composer = (f1.i0_2)o1;
               int changed = (Integer)o2;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  float spacing = 2;
                  v1.o_2 modifier = v1.o_2.g;
                  v1.r_2 fillModifier = y.a2_2.x(modifier, 4, spacing);
                  y.m2_2 rememberedMeasurePolicy = y.l2_2.a(y.k_2.g(spacing), v1.b_2.q, composer, 54);
                  int compositeKeyHash = Long.hashCode(composer.T);
                  f1.q1_2 currentCompositionLocalMap = composer.n();
                  v1.r_2 rowBaseModifier = o7.s_2.B(composer, fillModifier);
                  v2.g_2 factory = v2.h_2.b;
                  // The group opened here is closed by composer.r(true) after the third button.
                  // Keep the two paired and add no early return between them.
                  composer.j0();
                  if (composer.S) {
                     composer.m(factory);
                  } else {
                     composer.t0();
                  }

                  f1.r_2.R(composer, rememberedMeasurePolicy, v2.h_2.f);
                  f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
                  f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                  f1.r_2.N(composer, v2.h_2.h);
                  f1.r_2.R(composer, rowBaseModifier, v2.h_2.d);
                  int percent = this.percent;
                  // Zoom-out is enabled only above 50, so at exactly 50 it is disabled.
                  boolean leadingActivate = percent > 50;
                  // All three buttons use this 36 size, and the row uses a spacing of 2.
                  float buttonSize = 36;
                  v1.r_2 smallButtonSize = y.q2_2.o(modifier, buttonSize);
                  p1.f_2 zoomOutIcon = PdfViewerKt.zoomOutIcon;
                  b4.d_2.c(this.leadingAction, smallButtonSize, leadingActivate, null, null, zoomOutIcon, composer, 1572912, 56);
                  // Shows the raw integer with a percent sign, e.g. 125 gives "125%".
                  String zoomLabel = percent + "%";
                  v1.r_2 zoomTextWeight = y.q2_2.s(modifier, 48);
                  g3.p0_2 zoomTextStyle = g3.p0_2.a(((b1.oc_2)composer.l(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null, null, 0L,
                        null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                  ViewerUiKt.ViewerText(zoomLabel, zoomTextWeight, ((b1.a2_2)composer.l(b1.c2_2.a)).q, 0L, null, null, null, 0L, null, new r3.k_2(3),
                        0L, 0, false, 1, 0, null, zoomTextStyle, composer, 48, 3072, 56824);
                  // Zoom-in is enabled only below 1000, so at exactly 1000 it is disabled.
                  boolean centerActivate = percent < 1000;
                  v1.r_2 centerButtonSize = y.q2_2.o(modifier, buttonSize);
                  p1.f_2 zoomInIcon = PdfViewerKt.zoomInIcon;
                  b4.d_2.c(this.centerAction, centerButtonSize, centerActivate, null, null, zoomInIcon, composer, 1572912, 56);
                  // Reset is enabled for any value other than 100, whether above or below.
                  boolean trailingActivate = percent != 100;
                  v1.r_2 trailingButtonSize = y.q2_2.o(modifier, buttonSize);
                  p1.f_2 resetZoomIcon = PdfViewerKt.resetZoomIcon;
                  b4.d_2.c(this.trailingAction, trailingButtonSize, trailingActivate, null, null, resetZoomIcon, composer, 1572912, 56);
                  composer.r(true);
               } else {
                  composer.Z();
               }

               return ud.o_2.a;
            }
         default:
            {
               f1.i0_2 composer = (f1.i0_2)o1;
               int changed = (Integer)o2;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  DocumentViewerKt.ZoomControls(this.percent, this.leadingAction, this.centerAction, this.trailingAction, null, composer, 0, 16);
               } else {
                  composer.Z();
               }

               return ud.o_2.a;
            }
      }
   }
}
