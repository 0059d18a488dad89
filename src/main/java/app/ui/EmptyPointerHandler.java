/*
 * Shared pointer-input handler whose invoke returns ud.o_2.a at once, without reading its scope,
 * its continuation or any pointer event.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, kotlin.coroutines.Continuation continuation) {
        return ud.o_2.a;
    }
}
