/*
 * Coroutine body that compares two paths after canonicalizing them: the staged path of a
 * ViewerIntent and the original path of a SaveReceipt. Kind 0 yields whether they differ and any
 * other kind yields whether they are the same. Any error during the comparison maps to the answer
 * that treats the files as different. invoke builds a fresh instance through create and runs
 * invokeSuspend at once; the body has no suspension point.
 */
package app.viewer3;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.document2.ViewerIntent;

public final class SameFileCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final int kind;
   public final ViewerIntent source;
   public final SaveReceipt target;

   public SameFileCheck(ViewerIntent source, SaveReceipt target, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.source = source;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value, Object value2) {
       switch(this.kind) {
       case 0:
           // Both branches do the same thing: copy this lambda for the given scope and
           // continuation, then run it with Unit.
           return ((SameFileCheck) create((CoroutineScope)value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
       default:
           return ((SameFileCheck) create((CoroutineScope)value, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
        }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
       // Any non-zero kind becomes 1 in the copy, and invokeSuspend treats 1 the same way.
       switch(this.kind) {
       case 0: {
           SameFileCheck sameFileCheck = new SameFileCheck(this.source, this.target, completion, 0);
           sameFileCheck.scope = value;
           return sameFileCheck;
       }
       default: {
           SameFileCheck sameFileCheck = new SameFileCheck(this.source, this.target, completion, 1);
           sameFileCheck.scope = value;
           return sameFileCheck;
       }
        }
   }

   @Override
   public final Object invokeSuspend(Object result) {
       switch(this.kind) {
       case 0: {
           // Kind 0 answers "do the files differ"; a failure counts as a difference.
           ResultKt.throwOnFailure(result);
           Object outcome;
           try {
               // getCanonicalFile resolves "." and ".." segments, so /a/b/../c and /a/c compare as
               // the same file. Its IOException, like any Throwable here, becomes a Result
               // failure.
               outcome = !Intrinsics.areEqual(new File(this.source.stagedPath).getCanonicalFile(), new File(this.target.originalPath).getCanonicalFile());
           } catch (Throwable e) {
               outcome = ResultKt.createFailure(e);
           }
           return outcome instanceof Result.Failure ? Boolean.TRUE : outcome;
       }
       default: {
           // Other kinds answer "are the files the same"; a failure counts as not the same.
           ResultKt.throwOnFailure(result);
           Object outcome;
           try {
               // Same comparison without the negation.
               outcome = Intrinsics.areEqual(new File(this.source.stagedPath).getCanonicalFile(), new File(this.target.originalPath).getCanonicalFile());
           } catch (Throwable e) {
               outcome = ResultKt.createFailure(e);
           }
           return outcome instanceof Result.Failure ? Boolean.FALSE : outcome;
       }
        }
   }
}
