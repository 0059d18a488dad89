/*
 * Callback that, given a Boolean, moves one chapter forward or back from a fixed index in an
 * EpubBookIndex. When the new index is within the book's path list, it passes all captured Compose
 * states, the scope and a start position to BookReaderKt.loadChapter. Outside that range it does
 * nothing. It returns the same value either way.
 */
package app.viewer4;

public final class PageStepCallback implements kotlin.jvm.functions.Function1 {
   public final int index;
   public final EpubBookIndex pages;
   public final androidx.compose.runtime.MutableState pageState;
   public final androidx.compose.runtime.MutableState zoomState;
   public final androidx.compose.runtime.MutableIntState scrollState;
   public final androidx.compose.runtime.MutableIntState scrollLimitState;
   public final androidx.compose.runtime.MutableState sizeState;
   public final androidx.compose.runtime.MutableState flagState;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableLongState selectionState;

   public PageStepCallback(int index, EpubBookIndex pages, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableIntState scrollState, androidx.compose.runtime.MutableIntState scrollLimitState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState flagState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableLongState selectionState) {
      this.index = index;
      this.pages = pages;
      this.pageState = pageState;
      this.zoomState = zoomState;
      this.scrollState = scrollState;
      this.scrollLimitState = scrollLimitState;
      this.sizeState = sizeState;
      this.flagState = flagState;
      this.scope = scope;
      this.selectionState = selectionState;
   }

   @Override
   public final Object invoke(Object arg) {
      // true steps to index + 1 and false to index − 1. From index 0, a backward step gives −1 and
      // is ignored. From the last index, a forward step equals the list size and is ignored too.
      boolean forward = ((Boolean)arg).booleanValue();
      int target = this.index;
      boolean movingForward;
      int step;
      if(forward) {
         movingForward = true;
      } else {
         movingForward = false;
      }

      if(movingForward) {
         step = 1;
      } else {
         step = -1;
      }

      target += step;
      if(target >= 0) {
         EpubBookIndex pages = this.pages;
         if(target < pages.paths.size()) {
            // a forward step opens the chapter at its start, a backward step at its end
            int startPosition;
            if(forward) {
               startPosition = 0;
            } else {
               startPosition = 100;
            }

            // The target index and the direction-based start position are the only arguments that
            // vary; the two nulls and 14336 are passed unchanged every time.
            BookReaderKt.loadChapter(pages, this.pageState, this.zoomState, this.scrollState, this.scrollLimitState, this.sizeState, this.flagState, this.scope, this.selectionState, target, startPosition, null, null, 14336);
         }
      }

      return kd.o_2.a;
   }
}
