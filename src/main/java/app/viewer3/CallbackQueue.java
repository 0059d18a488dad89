package app.viewer3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackQueue {
   /**
    * Holds callbacks in arrival order while ready is false.
    */
   public final ArrayList pending = new ArrayList<>();
   public boolean ready;

   // Runs the callback now when ready, otherwise keeps it for later.
   public final void runOrQueue(Function0 callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      if (this.ready) {
         callback.invoke();
      } else {
         this.pending.add(callback);
      }

   }
}
