/*
 * Runs one of fourteen operations on the selection store or session files for a pending save
 * receipt captured with a ViewerViewModel, chosen by switchingClassType. invoke builds a fresh
 * instance through create with the same type and runs its invokeSuspend at once. invokeSuspend
 * passes the incoming result to ComposeUtilsKt.throwIfFailure, then calls SelectionState or
 * SessionFiles with the view model's context and the receipt's receiptId, or with the whole
 * receipt. Several types run the same call, so a type number matters only through the group it
 * falls in.
 */
package app.viewer3;

import android.content.Context;

import app.document2.SessionFiles;
import app.navigation.ComposeUtilsKt;

public final class SalvageJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Operation selector, by group: 0, 7 and 10 read selectionFor; 1, 8 and 11 test for a missing
    * selection; 2 and 4 ask isPromotedCacheSession; 3, 5 and 13 discard the orphan session; 6 and
    * 9 call select; 12 marks the pending state COMPLETED.
    */
   public final int switchingClassType;
   public final ViewerViewModel this$0;
   /**
    * The receipt every operation works on. Its receiptId is the lookup key in all branches except
    * 6, 9 and 12, which pass the whole receipt.
    */
   public final ViewerSaveReceipt $pending;

   public SalvageJob(ViewerViewModel viewModel, ViewerSaveReceipt pending, kotlin.coroutines.Continuation completion, int type) {
      // Arity 2 matches the Function2 shape used by invoke, which takes a coroutine scope and a
      // continuation.
      super(2, completion);
      this.switchingClassType = type;
      this.this$0 = viewModel;
      this.$pending = pending;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.switchingClassType) {
         case 0:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 1:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 2:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 3:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 4:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 5:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 6:
            ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
            return ud.o_2.a;
         case 7:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 8:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 9:
            ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
            return ud.o_2.a;
         case 10:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 11:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         case 12:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
         default:
            return ((SalvageJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(ud.o_2.a);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      ViewerSaveReceipt pending = this.$pending;
      switch (this.switchingClassType) {
         case 0:
            return new SalvageJob(this.this$0, pending, completion, 0);
         case 1:
            return new SalvageJob(this.this$0, pending, completion, 1);
         case 2:
            return new SalvageJob(this.this$0, pending, completion, 2);
         case 3:
            return new SalvageJob(this.this$0, pending, completion, 3);
         case 4:
            return new SalvageJob(this.this$0, pending, completion, 4);
         case 5:
            return new SalvageJob(this.this$0, pending, completion, 5);
         case 6:
            return new SalvageJob(this.this$0, pending, completion, 6);
         case 7:
            return new SalvageJob(this.this$0, pending, completion, 7);
         case 8:
            return new SalvageJob(this.this$0, pending, completion, 8);
         case 9:
            return new SalvageJob(this.this$0, pending, completion, 9);
         case 10:
            return new SalvageJob(this.this$0, pending, completion, 10);
         case 11:
            return new SalvageJob(this.this$0, pending, completion, 11);
         case 12:
            return new SalvageJob(this.this$0, pending, completion, 12);
         default:
            return new SalvageJob(this.this$0, pending, completion, 13);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.text.Regex sharedState;
      SessionFiles files;
      switch (this.switchingClassType) {
         case 0:
            // throwIfFailure runs first in every branch, so whatever it does with a failed result
            // happens before any selection or session state is touched.
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            return SelectionState.selectionFor(this.this$0.context, this.$pending.receiptId);
         case 1:
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            boolean absent = false;
            // Answers true when findSelection finds nothing for the receipt id and false when a
            // selection exists. Branches 8 and 11 repeat this check.
            if (SelectionState.findSelection(this.this$0.context, this.$pending.receiptId) == null) {
               absent = true;
            }

            return absent;
         case 2:
            ComposeUtilsKt.throwIfFailure(result);
            files = SessionFiles.INSTANCE;
            // Types 2 and 4 are the same query, and 3, 5 and the default are the same discard; the
            // SessionFiles result is returned unchanged.
            return SessionFiles.isPromotedCacheSession(this.this$0.context, this.$pending.receiptId);
         case 3:
            ComposeUtilsKt.throwIfFailure(result);
            files = SessionFiles.INSTANCE;
            return SessionFiles.discardOrphanSession(this.this$0.context, this.$pending.receiptId);
         case 4:
            ComposeUtilsKt.throwIfFailure(result);
            files = SessionFiles.INSTANCE;
            return SessionFiles.isPromotedCacheSession(this.this$0.context, this.$pending.receiptId);
         case 5:
            ComposeUtilsKt.throwIfFailure(result);
            files = SessionFiles.INSTANCE;
            return SessionFiles.discardOrphanSession(this.this$0.context, this.$pending.receiptId);
         case 6:
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            // select takes the whole receipt and its return value is not kept; the switch breaks
            // out and the method ends at the shared return below.
            SelectionState.select(this.this$0.context, this.$pending);
            break;
         case 7:
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            return SelectionState.selectionFor(this.this$0.context, this.$pending.receiptId);
         case 8:
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            absent = false;
            if (SelectionState.findSelection(this.this$0.context, this.$pending.receiptId) == null) {
               absent = true;
            }

            return absent;
         case 9:
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            SelectionState.select(this.this$0.context, this.$pending);
            break;
         case 10:
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            return SelectionState.selectionFor(this.this$0.context, this.$pending.receiptId);
         case 11:
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            absent = false;
            if (SelectionState.findSelection(this.this$0.context, this.$pending.receiptId) == null) {
               absent = true;
            }

            return absent;
         case 12:
            ComposeUtilsKt.throwIfFailure(result);
            sharedState = SelectionState.INSTANCE;
            Context context = this.this$0.context;
            ViewerSaveReceipt pending = this.$pending;
            // The context and the receipt are passed to le.k_2.g with their names before
            // stateHolderFor is asked for the holder of this context.
            le.k_2.g(context, "context");
            le.k_2.g(pending, "pending");
            // Only this branch writes PendingState.COMPLETED. It goes through the holder that
            // stateHolderFor returns and returns setPendingState's result.
            return SelectionState.stateHolderFor(context).setPendingState(pending, PendingState.COMPLETED);
         default:
            ComposeUtilsKt.throwIfFailure(result);
            files = SessionFiles.INSTANCE;
            return SessionFiles.discardOrphanSession(this.this$0.context, this.$pending.receiptId);
      }

      // Reached only by types 6 and 9, the two branches that break rather than return.
      return ud.o_2.a;
   }
}
