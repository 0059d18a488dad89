package app.viewer3;

import banner.BannerContent;

/**
 * kind 0 builds the notice row directly. kind 1, from the three-argument constructor, delegates to
 * ViewerBanners.NoticeBanner, and the marker value only selects that constructor.
 */
public final class ToolbarContent implements ke.e_2 {
   public final int kind;
   public final ViewerNotice draft;
   public final ke.a_2 onAction;

   public ToolbarContent(final ViewerNotice draft, final ke.a_2 onAction) {
      this.kind = 0;
      super();
      this.draft = draft;
      this.onAction = onAction;
   }

   public ToolbarContent(final ViewerNotice draft, final ke.a_2 onAction, final int marker) {
      this.kind = 1;
      super();
      this.draft = draft;
      this.onAction = onAction;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            ViewerNotice notice = this.draft;
            String actionLabel = notice.actionLabel;
            f1.i0_2 composer = (f1.i0_2) composerArg;
            int changed = (Integer) changedArg;
            // shouldCompose is false when the low two bits of changed equal 2. composer.W decides
            // from it and the low bit whether to build the row or call composer.Z().
            boolean shouldCompose = (changed & 3) != 2;
            int skipFlag = changed & 1;
            com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
            if (composer.W(skipFlag, shouldCompose)) {
               v1.o_2 modifier = v1.o_2.g;
               v1.r_2 rowModifier = y.q2_2.e(modifier, 1.0F);
               // The 12 and 4 paddings are reused below for the text column, so changing them here
               // changes both.
               float largePadding = 12;
               float smallPadding = 4;
               v1.r_2 paddedRow = y.a2_2.A(rowModifier, largePadding, 0.0F, smallPadding, 0.0F, 10);
               v1.h_2 centerVertically = v1.b_2.p;
               y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               f1.q1_2 rowLocals = composer.n();
               v1.r_2 rowMaterialized = o7.s_2.B(composer, paddedRow);
               v2.i_2.d.getClass();
               v2.g_2 nodeFactory = v2.h_2.b;
               // The row node is created when composer.S is set and reused otherwise. The column
               // below repeats the same sequence.
               composer.j0();
               if (composer.S) {
                  composer.m(nodeFactory);
               } else {
                  composer.t0();
               }
               v2.f_2 setMeasurePolicy = v2.h_2.f;
               f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
               v2.f_2 setLocals = v2.h_2.e;
               f1.r_2.R(composer, rowLocals, setLocals);
               Integer rowKey = rowKeyHash;
               v2.f_2 setKeyHash = v2.h_2.g;
               f1.r_2.R(composer, rowKey, setKeyHash);
               v2.e_2 applyKeyHash = v2.h_2.h;
               f1.r_2.N(composer, applyKeyHash);
               v2.f_2 setModifier = v2.h_2.d;
               f1.r_2.R(composer, rowMaterialized, setModifier);
               i2.f_2 icon = o7.s_2.s();
               v1.r_2 iconModifier = y.q2_2.o(y.a2_2.A(modifier, 0.0F, 14, 0.0F, 0.0F, 13), 20);
               f1.x2 localColors = b1.c2_2.a;
               jb.b_2.a(icon, null, iconModifier, ((b1.a2_2) composer.l(localColors)).s, composer, 432, 0);
               if (!(1.0F > 0.0)) {
                  z.a_2.a("invalid weight; must be greater than zero");
               }
               y.s1_2 weightModifier = new y.s1_2(1.0F, true);
               float verticalPadding = 8;
               ke.a_2 actionCallback = notice.actionCallback;
               // Without an action button the text column keeps the end padding.
               v1.r_2 columnModifier = y.a2_2.z(weightModifier, verticalPadding, largePadding, smallPadding,
                     actionLabel != null && actionCallback != null ? 0 : largePadding);
               y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
               int columnKeyHash = Long.hashCode(composer.T);
               f1.q1_2 columnLocals = composer.n();
               v1.r_2 columnMaterialized = o7.s_2.B(composer, columnModifier);
               composer.j0();
               if (composer.S) {
                  composer.m(nodeFactory);
               } else {
                  composer.t0();
               }
               f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
               f1.r_2.R(composer, columnLocals, setLocals);
               ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
               f1.r_2.R(composer, columnMaterialized, setModifier);
               String message = notice.message;
               g3.p0_2 textStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).l;
               b1.ub_2.b(message, null, ((b1.a2_2) composer.l(localColors)).s, null, 0L, null, null, 0L, null, null, 0L, 2, false,
                     4, 0, null, textStyle, composer, 0, 24960, 110586);
               // The action button is drawn only when both the label and the callback are set, the
               // same test that drops the column's end padding. Each branch opens its own f0 group
               // and closes it with r(false).
               if (actionLabel != null && actionCallback != null) {
                  composer.f0(1995649746);
                  ke.a_2 callback = notice.actionCallback;
                  float zero = 0;
                  ib.n_2.f(callback, null, false, null, null, new y.g2_2(zero, verticalPadding, zero, verticalPadding),
                        p1.k_2.d(723741788, new BannerContent(11, notice), composer), composer, 817889280, 382);
                  composer.r(false);
               } else {
                  composer.f0(1735782574);
                  composer.r(false);
               }
               // Closes the column before the dismiss button is added. The final r(true) closes
               // the row.
               composer.r(true);
               v1.r_2 buttonModifier = y.q2_2.o(y.a2_2.A(modifier, 0.0F, 2, 0.0F, 0.0F, 13), 48);
               p1.f_2 dismissIcon = ViewerComposables.dismissIcon;
               // The dismiss button calls onAction.
               b4.d_2.c(this.onAction, buttonModifier, false, null, null, dismissIcon, composer, 1572912, 60);
               composer.r(true);
            } else {
               composer.Z();
            }
            return ud.o_2.a;
         }
         default: {
            f1.i0_2 composer = (f1.i0_2) composerArg;
            ((Integer) changedArg).getClass();
            // The incoming changed value is only checked for null. NoticeBanner always receives
            // f1.r_2.T(1).
            int changed = f1.r_2.T(1);
            ViewerBanners.NoticeBanner(this.draft, this.onAction, composer, changed);
            return ud.o_2.a;
         }
      }
   }
}
