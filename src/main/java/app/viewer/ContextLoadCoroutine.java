/*
 * Runs a one-shot coroutine step that either releases or promotes the URI grant named by
 * settings.resultId through UriGrants, using the stored Android context. invoke casts its two
 * arguments to a coroutine scope and a continuation. It asks create for a fresh instance carrying
 * the same context, settings and stage, then runs invokeSuspend on that copy. The stage value is
 * the only input that varies between uses: it picks which UriGrants call runs and whether that
 * call's return value reaches the caller.
 */
package app.viewer;

import android.content.Context;
import app.media4.CompletedSafExportGrant;
import app.media4.UriGrants;

public final class ContextLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Stage is fixed at construction and copied by create. Any value outside 0 to 5 is rewritten to
    * 6, which still lands in the release branch.
    */
   public final int stage;
   public final Context context;
   public final CompletedSafExportGrant settings;

   public ContextLoadCoroutine(Context context, CompletedSafExportGrant settings, kotlin.coroutines.Continuation $completion, int stage) {
      // The arity 2 given to SuspendLambda matches the two-argument invoke that this class
      // implements.
      super(2, $completion);
      this.stage = stage;
      this.context = context;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o1;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) o2;
      // Stages 0, 5 and the default return whatever invokeSuspend produced, so the UriGrants
      // result flows back to the caller. Stages 1 to 4 do the same work but hand back ud.o_2.a
      // instead.
      switch (this.stage) {
         case 0:
            return ((ContextLoadCoroutine)this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 1: {
            ContextLoadCoroutine coroutine = (ContextLoadCoroutine)this.create(scope, completion);
            coroutine.invokeSuspend(ud.o_2.a);
            return ud.o_2.a;
         }
         case 2: {
            ContextLoadCoroutine coroutine = (ContextLoadCoroutine)this.create(scope, completion);
            coroutine.invokeSuspend(ud.o_2.a);
            return ud.o_2.a;
         }
         case 3: {
            ContextLoadCoroutine coroutine = (ContextLoadCoroutine)this.create(scope, completion);
            coroutine.invokeSuspend(ud.o_2.a);
            return ud.o_2.a;
         }
         case 4: {
            ContextLoadCoroutine coroutine = (ContextLoadCoroutine)this.create(scope, completion);
            coroutine.invokeSuspend(ud.o_2.a);
            return ud.o_2.a;
         }
         case 5:
            return ((ContextLoadCoroutine)this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         default:
            return ((ContextLoadCoroutine)this.create(scope, completion)).invokeSuspend(ud.o_2.a);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
      switch (this.stage) {
         case 0:
            return new ContextLoadCoroutine(this.context, this.settings, $completion, 0);
         case 1:
            return new ContextLoadCoroutine(this.context, this.settings, $completion, 1);
         case 2:
            return new ContextLoadCoroutine(this.context, this.settings, $completion, 2);
         case 3:
            return new ContextLoadCoroutine(this.context, this.settings, $completion, 3);
         case 4:
            return new ContextLoadCoroutine(this.context, this.settings, $completion, 4);
         case 5:
            return new ContextLoadCoroutine(this.context, this.settings, $completion, 5);
         default:
            // Example: an instance built with stage 9 yields a copy with stage 6 here. That copy's
            // invokeSuspend takes the default branch and returns releaseResult's value.
            return new ContextLoadCoroutine(this.context, this.settings, $completion, 6);
      }
   }

   // stage 5 promotes the grant; every other stage releases it
   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.stage) {
         case 0:
            // Every branch passes $result through o7.s_2.O before calling UriGrants, so the grant
            // call happens only if that step returns normally.
            o7.s_2.O($result);
            return UriGrants.releaseResult(this.context, this.settings.resultId);
         case 1:
            o7.s_2.O($result);
            UriGrants.releaseResult(this.context, this.settings.resultId);
            return ud.o_2.a;
         case 2:
            o7.s_2.O($result);
            UriGrants.releaseResult(this.context, this.settings.resultId);
            return ud.o_2.a;
         case 3:
            o7.s_2.O($result);
            UriGrants.releaseResult(this.context, this.settings.resultId);
            return ud.o_2.a;
         case 4:
            o7.s_2.O($result);
            UriGrants.releaseResult(this.context, this.settings.resultId);
            return ud.o_2.a;
         case 5:
            o7.s_2.O($result);
            return UriGrants.promoteResult(this.context, this.settings.resultId);
         default:
            o7.s_2.O($result);
            return UriGrants.releaseResult(this.context, this.settings.resultId);
      }
   }
}
