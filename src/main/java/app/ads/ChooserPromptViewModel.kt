/*
 * Decides whether to show a prompt when a file arrives through a VIEW intent, and separately polls
 * the ad manager's load state. shouldShowPrompt runs its checks in order: the intent, how recent
 * the last shown time is, the stored flags, then a package manager lookup on the IO dispatcher.
 * Only when all of them pass does it write a stage record to the preferences store. A true result
 * therefore also means that write succeeded. runPromptSchedule loops until the state reaches its
 * third declared value.
 */
package app.ads

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import database.AppPreferences
import database.StageContinuation
import docx.DocumentHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class ChooserPromptViewModel(
    val prompter: AppOpenAdManager,
    val prefs: AppPreferences,
    val context: Context
) : ViewModel() {

    val pendingUri = AtomicReference<Uri?>(null)

    /**
     * Each failed check returns false before the store is touched, so the final update is the
     * method's only side effect.
     */
    suspend fun shouldShowPrompt(action: String?, uri: Uri?, mimeType: String?): Boolean {
        if (action != "android.intent.action.VIEW") return false
        if (uri == null) return false
        
        val lastTime = prompter.lastShownTime
        if (lastTime <= 0L) return false
        
        val now = System.currentTimeMillis()
        val diff = now - lastTime
        // A negative difference means the clock moved backwards. A difference of 61000 ms is
        // rejected and 59000 ms passes.
        if (diff < 0L || diff > 60000L) return false
        
        val isComplexResult = kotlin.runCatching { prefs.promptDisabledFlow.first() }
        // A failed read is treated like a disabled prompt rather than as permission to show it.
        if (isComplexResult.isFailure || isComplexResult.getOrNull() == true) return false
        
        // An unreadable count is taken as 0, so it fails the at-least-2 rule.
        val firstCount = kotlin.runCatching { prefs.readFirstInt() }.getOrDefault(0)
        if (firstCount < 2) return false
        
        // The package manager lookup runs off the caller's dispatcher.
        val toolTaskResult = withContext(Dispatchers.IO) {
            isResolverChooser(this@ChooserPromptViewModel, uri, mimeType)
        }
        if (!toolTaskResult) return false
        
        return kotlin.runCatching {
            DocumentHelpers.update(prefs.store, StageContinuation(2, 6, null))
        }.isSuccess
    }

    suspend fun runPromptSchedule() {
        while (true) {
            // Any exception from the state query is mapped to NotDue, so a failing query never
            // escapes the loop.
            val nextState = try {
                val now = System.currentTimeMillis()
                prompter.getLoadState(context, now)
            } catch (e: Throwable) {
                ReadinessState.NotDue
            }
            
            // Branches follow the declaration order of ReadinessState.
            when (nextState.ordinal) {
                0 -> {
                    delay(2000L)
                }
                1 -> {
                    delay(60000L)
                }
                2 -> {
                    return
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    companion object {
        @JvmStatic
        fun isResolverChooser(viewModel: ChooserPromptViewModel, uri: Uri, mimeType: String?): Boolean {
            val context = viewModel.context
            val finalMimeType = mimeType ?: context.contentResolver.getType(uri)
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
            if (finalMimeType != null) {
                intent.setDataAndType(uri, finalMimeType)
            } else {
                intent.data = uri
            }
            val resolveInfo = context.packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
            val activityInfo = resolveInfo?.activityInfo
            if (activityInfo != null) {
                val pkgName = activityInfo.packageName
                val clsName = activityInfo.name
                if ((pkgName == "android" || pkgName == "com.android.intentresolver") && clsName.contains("Resolver")) {
                    return true
                }
            }
            return false
        }
    }
}
