/*
 * Reads a document's file in a coroutine under a size limit and yields the value from
 * FileBytes.read or null. The file comes from the provider's resolveFile unless the flag state is
 * true, in which case the stored File is used. The size check against the bounded cache runs
 * before any reading, and an oversized file gives null. Both cancellation exception types are
 * rethrown; other exceptions are caught, and a Result.Failure value becomes null. Both state
 * values run the same steps.
 */
package app.viewer4;

import android.os.OperationCanceledException;

import androidx.compose.runtime.MutableState;
import app.document3.DocumentSource;
import app.document3.FileBytes;
import java.io.File;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FileReadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File file;
   public final MutableState isCancelled;
   public final BoundedCache limits;
   /**
    * Only picks a switch branch; create copies 0 as 0 and any other value as 1.
    */
   public final int state;
   public final DocumentSource provider;

   public FileReadSuspend(BoundedCache limits, File file, DocumentSource provider, MutableState isCancelled, Continuation completion, int state) {
      super(2, completion);
      this.state = state;
      this.limits = limits;
      this.file = file;
      this.provider = provider;
      this.isCancelled = isCancelled;
   }

   /**
    * Each call builds a fresh copy through create and runs it with Unit as the resumed value.
    */
   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int state = this.state;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;

      switch(state) {
         case 0:
            return ((FileReadSuspend)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FileReadSuspend)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation ct) {

      switch (this.state) {
         case 0:
            BoundedCache cache = this.limits;
            File source = this.file;
            DocumentSource documentSource = this.provider;
            MutableState cancelled = this.isCancelled;
            return (new FileReadSuspend(cache, source, documentSource, cancelled, ct, 0));
         default:
            cache = this.limits;
            source = this.file;
            documentSource = this.provider;
            cancelled = this.isCancelled;
            return (new FileReadSuspend(cache, source, documentSource, cancelled, ct, 1));
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object value;
      switch (this.state) {
         case 0:
            w7.u_2.u0(result);
            BoundedCache cache = limits;
            DocumentSource source = provider;
            MutableState cancelled = isCancelled;
            try {
               File target;

               label63: {
                  // When getVisibleFlag reports false for the state, the provider resolves the
                  // file; when true, the File given at construction is used.
                  if (!CellEditActions.getVisibleFlag(cancelled)) {
                     target = source.resolveFile();
                     break label63;
                  }
                  target = file;
               }
               // getClass throws NullPointerException on a null cache, and the check on the next
               // line fails on a null target; both land in the generic catch below instead of
               // escaping.
               cache.getClass();
               Intrinsics.checkNotNullParameter((File)target, "file");
               // Files over the size limit are not read
               if (!cache.fitsLimit(target.length())) {
                  value = (Object)null;
               } else {
                  // A missing file has length 0 under java.io.File, so it reaches this read
                  // whenever fitsLimit accepts 0; limits.maxSize and 1L go to the read with the
                  // target.
                  value = (Object) FileBytes.read(target, limits.maxSize, 1L);
               }
            } catch (CancellationException e) {
               // Rethrowing keeps coroutine cancellation from being turned into an ordinary null
               // result.
               throw e;
            } catch (OperationCanceledException e) {

               // Android's OperationCanceledException is kept out of the generic catch the same
               // way.
               throw e;
            } catch (Exception e) {
               // Every other exception, including the null checks above, ends here instead of
               // propagating.
               value = (Object) w7.u_2.H(e);
            }

            // Replacing a Result.Failure with null leaves the caller with either the read value or
            // null.
            if (value instanceof Result.Failure) {
               value = (Object)null;
            }

            return value;
         // The default branch repeats case 0 step for step; a change to one must be made to the
         // other to keep both states alike.
         default:
            w7.u_2.u0(result);
            cache = limits;
            source = provider;
            cancelled = isCancelled;

            try {
               File target;
               label72: {
                  if (!CellEditActions.getVisibleFlag(cancelled)) {
                     target = source.resolveFile();
                     break label72;
                  }
                  target = file;
               }
               cache.getClass();
               Intrinsics.checkNotNullParameter((File)target, "file");
               if (!cache.fitsLimit(target.length())) {
                  value = (Object)null;
               } else {
                  value = (Object) FileBytes.read(target, limits.maxSize, 1L);
               }
            } catch (CancellationException e) {
               throw e;
            } catch (OperationCanceledException e) {

               throw e;
            } catch (Exception e) {
               value = (Object) w7.u_2.H(e);
            }

            if (value instanceof Result.Failure) {
               value = (Object)null;
            }

            return value;
      }
   }
}
