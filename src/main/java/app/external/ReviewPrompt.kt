package app.external

import android.app.Activity
import android.content.Context
import app.cache.ImageDecoder2
import app.media2.CallbackAdapter
import app.prefs.executeSuspend
import app.viewer.CancellableGuardAction
import app.viewer.ChunkedLambda
import app.zip.ColumnNames
import app.data.AppPreferences
import app.data.RecentEntryInserter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class ReviewPrompt(val prefs: AppPreferences) {
    companion object {
        // A pending request older than this is not used.
        private const val FRESH_REQUEST_MAX_AGE_MS = 240_000L
    }

    @Volatile var suppressed = false
    @Volatile var lastTimestamp = 0L

    val enabledState = MutableStateFlow(false)
    val pendingRequest = AtomicReference<TimedResult?>(null)
    val requested = AtomicBoolean(false)

    /**
     * Takes the pending request and, if a review is still due and [task] allows it,
     * records the launch and starts the review flow on [activity]. The request is
     * consumed on every path, and the completion action runs whenever the flow is
     * not started.
     */
    suspend fun showIfEligible(activity: Activity, task: () -> Boolean, guard: () -> Unit, now: Long) {
        val consumed = AtomicBoolean(false)
        val complete = CancellableGuardAction(consumed, guard, 3)
        // Taking and clearing in one step means two concurrent callers can never both launch with
        // the same request.
        val request = pendingRequest.getAndSet(null)
        val eligible = request != null &&
            now - request.durationMillis < FRESH_REQUEST_MAX_AGE_MS &&
            runCatching { canShow() && shouldPrompt(now) }.getOrDefault(false) &&
            task()
        if (!eligible || activity.isFinishing || activity.isDestroyed) {
            complete()
            return
        }
        // The launch goes ahead even if the counters could not be saved.
        runCatching { incrementCounters(now) }
        // Recheck after the counter write, since enablement, suppression, the task or the
        // activity's state may have changed while it suspended.
        if (!canShow() || !task() || activity.isFinishing || activity.isDestroyed) {
            complete()
            return
        }
        runCatching {
            val manager = ImageDecoder2.create(activity.applicationContext)
            manager.launchReviewFlow(activity, requireNotNull(request).source)
                .submit(CallbackAdapter(16, complete))
        }.onFailure { complete() }
    }

    fun canShow(): Boolean =
        enabledState.value && !ColumnNames.isBlocked() && !suppressed

    suspend fun incrementCounters(now: Long) {
        val entry2 = prefs.settingEntry2.first()
        val count = reviewAttempts(prefs.settingEntry3.first(), entry2)
        prefs.dataStore.executeSuspend(RecentEntryInserter(count + 1, now, prefs.settingEntry1.first() as Int, prefs.settingEntry6.first() as Int, null))
    }

    /**
     * Reports whether a review can be shown now. When one is due and no request is
     * running yet, starts requesting one.
     */
    suspend fun getDueStatus(context: Context, now: Long): NoteKind {
        if (!canShow()) return NoteKind.NotDue
        val request = pendingRequest.get()
        // Example: a request stamped at 1 000 is still fresh at 240 999 but stale at 241 000.
        if (request != null && now - request.durationMillis < FRESH_REQUEST_MAX_AGE_MS) {
            return NoteKind.Ready
        }
        if (!shouldPrompt(now)) return NoteKind.NotDue
        // Only the caller that flips the flag starts a request, and the others get NotYet until it
        // is cleared.
        if (!requested.compareAndSet(false, true)) return NoteKind.NotYet

        // On a failed start, clear the flag so a later call can try again.
        runCatching {
            ImageDecoder2.create(context.applicationContext)
                .requestReviewFlow()
                .submit(CallbackAdapter(17, this))
        }.onFailure { requested.set(false) }
        return NoteKind.NotYet
    }

    suspend fun enable() {
        prefs.dataStore.executeSuspend(ChunkedLambda(7))
        enabledState.value = true
    }

    suspend fun recordTime(now: Long) {
        prefs.dataStore.executeSuspend(ChunkedLambda(8))
        lastTimestamp = now
        // Recording a time lifts any suppression.
        suppressed = false
    }

    suspend fun shouldPrompt(now: Long): Boolean {
        val entry2 = prefs.settingEntry2.first()
        val entry3 = prefs.settingEntry3.first()
        val entry1 = prefs.settingEntry1.first()
        val entry4 = prefs.settingEntry4.first()
        val entry5 = prefs.settingEntry5.first()
        val entry6 = prefs.settingEntry6.first()
        val entry8 = prefs.settingEntry8.first()
        val blocked = ColumnNames.isBlocked()
        val enabled = enabledState.value
        val isSuppressed = suppressed
        // Disabled or suppressed always gives false, whatever isReviewDue returns.
        return enabled && !isSuppressed &&
            isReviewDue(entry2, entry3, entry1, entry4, entry5, entry6, entry8, now, blocked, enabled)
    }

    /**
     * Clears the stored review state, the last timestamp and the pending request.
     */
    suspend fun reset() {
        prefs.dataStore.executeSuspend(ChunkedLambda(5))
        lastTimestamp = 0L
        pendingRequest.set(null)
    }

}
