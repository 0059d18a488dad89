/*
 * Saves a PDF after a password step and runs as a suspend function value given a coroutine scope.
 * invoke claims the request by writing pageCount into totalState and runs PasswordUnlockCheck on
 * the IO dispatcher. It then either applies pending edits through ApplyEditsTask under the shared
 * mutex, or writes the recovered document through RecoverySaveTask. After each background step,
 * stateMatches compares four Compose states with values captured at the start, and a mismatch
 * drops the outcome without calling any callback. Success ends with markSaved, onProgress(false)
 * and onStart, while failures reach onResult as a formatted message.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.cynevex.universalfileopener.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import docx.formatErrorMessage
import app.document3.DocumentSource
import app.document3.PdfEdit
import app.document3.PdfPageEdit
import app.document2.ViewerIntent

/**
 * Every collaborator and Compose state arrives through the constructor, and the instance keeps no
 * fields beyond them.
 */
class PdfPasswordSaver(
    private val pageCount: Int,
    private val password: String,
    private val documentInfo: ViewerIntent,
    private val itemList: SnapshotStateList<PdfEdit>,
    private val onStart: () -> Unit,
    private val onResult: (String) -> Unit,
    private val source: DocumentSource,
    private val onProgress: (Boolean) -> Unit,
    private val totalState: MutableIntState,
    private val passwordState: MutableState<Boolean>,
    private val unlockedState: MutableIntState,
    private val stateA: MutableState<ByteArray?>,
    private val stateB: MutableState<String>,
    private val stateC: MutableState<String>,
    private val stateD: MutableState<String>,
    private val stateE: MutableState<Boolean>,
    private val stateF: MutableState<Resources>,
    private val context: Context,
    private val file: File,
    private val mutex: Mutex,
    private val file1: File,
    private val vd: DiskCache,
    private val stateG: MutableState<String>,
    private val wd: PageLruCache,
    private val stateH: MutableState<String>,
    private val we: PendingEntries,
    private val oe: PdfOptions,
    private val sf: ExactPdfSemanticSeed?,
    private val stateI: MutableState<ByteArray?>,
    private val counter: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Ignore empty requests and requests that were already handled.
        if (pageCount == 0) return
        // For example, with totalState at 5 a request with pageCount 5 stops here. pageCount 7
        // overwrites totalState before any work, so a repeated 7 arriving during the save is
        // ignored.
        if (pageCount == totalState.intValue) return
        totalState.intValue = pageCount
        // isPasswordValid is read once here, and it and the documentInfo fields below form the
        // baseline passed to the tasks and to every later stateMatches call.
        val isPasswordValid = passwordState.value
        val currentPassword = documentInfo.stagedPath
        val isPasswordChanged = documentInfo.hash
        val cacheKey = documentInfo.displayName
        val isSourceChanged = documentInfo.forceSourceOverwrite
        val isRecovery = documentInfo.isRecovery()
        // pages is computed from itemList and the current unlockedState value, and a successful
        // edit save later sets unlockedState to itemList.size.
        val pages = ld.o_2.V0(itemList, unlockedState.intValue)
        // With no bytes in stateA, no pages and no recovery flag there is nothing to write, so
        // onStart runs at once and no background task starts.
        if (stateA.value == null && pages.isEmpty() && !isRecovery) {
            onStart()
            return
        }
        val unlocked = withContext(
            Dispatchers.IO,
            PasswordUnlockCheck(isPasswordValid, currentPassword, isPasswordChanged)
        )
        // The document may have changed while the check was running.
        if (!stateMatches(stateB, password, stateC, currentPassword, stateD, isPasswordChanged, stateE, isPasswordValid)) {
            return
        }
        // A failed check reports a localized string through onResult and skips both save paths.
        if (!unlocked) {
            onResult(stateF.value.getString(R.string.pdf_msg_password_save_unlocked))
            return
        }
        if (stateA.value != null || pages.isNotEmpty()) {
            // Page-level edits and all other edit kinds go to ApplyEditsTask as two separate
            // lists, each keeping its order from pages.
            val pageEdits = pages.filterIsInstance<PdfPageEdit>()
            val otherEdits = pages.filter { it !is PdfPageEdit }
            val result = runCatching {
                // The mutex serializes this write with other holders of the same lock, and it
                // stays held for the whole IO call.
                mutex.withLock {
                    withContext(
                        Dispatchers.IO,
                        ApplyEditsTask(
                            context, source, pageEdits, otherEdits, file, currentPassword, isPasswordChanged,
                            cacheKey, isSourceChanged, file1, stateA, vd, stateG, passwordState, wd, stateF, stateH
                        )
                    )
                }
            }
            val error = result.exceptionOrNull()
            // runCatching also captures cancellation, so it is rethrown here to keep the coroutine
            // cancelled rather than reporting it as a save failure.
            if (error is CancellationException) throw error
            if (stateMatches(stateB, password, stateC, currentPassword, stateD, isPasswordChanged, stateE, isPasswordValid)) {
                result.onSuccess { bytes ->
                    source.markSaved()
                    // The old bytes are captured first because both states are overwritten next,
                    // and onDocumentBytesReplaced needs both the old and the new sets.
                    val previousBytes = arrayOf<ByteArray?>(stateA.value, stateI.value)
                    stateA.value = bytes
                    stateI.value = bytes
                    // If itemList holds 12 edits, unlockedState becomes 12, which moves the
                    // baseline used by the pages computation above.
                    unlockedState.intValue = itemList.size
                    we.entries.clear()
                    oe.reset()
                    val isPassword = passwordState.value
                    onDocumentBytesReplaced(
                        w7.u_2.d0(previousBytes),
                        w7.u_2.d0(arrayOf<ByteArray?>(bytes, sf?.bytes)),
                        isPassword
                    )
                    // counter rises by one per successful edit save, for example from 3 to 4.
                    setIntState(counter, counter.intValue + 1)
                    onProgress(false)
                    onStart()
                }.onFailure { failure ->
                    if (stateMatches(stateB, password, stateC, currentPassword, stateD, isPasswordChanged, stateE, isPasswordValid)) {
                        onResult(formatErrorMessage(stateF.value.getString(NPFog.d(2143493221)), failure))
                    }
                }
            }
            // Returning here keeps the recovery path below from running after an edit save,
            // whether it succeeded, failed or was dropped.
            return
        }
        // Nothing to apply: only the recovered document is written.
        val outcome = runCatching {
            // Unlike the edit path, this call does not take the mutex.
            withContext(
                Dispatchers.IO,
                RecoverySaveTask(context, source, currentPassword, isPasswordChanged, file, cacheKey, isSourceChanged)
            )
        }
        val error = outcome.exceptionOrNull()
        if (error is CancellationException) throw error
        if (!stateMatches(stateB, password, stateC, currentPassword, stateD, isPasswordChanged, stateE, isPasswordValid)) {
            return
        }
        // Success marks the source saved and ends progress the same way as the edit path, but
        // leaves stateA, stateI and counter untouched.
        if (outcome.isSuccess) {
            source.markSaved()
            onProgress(false)
            onStart()
            return
        }
        // outcome is known to be a failure here, so checkNotNull only unwraps the exception for
        // the message.
        val failure = checkNotNull(outcome.exceptionOrNull())
        onResult(formatErrorMessage(stateF.value.getString(NPFog.d(2143493221)), failure))
    }

    companion object {
        /**
         * Returns true only when all four pairs are equal. Strings compare by content, so a state
         * set to an equal new string still matches.
         */
        @JvmStatic
        fun stateMatches(state1: MutableState<String>, type1: String, state2: MutableState<String>, date1: String, state3: MutableState<String>, type2: String, state4: MutableState<Boolean>, isPinned: Boolean): Boolean {
            return state1.value == type1 &&
                    state2.value == date1 &&
                    state3.value == type2 &&
                    state4.value == isPinned
        }
    }
}
