/*
 * Coroutine body that reacts to an int value, in two variants chosen by classId. Variant 0 writes
 * a nonzero value into versionKey and calls onChange only when it differs from the number the
 * state holds. Variant 1 sets a flag on versionKey through HomeScreenKt.setFlag and calls onChange
 * when the value is positive. invoke builds a fresh copy through create and runs its body once,
 * and neither body suspends, so the work is done within that call.
 */
package app.viewer;

import java.util.LinkedHashSet;

import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValueSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int classId;
   /**
    * Captured inputs, carried unchanged into each copy made by create.
    */
   public final int $value;
   public final Function0 $onChange;
   public final androidx.compose.runtime.MutableState $versionKey;

   public ValueSyncCoroutine(int value, Function0 onChange, androidx.compose.runtime.MutableState versionKey, Continuation completion, int classId) {
      super(2, completion);
      this.classId = classId;
      this.$value = value;
      this.$onChange = onChange;
      this.$versionKey = versionKey;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int classId = this.classId;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (classId) {
         case 0: {
            // Both branches match: a new instance bound to the given continuation runs
            // invokeSuspend with Unit, and Unit is returned.
            ValueSyncCoroutine coroutine = (ValueSyncCoroutine)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            ValueSyncCoroutine coroutine = (ValueSyncCoroutine)this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.classId) {
         case 0: {
            androidx.compose.runtime.MutableState versionKey = this.$versionKey;
            return new ValueSyncCoroutine(this.$value, this.$onChange, versionKey, completion, 0);
         }
         default: {
            androidx.compose.runtime.MutableState versionKey = this.$versionKey;
            return new ValueSyncCoroutine(this.$value, this.$onChange, versionKey, completion, 1);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      Function0 onChange = this.$onChange;
      androidx.compose.runtime.MutableState versionKey = this.$versionKey;
      int value = this.$value;
      switch (classId) {
         case 0:
            o7.s_2.O(result);
            // Zero is ignored; e.g. value 3 while versionKey holds 3 does nothing, while a held 2
            // becomes 3 and onChange runs once.
            if (value != 0) {
               LinkedHashSet registered = ValueSyncState.registered;
               // The state must hold a Number, since its value is cast before the comparison.
               if (value != ((Number)versionKey.getValue()).intValue()) {
                  versionKey.setValue(value);
                  onChange.invoke();
               }
            }
            return unit;
         default:
            o7.s_2.O(result);
            // Only positive values act; unlike variant 0, there is no comparison with the stored
            // state, so each run with a positive value calls onChange again.
            if (value > 0) {
               HomeScreenKt.setFlag(versionKey, true);
               onChange.invoke();
            }
            return unit;
      }
   }
}
