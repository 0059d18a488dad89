/*
 * Routes every collected value to one of several behaviours picked by the constructor's
 * stateIndex, casting receiver and delegate to whatever that branch needs, so a mismatched pairing
 * fails with ClassCastException on the first emit. Some branches forward values downstream:
 * filtered by a predicate, after skipping the first one, or with a pending editor state
 * substituted. Others write into view-model state, a size-capped cache or Compose state objects.
 * The interaction branches keep a running list, counter or collection across emits and push a
 * derived flag or bit set onward. That accumulated state lives in the passed-in refs and objects,
 * so it persists for as long as they do.
 */
package app.ui

import com.cynevex.universalfileopener.ReceiptTask
import app.browse.BrowseLocation
import app.browse.FolderAccessViewModel
import app.document3.Failed2
import app.document3.Flag
import app.document3.Progress
import app.document3.ReadyState
import app.document3.StagedFile
import app.ui5.SemanticsLambda
import app.viewer3.ViewerViewModel
import app.viewer3.ReadyState
import app.viewer3.EditorHost
import app.viewer3.LambdaDispatch2
import app.viewer3.WrappedCallContinuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import java.util.ArrayList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState

/**
 * Flow collector whose behaviour is chosen by [stateIndex]; [receiver] and [delegate]
 * carry the objects each variant works on.
 */
class ExportCancelStep(
    val stateIndex: Int,
    val receiver: Any?,
    val delegate: Any?,
) : FlowCollector<Any?> {

    /** Emits [SharingCommand.START] once, the first time the count becomes positive. */
    suspend fun runOnce(i: Int) {
        // Non-positive counts never trigger. The BooleanRef is set before emitting, so for counts
        // 1 then 3, START is emitted only for the 1.
        if (i > 0) {
            val took = receiver as Ref.BooleanRef
            if (!took.element) {
                took.element = true
                (delegate as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            12 -> {
                val viewModel = delegate as ViewerViewModel
                val downstream = receiver as FlowCollector<Any?>
                var state = value as EditorHost
                // The pending state is read before anything may clear it. Every placeholder that
                // arrives while pendingState is non-null is replaced by it, because that path
                // leaves pendingState set. The first non-placeholder state clears it.
                val pending = viewModel.pendingState
                // A pending state replaces the placeholder once; any other state drops it.
                if (state == WrappedCallContinuation && pending != null) {
                    state = pending
                } else {
                    viewModel.pendingState = null
                }
                downstream.emit(state)
            }
            11 -> {
                val event = value as Flag
                val sessionId = delegate as String
                val viewModel = receiver as ViewerViewModel
                val closing = viewModel.isClosing
                val uiState = viewModel.uiState
                // Nothing is applied while the view model is closing. Every event type also acts
                // only on a ReadyState whose intent carries this collector's session id, so events
                // from another stream are dropped.
                if (!closing) {
                    when (event) {
                        is Progress -> {
                            val current = uiState.value as? ReadyState
                            // Progress only clears a recorded failure and leaves the state
                            // untouched otherwise.
                            if (current != null && current.intent.streamSessionId == sessionId && current.failure != null) {
                                uiState.value = current.copy(failure = null)
                            }
                        }
                        is Failed2 -> {
                            val current = uiState.value as? ReadyState
                            if (current != null && current.intent.streamSessionId == sessionId) {
                                uiState.value = current.copy(failure = event.error)
                            }
                        }
                        is StagedFile -> {
                            val current = uiState.value as? ReadyState
                            if (current != null && current.intent.streamSessionId == sessionId) {
                                val descriptor = event.descriptor
                                val file = descriptor.file
                                val intent = current.intent
                                val absolutePath = file.absolutePath
                                // A staged local file replaces the stream. The path becomes the
                                // file's absolute path, the metadata comes from the descriptor,
                                // and streamUri and streamHeaders are nulled, so the intent points
                                // at the file alone.
                                uiState.value = current.copy(
                                    file = file,
                                    intent = intent.copy(
                                        path = absolutePath,
                                        displayName = descriptor.displayName,
                                        mimeType = descriptor.mimeType,
                                        size = descriptor.size,
                                        streamUri = null,
                                        streamHeaders = null,
                                    ),
                                    failure = null,
                                )
                            }
                        }
                        is ReadyState -> {
                            val current = uiState.value as? ReadyState
                            if (current != null) {
                                val intent = current.intent
                                // Opens only when a reload is forced or the intent isn't opened
                                // yet, so a repeated ready event for an already-opened session
                                // does nothing.
                                if (intent.streamSessionId == sessionId && (intent.forceReload || !intent.isOpened)) {
                                    val handle = event.handle
                                    val descriptor = event.descriptor
                                    viewModel.openReadyDocument(sessionId, handle, descriptor.origin, descriptor)
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                runOnce((value as Number).toInt())
            }
            // Stores the pair of ints under the location's key, replacing any earlier entry for
            // it. When the map holds more than 64 entries it is wiped entirely before the insert,
            // so it peaks at 65 entries and then drops back to 1.
            3 -> {
                val pair = value as Pair<*, *>
                val first = (pair.first as Number).toInt()
                val second = (pair.second as Number).toInt()
                val model = receiver as FolderAccessViewModel
                val location = delegate as BrowseLocation
                val cache = model.jobs
                if (cache.size > 64) {
                    cache.clear()
                }
                cache.put(FolderAccessViewModel.keyOf(location), Pair(first, second))
            }
            // Forwards only values the predicate accepts; branch 10 below is its inverse.
            8 -> {
                val downstream = receiver as FlowCollector<Any?>
                if ((delegate as LambdaDispatch2).invoke(value)) {
                    downstream.emit(value)
                }
            }
            // Drops exactly the first value. The count goes from 0 to 1 on it, and every later
            // value is forwarded without further increments.
            4 -> {
                val skipped = receiver as Ref.IntRef
                val count = skipped.element
                if (count >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            10 -> {
                val downstream = receiver as FlowCollector<Any?>
                if (!(delegate as LambdaDispatch2).invoke(value)) {
                    downstream.emit(value)
                }
            }
            // The same inverse filter as branch 10, but with a SemanticsLambda predicate.
            9 -> {
                val downstream = receiver as FlowCollector<Any?>
                if (!(delegate as SemanticsLambda).invoke(value)) {
                    downstream.emit(value)
                }
            }
            7 -> {
                val target = (value as b2.b_2).a
                val owner = receiver as s0.h_2
                val animatable = owner.C
                // Each value is a packed 64-bit Long. The mask clears the sign bit of both 32-bit
                // halves before comparing with the constant, and the low 32 bits are read back as
                // a Float for the third test.
                val current = (animatable.d() as b2.b_2).a and 0x7fffffff7fffffffL

                // Animate only when both offsets are specified and their y differs; otherwise snap.
                if (current != 9205357640488583168L
                    && (0x7fffffff7fffffffL and target) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat(((animatable.d() as b2.b_2).a and 4294967295L).toInt()) != java.lang.Float.intBitsToFloat((target and 4294967295L).toInt())
                ) {
                    (delegate as CoroutineScope).launch(block = ReceiptTask(owner, target, null, 2))
                } else {
                    // When the tests fail, e is called with the target directly and no coroutine
                    // is launched.
                    animatable.e(b2.b_2(target))
                }
            }
            // The flag is set to true on every event and is never reset here. The float state
            // takes the event's c value.
            6 -> {
                val event = value as c.a_2
                (receiver as MutableState<Boolean>).value = true
                (delegate as MutableFloatState).floatValue = event.c
            }
            // w.e_2 values are appended to the list, and a w.f_2 removes the first element equal
            // to its a member. B is written and l1 is called only when the list flips between
            // empty and non-empty.
            0 -> {
                val interaction = value as w.i_2
                val interactions = receiver as ArrayList<w.i_2>
                if (interaction is w.e_2) {
                    interactions.add(interaction)
                } else if (interaction is w.f_2) {
                    interactions.remove(interaction.a)
                }
                val hasInteractions = !interactions.isEmpty()
                val node = delegate as b1.r3_2
                if (hasInteractions != node.B) {
                    node.B = hasInteractions
                    node.l1()
                }
            }
            // w.l_2 adds one, while w.m_2 and w.k_2 each subtract one; any other type leaves the
            // count alone.
            1 -> {
                val interaction = value as w.i_2
                val count = receiver as Ref.IntRef
                if (interaction is w.l_2) {
                    count.element++
                } else if (interaction is w.m_2) {
                    count.element--
                } else if (interaction is w.k_2) {
                    count.element--
                }
                // Active means a count above zero, so zero and negative counts both read as
                // inactive.
                val active = count.element > 0
                val node = delegate as b1.sb_2
                // y is written and v2.m_2.i is called only on a change, so repeated events with
                // the same result go no further.
                if (node.y != active) {
                    node.y = active
                    v2.m_2.i(node)
                }
            }
            2 -> {
                val interaction = value as w.i_2
                val holder = delegate as h0.p1_2
                val interactions = receiver as l.i0_2<w.i_2>

                // w.g_2, w.e_2 and w.l_2 are passed to a. The other four listed types pass their a
                // member to j, and any remaining type changes nothing in the collection.
                if (interaction !is w.g_2 && interaction !is w.e_2 && interaction !is w.l_2) {
                    if (interaction is w.h_2) {
                        interactions.j(interaction.a)
                    } else if (interaction is w.f_2) {
                        interactions.j(interaction.a)
                    } else if (interaction is w.m_2) {
                        interactions.j(interaction.a)
                    } else if (interaction is w.k_2) {
                        interactions.j(interaction.a)
                    }
                } else {
                    interactions.a(interaction)
                }

                val items = interactions.a
                val size = interactions.b
                var flags = 0
                // The flags are rebuilt from scratch on each emit from the first b entries of a.
                // w.g_2 sets 2, w.e_2 sets 1 and w.l_2 sets 4, so one w.e_2 plus one w.l_2 gives
                // 5.
                for (index in 0 until size) {
                    val any = items[index] as w.i_2
                    if (any is w.g_2) {
                        flags = flags or 2
                    } else if (any is w.e_2) {
                        flags = flags or 1
                    } else if (any is w.l_2) {
                        flags = flags or 4
                    }
                }
                // The combined bits go to holder.b.i on every emit, even when they are unchanged.
                holder.b.i(flags)
            }
            else -> {
                // Mirrors branch 7, but the receiver itself is the o.d_2, and ReceiptTask gets it
                // with 4 instead of the owner with 2.
                val target = (value as b2.b_2).a
                val animatable = receiver as o.d_2<b2.b_2, *>
                val current = (animatable.d() as b2.b_2).a and 0x7fffffff7fffffffL

                // Animate only when both offsets are specified and their y differs; otherwise snap.
                if (current != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat(((animatable.d() as b2.b_2).a and 4294967295L).toInt()) != java.lang.Float.intBitsToFloat((4294967295L and target).toInt())
                ) {
                    (delegate as CoroutineScope).launch(block = ReceiptTask(animatable, target, null, 4))
                } else {
                    // As in branch 7, failing any test means e is called with the target at once.
                    animatable.e(b2.b_2(target))
                }
            }
        }
    }
}
