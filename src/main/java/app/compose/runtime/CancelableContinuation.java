/*
 * Holds a cancellable continuation and a callback; b() resumes the continuation with an error
 * result built from the throwable, and a() drops both references.
 */
package app.compose.runtime;

import p1.c_2;

public final class CancelableContinuation extends c_2 {
   public kotlinx.coroutines.CancellableContinuation continuation;
   public kotlin.jvm.functions.Function1 onCancel;

   @Override
   public final void a() {
      this.onCancel = null;
      this.continuation = null;
   }

   @Override
   public final void b(Throwable error) {
      kotlinx.coroutines.CancellableContinuation current = this.continuation;
      // Once a() has cleared the fields, b() does nothing.
      if (current != null) {
         current.resumeWith(w7.u_2.H(error));
      }
   }
}
