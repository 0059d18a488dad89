/*
 * A pointer input handler for three gesture setups chosen by kind. Kinds 0 and 1 work on two drag
 * states, two handles and a value state, while kind 2 works on a document model, a view state, an
 * item and two callbacks. invoke casts the generic fields back per kind, so the constructor used
 * must match the kind, and any unknown kind falls into the document branch.
 */
package document.render;

import app.viewer.ListItemContent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import document.render.DocumentItem;
import gestures.Animations;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import pointer.PointerInputSession;
import runtime.Handle;
import androidx.compose.runtime.State;

public final class PointerHandler implements PointerInputEventHandler {
	public final int kind;
	public final Object first;
	public final Object second;
	public final boolean enabled;
	public final Object third;
	public final Object fourth;
	public final Object fifth;

	public PointerHandler(DocumentModel documentModel, DocumentViewState viewState, boolean z, DocumentItem item, Function1 function1, Function1 function12) {
		// This constructor fixes kind 2, which invoke serves in its default branch.
		this.kind = 2;
		this.first = documentModel;
		this.second = viewState;
		this.enabled = z;
		this.third = item;
		this.fourth = function1;
		this.fifth = function12;
	}

	public PointerHandler(boolean z, DragState dragState, Handle handle, DragState dragState2, Handle handle2, State valueState, int i) {
		// The kind is expected to be 0 or 1; any other value reaches the default branch and fails
		// when it casts a DragState to DocumentModel.
		this.kind = i;
		this.enabled = z;
		this.first = dragState;
		// The two handles go to third and fourth and the second drag state goes to second; invoke
		// reads them back from the same slots.
		this.third = handle;
		this.second = dragState2;
		this.fourth = handle2;
		this.fifth = valueState;
	}

	@Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
	public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
		switch (this.kind) {
			case 0:
				DragState dragState = (DragState) this.first;
				Handle handle = (Handle) this.third;
				DragState dragState2 = (DragState) this.second;
				Handle handle2 = (Handle) this.fourth;
				State valueState = (State) this.fifth;
				boolean z = this.enabled;
				// Kind 0 hands the state to a gesture detector, while kinds 1 and 2 wait on raw
				// pointer events through PointerHandlerX.
				Object n = Animations.detectGestures(pointerInputScope, new ListItemContent(z, dragState, handle, dragState2, handle2, valueState), continuation);
				// Passes the suspension marker up so the coroutine suspends; otherwise the call
				// completes with Unit.
				return n == CoroutineSingletons.COROUTINE_SUSPENDED ? n : Unit.INSTANCE;
			case 1:
				DragState dragState3 = (DragState) this.first;
				Handle handle3 = (Handle) this.third;
				DragState dragState4 = (DragState) this.second;
				Handle handle4 = (Handle) this.fourth;
				State valueState2 = (State) this.fifth;
				boolean z2 = this.enabled;
				PointerHandlerX pointerHandlerX = new PointerHandlerX(z2, dragState3, handle3, dragState4, handle4, valueState2, null);
				Object h1 = ((PointerInputSession) pointerInputScope).awaitPointerEvents(pointerHandlerX, continuation);
				return h1 == CoroutineSingletons.COROUTINE_SUSPENDED ? h1 : Unit.INSTANCE;
			default:
				DocumentModel documentModel = (DocumentModel) this.first;
				DocumentViewState viewState = (DocumentViewState) this.second;
				DocumentItem item = (DocumentItem) this.third;
				Function1 function1 = (Function1) this.fourth;
				Function1 function12 = (Function1) this.fifth;
				boolean z3 = this.enabled;
				PointerHandlerX pointerHandlerX2 = new PointerHandlerX(documentModel, viewState, z3, item, function1, function12, null);
				Object h12 = ((PointerInputSession) pointerInputScope).awaitPointerEvents(pointerHandlerX2, continuation);
				return h12 == CoroutineSingletons.COROUTINE_SUSPENDED ? h12 : Unit.INSTANCE;
		}
	}
}
