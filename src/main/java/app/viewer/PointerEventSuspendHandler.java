package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer handler chosen by variant. 0 and 1 build a SliderChangeCallback with that same variant
 * and a ke.e_2 payload. Any other value takes the default branch, which casts payload to androidx.compose.runtime.MutableState.
 */
public final class PointerEventSuspendHandler implements PointerInputEventHandler {
   public final int variant;
   public final Object payload;
   public final int index;

   /**
    * variant must be 0 or 1 here, because the default branch would cast this ke.e_2 payload to
    * androidx.compose.runtime.MutableState.
    */
   public PointerEventSuspendHandler(int index, int variant, kotlin.jvm.functions.Function2 payload) {
      this.variant = variant;
      this.payload = payload;
      this.index = index;
   }

   /**
    * Always sets variant 2, so invoke takes the default branch.
    */
   public PointerEventSuspendHandler(int index, androidx.compose.runtime.MutableState payload) {
      this.variant = 2;
      this.index = index;
      this.payload = payload;
   }

   @Override
   public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
      Object result;
      switch (this.variant) {
         case 0:
            result = u.j0_2.j(
               scope, null, null, new SliderChangeCallback(this.index, 0, (kotlin.jvm.functions.Function2)this.payload), continuation, 7
            );
            // The COROUTINE_SUSPENDED marker must be returned unchanged. Any finished result is
            // replaced by ud.o_2.a.
            if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = ud.o_2.a;
            }

            return result;
         case 1:
            result = u.j0_2.j(
               scope, null, null, new SliderChangeCallback(this.index, 1, (kotlin.jvm.functions.Function2)this.payload), continuation, 7
            );
            if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = ud.o_2.a;
            }

            return result;
         default:
            result = u.d3_2.e(
               scope,
               null,
               null,
               null,
               new ActionLambda(this.index, scope, (androidx.compose.runtime.MutableState)this.payload, 4),
               continuation,
               7
            );
            if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = ud.o_2.a;
            }

            return result;
      }
   }
}
