/*
 * Supplies Compose content lambdas over an ItemPickerState, chosen by kind. Kind 0 places a themed
 * container whose content is a kind-1 lambda for the same model. Kind 1 lays out a column that
 * invokes every leading tab layout, then every trailing one, and ends with an end-aligned button.
 * Any other kind hands the model to EditorComposablesKt.showEntry. Kinds 0 and 1 skip their body
 * when the composer reports no change.
 */
package app.viewer3;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
   public final ItemPickerState model;
   public final int kind;

   // Always builds the entry variant; the second argument is not used.
   public ScreenContent(ItemPickerState model, int unused) {
      this.kind = 2;
      this.model = model;
   }

   /**
    * The marker byte only tells this overload apart from the other one; kind is taken as given.
    */
   public ScreenContent(ItemPickerState model, int kind, byte marker) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke(Object value, Object value1) {
       switch(this.kind) {
       case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)value;
         int changed = (Integer)value1;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A new kind-1 lambda is created on each run and passed with the fixed key 1755739627
            // through p1.l_2.d.
            b1.ea_2.a(null, ((b1.y7_2)composer.consume(b1.z7.a)).d, ((b1.z1_2)composer.consume(b1.b2_2.a)).p, 0L, 0.0F, 0.0F, null, p1.l_2.d(1755739627, new ScreenContent(this.model, 1, (byte)0), composer), composer, 12582912, 121);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
       }
       case 1: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)value;
         int changed = (Integer)value1;
         // Each child is invoked with change flags 0, so nothing about this caller's arguments is
         // passed on to it.
         Integer noChanges = 0;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier modifier = y.x1_2.w(q.o_2.v(y.n2_2.u(v1.o_2.h, 0.0F, 400, 1), q.o_2.r(composer), 14), 12);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // The column node is created while inserting and reused otherwise. Measure policy,
            // locals, key hash and modifier are written before the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // Separate replace groups with fixed keys keep the leading and trailing items in
            // distinct slots, so a change in the number of leading items does not disturb the
            // trailing group.
            composer.startReplaceGroup(-589357499);
            ItemPickerState model = this.model;
            // Every element produced from the group's tabLayouts is run as a composable, in
            // iteration order.
            Iterator leadingItems = ld.o_2.W1(model.leadingGroup.tabLayouts).iterator();

            while(leadingItems.hasNext()) {
               ((Function2)leadingItems.next()).invoke(composer, noChanges);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(-589355483);
            Iterator trailingItems = ld.o_2.W1(model.trailingGroup.tabLayouts).iterator();

            while(trailingItems.hasNext()) {
               ((Function2)trailingItems.next()).invoke(composer, noChanges);
            }

            composer.endReplaceGroup();
            boolean modelChanged = composer.changed(model);
            Object onClickBlock = composer.rememberedValue();
            // The click action is rebuilt when the model changes, so the button always acts on the
            // current model.
            if (modelChanged || onClickBlock == f1.m_2.a) {
               onClickBlock = new BooleanSetterAction(model, 2);
               composer.updateRememberedValue(onClickBlock);
            }

            Function0 onClick = (Function0)onClickBlock;
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getEnd();
            ce.b_2.j(onClick, new y.z0_2(alignment), false, null, null, null, Button.buttonLabel, composer, 805306368, 508);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
       }
       default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)value;
         // The incoming change flags are ignored; showEntry gets a value computed from 1 instead.
         int updatedChanged = f1.t_2.T(1);
         EditorComposablesKt.showEntry(this.model, composer, updatedChanged);
         return Unit.INSTANCE;
       }
        }
   }
}
