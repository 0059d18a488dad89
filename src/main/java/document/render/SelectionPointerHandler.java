/*
 * A pointer input handler that packs its nine stored settings and states into a SpreadsheetActions
 * object and runs RenderGroup.render with it on the pointer scope.
 */
package document.render;

import app.viewer.SpreadsheetActions;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import editor.RangeModel;
import editor.SelectionModel;
import gestures.RenderGroup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Handle;

import java.util.Set;

public final class SelectionPointerHandler implements PointerInputEventHandler {
	public final boolean enabled;
	public final boolean singleLine;
	public final SelectionModel selectionState;
	public final Set selectedKeys;
	public final RangeModel textRange;
	public final Handle textFieldState;
	public final DragState dragStart;
	public final DragState dragEnd;
	public final DragState dragHandle;

	/**
	 * The constructor stores the nine values unchanged and checks none of them for null.
	 */
	public SelectionPointerHandler(boolean z, boolean z2, SelectionModel selectionModel, Set set, RangeModel rangeModel, Handle handle, DragState dragState, DragState dragState2, DragState dragState3) {
		this.enabled = z;
		this.singleLine = z2;
		this.selectionState = selectionModel;
		this.selectedKeys = set;
		this.textRange = rangeModel;
		this.textFieldState = handle;
		this.dragStart = dragState;
		this.dragEnd = dragState2;
		this.dragHandle = dragState3;
	}

	@Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
	public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
		// Each invoke builds a fresh SpreadsheetActions from the final fields, so every gesture
		// session of this handler shares the same settings and state objects.
		Object render = RenderGroup.render(pointerInputScope, null, null, null, new SpreadsheetActions(this.enabled, this.singleLine, this.selectionState, this.selectedKeys, this.textRange, this.textFieldState, this.dragStart, this.dragEnd, this.dragHandle), continuation, 7);
		// Passes the suspension marker up so the pointer coroutine suspends; otherwise the handler
		// completes with Unit.
		return render == CoroutineSingletons.COROUTINE_SUSPENDED ? render : Unit.INSTANCE;
	}
}
