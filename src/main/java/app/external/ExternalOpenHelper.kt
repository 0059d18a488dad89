package app.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.document2.FileKind2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Handles the external-open event path: accepts ACTION_VIEW opens of
 * supported document types shortly after the [ReviewPrompt] timestamp, and
 * polls the prompter until it reports that the review is due.
 */
class ExternalOpenHelper(
    private val prompter: ReviewPrompt,
    private val prefs: AppPreferences,
    private val context: Context,
) : ViewModel() {
    private val pendingRequest = AtomicReference<Any?>(null)

    /**
     * Checks whether an external open with the given action, URI, type
     * and file name is accepted.
     *
     * The checks are:
     *   1. Action is ACTION_VIEW and a URI is present
     *   2. File kind or file extension is in the supported set
     *   3. The [ReviewPrompt] timestamp is set and at most a minute old
     *   4. The stored count is below two
     *   5. The view intent resolves to the system chooser
     * On success the stored count is updated; the result tells whether
     * that update succeeded.
     */
    suspend fun canOpenExternally(
        action: String?,
        uri: Uri?,
        cacheKey: String?,
        detectedKind: FileKind2?,
        extension: String?,
    ): Boolean {
        // Gate 1: action must be ACTION_VIEW
        if (action != Intent.ACTION_VIEW) return false

        // Gate 2: URI must be present
        if (uri == null) return false

        // Gate 3: type or extension must be supported
        val typeSupported = detectedKind in SUPPORTED_TYPES
        // Only the text after the last dot counts, so "Book.EPUB" gives "epub", while a value with
        // no dot gives "" and a null extension gives null; neither is in the set.
        val extSupported = extension?.substringAfterLast('.', "")?.lowercase() in SUPPORTED_EXTENSIONS
        if (!typeSupported && !extSupported) return false

        // Gate 4: only within one minute after the prompter's timestamp
        val now = System.currentTimeMillis()
        val lastTimestamp = prompter.lastTimestamp
        // Zero or negative means no timestamp has been recorded.
        if (lastTimestamp <= 0L) return false
        val elapsed = now - lastTimestamp
        // The window is inclusive. With a timestamp of 1_000 ms, now = 61_000 passes and 61_001
        // fails. A negative elapsed time, from a clock set back, is rejected too.
        if (elapsed < 0 || elapsed > 60_000) return false

        // Gate 5: a failed read counts as the limit
        val coldStart = runCatching { prefs.coldStartRejectionCount.first() }.getOrDefault(2)
        if (coldStart >= 2) return false

        // Gate 6: the view intent must resolve to the system chooser
        val canOpen = withContext(Dispatchers.IO) {
            isSystemResolver(uri, cacheKey)
        }
        if (!canOpen) return false

        // An open that passed every gate still returns false if the count update throws.
        return runCatching { prefs.incrementColdStartRejectionCount() }.isSuccess
    }

    /**
     * Waits for the prompter's state, then polls its due status until it
     * reports that the review is due.
     */
    suspend fun pollDueState() {
        // Suspend until the prompter's state flow emits a matching value
        prompter.enabledState.first { it }

        // Poll for review eligibility; a failed check counts as NotDue
        while (true) {
            val dueResult = runCatching {
                prompter.getDueStatus(context, System.currentTimeMillis())
            }.getOrDefault(ReadinessState.NotDue)

            // Ordinal 0 polls again shortly, 1 waits a minute, 2 ends polling
            when (dueResult.ordinal) {
                0 -> delay(2000L)
                1 -> delay(60_000L)
                2 -> return
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns true when a generic ACTION_VIEW of [uri] resolves to the
     * system chooser instead of a single app.
     */
    fun isSystemResolver(uri: Uri, mimeType: String?): Boolean {
        val resolvedMime = mimeType ?: context.contentResolver.getType(uri)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // setDataAndType sets both fields together, because setting data alone clears the type
            // and setting the type alone clears the data.
            if (resolvedMime != null) setDataAndType(uri, resolvedMime) else data = uri
        }
        val info = context.packageManager.resolveActivity(
            intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
        )
        // No matching activity means there is no chooser.
        val activityInfo = info?.activityInfo ?: return false
        val pkg: String = activityInfo.packageName
        val cls: String = activityInfo.name
        // Only a resolver activity in one of these two packages counts. A single default app
        // handling the intent returns false.
        return (pkg == "android" || pkg == "com.android.intentresolver") &&
                cls.contains("Resolver")
    }

    companion object {
        /**
         * A null detectedKind is never in this set.
         */
        private val SUPPORTED_TYPES = setOf(
            FileKind2.Pdf,
            FileKind2.OfficeText,
            FileKind2.Spreadsheet,
            FileKind2.Archive,
            FileKind2.Email,
            FileKind2.Sqlite,
        )

        /** Extensions not covered by auto-detected [FileKind2] values. */
        private val SUPPORTED_EXTENSIONS = setOf(
            "epub", "mobi", "azw", "azw3", "fb2", "djvu",
            "csv", "tsv", "json", "jsonl", "ndjson", "xml",
            "parquet",
        )
    }
}
