package app.viewer4

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the unlock check on [Dispatchers.IO]. If the watched state still matches the captured
 * values, either unlocks the redaction outputs or shows the "requires unlocked PDF" message.
 */
internal suspend fun redactionUnlockCheck(
    uriState: MutableState<String?>,
    uri: String,
    folderState: MutableState<String?>,
    folder: String,
    nameState: MutableState<String?>,
    fileName: String,
    lockedState: MutableState<Boolean>,
    locked: Boolean,
    currentPages: List<Bitmap>,
    pagesSnapshot: List<Bitmap>,
    onError: (String) -> Unit,
    onUnredacted: (Boolean) -> Unit,
    onRedactModeEntered: () -> Unit,
    pageIndex: MutableIntState,
    resources: MutableState<Resources>,
) {
    // Computed before the staleness check, so the result is discarded if the watched state changes
    // during the switch to the IO dispatcher.
    val isUnlockedByVerification =
        withContext(Dispatchers.IO) {
            locked && folder.endsWith(".pdf", ignoreCase = true) && fileName == null
        }

    // Only act if nothing changed while the check was running.
    val stateUnchanged = uriState.value == uri &&
        folderState.value == folder &&
        nameState.value == fileName &&
        lockedState.value == locked

    // Only the first pageIndex pages are compared with the snapshot; a pageIndex beyond the list
    // size compares the whole list, while a negative one makes take throw.
    if (stateUnchanged && currentPages.take(pageIndex.intValue) == pagesSnapshot) {
        if (isUnlockedByVerification) {
            onUnredacted(true)
            onRedactModeEntered()
        } else {
            // The message is resolved from the current Resources value when it is shown.
            onError(resources.value.getString(R.string.pdf_msg_redaction_needs_unlocked))
        }
    }
}
