/*
 * Runs media and authorization checks for one source key against the shared eventBus state. Every
 * write first confirms that the current ReadyState still belongs to sourceKey, so late results for
 * a source the viewer has since left are dropped. Loading and authorization lookups run on
 * Dispatchers.IO, while state updates happen back on the caller's context.
 */
package app.viewer3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

internal class MediaAuthCheck(
    private val viewerModel: ViewerModel,
    private val sourceKey: String,
) {
    suspend fun awaitSession(): Boolean = viewerModel.exactOpen.awaitSessionReady(sourceKey)

    suspend fun reportUnverified() {
        viewerModel.showOpenError(
            sourceKey = sourceKey,
            errorMessage = "The media content authorization could not be verified. Reopen the file.",
        )
    }

    suspend fun collectState() {
        val state = viewerModel.eventBus
        val media = withContext(Dispatchers.IO) { viewerModel.loadMediaFlow(sourceKey) }
        // A null flow means no media could be loaded, so an error string is shown instead of
        // gallery fields.
        if (media == null) {
            val current = state.value as? ReadyState
            if (current == null || current.intent.sourceUri != sourceKey) return
            state.value = current.copy(
                error = viewerModel.context.getString(NPFog.d(2143493278)),
            )
            return
        }
        if ((state.value as? ReadyState)?.intent?.sourceUri != sourceKey) return
        // The key is rechecked for each emission because the state can switch to another source
        // while the flow is still collecting; a mismatched item is skipped without ending
        // collection.
        media.collect { item ->
            val current = state.value as? ReadyState ?: return@collect
            if (current.intent.sourceUri != sourceKey) return@collect
            state.value = current.copy(
                mediaSources = item.galleryItems,
                galleryIndex = item.startIndex,
                galleryEntryTitle = item.entryTitle,
                galleryEntryResId = item.currentItem.resourceId,
            )
        }
    }

    suspend fun checkOverwrite() {
        val state = viewerModel.eventBus
        val session = viewerModel.exactOpen
        val authorized = withContext(Dispatchers.IO) {
            session.isAuthorized(sourceKey)
        }
        if (!authorized) {
            val current = state.value as? ReadyState ?: return
            if (current.intent.sourceUri == sourceKey) {
                state.value = current.copy(
                    error = viewerModel.context.getString(NPFog.d(2143493234)),
                )
            }
        }
    }
}
