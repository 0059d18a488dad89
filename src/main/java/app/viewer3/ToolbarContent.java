/*
 * Emits a notice banner in Compose as a Function2 that takes a Composer and an Integer of changed
 * flags. With kind 0 it builds a row node that holds an ImageVector and a weighted column node
 * with the notice message. The column also holds an ib.n_2.f element bound to the notice's
 * callback, but only when the notice has both actionLabel and actionCallback. After the column
 * closes, b4.d_2.c adds an element to the row with the dismiss icon that calls onAction. With kind
 * 1 it hands the same notice and onAction to ViewerBanners.NoticeBanner. The constructor that
 * takes marker only selects kind 1 and does not store the marker.
 */
package app.viewer3;

import banner.BannerContent;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final ViewerNotice draft;
   public final kotlin.jvm.functions.Function0 onAction;

   public ToolbarContent(final ViewerNotice draft, final kotlin.jvm.functions.Function0 onAction) {
      this.kind = 0;
      super();
      this.draft = draft;
      this.onAction = onAction;
   }

   public ToolbarContent(final ViewerNotice draft, final kotlin.jvm.functions.Function0 onAction, final int marker) {
      this.kind = 1;
      super();
      this.draft = draft;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            ViewerNotice notice = this.draft;
            String actionLabel = notice.actionLabel;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // shouldCompose is false when the low two bits of changed equal 2. composer.W decides
            // from it and the low bit whether to build the row or call composer.skipToGroupEnd().
            boolean shouldCompose = (changed & 3) != 2;
            int skipFlag = changed & 1;
            androidx.compose.runtime.Applier applier = composer.getApplier();
            if (composer.shouldExecute(shouldCompose, skipFlag)) {
               androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
               androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifier, 1.0F);
               float largePadding = 12;
               float smallPadding = 4;
               androidx.compose.ui.Modifier paddedRow = y.a2_2.A(rowModifier, largePadding, 0.0F, smallPadding, 0.0F, 10);
               androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.p;
               androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
               // The composite key hash and the composition locals are read before the node
               // starts, so they can be written onto the new or reused node below.
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, paddedRow);
               v2.i_2.d.getClass();
               v2.g_2 nodeFactory = v2.h_2.b;
               // The row node is created when composer.getInserting() is set and reused otherwise. The column
               // below repeats the same sequence.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               v2.f_2 setMeasurePolicy = v2.h_2.f;
               // The measure policy, locals, key hash and materialized modifier are written to the
               // node in this order through f1.r_2.R and the v2.h_2 setters, and f1.r_2.N applies
               // the key hash in between.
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
               androidx.compose.ui.graphics.vector.ImageVector icon = o7.s_2.s();
               androidx.compose.ui.Modifier iconModifier = y.q2_2.o(y.a2_2.A(modifier, 0.0F, 14, 0.0F, 0.0F, 13), 20);
               androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.c2_2.a;
               jb.b_2.a(icon, null, iconModifier, ((b1.a2_2) composer.consume(localColors)).s, composer, 432, 0);
               // The weight given to the column must be greater than zero, and 1.0 passes this
               // check.
               if (!(1.0F > 0.0)) {
                  z.a_2.a("invalid weight; must be greater than zero");
               }
               y.s1_2 weightModifier = new y.s1_2(1.0F, true);
               float verticalPadding = 8;
               kotlin.jvm.functions.Function0 actionCallback = notice.actionCallback;
               // Without an action button the text column keeps the end padding.
               androidx.compose.ui.Modifier columnModifier = y.a2_2.z(weightModifier, verticalPadding, largePadding, smallPadding,
                     actionLabel != null && actionCallback != null ? 0 : largePadding);
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
               int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
               f1.r_2.R(composer, columnLocals, setLocals);
               // Writes the column's key hash with the same setKeyHash and applyKeyHash that the
               // row used.
               ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
               f1.r_2.R(composer, columnMaterialized, setModifier);
               String message = notice.message;
               androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
               b1.ub_2.b(message, null, ((b1.a2_2) composer.consume(localColors)).s, null, 0L, null, null, 0L, null, null, 0L, 2, false,
                     4, 0, null, textStyle, composer, 0, 24960, 110586);
               // The two replace groups have distinct keys, so the composer's slots stay
               // consistent whether or not the action element is present; the else branch only
               // opens and closes an empty group.
               if (actionLabel != null && actionCallback != null) {
                  composer.startReplaceGroup(1995649746);
                  kotlin.jvm.functions.Function0 callback = notice.actionCallback;
                  float zero = 0;
                  ib.n_2.f(callback, null, false, null, null, new y.g2_2(zero, verticalPadding, zero, verticalPadding),
                        p1.k_2.d(723741788, new BannerContent(11, notice), composer), composer, 817889280, 382);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1735782574);
                  composer.endReplaceGroup();
               }
               // Closes the column first, so the dismiss element that follows is added to the row,
               // which the second endNode closes.
               composer.endNode();
               androidx.compose.ui.Modifier buttonModifier = y.q2_2.o(y.a2_2.A(modifier, 0.0F, 2, 0.0F, 0.0F, 13), 48);
               androidx.compose.runtime.internal.ComposableLambda dismissIcon = ViewerComposables.dismissIcon;
               b4.d_2.c(this.onAction, buttonModifier, false, null, null, dismissIcon, composer, 1572912, 60);
               composer.endNode();
            } else {
               // Skipping emits no nodes and leaves the banner as it was last composed.
               composer.skipToGroupEnd();
            }
            return ud.o_2.a;
         }
         // changedArg is only checked for null; NoticeBanner receives f1.r_2.T(1) as its changed
         // flags instead of the incoming value.
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = f1.r_2.T(1);
            ViewerBanners.NoticeBanner(this.draft, this.onAction, composer, changed);
            return ud.o_2.a;
         }
      }
   }
}
