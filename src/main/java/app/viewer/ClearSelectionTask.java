/*
 * A no-argument callback that releases three history entries through CellEditor.releaseAll, then
 * selects its captured index and sets the showing state to false.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ClearSelectionTask implements Function0 {
   public final int index;
   public final HistoryEntry firstEntry;
   public final HistoryEntry secondEntry;
   public final HistoryEntry thirdEntry;
   public final MutableIntState selectedIndex;
   public final MutableState showing;

   public ClearSelectionTask(int index, HistoryEntry firstEntry, HistoryEntry secondEntry, HistoryEntry thirdEntry, MutableIntState selectedIndex, MutableState showing) {
      this.index = index;
      this.firstEntry = firstEntry;
      this.secondEntry = secondEntry;
      this.thirdEntry = thirdEntry;
      this.selectedIndex = selectedIndex;
      this.showing = showing;
   }

   @Override
   public final Object invoke() {
      // The release runs before both state writes, so the entries are already released by the time
      // the new selection is stored.
      CellEditor.releaseAll(this.firstEntry, this.secondEntry, this.thirdEntry);
      this.selectedIndex.setIntValue(this.index);
      // Storing false rather than toggling means repeated calls still leave showing false.
      this.showing.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
