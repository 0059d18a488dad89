/*
 * Zero-argument callback whose action is chosen by classId, which is fixed at construction along
 * with a FormatType and a CoroutineScope. Each call either checks canPrev or canNext on the
 * FormatType and launches an ActionItem coroutine on the scope when the check passes, or launches
 * one without any check. Only the checked cases return a Boolean; the others return Unit.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActionTask implements Function0 {
   public final int classId;
   public final CoroutineScope coroutineScope;
   public final FormatType state;

   /**
    * Both constructors set the same three fields and differ only in argument order.
    */
   public ActionTask(FormatType state, CoroutineScope coroutineScope, int classId) {
      this.classId = classId;
      this.state = state;
      this.coroutineScope = coroutineScope;
   }

   public ActionTask(CoroutineScope coroutineScope, FormatType state, int classId) {
      this.classId = classId;
      this.coroutineScope = coroutineScope;
      this.state = state;
   }

   // classId selects the action: 0-3 step only when possible and report it, 4 and up always launch
   @Override
   public final Object invoke() {
      switch(this.classId) {
         case 0: {
            FormatType viewer = this.state;
            boolean moved;
            if (viewer.canPrev()) {
               // launch returns at once, so true means the ActionItem with mode 0 was started, not
               // that the step has finished; on false nothing is launched.
               BuildersKt.launch$default(this.coroutineScope, null, null, new ActionItem(viewer, null, 0), 3);
               moved = true;
            } else {
               moved = false;
            }

            return moved;
         }
         case 1: {
            FormatType viewer = this.state;
            boolean moved;
            if (viewer.canNext()) {
               BuildersKt.launch$default(this.coroutineScope, null, null, new ActionItem(viewer, null, 1), 3);
               moved = true;
            } else {
               moved = false;
            }

            return moved;
         }
         case 2: {
            FormatType viewer = this.state;
            boolean moved;
            // Same check and launch as case 0.
            if (viewer.canPrev()) {
               BuildersKt.launch$default(this.coroutineScope, null, null, new ActionItem(viewer, null, 0), 3);
               moved = true;
            } else {
               moved = false;
            }

            return moved;
         }
         case 3: {
            FormatType viewer = this.state;
            boolean moved;
            if (viewer.canNext()) {
               BuildersKt.launch$default(this.coroutineScope, null, null, new ActionItem(viewer, null, 1), 3);
               moved = true;
            } else {
               moved = false;
            }

            return moved;
         }
         case 4: {
            // No canPrev or canNext check is made here; the ActionItem gets mode 5, and any
            // classId above 4 falls to default with mode 6.
            BuildersKt.launch$default(this.coroutineScope, null, null, new ActionItem(this.state, null, 5), 3);
            break;
         }
         default: {
            BuildersKt.launch$default(this.coroutineScope, null, null, new ActionItem(this.state, null, 6), 3);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
