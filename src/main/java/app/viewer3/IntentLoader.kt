/*
 * Applies a cached copy request to a newly opened image once the viewer has an editor state. The
 * request is claimed from SaveDurability.cachedState under that object's lock and kept only when
 * URI, hash, size and Image kind all match. If stateO does not already show this source, the task
 * first waits on the controller's current launch. Then shouldApplyPendingCopy decides whether
 * request.param is written to stateT.
 */
package app.viewer3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document2.FileKind2
import androidx.compose.runtime.MutableIntState as j1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import we.z_2

class IntentLoader(
    private val keepAlive: Boolean,
    private val editorState: ReadyState?,
    private val sourceFile: LaunchController,
    private val stateO: MutableState<*>,
    private val stateP: MutableState<*>,
    private val stateQ: MutableState<*>,
    private val stateR: MutableState<*>,
    private val stateS: j1_2,
    private val stateT: MutableState<Any?>,
    private val stateU: MutableState<*>,
    private val stateV: MutableState<*>,
    private val stateW: MutableState<*>,
    private val stateX: MutableState<*>,
    private val stateY: MutableState<*>,
    private val stateZ: MutableState<*>,
    private val stateAa: MutableState<*>,
    private val stateAb: MutableState<*>,
    private val context: Context,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Returning here, before the cache is read, leaves any cached entry in place for a later
        // run.
        if (!keepAlive) {
            return
        }
        // A missing editor state likewise leaves the cache untouched.
        val editor = editorState ?: return
        val intent = editor.intent
        val effectiveKind = editor.effectiveKind
        // A cached handoff for the same source is consumed; it is only used when it still matches the file.
        val request = synchronized(SaveDurability) {
            val cached = SaveDurability.cachedState
            if (cached != null && cached.destinationUri == intent.sourceUri) {
                // Cleared before the identity check, so an entry with the same URI but a different
                // hash or size is dropped, not kept. Entries for other URIs stay cached.
                SaveDurability.cachedState = null
                if (cached.identity.hash == intent.hash && cached.identity.sizeBytes == intent.sizeBytes &&
                    effectiveKind == FileKind2.Image) {
                    return@synchronized cached.request
                }
            }
            // Every non-matching case yields null, and the elvis return below ends the task.
            null
        } ?: return
        // A null stateO value never equals a non-null source URI, so the wait also happens when
        // nothing is shown yet.
        if (stateO.value as String? != editor.intent.sourceUri) {
            // Suspends on the controller's current launch, if there is one.
            val launch = sourceFile.currentLaunch()
            if (launch != null) {
                // The value this resumes with is discarded; only the wait matters.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> z_2.h(launch.task, continuation) }
            }
        }
        if (shouldApplyPendingCopy(
                sourceFile, stateP, stateQ, stateO, stateR, stateS, stateT, stateU,
                stateV, stateW, stateX, stateY, stateZ, stateAa, stateAb, context,
                request.action)) {
            // Written only when shouldApplyPendingCopy returns true.
            stateT.value = request.param
        }
    }
}
