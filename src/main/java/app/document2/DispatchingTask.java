/*
 * Wraps a no-argument function and, when invoked, runs it in the way chosen by an integer kind.
 * Kind 0 runs it and hands any Throwable to ComposeUtilsKt.wrapFailure. Kinds 2 to 5 pass the
 * delegate itself to a cancellation check. Kinds 15 and 16 treat a false Boolean result as
 * cancellation. The remaining kinds run it and return a fixed value.
 */
package app.document2;

import app.async.DocumentProcessor;
import app.navigation.ComposeUtilsKt;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingTask implements Function0 {

   public final Function0 delegate;
   public final int kind;

   public DispatchingTask(int kind, Function0 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   public DispatchingTask(DocumentProcessor processor, Function0 delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Kind 1 returns FALSE. Kinds 6 to 14 and 17 to 25 return TRUE. Kinds 0, 2 to 5, 15, 16, 26 and
    * any other value return Unit.INSTANCE. For example, kind 7 runs the delegate and yields TRUE
    * whatever the delegate returned.
    */
   public Object invoke() {
      switch(this.kind) {
         case 0:
            Function0 task = this.delegate;

            try {
               task.invoke();
            } catch (Throwable error) {
               // The error is not rethrown here, so if wrapFailure returns normally the task still
               // yields Unit.
               ComposeUtilsKt.wrapFailure(error);
            }
            break;
         case 1:
            this.delegate.invoke();
            return Boolean.FALSE;
         case 2:
         case 3:
            DocumentProcessor.checkCancelled(this.delegate);
            break;
         case 4:
         case 5:
            VideoSupport.throwIfCancelled(this.delegate);
            break;
         case 6:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 7:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 8:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 9:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 10:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 11:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 12:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 13:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 14:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 15:
            // Here the delegate must return a Boolean: any other type fails the cast, and null
            // fails unboxing. A false result throws CancellationException, while true falls
            // through to Unit.
            if (!(Boolean)this.delegate.invoke()) {
               throw new CancellationException();
            }
            break;
         case 16:
            if (!(Boolean)this.delegate.invoke()) {
               throw new CancellationException();
            }
            break;
         case 17:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 18:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 19:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 20:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 21:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 22:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 23:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 24:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 25:
            this.delegate.invoke();
            return Boolean.TRUE;
         case 26:
            this.delegate.invoke();
            break;
         default:
            this.delegate.invoke();
      }

      return Unit.INSTANCE;
   }
}
