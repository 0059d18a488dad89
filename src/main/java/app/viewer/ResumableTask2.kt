/*
 * Runs one of many small suspend operations, picked by an integer id, so a single class can serve
 * as the body for many coroutines. Each branch of invoke casts the two stored arguments to the
 * types its id expects, so a mismatched id and argument pair fails with ClassCastException.
 * Several branches move work onto Dispatchers.IO or Dispatchers.Default through withContext.
 * Others turn storage outcomes (commit, claim, lease release) into result values by ordinal. The
 * WebView branch passes the script's string result to parseScrollState, which returns a
 * ScrollSnapshot or null.
 */
package app.viewer

import BackgroundTask
import BudgetExceededException
import DataTable
import PendingAction
import ScrollSnapshot
import SearchOptions
import SearchTask
import SheetRows
import SheetTable
import TableRows
import ThemeUpdate
import android.net.Uri
import android.os.CancellationSignal
import android.os.Looper
import android.view.ActionMode
import android.webkit.WebView
import com.cynevex.universalfileopener.R
import core.ClaimActiveStream
import core.ClaimAbsent
import core.ClaimCommitted
import core.ClaimMissing
import core.ClaimOutdated
import core.ClaimPreserved
import core.ClaimReleased
import core.ClaimRepository
import core.ClaimRequest
import core.ClaimViewer
import core.CommitStatus
import core.FileEntry
import core.LeaseRequest
import core.PositionBatch
import core.ReleaseResult
import core.StreamTokens
import data.CommitLog
import data.CommitOutcome
import data.CommitTask
import data.PendingCommit
import data.PreferenceUpdate
import support.ThemeMode
import document.DocumentDraft
import document.DocumentHandle
import document.DocumentSession
import e91
import evaluateScript
import files.ClearLocalDataTask
import files.DeleteFileTask
import files.DeleteRequest
import files.DeleteResult
import files.FileBrowserViewModel
import files.FileItem
import files.FileNameTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.PreferenceItem
import preferences.PreferencesRepository
import storage.ClaimDaoImpl
import storage.ClaimEntity
import storage.ClaimQuery
import storage.HistoryDao
import storage.HistoryEntry
import storage.HistoryWrites
import storage.LeaseOutcome
import storage.ReleaseLease
import tasks.SaveTextTask
import ui.SupportComposerViewModel
import ui.ThemeOption
import ui.ThemeSettingsViewModel
import java.io.File

/**
 * Runs one of several suspendable steps, selected by [taskId], on the two captured arguments.
 * [label] is the extra integer handed to the table steps.
 */
@Suppress("UNCHECKED_CAST")
class ResumableTask2(
    private val taskId: Int,
    private var arg0: Any?,
    private val arg1: Any?,
    var label: Int = 0
) : suspend () -> Any? {
    /**
     * Every id from 0 to 28 has its own branch; any other value falls through to the file-name
     * task in the else branch.
     */
    override suspend fun invoke(): Any? {
        when (taskId) {
            5 -> {
                val ctx = arg1 as k5.t_2
                val f0 = (arg0 as suspend () -> Any?).invoke() as PositionBatch
                // The counter grows before the budget is checked, so a batch that crosses the
                // limit is counted but never stored: with ctx.a at 199990 and a batch of 20
                // positions, ctx.a becomes 200010 and the exception is thrown before the add.
                ctx.a += f0.positions.size
                if (ctx.a > 200000) throw BudgetExceededException("PositionBudget")
                (ctx.e as ArrayList<Any?>).add(f0)
                return Unit
            }
            // label supplies the row limit, so ids 3 and 8 build rows the same way and differ only
            // in whether the source is a SheetTable or a DataTable.
            3 -> { val rows = arg1 as List<*>
                return TableRows.build(SheetRows.columnsOf((arg0 as SheetTable), rows), SheetRows.rowLimit((arg0 as SheetTable), label), rows)
            }
            0 -> {
                // Ids 0, 6 and 10 run on Dispatchers.Default, while the document, delete, save and
                // file-name tasks run on Dispatchers.IO.
                return withContext(Dispatchers.Default, MatchTask(arg0 as String, (arg1 as List<*>), null))
            }
            8 -> { val rows = arg1 as List<*>
                return TableRows.build(TableRows.columnsOf((arg0 as DataTable), rows), TableRows.rowLimit((arg0 as DataTable), label), rows)
            }
            13 -> { val rows = arg1 as List<*>
                HistoryWrites.insertAll((arg0 as HistoryDao), rows)
                return Unit
            }
            15 -> {
                val log = (arg0 as com.google.android.gms.internal.play_billing.x3_2).j as CommitLog
                val pending = arg1 as PendingCommit
                val locks = log.locks
                // The commit runs while holding the lock for this pending commit's key, so two
                // commits with the same key cannot run their CommitTask at the same time.
                val outcome = locks.withLocks(arrayOf(pending.key()), CommitTask(log, pending, null, 2)) as CommitOutcome
                // Maps outcomes by ordinal, so 0 means COMMITTED, 1 means STALE and 2 means
                // NOT_APPLICABLE; reordering CommitOutcome would silently change this mapping.
                return when (outcome.ordinal) {
                    0 -> CommitStatus.COMMITTED
                    1 -> CommitStatus.STALE
                    2 -> CommitStatus.NOT_APPLICABLE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                val request = arg1 as ClaimRequest
                val repository = arg0 as ClaimRepository
                // When no stored claim exists for the document, the elvis operator returns
                // ClaimMissing before any other check.
                val f0 = w7.u_2.M((repository.claims as ClaimDaoImpl).database, true, false, ClaimQuery(request.documentId, 9)) as ClaimEntity?
                    ?: return ClaimMissing
                val version = f0.version
                val revision = f0.revision
                val mode = f0.mode
                // The checks run in a fixed order. A revision mismatch wins over the mode, and a
                // VIEWER claim is returned before any stream token is examined.
                if (revision != request.revision) return ClaimOutdated
                if (mode == "VIEWER") return ClaimViewer
                if (mode == "STREAM") {
                    // A stream claim whose token still checks out is left alone
                    val check = runCatching {
                        require(StreamTokens.isSupportedVersion(version))
                        val token = StreamTokens.decode(f0.payload, version)
                        StreamTokens.verify(token)
                        require(token.claim.documentId == f0.documentId)
                        require(token.revision == revision)
                    }
                    if (check.isSuccess) return ClaimActiveStream
                }
                val leases = repository.leases
                val now = ClaimRepository.now()
                val database = leases.database
                // This is reached for any mode other than VIEWER, and for STREAM claims whose
                // token check failed. The same lease release as id 17 runs, but its outcome is
                // mapped onto claim results.
                val outcome = w7.u_2.L(ReleaseLease(leases, request.documentId, now, null), database) as LeaseOutcome
                return when (outcome.ordinal) {
                    0 -> ClaimReleased
                    1 -> ClaimCommitted
                    2 -> ClaimPreserved
                    3 -> ClaimAbsent
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> { val view = arg1 as WebView
                val result = evaluateScript(view, (arg0 as String))
                return parseScrollState(view, result as String?)
            }
            // Id 26 takes the entry out of a FileItem, while id 27 is given a FileEntry directly.
            // Both open it with the flag set to true.
            26, 27 -> {
                return (arg0 as FileBrowserViewModel).openEntry(if(taskId == 26) (arg1 as FileItem).entry else (arg1 as FileEntry), true)
            }
            18 -> {
                return (arg0 as k3.j_2).c((arg1 as k3.p_2))
            }
            22 -> {
                val store = (arg1 as PreferencesRepository).store
                // Ids 22 and 23 build the same PreferenceUpdate with first argument 2 and 1
                // respectively. Id 22 takes the key string directly, while id 23 reads it from a
                // PreferenceItem.
                r7.k_2.j(store.dataStore, PreferenceUpdate(2, (arg0 as String), null))
                return Unit
            }
            24 -> {
                val store = (arg0 as ThemeSettingsViewModel).store
                // Ordinal 0 maps to System, 1 to Light and 2 to Dark, so this depends on the
                // declaration order of ThemeOption.
                val mode = when ((arg1 as ThemeOption).ordinal) {
                    0 -> ThemeMode.System
                    1 -> ThemeMode.Light
                    2 -> ThemeMode.Dark
                    else -> throw NoWhenBranchMatchedException()
                }
                r7.k_2.j(store.dataStore, ThemeUpdate(mode, null, 4))
                return Unit
            }
            11 -> {
                c1.j_2.d(c1.k_2((arg0 as c1.o_2), 3), c1.i_2(arg1 as Function3<Any?, Any?, Any?, Any?>, (arg0 as c1.o_2), null, 1))
                return Unit
            }
            1 -> {
                return withContext(Dispatchers.IO, DocumentTask(arg0 as DocumentHandle, arg1 as DocumentDraft, null, 15))
            }
            4 -> {
                return withContext(Dispatchers.IO, DocumentTask(arg0 as DocumentSession, arg1 as DocumentDraft, null, 24))
            }
            6 -> {
                return withContext(Dispatchers.Default, BackgroundTask(arg0 as Map<*, *>, arg1 as File, null, 15))
            }
            7 -> {
                val handler = (arg0 as a6.a_2).h as suspend (Any?) -> Any?
                return handler.invoke(arg1 as PendingAction)
            }
            9 -> {
                return withContext(Dispatchers.IO, BackgroundTask(arg0 as (Any?) -> Any?, arg1 as CancellationSignal, null, 24))
            }
            10 -> {
                return withContext(Dispatchers.Default, SearchTask(arg0 as String, arg1 as SearchOptions, null, 0))
            }
            12 -> {
                return (arg0 as suspend (Any?) -> Any?).invoke(arg1)
            }
            14 -> {
                HistoryWrites.insert(arg0 as HistoryDao, arg1 as HistoryEntry)
                return Unit
            }
            17 -> {
                val leases = (arg0 as ClaimRepository).leases
                val documentId = (arg1 as LeaseRequest).documentId
                val now = ClaimRepository.now()
                val database = leases.database
                val outcome = w7.u_2.L(ReleaseLease(leases, documentId, now, null), database) as LeaseOutcome
                // Same release as in id 16, but reported as a ReleaseResult: 0 means
                // ACTIVE_RELEASED, 1 means COMMITTED_PRESERVED, 2 means RELEASED_PRESERVED and 3
                // means NO_CLAIM.
                return when (outcome.ordinal) {
                    0 -> ReleaseResult.ACTIVE_RELEASED
                    1 -> ReleaseResult.COMMITTED_PRESERVED
                    2 -> ReleaseResult.RELEASED_PRESERVED
                    3 -> ReleaseResult.NO_CLAIM
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                val menu = arg0 as m0.f_2
                val tracker = menu.e
                val view = menu.a
                val done = m0.e_2()
                val session = arg1 as o0.d_2
                // The optional hook in menu.b may replace the callback. A null return keeps the
                // default one.
                var callback = m0.d_2(done, m0.b_2(menu, session, 0), m0.b_2(menu, session, 1), view)
                val customize = menu.b
                if (customize != null) {
                    val customized = customize.invoke(callback) as m0.d_2?
                    if (customized != null) {
                        callback = customized
                    }
                }
                if (Looper.myLooper() !== view.handler?.looper) {
                    // Off the view's thread: start the action mode from a posted runnable
                    var starter = menu.i
                    if (starter == null) {
                        // The starter runnable is created once and cached in menu.i, so later
                        // calls post the same instance, and removeCallbacks in the finally block
                        // can cancel it.
                        starter = e91(menu, callback, done, 3)
                        menu.i = starter
                    }
                    view.post(starter)
                } else {
                    // If startActionMode returns null, the branch returns at once, without waiting
                    // on done or running the cleanup in the finally block.
                    val mode = view.startActionMode(m0.k_2(callback), ActionMode.TYPE_FLOATING) ?: return Unit
                    menu.h = mode
                }
                try {
                    // The finally block runs however this wait ends, including on failure or
                    // cancellation, so the tracker is notified and the action mode is finished.
                    done.a.e()
                } finally {
                    tracker.a()
                    // Finishing must happen on the view's thread, so off that thread a cached
                    // finisher is posted instead of calling finish directly.
                    if (Looper.myLooper() !== view.handler?.looper) {
                        var finisher = menu.j
                        if (finisher == null) {
                            finisher = a1.g_2(14, menu)
                            menu.j = finisher
                        }
                        view.post(finisher)
                    } else {
                        menu.h?.finish()
                    }
                    val starter = menu.i
                    if (starter != null) {
                        // Removes a starter that may still be queued, so an action mode cannot
                        // start after this session has ended.
                        view.removeCallbacks(starter)
                    }
                    menu.h = null
                }
                return Unit
            }
            20 -> {
                val session = arg1 as o0.b_2
                val state = (arg0 as o0.c_2).c
                try {
                    // state.value holds the session only while session.b.e() runs, and the finally
                    // block clears it even when that call throws.
                    state.value = session
                    session.b.e()
                } finally {
                    state.value = null
                }
                return Unit
            }
            21 -> {
                val store = arg1 as r4.z_2
                val state: r4.u0_2 = try {
                    r4.z_2.g(store, true) as r4.u0_2
                } catch (e: Throwable) {
                    // Any Throwable from loading is turned into an r4.p0_2 value instead of
                    // propagating, so this branch always returns a Pair whose second element is
                    // true.
                    r4.p0_2(e, (store.h().a() as Number).toInt())
                }
                return Pair(state, true)
            }
            23 -> {
                val store = (arg0 as PreferencesRepository).store
                val key = (arg1 as PreferenceItem).key
                r7.k_2.j(store.dataStore, PreferenceUpdate(1, key, null))
                return Unit
            }
            25 -> {
                val viewModel = arg0 as SupportComposerViewModel
                // The draft text is read before the switch to IO. The saved message is set only if
                // SaveTextTask finishes without throwing.
                val text = viewModel.draftText()
                withContext(Dispatchers.IO, SaveTextTask(viewModel, arg1 as Uri, text, null, 25))
                viewModel.message.value = R.string.support_composer_text_saved
                return Unit
            }
            28 -> {
                val request = arg1 as DeleteRequest
                val viewModel = arg0 as FileBrowserViewModel
                val deleted = withContext(Dispatchers.IO, DeleteFileTask(0, request, viewModel, null)) as Boolean
                // A failed delete returns null and skips the local cleanup.
                if (!deleted) {
                    return null
                }
                val cleanup = withContext(Dispatchers.IO, ClearLocalDataTask(0, request, viewModel, null)) as Triple<*, *, *>
                val firstCleared = cleanup.first as Boolean
                val secondCleared = cleanup.second as Boolean
                val thirdCleared = cleanup.third as Boolean
                var message: String? = null
                // The message is set when any of the three cleanup flags is false. When all three
                // are true, DeleteResult gets a null message.
                if (!firstCleared || !secondCleared || !thirdCleared) {
                    message = "The file was deleted, but some private local data could not be cleared. Use Clear cached files, Clear recents, and Clear version history in Settings to retry."
                }
                return DeleteResult(message)
            }
            else -> {
                return withContext(Dispatchers.IO, FileNameTask(arg1 as FileBrowserViewModel, arg0 as String, null, 8))
            }
        }
    }

    // Expects "[first,second,flag]" as returned by the page script.
    private fun parseScrollState(webView: WebView, value: String?): ScrollSnapshot? {
        // A null script result gives no snapshot.
        if (value == null) {
            return null
        }
        // Example: "[12.5,300,1]" passes the length and bracket checks, loses its brackets, and
        // splits into "12.5", "300" and "1". Strings longer than 128 characters are rejected
        // before any parsing.
        val split_tokens = value
            .takeIf { it.length <= 128 && it.startsWith('[') && it.endsWith(']') }
            ?.drop(1)
            ?.dropLast(1)
            ?.split(',')
            ?: return null
        if (split_tokens.size != 3) {
            return null
        }
        val double_or_null: Double = split_tokens[0].toDoubleOrNull()
            ?: return null
        val double_or_null2 = split_tokens[1].toDoubleOrNull() ?: return null
        val scale = webView.scale
        // A scale that is zero or negative would make the division meaningless, so the snapshot is
        // dropped instead.
        if (!double_or_null.isFinite() || !double_or_null2.isFinite() || !scale.isFinite() || scale <= 0.0) {
            return null
        }
        // The third value is the view's own scroll offset divided by scale: scrollY 600 at scale
        // 2.0 gives 300.0. The flag is true only when the third token is exactly "1", so " 1" or
        // "true" give false.
        return ScrollSnapshot(
            double_or_null,
            double_or_null2,
            webView.scrollY.toDouble() / scale,
            split_tokens[2] == "1"
        )
    }
}
