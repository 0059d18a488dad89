/*
 * Reloads page or document info on the Default dispatcher and stores it in a Compose state. Both
 * functions skip the work when the session is already released.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import app.document.DocumentInfo
import app.document.DocumentSession
import app.document.DocumentSource
import app.preview.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshPageInfo(
    session: DocumentSession,
    source: DocumentSource,
    target: MutableState<PageInfo?>,
) {
    if (session.isReleased()) return
    // Only the second DocumentLoadTask argument differs from refreshDocumentInfo (1 versus 4). A
    // null result is written too, which clears target.
    val next = withContext(Dispatchers.Default, DocumentLoadTask(source, 1))
    target.value = next as PageInfo?
}

internal suspend fun refreshDocumentInfo(
    session: DocumentSession,
    source: DocumentSource,
    target: MutableState<DocumentInfo?>,
) {
    if (session.isReleased()) return
    val next = withContext(Dispatchers.Default, DocumentLoadTask(source, 4))
    target.value = next as DocumentInfo?
}
