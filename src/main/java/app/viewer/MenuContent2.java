/*
 * Composes the entries of a selection menu in one of two layouts, chosen by variant. Variant 0
 * fills a DropdownMenu column with one item per string; any other value fills a FlowRow with one
 * selectable element per pair. Both layouts share selectedState and busyState with their caller.
 * Variant 0 hands both states to each item's click action. The row layout reads the selected
 * character to mark the current entry, disables every entry while busyState holds true, and gives
 * each click action the selected state.
 */
package app.viewer;

import odf.RenderLambda;

import java.util.List;

public final class MenuContent2 implements kotlin.jvm.functions.Function3 {
   public final int variant;
   /**
    * Its element type must match the variant: Strings for 0, and kotlin.Pair values holding a
    * Character and a Number otherwise, or the casts below throw ClassCastException.
    */
   public final List items;
   public final androidx.compose.runtime.MutableState selectedState;
   public final androidx.compose.runtime.MutableState busyState;

   public MenuContent2(List items, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState busyState, int variant) {
      this.variant = variant;
      this.items = items;
      this.selectedState = selectedState;
      this.busyState = busyState;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = (Integer)changedArg;
            le.k_2.g(columnScope, "$this$DropdownMenu");
            // Skipped only when bit 16 is set and bit 1 is clear, so changed = 16 skips while 17
            // composes.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Each item uses one remembered slot, in list order, for its click action.
               for (String item : (List<String>)this.items) {
                  androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(-1820544165, new ClickHandler(item, 10, (byte)0), composer);
                  androidx.compose.runtime.MutableState selected = this.selectedState;
                  boolean inputsChanged = composer.changed(selected) | composer.changed(item);
                  androidx.compose.runtime.MutableState busy = this.busyState;
                  boolean anyChanged = inputsChanged | composer.changed(busy);
                  Object onClick = composer.rememberedValue();
                  // Reuse the remembered click action unless one of its inputs changed
                  if (anyChanged || onClick == f1.l_2.a) {
                     onClick = new TextStateAction(item, selected, busy, 1);
                     composer.updateRememberedValue(onClick);
                  }

                  b1.r_2.b(text, (kotlin.jvm.functions.Function0)onClick, null, null, null, false, null, null, composer, 6, 508);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         }
         default: {
            androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = (Integer)changedArg;
            le.k_2.g(rowScope, "$this$FlowRow");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               for (kotlin.Pair entry : (List<kotlin.Pair>)this.items) {
                  // g must hold a Character and h a Number. isSelected compares this character
                  // with the one currently in selectedState.
                  char symbol = (Character)entry.g;
                  int labelValue = ((Number)entry.h).intValue();
                  androidx.compose.runtime.MutableState selected = this.selectedState;
                  boolean isSelected = symbol == ((Character)selected.getValue()).charValue();
                  boolean enabled = !(Boolean)this.busyState.getValue();
                  // busyState is not part of the key because the click action captures only the
                  // symbol and the selected state. The enabled flag is read fresh on every
                  // composition.
                  boolean inputsChanged = composer.changed(selected) | composer.changed(symbol);
                  Object onClick = composer.rememberedValue();
                  if (inputsChanged || onClick == f1.l_2.a) {
                     onClick = new CharSetterAction(symbol, selected);
                     composer.updateRememberedValue(onClick);
                  }

                  b1.x1_2.e(isSelected, (kotlin.jvm.functions.Function0)onClick, p1.k_2.d(323824251, new RenderLambda(labelValue, 15, (byte)0), composer), null, enabled, null, null, null, null, null, composer, 384, 0, 4072);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         }
      }
   }
}
