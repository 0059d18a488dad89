/*
 * Shared singleton pointer-input handler that ignores its scope and continuation and returns
 * kd.o_2.a immediately.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return kd.o_2.a;
    }
}
