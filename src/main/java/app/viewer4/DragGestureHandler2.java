/*
 * Starts drag detection in a pointer-input scope by building four callbacks that share one set of
 * three mutable states. The handler only stores its constructor arguments. Each call to invoke
 * builds fresh ReadyFlagAction, ListReorderAction, ResetStatesAction and SelectionDragger objects,
 * bundles them in a DragCallbacks with a null fifth slot, and suspends in DragGestures.detectDrag.
 * Every callback receives the same startState, currentState and endState, so whatever one callback
 * writes is what the others read next.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import dragging.DragCallbacks;
import kotlin.jvm.functions.Function1;
import gestures.DragGestures;
import gestures.GestureDefaults;
import app.compose.lambdas.GridStateHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Unit;
import pointerinput.PointerScope;
import androidx.compose.runtime.MutableState;

public final class DragGestureHandler2 implements PointerInputEventHandler {
   public final int index;
   public final MutableState startState;
   public final MutableState currentState;
   public final MutableState endState;
   public final int slop;
   public final Function1 onDrag;
   public final GridStateHolder dragOptions;

   public DragGestureHandler2(
	   int index,
	   MutableState startState,
	   MutableState currentState,
	   MutableState endState,
	   int slop,
	   Function1 onDrag,
	   GridStateHolder dragOptions
   ) {
      this.index = index;
      this.startState = startState;
      this.currentState = currentState;
      this.endState = endState;
      this.slop = slop;
      this.onDrag = onDrag;
      this.dragOptions = dragOptions;
   }

   @Override
   public final Object invoke(PointerScope scope, Continuation continuation) {
      MutableState startState = this.startState;
      MutableState currentState = this.currentState;
      MutableState endState = this.endState;
      // The three states go to each constructor in a different order: reorder takes start, end,
      // current, and the dragger takes current, start, end. An edit here must follow each
      // signature exactly.
      ReadyFlagAction ready = new ReadyFlagAction(this.index, startState, currentState, endState);
      ListReorderAction reorder = new ListReorderAction(this.slop, this.onDrag, startState, endState, currentState);
      ResetStatesAction reset = new ResetStatesAction(0, startState, currentState, endState);
      SelectionDragger dragger = new SelectionDragger(this.dragOptions, currentState, startState, endState, 0);
      float threshold = GestureDefaults.threshold;
      Object result = DragGestures.detectDrag(scope, new DragCallbacks(ready, reorder, reset, dragger, null), continuation);
      kotlin.Unit unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A suspended detectDrag returns the suspension marker so the caller can resume later; any
      // finished result is replaced by Unit.
      if (result != suspended) {
         result = unit;
      }
      if (result == suspended) {
         return result;
      }
      return unit;
   }
}
