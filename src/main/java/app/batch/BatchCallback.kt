/*
 * Implements a one-argument callback whose behavior is chosen by mode, with six untyped slots that
 * each branch casts to the types it needs. Mode 0 takes a request id, starts a background cleanup
 * for it that ignores cancellation, and then completes the request in the shared state. Mode 1,
 * built through the typed secondary constructor, applies a Correction to one item's entry in the
 * corrections map. Any other mode treats its argument as a placement scope and places each
 * already-measured child using the box size held in the int refs.
 */
package app.batch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.opener.ReopenViewModel
import app.session.completeRequest
import app.session.pendingJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class BatchCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * Puts pendingCorrectionTarget in the second slot and itemIdsTarget in the third, matching the
     * casts in the mode 1 branch, so changing either order breaks those casts.
     */
    constructor(
        itemId: String,
        itemIdsTarget: MutableState<List<String>>,
        progressTarget: MutableState<Map<String, BatchJob>>,
        correctionsTarget: MutableState<Map<String, String>>,
        hintTarget: MutableState<Any?>,
        pendingCorrectionTarget: MutableState<Correction?>,
    ) : this(itemId, pendingCorrectionTarget, itemIdsTarget, progressTarget, correctionsTarget, hintTarget, 1)

    override fun invoke(p1: Any?) {
        // The casts are unchecked, so a slot holding the wrong type fails only here, when the
        // callback is invoked, not when it is built.
        when (mode) {
            0 -> {
                // Releases the request in the background and resets the request state.
                val scope = first as CoroutineScope
                val pendingStore = second as ReopenViewModel
                val handoffRequestIdTarget = third as MutableState<String?>
                val pagesTarget = fourth as MutableState<List<String>>
                val promptTarget = fifth as MutableState<Boolean>
                val progressTarget = sixth as MutableState<Map<String, BatchJob>>
                val requestId = p1 as String?
                if (requestId != null) {
                    // A null id skips the cleanup but still reaches completeRequest, and
                    // NonCancellable lets the cleanup finish even if scope is cancelled right
                    // after launch.
                    scope.launch(NonCancellable + Dispatchers.IO, block = RequestCleanupTask(pendingStore, requestId, 1))
                }
                completeRequest(handoffRequestIdTarget, pagesTarget, promptTarget, progressTarget, requestId)
            }

            1 -> {
                // Stores a correction for the item while no job is pending.
                val itemId = first as String
                val itemIdsTarget = third as MutableState<List<String>>
                val progressTarget = fourth as MutableState<Map<String, BatchJob>>
                val correctionsTarget = fifth as MutableState<Map<String, String>>
                val hintTarget = sixth as MutableState<Any?>
                val pendingCorrectionTarget = second as MutableState<Correction?>
                val correction = p1 as Correction
                // If the item is no longer listed or a job is pending, the correction is dropped,
                // yet the pending correction is still cleared below either way.
                if (itemIdsTarget.value.contains(itemId) && pendingJob(progressTarget) == null) {
                    // Adding the pair replaces any earlier text for the same id, so {a=x} plus (a
                    // to y) gives {a=y}.
                    correctionsTarget.value = correctionsTarget.value + (itemId to correction.text)
                    hintTarget.value = correction.hint
                }
                pendingCorrectionTarget.value = null
            }

            else -> {
                // Places each measured child inside the box bounds.
                val placeables = first as Array<Placeable?>
                val measurables = second as List<Measurable>
                val measureScope = third as MeasureScope
                val boxWidth = fourth as Ref.IntRef
                val boxHeight = fifth as Ref.IntRef
                val measurePolicy = sixth as y.t_2
                val placementScope = p1 as Placeable.PlacementScope
                var index = 0
                // index pairs each placeable with the measurable at the same position, every slot
                // must be filled by now, and the box size is read from the refs at placement time.
                for (placeable in placeables) {
                    y.r_2.b(
                        placementScope,
                        placeable as Placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        measurePolicy.a,
                    )
                    index++
                }
            }
        }
    }
}
