/*
 * Holds the saved locals and the resume point of ViewerViewModel.convert while that call is
 * suspended, and re-enters convert with itself when the coroutine resumes.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.io.File;
import strings.AccessGuard;
import text3.TextMatcher;

public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ReadyState reader;
   public String name;
   public File file;
   public Function1 source;
   public AccessGuard loader;
   public boolean flagA;
   public boolean flagB;
   public boolean flagC;
   public boolean flagD;
   public int stateIndex;
   public Object result;
   public int suspendState;
   public final ViewerViewModel owner;

   public ConfigContinuation(ViewerViewModel owner, Continuation c) {
      super(c);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of suspendState to flag this frame as resumed, leaving the other bits as
      // they were.
      this.suspendState |= Integer.MIN_VALUE;
      TextMatcher matcher = ViewerViewModel.MATCHER;
      // Every argument besides this continuation is null or false; the inputs sit in this object's
      // fields.
      return this.owner.convert((ConversionHost)null, (ViewerViewModel)null, (String)null, false, (Function1)null, false, false, this);
   }
}
