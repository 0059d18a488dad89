/*
 * Runs one password unlock attempt for an encrypted office document as a suspend job. It calls
 * ViewerCoroutine on the IO dispatcher, takes the decrypted file back from a shared handoff
 * holder, checks it with VerifyTypeCoroutine, then publishes it into Compose state. After each
 * suspension the job returns quietly if it has been cancelled or if keyFlow no longer holds
 * expectedSession, so a stale attempt never overwrites newer state. Refusals map to DocumentError
 * values in statusFlow. An unpublished decrypted copy is scheduled for deletion, and the handoff
 * is reset once the attempt ends.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import app.document2.ViewerIntent
import app.media.TaggedHolder
import np.NPFog
import ooxml.Decrypted
import ooxml.InvalidResult3
import ooxml.Ok
import ooxml.UnsupportedResult
import ooxml.WrongPassword
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Holds the inputs and state targets of one attempt. expectedSession is compared with keyFlow to
 * tell whether this attempt is still current, and checkEnabled makes publishing depend on flagFlow
 * being true.
 */
class UnlockDocumentJob(
    private val context: Context,
    private val expectedSession: OfficeUnlockOwner,
    private val checkEnabled: Boolean,
    private val onDecrypted: (File) -> Unit,
    private val onError: (String) -> Unit,
    private val password: String,
    private val sourceFile: File,
    private val sourceName: String,
    private val sessionHolder: MutableState<Boolean>,
    private val statusFlow: MutableState<DocumentError?>,
    private val keyFlow: MutableState<OfficeUnlockOwner?>,
    private val flagFlow: MutableState<Boolean>,
    private val fileFlow: MutableState<OfficeUnlockedArtifact?>,
    private val alias: String,
    private val settings: ViewerIntent,
    private val resources: MutableState<Resources>,
) {
    suspend fun run() {
        // The caller's Job is passed into ViewerCoroutine; it is null if the context holds no Job.
        val ownerCoroutine = coroutineContext[Job]
        val app = context.applicationContext
        // The handoff is shared with ViewerCoroutine, and each path out of run calls reset on it.
        val handoff = TaggedHolder(UnlockedOfficeCache::releaseEventually)
        val result = try {
            withContext(Dispatchers.IO) {
                ViewerCoroutine(app, password, sourceFile, sourceName, handoff, ownerCoroutine)
            }
        } catch (error: Throwable) {
            // The handoff is reset before anything else. Cancellation and non-Exception throwables
            // such as Errors are rethrown, while ordinary exceptions clear the session flag and
            // report ReadFailed.
            handoff.reset()
            if (error is CancellationException) throw error
            if (error !is Exception) throw error
            clearFlag(sessionHolder)
            statusFlow.value = DocumentError.ReadFailed
            return
        }
        try {
            if (result is FileEntry) {
                // Take the decrypted file back only while the handoff still holds exactly this file.
                @Suppress("UNCHECKED_CAST")
                val slot = handoff.slot as AtomicReference<Any?>
                // compareAndSet compares by reference. The loop retries only while the slot still
                // holds this exact file, and throws if another value has replaced it.
                while (!slot.compareAndSet(result.file, null)) {
                    if (slot.get() !== result.file) {
                        throw IllegalStateException("Office unlock handoff lost its exact value")
                    }
                }
            }
            // After the IO step, a cancelled coroutine throws here, and a replaced session ends
            // the attempt without touching any state.
            coroutineContext.ensureActive()
            if (keyFlow.value != expectedSession) return
            try {
                val decrypted = when (result) {
                    is FileEntry -> result.file
                    UnsupportedFormat -> {
                        statusFlow.value = DocumentError.PrepareFailed
                        return
                    }
                    is ControllerHolder -> {
                        val failure = result.controller
                        when (failure) {
                            WrongPassword -> statusFlow.value = DocumentError.WrongPassword
                            // Ok sets no status; like every refusal it returns at the end of this
                            // branch.
                            Ok -> Unit
                            is UnsupportedResult -> statusFlow.value =
                                if (failure.reason.contains("exceeds", ignoreCase = true)) {
                                    DocumentError.SizeLimit
                                } else {
                                    DocumentError.UnsupportedEncryption
                                }
                            is InvalidResult3 -> statusFlow.value = DocumentError.Damaged
                            is Decrypted -> error("a decrypted result is published, not refused")
                        }
                        return
                    }
                }
                // Set only after fileFlow holds the file; until then the finally below schedules
                // the decrypted copy for deletion.
                var publishedOwner = false
                try {
                    if (checkEnabled && !flagFlow.value) return
                    val matches = withContext(Dispatchers.IO) {
                        VerifyTypeCoroutine(password, decrypted)
                    }
                    coroutineContext.ensureActive()
                    if (keyFlow.value != expectedSession) return
                    // The flag and session are checked again because they can change while the
                    // type check is suspended.
                    if (checkEnabled && !flagFlow.value) return
                    if (!matches) {
                        statusFlow.value = DocumentError.TypeMismatch
                        return
                    }
                    val previous = fileFlow.value
                    // The previously published file is scheduled for deletion before fileFlow is
                    // replaced.
                    UnlockedOfficeCache.scheduleDelete(previous?.file)
                    // Only a FileEntry reaches this line, because the other branches returned.
                    val entry = result as FileEntry
                    fileFlow.value = OfficeUnlockedArtifact(
                        file = decrypted,
                        sizeBytes = entry.sizeBytes,
                        compressed = entry.isCompressed,
                    )
                    publishedOwner = true
                    onDecrypted(decrypted)
                    // Saving runs after publishing, so a failed save is only reported through
                    // onError and does not undo the unlock.
                    val saved = withContext(Dispatchers.IO) {
                        SavePasswordCoroutine(app, sourceName, alias, settings)
                    }
                    if (!saved) {
                        onError(resources.value.getString(NPFog.d(2132454596)))
                    }
                } finally {
                    // The decrypted copy is only kept once it has been published.
                    if (!publishedOwner) UnlockedOfficeCache.scheduleDelete(decrypted)
                }
            } finally {
                // The session flag is cleared only when this attempt is still active and current,
                // so a superseded attempt leaves the newer attempt's flag unchanged.
                if (coroutineContext.isActive && keyFlow.value == expectedSession) {
                    clearFlag(sessionHolder)
                }
            }
        } finally {
            handoff.reset()
        }
    }

}
