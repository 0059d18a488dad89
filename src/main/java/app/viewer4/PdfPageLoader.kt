/*
 * Applies a pending cutout to a PDF page, but only if the given CutoutSession is still the active
 * one with the same page and overlay bitmaps, generation counter and active state. A SessionCheck
 * and a SaveCallback are built for PdfViewer.applyCutout; on success the session is deselected,
 * disposed and cleared from activeSession. Cancellation is rethrown, while other failures show a
 * long toast only if the session is still current. Whatever the outcome, the finally block clears
 * the busy flag, releases the session and closes the handle, and it resets the render flag when
 * this session was still active.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import xlsx.SaveCallback
import postscript.SessionCheck
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import np.NPFog
import app.encoding.ToastHolder
import app.document3.FileEditState
import app.document2.ViewerIntent

class PdfPageLoader(
    private val mutex: Mutex,
    private val cutoutSession: CutoutSession,
    private val context: Context,
    private val sessionHandle: SessionHandle,
    private val counter: AtomicInteger,
    private val activeSession: MutableState<CutoutSession?>,
    private val pageBitmapFlow: MutableState<Bitmap?>,
    private val overlayBitmapFlow: MutableState<Bitmap?>,
    private val file: File,
    private val editorIntent: ViewerIntent,
    private val fileEditState: FileEditState,
    private val saveTarget: SaveTarget,
    private val lockA: Mutex,
    private val renderFlow: MutableState<Boolean>,
    private val lockB: Mutex,
    private val refCounter: BitmapRefCounter,
    private val cacheA: t1.r_2,
    private val cacheB: CutoutCache,
    private val cacheC: t1.r_2,
    private val cacheD: t1.r_2,
    private val resourcesFlow: MutableState<Resources>,
    private val flowB: MutableState<Int>,
    private val flowC: MutableState<Int>,
    private val flowD: MutableState<Int>,
    private val flowE: MutableState<Boolean>,
    private val scopeContext: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Holding the mutex across the check and the apply keeps another holder of the same
            // mutex from running between the staleness test and the cutout.
            mutex.withLock {
                // Apply only while this session is still current and unchanged
                if (activeSession.value === cutoutSession &&
                    pageBitmapFlow.value === cutoutSession.pageBitmap &&
                    overlayBitmapFlow.value === cutoutSession.overlayBitmap &&
                    counter.get() == cutoutSession.generation &&
                    cutoutSession.isActive()
                ) {
                    // The check is given the current coroutine context together with the same
                    // session, counter and flows that were tested above.
                    val sessionCheck = SessionCheck(coroutineContext, cutoutSession, counter, activeSession, pageBitmapFlow, overlayBitmapFlow, 13)
                    val saveCallback = SaveCallback(file, editorIntent, sessionCheck, fileEditState, saveTarget, 14)
                    // Every lock, cache and flow is passed through along with the literal true and
                    // the two callbacks; the returned Boolean decides whether cleanup happens
                    // here.
                    val applied = PdfViewer.applyCutout(
                        lockA, renderFlow, lockB, refCounter, context, cacheA, cacheB, cacheC, cacheD,
                        activeSession, pageBitmapFlow, resourcesFlow, flowB, flowC, flowD, overlayBitmapFlow, flowE,
                        true, sessionCheck, saveCallback
                    )
                    if (applied) {
                        cutoutSession.setSelected(false)
                        PdfViewer.disposeSession(scopeContext, refCounter, cutoutSession)
                        // activeSession is cleared only while it still points at this session, so
                        // a session set in its place is left untouched.
                        if (activeSession.value === cutoutSession) {
                            activeSession.value = null
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so it is not reported as a
            // failure; the finally block still runs.
            throw e
        } catch (e: Throwable) {
            // A failure on a session that was replaced or is no longer active ends without any
            // message.
            if (activeSession.value === cutoutSession && cutoutSession.isActive()) {
                val message = resourcesFlow.value.getString(NPFog.d(2143493718))
                // Any earlier toast in the weak holder is cancelled first, so only the newest
                // message stays on screen.
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            }
        } finally {
            // This value is read once, so the pending-result cleanup and the render-flag reset
            // both use the same answer.
            val wasActive = activeSession.value === cutoutSession
            // An active session that still has a pendingResult is deselected, disposed and cleared
            // here, which covers exits where the success path did not do it.
            if (cutoutSession.pendingResult != null && wasActive) {
                cutoutSession.setSelected(false)
                PdfViewer.disposeSession(scopeContext, refCounter, cutoutSession)
                activeSession.value = null
            }
            // These steps run on every path, including when the staleness test failed and nothing
            // was applied.
            cutoutSession.busy.value = false
            cutoutSession.release()
            sessionHandle.close()
            // The render flag is reset only when this session was active at the finish, so it is
            // left alone once another session has taken over.
            if (wasActive) {
                PdfViewer.updateRenderFlag(renderFlow, false)
            }
        }
    }
}
