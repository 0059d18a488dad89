package app.viewer;

import app.document2.ActionAvailability;
import java.util.List;
import java.util.Map;

// Composable content for two call sites; variant selects which body runs and how the captured values are read.
public final class SheetContentLambda implements ke.e_2 {
   /**
    * 1 for the list-panel constructor and 0 for the action-row constructor. The shared fields hold
    * different types per variant and are cast back in m, so a field must be filled by the
    * constructor that matches the branch reading it.
    */
   public final int variant;
   public final f1.d1_2 valueState;
   public final Object itemsOrId;
   public final Object otherItemsOrController;
   public final boolean flag;
   public final Object mapOrCallback;
   public final Object handleOrCheck;
   public final Object labelOrSecondaryAction;
   public final Object handleOrPrimaryAction;
   public final Object handleOrDismiss;
   public final Object handleOrListener;
   public final Object handleOrState;
   public final Object handleOrOtherState;
   public final Object mapOrIndexState;
   public final f1.d1_2 extraState;

   /**
    * List-panel variant. extraState must hold a non-null Boolean, because m unboxes it.
    */
   public SheetContentLambda(f1.d1_2 valueState, List items, List otherItems, boolean flag, Map map, t1.u_2 firstHandle, String label, t1.u_2 secondHandle, t1.u_2 thirdHandle, t1.u_2 fourthHandle,
         t1.u_2 fifthHandle, t1.u_2 sixthHandle, Map otherMap, f1.d1_2 extraState) {
      variant = 1;
      this.valueState = valueState;
      this.itemsOrId = items;
      this.otherItemsOrController = otherItems;
      this.flag = flag;
      this.mapOrCallback = map;
      this.handleOrCheck = firstHandle;
      this.labelOrSecondaryAction = label;
      this.handleOrPrimaryAction = secondHandle;
      this.handleOrDismiss = thirdHandle;
      this.handleOrListener = fourthHandle;
      this.handleOrState = fifthHandle;
      this.handleOrOtherState = sixthHandle;
      this.mapOrIndexState = otherMap;
      this.extraState = extraState;
   }

   /**
    * Action-row variant. extraState holds a String here, and indexState is stored in
    * mapOrIndexState.
    */
   public SheetContentLambda(boolean flag, Long id, zc.g1_2 controller, ke.c_2 callback, ke.a_2 onDismiss, ke.g_2 listener, f1.d1_2 valueState, ke.c_2 check, ke.c_2 secondaryAction, ke.c_2 primaryAction,
         f1.d1_2 extraState, f1.d1_2 state, f1.d1_2 otherState, f1.j1_2 indexState) {
      variant = 0;
      this.flag = flag;
      this.itemsOrId = id;
      this.otherItemsOrController = controller;
      this.mapOrCallback = callback;
      this.handleOrDismiss = onDismiss;
      this.handleOrListener = listener;
      this.valueState = valueState;
      this.handleOrCheck = check;
      this.labelOrSecondaryAction = secondaryAction;
      this.handleOrPrimaryAction = primaryAction;
      this.extraState = extraState;
      this.handleOrState = state;
      this.handleOrOtherState = otherState;
      this.mapOrIndexState = indexState;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      // Every value other than 0 takes the list-panel branch.
      switch (variant) {
         case 0:
            {
               Long id = (Long) this.itemsOrId;
               zc.g1_2 controller = (zc.g1_2) this.otherItemsOrController;
               ke.c_2 callback = (ke.c_2) this.mapOrCallback;
               ke.a_2 onDismiss = (ke.a_2) this.handleOrDismiss;
               ke.g_2 listener = (ke.g_2) this.handleOrListener;
               ke.c_2 check = (ke.c_2) this.handleOrCheck;
               ke.c_2 secondaryAction = (ke.c_2) labelOrSecondaryAction;
               ke.c_2 primaryAction = (ke.c_2) this.handleOrPrimaryAction;
               f1.d1_2 state = (f1.d1_2) this.handleOrState;
               f1.d1_2 otherState = (f1.d1_2) this.handleOrOtherState;
               f1.j1_2 indexState = (f1.j1_2) this.mapOrIndexState;
               f1.i0_2 composer = (f1.i0_2) composerArg;
               int changed;
               // Bit 0 and the low-two-bits test are passed to composer.W. When it returns false,
               // the body is skipped and composer.Z runs instead.
               boolean shouldRender = ((changed = ((Integer) changedArg).intValue()) & 3) != 2;
               boolean rendering = composer.W(changed & 1, shouldRender);
               ud.o_2 unit = ud.o_2.a;
               if (rendering) {
                  y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                  int compositeKey = Long.hashCode(composer.T);
                  f1.q1_2 localMap = composer.n();
                  v1.r_2 modifier = o7.s_2.B(composer, v1.o_2.g);
                  v2.i_2.d.getClass();
                  v2.g_2 factory = v2.h_2.b;
                  // The node opened here is closed by composer.r(true) at the end. Each
                  // composer.f0 group below is closed by composer.r(false) on every path, with a
                  // distinct key per branch.
                  composer.j0();
                  if (composer.S) {
                     composer.m(factory);
                  } else {
                     composer.t0();
                  }
                  f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                  f1.r_2.R(composer, localMap, v2.h_2.e);
                  f1.r_2.R(composer, compositeKey, v2.h_2.g);
                  f1.r_2.N(composer, v2.h_2.h);
                  f1.r_2.R(composer, modifier, v2.h_2.d);
                  f1.d1_2 valueState = this.valueState;
                  Object value = valueState.getValue();
                  // Only a value whose check passes gets the action buttons.
                  if (value == null || !((ActionAvailability) check.invoke(value)).isAvailable()) {
                     // A null value switches the row from the secondary and primary buttons to the
                     // single confirm button.
                     value = null;
                  }
                  f1.w0_2 empty = f1.l_2.a;
                  ud.o_2 shown;
                  if (value == null) {
                     composer.f0(-434806802);
                     composer.r(false);
                     shown = null;
                  } else {
                     composer.f0(-434806801);
                     // secondaryAction is optional. When it is null, an empty group with its own
                     // key keeps the group structure balanced.
                     if (secondaryAction != null) {
                        composer.f0(-1630546352);
                        // The click handler is remembered and rebuilt only when the action or the
                        // value changes, or when nothing is stored yet.
                        boolean secondaryChanged = composer.h(secondaryAction) | composer.j(value);
                        Object onSecondary = composer.T();
                        if (secondaryChanged || onSecondary == empty) {
                           onSecondary = new BoundValueAction(secondaryAction, value, 1);
                           composer.q0(onSecondary);
                        }
                        ib.n_2.f((ke.a_2) onSecondary, null, false, null, null, null, ButtonContents.secondaryButton, composer, 805306368, 510);
                     } else {
                        composer.f0(992741756);
                     }
                     composer.r(false);
                     boolean primaryChanged = composer.h(primaryAction) | composer.j(value);
                     Object onPrimary = composer.T();
                     if (primaryChanged || onPrimary == empty) {
                        onPrimary = new BoundValueAction(primaryAction, value, 2);
                        composer.q0(onPrimary);
                     }
                     ib.n_2.f((ke.a_2) onPrimary, null, false, null, null, null, ButtonContents.primaryButton, composer, 805306368, 510);
                     composer.r(false);
                     shown = unit;
                  }
                  if (shown == null) {
                     composer.f0(-434520175);
                     // Always disabled when flag is true. Otherwise it needs extraState's text to
                     // pass te.n_2.P0, or a non-null id.
                     boolean enabled = !flag && (te.n_2.P0((String) this.extraState.getValue()) || id != null);
                     // valueState, state, otherState and indexState are captured but not compared
                     // here, so a change to them alone reuses the stored ConfirmAction.
                     boolean confirmChanged = composer.j(controller) | composer.h(callback) | composer.h(onDismiss) | composer.j(listener) | composer.h(id);
                     Object onConfirm = composer.T();
                     if (confirmChanged || onConfirm == empty) {
                        ConfirmAction action = new ConfirmAction(controller, callback, valueState, state, otherState, onDismiss, listener, id, indexState, 1);
                        composer.q0(action);
                        onConfirm = action;
                     }
                     ib.n_2.f((ke.a_2) onConfirm, null, enabled, null, null, null, ButtonContents.confirmButton, composer, 805306368, 506);
                     composer.r(false);
                  } else {
                     composer.f0(955805679);
                     composer.r(false);
                  }
                  composer.r(true);
               } else {
                  composer.Z();
               }
               return unit;
            }
         default:
            {
               // List panel: a text field, a summary line, optional notices, then the item list
               // filling the remaining height.
               List items = (List) this.itemsOrId;
               List otherItems = (List) this.otherItemsOrController;
               Map map = (Map) this.mapOrCallback;
               t1.u_2 firstHandle = (t1.u_2) this.handleOrCheck;
               String label = (String) labelOrSecondaryAction;
               t1.u_2 secondHandle = (t1.u_2) this.handleOrPrimaryAction;
               t1.u_2 thirdHandle = (t1.u_2) this.handleOrDismiss;
               t1.u_2 fourthHandle = (t1.u_2) this.handleOrListener;
               t1.u_2 fifthHandle = (t1.u_2) this.handleOrState;
               t1.u_2 sixthHandle = (t1.u_2) this.handleOrOtherState;
               Map otherMap = (Map) this.mapOrIndexState;
               f1.i0_2 composer = (f1.i0_2) composerArg;
               int changed = (Integer) changedArg;
               if (composer.W(changed & 1, (changed & 3) != 2)) {
                  v1.o_2 modifierCompanion = v1.o_2.g;
                  v1.r_2 columnModifier = y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, 560, 1);
                  y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                  int compositeKey = Long.hashCode(composer.T);
                  f1.q1_2 localMap = composer.n();
                  v1.r_2 materialized = o7.s_2.B(composer, columnModifier);
                  v2.i_2.d.getClass();
                  v2.g_2 factory = v2.h_2.b;
                  composer.j0();
                  if (composer.S) {
                     composer.m(factory);
                  } else {
                     composer.t0();
                  }
                  f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                  f1.r_2.R(composer, localMap, v2.h_2.e);
                  f1.r_2.R(composer, compositeKey, v2.h_2.g);
                  f1.r_2.N(composer, v2.h_2.h);
                  f1.r_2.R(composer, materialized, v2.h_2.d);
                  f1.d1_2 valueState = this.valueState;
                  // valueState must hold a String in this variant, because it is cast directly.
                  String text = (String) valueState.getValue();
                  f1.d1_2 busyState = this.extraState;
                  // The field is disabled while extraState is true, and the same busy state is
                  // handed to the list content.
                  boolean enabled = !(Boolean) busyState.getValue();
                  v1.r_2 fieldModifier = y.q2_2.e(modifierCompanion, 1.0F);
                  boolean stateChanged = composer.h(valueState);
                  Object onValueChange = composer.T();
                  f1.w0_2 empty = f1.l_2.a;
                  if (stateChanged || onValueChange == empty) {
                     onValueChange = new StateLambda(18, valueState);
                     composer.q0(onValueChange);
                  }
                  ib.u_2.h(text, (ke.c_2) onValueChange, fieldModifier, enabled, null, FieldContents.label, null, null,
                          p1.k_2.d(-546028317, new StateContentLambda(8, valueState, busyState), composer), null, false, null, null, null, true, 0, 0,
                          null, null, null, composer, 806879616, 12582912, 0, 16645552);
                  // The two counts fill the format arguments in order. For example, 3 items and 5
                  // other items give the arguments 3 and 5.
                  String summary = oc.c3_2.c(oc.i1_2.k0, new Object[]{items.size(), otherItems.size()}, composer);
                  g3.p0_2 style = ((b1.oc_2) composer.l(b1.pc_2.a)).o;
                  zc.x_2.b(summary, y.a2_2.A(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                          0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
                  // The extra message appears only for an empty items list, and the summary line
                  // is still shown.
                  if (items.isEmpty()) {
                     composer.f0(-1732909583);
                     zc.x_2.b(oc.c3_2.c(oc.i1_2.l0, new Object[0], composer), null, 0L, 0L, null, null, null, 0L,
                             null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                  } else {
                     composer.f0(2114413334);
                  }
                  composer.r(false);
                  // Shown only when flag is true, in a color read from the theme.
                  if (flag) {
                     composer.f0(-1732907108);
                     zc.x_2.b(oc.c3_2.c(oc.i1_2.m0, new Object[0], composer), null, ((b1.a2_2) composer.l(b1.c2_2.a)).w,
                             0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                             131066);
                  } else {
                     composer.f0(2114531382);
                  }
                  composer.r(false);
                  v1.r_2 listBase = y.q2_2.e(modifierCompanion, 1.0F);
                  if (!(1.0F > 0.0)) {
                     z.a_2.a("invalid weight; must be greater than zero");
                  }
                  v1.r_2 listModifier = w0.a_2.h(1.0F, listBase, false);
                  // The list content is rebuilt when any captured list, map, handle or label
                  // changes. busyState is not compared, so its changes alone reuse the stored
                  // content.
                  boolean listChanged = composer.j(items) | composer.j(map) | composer.h(firstHandle) | composer.h(label) | composer.h(secondHandle) | composer.h(thirdHandle) | composer.h(fourthHandle)
                          | composer.h(fifthHandle) | composer.h(sixthHandle) | composer.j(otherMap);
                  Object content = composer.T();
                  if (listChanged || content == empty) {
                     ItemListContent listContent = new ItemListContent(items, map, thirdHandle, fourthHandle, fifthHandle, sixthHandle, otherMap, firstHandle, busyState, label, secondHandle);
                     composer.q0(listContent);
                     content = listContent;
                  }
                  hb.a_2.a(listModifier, null, null, null, null, false, (ke.c_2) content, composer, 0, 126);
                  composer.r(true);
               } else {
                  composer.Z();
               }
               return ud.o_2.a;
            }
      }
   }
}
