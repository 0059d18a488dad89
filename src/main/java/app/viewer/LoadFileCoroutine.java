/*
 * Coroutine body that calls DrawingDialogsKt.decodeImageFile with a captured file and ActionSink
 * and returns that call's result. invoke makes a fresh instance for the given continuation through
 * create and runs invokeSuspend on it, so whatever the decode returns, including a suspension
 * marker, goes back to the caller. kind is copied into each new instance, and both values behave
 * identically.
 */
package app.viewer;

import java.io.File;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final File $file;
   public final ActionSink $sink;

   public LoadFileCoroutine(File file, ActionSink sink, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.$file = file;
      this.$sink = sink;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      CoroutineScope scope = (CoroutineScope) o1;
      Continuation continuation = (Continuation) o2;
      switch (this.kind) {
         case 0:
            // Unlike a body that returns Unit, this returns invokeSuspend's own result to the
            // caller.
            return ((LoadFileCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((LoadFileCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0:
            // The new instance keeps the same file, sink and kind and binds to the continuation
            // passed in.
            return new LoadFileCoroutine(this.$file, this.$sink, continuation, 0);
         default:
            return new LoadFileCoroutine(this.$file, this.$sink, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            // decodeImageFile is reached only after throwIfFailure returns normally for the resume
            // value.
            ComposeUtilsKt.throwIfFailure(result);
            return DrawingDialogsKt.decodeImageFile(this.$file, this.$sink);
         default:
            ComposeUtilsKt.throwIfFailure(result);
            return DrawingDialogsKt.decodeImageFile(this.$file, this.$sink);
      }
   }
}
