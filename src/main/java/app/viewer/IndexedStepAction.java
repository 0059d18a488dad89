/*
 * Holds a fixed index and, when invoked, passes the index one below or one above it to
 * ArchiveFilesKt.launchCycledItem, together with the item list, coroutine scope, int state and
 * list state.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

public final class IndexedStepAction implements Function0 {
    /**
     * A value of 0 steps backward; any other value steps forward.
     */
    public final int direction;
    public final int baseIndex;
    /**
     * Kept as Object even though the constructor takes a List, so invoke casts it back.
     */
    public final Object items;
    public final CoroutineScope scope;
    public final MutableIntState stateHolder;
    public final LazyListState callback;

    public IndexedStepAction(int baseIndex, List items, CoroutineScope scope, MutableIntState stateHolder, LazyListState callback, int direction) {
        this.direction = direction;
        this.baseIndex = baseIndex;
        this.items = items;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.direction) {
            case 0: {
                // The index is not range-checked here, so a baseIndex of 0 passes -1.
                int previous = this.baseIndex - 1;
                ArchiveFilesKt.launchCycledItem((List) this.items, this.scope, this.stateHolder, this.callback, previous);
                break;
            }
            default: {
                int next = this.baseIndex + 1;
                ArchiveFilesKt.launchCycledItem((List) this.items, this.scope, this.stateHolder, this.callback, next);
                break;
            }
        }
        return Unit.a;
    }
}
