/*
 * Runs one of two kinds of small coroutine body, chosen by caseIndex. Cases 0 to 2 read the
 * holder's value as a DraftHandle and discard it through DraftRegistry with the stored context.
 * Cases 3 and 4 create an empty temporary file in the context's cache directory, store it in the
 * holder and return it. The holder is the state these bodies share with whoever built them. invoke
 * never runs the current instance: it asks create for a fresh copy bound to the given continuation
 * and runs that copy's invokeSuspend.
 */
package app.viewer4;

import android.content.Context;

import codec.DraftHandle;
import codec.DraftRegistry;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class DraftFileCreator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Selects the body invokeSuspend runs: 0, 1 and 2 discard a draft, 3 makes a .db temp file, and
    * any other value makes a .xlsx temp file.
    */
   public final int caseIndex;
   public final ae.x_2 holder;
   public final Context context;

   public DraftFileCreator(ae.x_2 callback, Context context, kotlin.coroutines.Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.holder = callback;
      this.context = context;
   }

   /**
    * Sets the same fields as the other constructor, with context and holder swapped; create uses
    * this order for cases 3 and above, so both orders yield identical state.
    */
   public DraftFileCreator(Context context, ae.x_2 callback, kotlin.coroutines.Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.context = context;
      this.holder = callback;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int caseIndex = this.caseIndex;
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)scope;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)completion;
      // Every branch takes the same path, and the scope argument is only cast, never used; the
      // copy starts its body with kd.o_2.a as the incoming result.
      switch (caseIndex) {
      case 0:
         return ((DraftFileCreator)this.create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      case 1:
         return ((DraftFileCreator)this.create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      case 2:
         return ((DraftFileCreator)this.create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      case 3:
         return ((DraftFileCreator)this.create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      default:
         return ((DraftFileCreator)this.create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Copies holder and context into a new instance for the given continuation; any caseIndex
      // above 3 becomes 4, which still picks the default branch of invokeSuspend.
      switch (this.caseIndex) {
      case 0:
         return new DraftFileCreator(this.holder, this.context, completion, 0);
      case 1:
         return new DraftFileCreator(this.holder, this.context, completion, 1);
      case 2:
         return new DraftFileCreator(this.holder, this.context, completion, 2);
      case 3:
         return new DraftFileCreator(this.context, this.holder, completion, 3);
      default:
         return new DraftFileCreator(this.context, this.holder, completion, 4);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.Unit outcome = null;
         kotlin.Unit unit = kd.o_2.a;
         ae.x_2 holder = this.holder;
         Context context = this.context;
         switch (this.caseIndex) {
         case 0: {
            w7.u_2.u0(result);
            DraftHandle draft = (DraftHandle)holder.h;
            // When the holder is empty, nothing is discarded and the body returns null rather than
            // kd.o_2.a, so callers can tell the two outcomes apart.
            if (draft != null) {
               ConcurrentHashMap.KeySetView active = DraftRegistry.active;
               DraftRegistry.discard(context, draft);
               outcome = unit;
            }
            return outcome;
         }
         case 1: {
            w7.u_2.u0(result);
            DraftHandle draft = (DraftHandle)holder.h;
            if (draft != null) {
               ConcurrentHashMap.KeySetView active = DraftRegistry.active;
               DraftRegistry.discard(context, draft);
               outcome = unit;
            }
            return outcome;
         }
         case 2: {
            w7.u_2.u0(result);
            DraftHandle draft = (DraftHandle)holder.h;
            if (draft != null) {
               ConcurrentHashMap.KeySetView active = DraftRegistry.active;
               DraftRegistry.discard(context, draft);
               outcome = unit;
            }
            return outcome;
         }
         case 3:
            w7.u_2.u0(result);
            // createTempFile puts a generated part between prefix and suffix, so repeated calls
            // give distinct files; the assignment both stores the File in the holder and returns
            // it.
            return holder.h = File.createTempFile("sqlite-draft-", ".db", context.getCacheDir());
         default:
            w7.u_2.u0(result);
            return holder.h = File.createTempFile("xlsx-draft-base-", ".xlsx", context.getCacheDir());
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as IOException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
