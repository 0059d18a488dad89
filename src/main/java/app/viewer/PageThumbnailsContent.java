/*
 * Composable row of selectable sheet buttons, one for each item in a state-held list. classId 0
 * treats the items as OdsSheetModel and any other id as XlsxSheet. A button is marked selected
 * when its index equals selectedIndex. Its click action is a remembered FocusAction bound to that
 * index and to the shared index state.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.ui.ButtonKt;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.Iterator;
import java.util.List;
import odf.RenderCallback;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import xlsx.XlsxSheet;

public final class PageThumbnailsContent implements Function2 {
   public final int classId;
   /**
    * State that holds the list of sheets; reading it during composition makes the row recompose
    * when the list is replaced.
    */
   public final MutableState items;
   public final MutableIntState selectedIndex;

   public PageThumbnailsContent(MutableState mutablestate, MutableIntState mutableintstate2, int i) {
      this.classId = i;
      this.items = mutablestate;
      this.selectedIndex = mutableintstate2;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      int intValue = (Integer) p1;
      switch (this.classId) {
         case 0:
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
               Iterator it = ((List) this.items.getValue()).iterator();
               int i = 0;
               while (it.hasNext()) {
                  Object next = it.next();
                  int i2 = i + 1;
                  // Guards the running index: past Integer.MAX_VALUE it wraps to a negative
                  // number, and the loop throws instead of using that index.
                  if (i < 0) {
                     ComposeUtilsKt.throwIndexOverflow();
                     throw null;
                  }
                  // Elements must be OdsSheetModel, or the cast throws ClassCastException.
                  OdsSheetModel sheet = (OdsSheetModel) next;
                  MutableIntState mutableIntState2 = this.selectedIndex;
                  boolean z = mutableIntState2.getIntValue() == i;
                  // The click action is rebuilt only when the index state object or the position
                  // changes, or on first use. This branch uses FocusAction variant 1.
                  boolean changed = composer.changed(mutableIntState2) | composer.changed(i);
                  Object rememberedValue = composer.rememberedValue();
                  if (changed || rememberedValue == ComposerCompanion.Empty) {
                     rememberedValue = new FocusAction(i, mutableIntState2, 1);
                     composer.updateRememberedValue(rememberedValue);
                  }
                  // The label content is a remembered lambda under a fixed key that wraps the
                  // sheet. The two trailing ints are Compose change and default flags.
                  ButtonKt.Button(z, (Function0) rememberedValue, null, false, ComposeUtils.rememberKeyedState(742899885, new RenderCallback(22, sheet), composer), 0L, 0L, composer, 24576, 492);
                  i = i2;
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         default:
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
               Iterator it2 = ((List) this.items.getValue()).iterator();
               int i3 = 0;
               while (it2.hasNext()) {
                  Object next2 = it2.next();
                  int i4 = i3 + 1;
                  if (i3 < 0) {
                     ComposeUtilsKt.throwIndexOverflow();
                     throw null;
                  }
                  XlsxSheet sheet2 = (XlsxSheet) next2;
                  MutableIntState mutableIntState2_2 = this.selectedIndex;
                  boolean z2 = mutableIntState2_2.getIntValue() == i3;
                  boolean changed2 = composer.changed(mutableIntState2_2) | composer.changed(i3);
                  Object rememberedValue2 = composer.rememberedValue();
                  if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                     // Same scheme as the first branch, but with FocusAction variant 2 and
                     // XlsxSheet elements.
                     rememberedValue2 = new FocusAction(i3, mutableIntState2_2, 2);
                     composer.updateRememberedValue(rememberedValue2);
                  }
                  // The label content wraps the sheet in DispatchLambda with id 14, under its own
                  // fixed key.
                  ButtonKt.Button(z2, (Function0) rememberedValue2, null, false, ComposeUtils.rememberKeyedState(833732135, new DispatchLambda(14, sheet2), composer), 0L, 0L, composer, 24576, 492);
                  i3 = i4;
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
      }
   }
}
