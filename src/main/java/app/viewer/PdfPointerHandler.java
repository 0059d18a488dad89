/*
 * Holds what a pager's pointer input needs and, each time the pointer-input block runs, passes a
 * new ComposeLambda8 built from those values to u.d3_2.e together with the PointerInputScope and
 * continuation. A suspension marker from that call is handed back unchanged; any other outcome
 * becomes ud.o_2.a.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class PdfPointerHandler implements PointerInputEventHandler {
   public final boolean enabled;
   public final androidx.compose.foundation.pager.PagerState state;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final List items;
   public final androidx.compose.runtime.MutableState dialogState;

   public PdfPointerHandler(boolean enabled, androidx.compose.foundation.pager.PagerState state, kotlinx.coroutines.CoroutineScope scope, List items, androidx.compose.runtime.MutableState dialogState) {
      this.enabled = enabled;
      this.state = state;
      this.scope = scope;
      this.items = items;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
      // The stored fields are copied into ComposeLambda8 on every invocation, so it uses the
      // values fixed when this handler was constructed, including the enabled flag.
      Object result = u.d3_2.e(pointerScope, new yc.j_2(18), new yc.j_2(18), null, new ComposeLambda8(this.enabled, pointerScope, this.state, this.scope, this.items, this.dialogState), continuation, 4);
      // COROUTINE_SUSPENDED has to be returned as is so the coroutine machinery can resume the
      // call later; a completed call reports only the Unit value, dropping whatever the call
      // produced.
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ud.o_2.a;
   }
}
