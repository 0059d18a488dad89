/*
 * Keeps the many locals of ViewerViewModel.loadStream, including a Job, two counters and a
 * serialized value, across its suspensions, and re-enters loadStream with itself when resumed.
 */
package app.viewer3;

import app.document2.StreamSource;
import app.document2.ViewerIntent;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import kotlinx.coroutines.Job;
import odf.DataBundle;
import strings.AccessGuard;
import text3.TextMatcher;

public final class WideSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String key;
   public ViewerIntent config;
   public StreamSource source;
   public AccessGuard loader;
   public DataBundle cache;
   public ConversionState reader;
   public Object value;
   public Serializable serializedValue;
   public String name;
   public Object extra;
   public Job holder;
   public int countA;
   public int countB;
   public Object result;
   /**
    * Only the sign bit is touched in this class: invokeSuspend ORs it in and leaves the other bits
    * as they were.
    */
   public int suspendState;
   public final ViewerViewModel owner;

   public WideSuspendContinuation(ViewerViewModel owner, Continuation c) {
      super(c);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      TextMatcher matcher = ViewerViewModel.MATCHER;
      // All arguments besides this continuation are null, so loadStream's inputs come from the
      // fields above.
      return this.owner.loadStream((ViewerViewModel)null, (String)null, (StreamSource)null, this);
   }
}
