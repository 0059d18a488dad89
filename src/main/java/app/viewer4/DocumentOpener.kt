/*
 * Runs one attempt to open a document. A worker task on the IO dispatcher produces an outcome, and
 * the outcome either publishes an unlocked file and calls onOpened, or writes a FailureKind to
 * statusFlow. A SwitchHolder wraps FileReleaser::releaseEventually and keeps a ledger holding the
 * worker's cached file. The opener takes that file back from the ledger before using it and
 * flushes the holder on every exit. Results are applied only while the coroutine is active and
 * currentSession still equals owner, so a superseded attempt leaves the shared state untouched.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import app.document2.ViewerIntent
import app.holder.SwitchHolder
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import np.NPFog
import ooxml.DecryptSuccess
import ooxml.ErrorResult
import ooxml.NotApplicable
import ooxml.PasswordNotApplicable
import ooxml.UnsupportedResult

class DocumentOpener(
    internal val context: Context,
    private val owner: OfficeUnlockOwner,
    private val checkType: Boolean,
    private val onOpened: (File) -> Unit,
    private val onError: (String) -> Unit,
    private val password: String,
    private val cacheFile: File,
    private val fileName: String,
    private val cacheHolder: MutableState<BlockHeader?>,
    private val statusFlow: MutableState<FailureKind?>,
    private val currentSession: MutableState<OfficeUnlockOwner?>,
    private val enabledFlow: MutableState<Boolean>,
    private val entryFlow: MutableState<OfficeUnlockedArtifact?>,
    private val displayName: String,
    private val settings: ViewerIntent,
    private val resourcesFlow: MutableState<Resources>
) {

    /**
     * The caller's Job is passed to viewerTask as its parent, so the worker runs under the
     * caller's Job.
     */
    suspend fun open(scope: CoroutineScope) {
        val document = scope.coroutineContext[Job]
        val appContext = context.applicationContext
        val release = SwitchHolder(FileReleaser::releaseEventually)
        val outcome = try {
            withContext(Dispatchers.IO) {
                viewerTask(context = appContext, password = password, cacheFile = cacheFile, fileName = fileName, release = release, parent = document)
            }
        } catch (e: Throwable) {
            release.flush()
            // Cancellation and non-Exception throwables are rethrown after the flush. Any other
            // exception ends the open here, without the session check made later, and reports
            // ReadFailed.
            if (e is CancellationException || e !is Exception) throw e
            DocumentUtils.finishOpen(cacheHolder)
            statusFlow.value = FailureKind.ReadFailed
            return
        }
        try {
            if (outcome is CachedFile2) {
                // Take the cached file back out of the ledger: from here this opener releases it
                val cachedFileOnWorker = outcome.file
                val ledger: AtomicReference<File?> = release.ledger
                // compareAndSet compares by identity. The loop retries only while the ledger still
                // holds this exact File instance, and any other value makes check throw
                // IllegalStateException.
                while (!ledger.compareAndSet(cachedFileOnWorker, null)) {
                    check(ledger.get() === cachedFileOnWorker) {
                        "Office unlock handoff lost its exact value"
                    }
                }
            }
            scope.coroutineContext.ensureActive()
            // A newer session owns the viewer, so this returns quietly. The outer finally still
            // flushes the holder.
            if (currentSession.value != owner) return
            try {
                when (outcome) {
                    is CachedFile2 -> {
                        val tempFile = outcome.file
                        // 1 once [onOpened] ran: a user may be viewing this file.
                        var cleanupStep = 0
                        try {
                            // When checkType is true and enabledFlow is false, nothing runs, and
                            // the finally below deletes tempFile.
                            if (!checkType || enabledFlow.value) {
                                val matches = withContext(Dispatchers.IO) { verifyFileFormat(password, tempFile) }
                                scope.coroutineContext.ensureActive()
                                // This repeats the session and switch test because both can change
                                // during the suspending format check.
                                if (currentSession.value != owner || (checkType && !enabledFlow.value)) return
                                if (!matches) {
                                    statusFlow.value = FailureKind.TypeMismatch
                                } else {
                                    // Cleanup
                                    val old = entryFlow.value
                                    // The previous artifact's file is released at once, before the
                                    // new artifact replaces it in entryFlow.
                                    FileReleaser.releaseNow(old?.file)
                                    entryFlow.value = OfficeUnlockedArtifact(
                                        file = tempFile,
                                        timestamp = outcome.timestamp,
                                        expiredDays = outcome.expired
                                    )
                                    // This is set before onOpened so that an exception from
                                    // onOpened or from the save step does not delete a file
                                    // already on screen.
                                    cleanupStep = 1
                                    onOpened.invoke(tempFile)

                                    val ok = withContext(Dispatchers.IO) {
                                        tryPasswordSaveThenRecord(
                                            context = appContext,
                                            fileName = fileName,
                                            displayName = displayName,
                                            edit = settings
                                        )
                                    }
                                    // A failed save is only reported through onError. The document
                                    // stays open.
                                    if (!ok) onError(resourcesFlow.value.getString(NPFog.d(2143491886)))
                                }
                            }
                        } finally {
                            // This covers a type mismatch, a skipped check, a superseded session
                            // and any exception thrown before onOpened.
                            if (cleanupStep == 0) FileReleaser.releaseNow(tempFile)
                        }
                    }
                    ViewerTaskCoroutine -> statusFlow.value = FailureKind.PrepareFailed
                    is OptionsHolder -> when (val target = outcome.target) {
                        PasswordNotApplicable -> statusFlow.value = FailureKind.WrongPassword
                        // No status is written for this case.
                        NotApplicable -> Unit
                        is UnsupportedResult -> statusFlow.value = if (target.reason.contains("exceeds", ignoreCase = true)) FailureKind.SizeLimit else FailureKind.UnsupportedEncryption
                        is ErrorResult -> statusFlow.value = FailureKind.Damaged
                        is DecryptSuccess -> error("a decrypted result is published, not refused")
                    }
                }
            } finally {
                // When the attempt is superseded or cancelled, cacheHolder is left to whichever
                // session is current.
                if (scope.coroutineContext.isActive && currentSession.value == owner) DocumentUtils.finishOpen(cacheHolder)
            }
        } finally {
            // This flushes the holder on every path once the worker has returned, including the
            // early returns.
            release.flush()
        }
    }
}
