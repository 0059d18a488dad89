/*
 * Bundles everything a pending image edit needs into one suspend function object that takes a
 * CoroutineScope, so the edit can be invoked later as a unit. Invoking it forwards every captured
 * value to applyPendingImageEdit in constructor order, except the editor, which goes last. The
 * Compose states, snapshot lists, mutexes and bitmap reference counter are the same objects the
 * creator passed in, so anything applyPendingImageEdit writes to them is visible to that creator.
 */
package app.viewer4

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.viewer3.ViewerPendingInputScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.sync.Mutex

/**
 * Twenty-three fields share the type MutableState<Any?> and five share SnapshotStateList<Any?>, so
 * passing two of them in swapped positions when constructing this task still compiles but silently
 * mixes up which state the edit reads and writes.
 */
class PlaybackStateTask(
    private val editor: ImageEditor,
    private val inputScope: ViewerPendingInputScope,
    private val context: Context,
    private val state1: MutableState<Any?>,
    private val state2: MutableState<Any?>,
    private val mutex1: Mutex,
    private val list1: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    private val list2: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    private val list3: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    private val strokeGroups: StrokeGroups,
    private val state3: MutableState<Any?>,
    private val count: Int,
    private val mutex2: Mutex,
    private val state4: MutableState<Any?>,
    private val mutex3: Mutex,
    private val bitmapRefCounter: BitmapRefCounter,
    private val list4: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    private val list5: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    private val state5: MutableState<Any?>,
    private val state6: MutableState<Any?>,
    private val state7: MutableState<Any?>,
    private val state8: MutableState<Any?>,
    private val state9: MutableState<Any?>,
    private val state10: MutableState<Any?>,
    private val state11: MutableState<Any?>,
    private val state12: MutableState<Any?>,
    private val state13: MutableState<Any?>,
    private val state14: MutableState<Any?>,
    private val state15: MutableState<Any?>,
    private val state16: MutableState<Any?>,
    private val valueState1: MutableFloatState,
    private val state17: MutableState<Any?>,
    private val state18: MutableState<Any?>,
    private val state19: MutableState<Any?>,
    private val intState: MutableIntState,
    private val valueState2: MutableFloatState,
    private val state20: MutableState<Any?>,
    private val state21: MutableState<Any?>,
    private val state22: MutableState<Any?>,
    private val valueState3: MutableFloatState,
    private val state23: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The arguments are positional and must stay aligned with applyPendingImageEdit's
        // parameter list. Neighbours of the same type, such as state5 through state16, would not
        // be caught by the compiler if they were reordered.
        applyPendingImageEdit(inputScope, context, state1, state2, mutex1, list1, list2, list3, strokeGroups, state3, count, mutex2, state4, mutex3, bitmapRefCounter, list4, list5, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, valueState1, state17, state18, state19, intState, valueState2, state20, state21, state22, valueState3, state23, editor)
    }
}
