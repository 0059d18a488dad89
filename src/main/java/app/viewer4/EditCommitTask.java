/*
 * Consumes a pending text edit and, if the text really changed, reports which card now carries the
 * new text. Each call reads the previous and new text, then clears both and resets the cursor,
 * whether or not anything is applied. It then scans the edits list for the first card whose
 * slidePart equals the new text and passes the old text and that index to onApply.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class EditCommitTask implements Function0 {
   public final List edits;
   public final Function2 onApply;
   public final MutableState previousText;
   public final MutableState newText;
   public final MutableState cursor;

   public EditCommitTask(List edits, Function2 onApply, MutableState previousText, MutableState newText, MutableState cursor) {
      this.edits = edits;
      this.onApply = onApply;
      this.previousText = previousText;
      this.newText = newText;
      this.cursor = cursor;
   }

   @Override
   public final Object invoke() {
      MutableState previousText = this.previousText;
      // Both values are read before the states are cleared, because clearing them first would lose
      // the pending edit.
      String previous = (String)previousText.getValue();
      MutableState newText = this.newText;
      String current = (String)newText.getValue();
      previousText.setValue((Object)null);
      this.cursor.setValue(new b2.b_2(0L));
      newText.setValue((Object)null);
      int found;
      // Nothing is applied when either text is null or both are equal; in that case the call only
      // clears the state.
      if (previous != null && current != null && !previous.equals(current)) {
         Iterator iterator = this.edits.iterator();
         int position = 0;
         // Index of the first item matching the new text, or -1 if none does.
         found = -1;

         while(iterator.hasNext()) {
            // Each element is cast to PptxSlideCard, so the list must hold only that type.
            // Example: slideParts "a", "b", "c" with current text "b" give found = 1.
            if (Intrinsics.areEqual(((PptxSlideCard)iterator.next()).slidePart, current)) {
               found = position;
               break;
            }

            ++position;
         }

         if (found >= 0) {
            // The index is boxed to Integer; with no match, onApply is never called.
            this.onApply.invoke(previous, found);
         }
      }

      return Unit.INSTANCE;
   }
}
