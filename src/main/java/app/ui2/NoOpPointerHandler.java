/*
 * A pointer input handler that returns ud.o_2.a at once, without reading any pointer event or
 * suspending.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, kotlin.coroutines.Continuation continuation) {
        return ud.o_2.a;
    }
}
