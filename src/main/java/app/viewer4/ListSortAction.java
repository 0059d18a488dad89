/*
 * Steps a shared list index back or forward within the size of the given list, with the direction
 * chosen by mode.
 */
package app.viewer4;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListSortAction implements Function0 {

    public final int mode;
    public final List items;
    public final MutableIntState listState;

    public ListSortAction(List items, MutableIntState listState, int mode) {
        this.items = items;
        this.listState = listState;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Mode 0 uses previousIndex and every other mode uses nextIndex, each computed from the
        // current value and items.size().
        switch (mode) {
            case 0 -> listState.setIntValue(FileViewerKt.previousIndex(listState.getIntValue(), items.size()));
            default -> listState.setIntValue(FileViewerKt.nextIndex(listState.getIntValue(), items.size()));
        }
        return Unit.INSTANCE;
    }
}
