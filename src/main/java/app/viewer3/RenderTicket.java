/*
 * Represents one render request with a one-shot completion. The constructor checks its epoch
 * inputs. complete delivers a result to onComplete at most once across threads, and isCurrent
 * tells whether the ticket still applies to a given content epoch. owner and rendererEpoch are
 * checked but not kept.
 */
package app.viewer3;

import java.util.concurrent.atomic.AtomicInteger;

import app.compose.lambdas.ScreenLambda;
import kotlin.jvm.internal.Intrinsics;

public final class RenderTicket {
   public final long epochId;
   public final ViewerGridPrintEpoch contentEpoch;
   public final ViewerDeferredAction validator;
   public final ScreenLambda onComplete;
   // 2 means the ticket has already completed.
   public final AtomicInteger completionState;

   public RenderTicket(long epochId, PrintActionOwner owner, String rendererEpoch, ViewerGridPrintEpoch contentEpoch, ViewerDeferredAction validator, ScreenLambda onComplete) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(rendererEpoch, "rendererEpoch");
      Intrinsics.checkNotNullParameter(contentEpoch, "contentEpoch");
      this.epochId = epochId;
      this.contentEpoch = contentEpoch;
      this.validator = validator;
      this.onComplete = onComplete;
      this.completionState = new AtomicInteger(0);
      // The checks run after the fields are set. An epochId of 0 or less, or a rendererEpoch for
      // which ie.m_2.q1 returns true, throws IllegalArgumentException.
      if (epochId <= 0L) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (ie.m_2.q1(rendererEpoch)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   // Delivers the result at most once.
   public final void complete(LaunchResult result) {
      Intrinsics.checkNotNullParameter(result, "result");

      AtomicInteger state;
      int prev;
      // Compare-and-set loop: if another thread sets 2 first, compareAndSet fails, the reread sees
      // 2, and this call returns without invoking onComplete.
      do {
         state = this.completionState;
         prev = state.get();
         if (prev == 2) {
            return;
         }
      } while(!state.compareAndSet(prev, 2));

      this.onComplete.invoke(result);
   }

   public final boolean isCurrent(ViewerGridPrintEpoch currentContentEpoch) {
      Intrinsics.checkNotNullParameter(currentContentEpoch, "currentContentEpoch");
      // The validator runs only when the content epochs are equal.
      return Intrinsics.areEqual(this.contentEpoch, currentContentEpoch) && (Boolean)this.validator.invoke();
   }
}
