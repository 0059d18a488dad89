/*
 * Coroutine body that calls a captured callback only when both its success and aggressive flags
 * are true. invoke uses create to make a fresh instance for the given continuation and runs
 * invokeSuspend on it with Unit, so each launch works on its own copy carrying the same flags and
 * callback. kind is copied into every new instance, but both values behave the same.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final boolean $success;
   public final boolean $aggressive;
   public final Function0 $updateState;

   public ConditionalInvokeCoroutine(boolean success, boolean aggressive, Function0 updateState, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.$success = success;
      this.$aggressive = aggressive;
      this.$updateState = updateState;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      CoroutineScope scope = (CoroutineScope) o1;
      Continuation continuation = (Continuation) o2;
      switch (this.kind) {
         case 0: {
            // invokeSuspend always returns Unit here, so invoke returns Unit directly and does not
            // pass on the body's result.
            ConditionalInvokeCoroutine coroutine = (ConditionalInvokeCoroutine) this.create(scope, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            ConditionalInvokeCoroutine coroutine = (ConditionalInvokeCoroutine) this.create(scope, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0:
            // The new instance keeps the same flags, callback and kind but binds to the
            // continuation passed in.
            return new ConditionalInvokeCoroutine(this.$success, this.$aggressive, this.$updateState, continuation, 0);
         default:
            return new ConditionalInvokeCoroutine(this.$success, this.$aggressive, this.$updateState, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            // The callback is reached only after throwIfFailure returns normally for the resume
            // value.
            ComposeUtilsKt.throwIfFailure(result);
            // Both flags must be true; if either is false, no state is touched and the body just
            // returns Unit.
            if (this.$success && this.$aggressive) {
               this.$updateState.invoke();
            }

            return unit;
         default:
            ComposeUtilsKt.throwIfFailure(result);
            if (this.$success && this.$aggressive) {
               this.$updateState.invoke();
            }

            return unit;
      }
   }
}
