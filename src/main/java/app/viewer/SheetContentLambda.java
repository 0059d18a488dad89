/*
 * Implements a two-argument function that takes a Composer and an Integer of changed bits, and
 * runs one of two bodies chosen by the variant each constructor sets. Variant 0 lays out a node
 * holding either secondary and primary buttons bound to the current value, when its check reports
 * availability, or a confirm button whose enabled state comes from the flag, the text in
 * extraState and the id. Any other variant lays out a node with a text field bound to valueState,
 * a count summary, optional notices and a ribbon whose content is remembered from the captured
 * lists, maps and handles. The fields are shared slots whose meaning depends on the variant, so
 * each constructor must store values in the slots its branch casts back.
 */
package app.viewer;

import app.document2.ActionAvailability;
import java.util.List;
import java.util.Map;

// Composable content for two call sites; variant selects which body runs and how the captured values are read.
public final class SheetContentLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Only the two constructors set it, to 0 and 1; invoke treats 0 as the button body and every
    * other value as the list body.
    */
   public final int variant;
   /**
    * In variant 0 its value is tested by check and bound into the button actions; in variant 1 it
    * holds the field's String and is rewritten by the remembered change handler.
    */
   public final androidx.compose.runtime.MutableState valueState;
   /**
    * Holds the Long id in variant 0 and the first List in variant 1; invoke casts it back by
    * variant, so a value of the wrong type fails with ClassCastException.
    */
   public final Object itemsOrId;
   public final Object otherItemsOrController;
   /**
    * In variant 0 a true flag disables the confirm button; in variant 1 it shows an extra notice
    * line.
    */
   public final boolean flag;
   public final Object mapOrCallback;
   public final Object handleOrCheck;
   /**
    * In variant 0 a null here means no secondary button is drawn; in variant 1 it is the String
    * label handed to the list content.
    */
   public final Object labelOrSecondaryAction;
   public final Object handleOrPrimaryAction;
   public final Object handleOrDismiss;
   public final Object handleOrListener;
   public final Object handleOrState;
   public final Object handleOrOtherState;
   /**
    * A MutableIntState passed to ConfirmAction in variant 0, or the second Map handed to the list
    * content in variant 1.
    */
   public final Object mapOrIndexState;
   /**
    * Variant 0 reads a String from it for the confirm enabled test; variant 1 reads a Boolean busy
    * flag that disables the field and is also captured by the field and list content.
    */
   public final androidx.compose.runtime.MutableState extraState;

   /**
    * Stores each argument in the slot the default branch reads, with variant fixed at 1.
    */
   public SheetContentLambda(androidx.compose.runtime.MutableState valueState, List items, List otherItems, boolean flag, Map map, androidx.compose.runtime.snapshots.SnapshotStateMap firstHandle, String label, androidx.compose.runtime.snapshots.SnapshotStateMap secondHandle, androidx.compose.runtime.snapshots.SnapshotStateMap thirdHandle, androidx.compose.runtime.snapshots.SnapshotStateMap fourthHandle,
         androidx.compose.runtime.snapshots.SnapshotStateMap fifthHandle, androidx.compose.runtime.snapshots.SnapshotStateMap sixthHandle, Map otherMap, androidx.compose.runtime.MutableState extraState) {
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
    * Fills all fifteen fields with variant 0; the function-typed arguments land in slots the list
    * variant uses for maps, handles and the label.
    */
   public SheetContentLambda(boolean flag, Long id, zc.g1_2 controller, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function4 listener, androidx.compose.runtime.MutableState valueState, kotlin.jvm.functions.Function1 check, kotlin.jvm.functions.Function1 secondaryAction, kotlin.jvm.functions.Function1 primaryAction,
         androidx.compose.runtime.MutableState extraState, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState otherState, androidx.compose.runtime.MutableIntState indexState) {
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

   /**
    * composerArg must be a Composer and changedArg an Integer; both branches return the same Unit
    * value whether they render or skip.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (variant) {
         case 0:
            {
               Long id = (Long) this.itemsOrId;
               zc.g1_2 controller = (zc.g1_2) this.otherItemsOrController;
               kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.mapOrCallback;
               kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.handleOrDismiss;
               kotlin.jvm.functions.Function4 listener = (kotlin.jvm.functions.Function4) this.handleOrListener;
               kotlin.jvm.functions.Function1 check = (kotlin.jvm.functions.Function1) this.handleOrCheck;
               kotlin.jvm.functions.Function1 secondaryAction = (kotlin.jvm.functions.Function1) labelOrSecondaryAction;
               kotlin.jvm.functions.Function1 primaryAction = (kotlin.jvm.functions.Function1) this.handleOrPrimaryAction;
               androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.handleOrState;
               androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) this.handleOrOtherState;
               androidx.compose.runtime.MutableIntState indexState = (androidx.compose.runtime.MutableIntState) this.mapOrIndexState;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
               int changed;
               // A low-bit pair of 2 means the caller reports no changed inputs, so shouldExecute
               // may skip; for example changed 2 gives shouldRender false, while 0 or 1 gives
               // true.
               boolean shouldRender = ((changed = ((Integer) changedArg).intValue()) & 3) != 2;
               boolean rendering = composer.shouldExecute(shouldRender, changed & 1);
               kotlin.Unit unit = ud.o_2.a;
               // When the body is skipped, skipToGroupEnd in the else branch moves past the
               // recorded groups so later composition stays aligned.
               if (rendering) {
                  androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                  int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                  v2.i_2.d.getClass();
                  v2.g_2 factory = v2.h_2.b;
                  // The node opened here is closed by composer.endNode() at the end. Each
                  // composer.f0 group below is closed by composer.endReplaceGroup() on every path, with a
                  // distinct key per branch.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                  f1.r_2.R(composer, localMap, v2.h_2.e);
                  f1.r_2.R(composer, compositeKey, v2.h_2.g);
                  f1.r_2.N(composer, v2.h_2.h);
                  f1.r_2.R(composer, modifier, v2.h_2.d);
                  androidx.compose.runtime.MutableState valueState = this.valueState;
                  // Reading the snapshot state during composition makes this body recompose when
                  // the value changes.
                  Object value = valueState.getValue();
                  // Only a value whose check passes gets the action buttons.
                  if (value == null || !((ActionAvailability) check.invoke(value)).isAvailable()) {
                     // Clearing value makes the two displays exclusive: a value whose check is
                     // unavailable ends with shown null, so the confirm button is drawn instead of
                     // the action buttons.
                     value = null;
                  }
                  // Each rememberedValue below is compared with this; on a match, or when a key
                  // changed, a new handler is built and stored.
                  Object empty = f1.l_2.a;
                  kotlin.Unit shown;
                  if (value == null) {
                     // The empty and filled branches use different keys, so switching between them
                     // replaces the group instead of reusing its slots.
                     composer.startReplaceGroup(-434806802);
                     composer.endReplaceGroup();
                     shown = null;
                  } else {
                     composer.startReplaceGroup(-434806801);
                     // Without a secondary action a group with its own key is still opened, so
                     // either path pairs with the endReplaceGroup that follows.
                     if (secondaryAction != null) {
                        composer.startReplaceGroup(-1630546352);
                        // The bitwise or makes both changed calls run every time, keeping the
                        // composer's recorded keys in step across compositions.
                        boolean secondaryChanged = composer.changed(secondaryAction) | composer.changedInstance(value);
                        Object onSecondary = composer.rememberedValue();
                        if (secondaryChanged || onSecondary == empty) {
                           // Rebuilt only when secondaryAction or value differs from the last
                           // composition, so the button otherwise keeps the same handler instance.
                           onSecondary = new BoundValueAction(secondaryAction, value, 1);
                           composer.updateRememberedValue(onSecondary);
                        }
                        ib.n_2.f((kotlin.jvm.functions.Function0) onSecondary, null, false, null, null, null, ButtonContents.secondaryButton, composer, 805306368, 510);
                     } else {
                        composer.startReplaceGroup(992741756);
                     }
                     composer.endReplaceGroup();
                     // The primary button has no null guard and is drawn whenever a value passed
                     // its check.
                     boolean primaryChanged = composer.changed(primaryAction) | composer.changedInstance(value);
                     Object onPrimary = composer.rememberedValue();
                     if (primaryChanged || onPrimary == empty) {
                        onPrimary = new BoundValueAction(primaryAction, value, 2);
                        composer.updateRememberedValue(onPrimary);
                     }
                     ib.n_2.f((kotlin.jvm.functions.Function0) onPrimary, null, false, null, null, null, ButtonContents.primaryButton, composer, 805306368, 510);
                     composer.endReplaceGroup();
                     // A non-null shown marks that the buttons were drawn, which suppresses the
                     // confirm branch below.
                     shown = unit;
                  }
                  if (shown == null) {
                     composer.startReplaceGroup(-434520175);
                     // With flag true the button is disabled regardless; with flag false a
                     // non-null id enables it, and with a null id the result of te.n_2.P0 on
                     // extraState's String decides.
                     boolean enabled = !flag && (te.n_2.P0((String) this.extraState.getValue()) || id != null);
                     // controller and listener are compared by instance and the others by
                     // equality; valueState, state, otherState and indexState are not keys, so a
                     // stored action keeps the state objects it captured when built.
                     boolean confirmChanged = composer.changedInstance(controller) | composer.changed(callback) | composer.changed(onDismiss) | composer.changedInstance(listener) | composer.changed(id);
                     Object onConfirm = composer.rememberedValue();
                     if (confirmChanged || onConfirm == empty) {
                        ConfirmAction action = new ConfirmAction(controller, callback, valueState, state, otherState, onDismiss, listener, id, indexState, 1);
                        composer.updateRememberedValue(action);
                        onConfirm = action;
                     }
                     ib.n_2.f((kotlin.jvm.functions.Function0) onConfirm, null, enabled, null, null, null, ButtonContents.confirmButton, composer, 805306368, 506);
                     composer.endReplaceGroup();
                  } else {
                     // An empty group with its own key keeps the group count equal whether or not
                     // the confirm button is shown.
                     composer.startReplaceGroup(955805679);
                     composer.endReplaceGroup();
                  }
                  // Closes the node opened by startReusableNode, after all children have been
                  // emitted.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               List items = (List) this.itemsOrId;
               List otherItems = (List) this.otherItemsOrController;
               Map map = (Map) this.mapOrCallback;
               androidx.compose.runtime.snapshots.SnapshotStateMap firstHandle = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.handleOrCheck;
               String label = (String) labelOrSecondaryAction;
               androidx.compose.runtime.snapshots.SnapshotStateMap secondHandle = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.handleOrPrimaryAction;
               androidx.compose.runtime.snapshots.SnapshotStateMap thirdHandle = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.handleOrDismiss;
               androidx.compose.runtime.snapshots.SnapshotStateMap fourthHandle = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.handleOrListener;
               androidx.compose.runtime.snapshots.SnapshotStateMap fifthHandle = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.handleOrState;
               androidx.compose.runtime.snapshots.SnapshotStateMap sixthHandle = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.handleOrOtherState;
               Map otherMap = (Map) this.mapOrIndexState;
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
               // Unboxes directly, so a null changedArg throws NullPointerException.
               int changed = (Integer) changedArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                  androidx.compose.ui.Modifier columnModifier = y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, 560, 1);
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                  int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                  androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, columnModifier);
                  v2.i_2.d.getClass();
                  v2.g_2 factory = v2.h_2.b;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  f1.r_2.R(composer, columnPolicy, v2.h_2.f);
                  f1.r_2.R(composer, localMap, v2.h_2.e);
                  f1.r_2.R(composer, compositeKey, v2.h_2.g);
                  f1.r_2.N(composer, v2.h_2.h);
                  f1.r_2.R(composer, materialized, v2.h_2.d);
                  androidx.compose.runtime.MutableState valueState = this.valueState;
                  // The cast assumes valueState holds a String in this variant.
                  String text = (String) valueState.getValue();
                  androidx.compose.runtime.MutableState busyState = this.extraState;
                  // Unboxing fails on a null busy value; a true value disables the field.
                  boolean enabled = !(Boolean) busyState.getValue();
                  androidx.compose.ui.Modifier fieldModifier = y.q2_2.e(modifierCompanion, 1.0F);
                  // The change handler is keyed only on valueState, so it is rebuilt only when a
                  // different state object is passed.
                  boolean stateChanged = composer.changed(valueState);
                  Object onValueChange = composer.rememberedValue();
                  Object empty = f1.l_2.a;
                  if (stateChanged || onValueChange == empty) {
                     onValueChange = new StateLambda(18, valueState);
                     composer.updateRememberedValue(onValueChange);
                  }
                  // The text field shows valueState's text, writes edits through the remembered
                  // handler, and gets a content lambda built over valueState and busyState,
                  // wrapped by p1.k_2.d with a fixed key.
                  ib.u_2.h(text, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, enabled, null, FieldContents.label, null, null,
                          p1.k_2.d(-546028317, new StateContentLambda(8, valueState, busyState), composer), null, false, null, null, null, true, 0, 0,
                          null, null, null, composer, 806879616, 12582912, 0, 16645552);
                  // The two list sizes are the format arguments; for example 3 items and 5
                  // otherItems pass [3, 5] with oc.i1_2.k0.
                  String summary = oc.c3_2.c(oc.i1_2.k0, new Object[]{items.size(), otherItems.size()}, composer);
                  // The style comes from a consumed composition local, so it follows the nearest
                  // provided value.
                  androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                  zc.x_2.b(summary, y.a2_2.A(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                          0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
                  // An empty items list adds a notice line; a non-empty one opens an empty group
                  // with a different key so endReplaceGroup pairs either way.
                  if (items.isEmpty()) {
                     composer.startReplaceGroup(-1732909583);
                     zc.x_2.b(oc.c3_2.c(oc.i1_2.l0, new Object[0], composer), null, 0L, 0L, null, null, null, 0L,
                             null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                  } else {
                     composer.startReplaceGroup(2114413334);
                  }
                  composer.endReplaceGroup();
                  // A true flag adds another notice line whose color is read from a consumed
                  // composition local.
                  if (flag) {
                     composer.startReplaceGroup(-1732907108);
                     zc.x_2.b(oc.c3_2.c(oc.i1_2.m0, new Object[0], composer), null, ((b1.a2_2) composer.consume(b1.c2_2.a)).w,
                             0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                             131066);
                  } else {
                     composer.startReplaceGroup(2114531382);
                  }
                  composer.endReplaceGroup();
                  androidx.compose.ui.Modifier listBase = y.q2_2.e(modifierCompanion, 1.0F);
                  if (!(1.0F > 0.0)) {
                     z.a_2.a("invalid weight; must be greater than zero");
                  }
                  androidx.compose.ui.Modifier listModifier = w0.a_2.h(1.0F, listBase, false);
                  // Every captured list, map, handle and label is a key, lists and maps by
                  // instance; busyState is captured but not a key.
                  boolean listChanged = composer.changedInstance(items) | composer.changedInstance(map) | composer.changed(firstHandle) | composer.changed(label) | composer.changed(secondHandle) | composer.changed(thirdHandle) | composer.changed(fourthHandle)
                          | composer.changed(fifthHandle) | composer.changed(sixthHandle) | composer.changedInstance(otherMap);
                  Object content = composer.rememberedValue();
                  if (listChanged || content == empty) {
                     // The argument order here differs from the field order and must match
                     // ItemListContent's constructor, with the third to sixth handles first and
                     // firstHandle, busyState, label and secondHandle after otherMap.
                     ItemListContent listContent = new ItemListContent(items, map, thirdHandle, fourthHandle, fifthHandle, sixthHandle, otherMap, firstHandle, busyState, label, secondHandle);
                     composer.updateRememberedValue(listContent);
                     content = listContent;
                  }
                  // Ribbon receives the weighted modifier and the remembered content; the other
                  // arguments are left as passed here.
                  app.ui2.RibbonKt.Ribbon(listModifier, null, null, null, null, false, (kotlin.jvm.functions.Function1) content, composer, 0, 126);
                  // Closes the node opened above once the ribbon has been emitted.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return ud.o_2.a;
            }
      }
   }
}
