/*
 * Keeps the locals of PrintHelpers.generatePdf between suspensions: session, context, draft name,
 * two Refused3 values, store, mutex, file and two callbacks. Resuming records the result, sets the
 * sign bit of label, and calls generatePdf again with null arguments and this continuation.
 */
package app.viewer3;

import android.content.Context;

import app.document2.Refused3;

import java.io.File;

public final class SaveDraftContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PrintSession session;
   public Context context;
   public String draftName;
   public Refused3 source;
   public Object store;
   public Refused3 backup;
   public le.w_2 mutex;
   public File file;
   public kotlin.jvm.functions.Function0 onDone;
   public Object result;
   public int label;
   public kotlin.jvm.functions.Function0 callback;

   public SaveDraftContinuation(final kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PrintHelpers.generatePdf(null, null, null, null, this);
   }
}
