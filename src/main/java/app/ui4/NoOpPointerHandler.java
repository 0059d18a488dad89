/*
 * Pointer input handler that ignores its scope and returns Unit at once, so it handles no pointer
 * events.
 */
package app.ui4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import core.Unit;

import pointer.NodeCoordinates;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    @Override
    public final Object invoke(NodeCoordinates scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
