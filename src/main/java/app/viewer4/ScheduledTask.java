/*
 * Defers one call to BooleanUtils.loadAt for a lazy list and a document target, run in the held
 * coroutine scope when invoked. The mode picks the index: mode 1 moves it back by two, and mode 0
 * and every other mode pass it unchanged.
 */
package app.viewer4;

import docx.DocumentTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScheduledTask implements Function0 {
   public final int mode;
   public final int index;
   public final CoroutineScope scope;
   public final LazyListState node;
   public final DocumentTarget target;

   /**
    * The mode argument comes last here, although it is the first field.
    */
   public ScheduledTask(int index, CoroutineScope scope, LazyListState node, DocumentTarget target, int mode) 
   {
      this.mode = mode;
      this.index = index;
      this.scope = scope;
      this.node = node;
      this.target = target;
   }

   @Override
   public final Object invoke() {

      switch (this.mode) {
         case 0:
            LazyListState node = this.node;
            DocumentTarget target = this.target;
            BooleanUtils.loadAt(this.scope, node, target, this.index);
            return Unit.INSTANCE;
         case 1:
            LazyListState loader = this.node;
            target = this.target;
            // Example: index 5 loads at 3. Index 0 or 1 passes a negative value on unchanged.
            int targetIndex = this.index - 2;
            BooleanUtils.loadAt(this.scope, loader, target, targetIndex);
            return Unit.INSTANCE;
         default:
            node = this.node;
            target = this.target;
            BooleanUtils.loadAt(this.scope, node, target, this.index);
            return Unit.INSTANCE;
      }
   }
}
