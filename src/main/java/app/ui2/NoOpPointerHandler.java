package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    @Override
    public final Object invoke(p2.z_2 layoutInfo, kotlin.coroutines.Continuation continuation) {
        return ud.o_2.a;
    }
}
