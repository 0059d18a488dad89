/*
 * Pointer-input handler that, whenever it is invoked for a node, starts gesture detection and
 * passes the node's pointer scope, together with all six values captured at construction, to a new
 * ReplaceResultHandler that responds to the gestures.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlinx.coroutines.CoroutineScope;
import common.Unit;
import kotlin.coroutines.Continuation;
import handlers.IndexedCallback;
import input.PageRepository;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pointer.NodeCoordinates;
import androidx.compose.runtime.MutableState;
import app.lambda.SourceState;

import java.util.List;

/**
 * Holds only final values, so every invocation builds its gesture handler from the same flags,
 * density source, scope, items and selection state.
 */
public final class DragSelectionHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final boolean extendSelection;
    public final SourceState density;
    public final CoroutineScope scope;
    public final List items;
    public final MutableState selectionState;

    public DragSelectionHandler(boolean enabled, boolean extendSelection, SourceState density, CoroutineScope scope, List items, MutableState selectionState) {
        this.enabled = enabled;
        this.extendSelection = extendSelection;
        this.density = density;
        this.scope = scope;
        this.items = items;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(NodeCoordinates pointerScope, Continuation continuation) {
        // Suspends inside detectGestures; two IndexedCallback(17) objects and null fill the
        // earlier slots, and the handler gets this call's pointer scope.
        Object result = PageRepository.detectGestures(pointerScope, new IndexedCallback(17), new IndexedCallback(17), null, new ReplaceResultHandler(enabled, extendSelection, pointerScope, density, scope, items, selectionState), continuation, 4);
        // A suspended detection must hand the COROUTINE_SUSPENDED marker back unchanged so the
        // caller's continuation resumes later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
