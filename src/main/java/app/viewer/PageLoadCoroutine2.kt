/*
 * Loads a document into the viewer and opens sources through a shared open flow. loadPageFromCache
 * reads a session on the IO dispatcher, builds editor content from it, chooses a selection and
 * then reports completion. openPageWithLabel resolves a label and passes it to
 * ReadFailure.startDownload. The three open wrappers call OpenFlow.runOpen and render the file
 * inside the lambda they pass to it. All of these functions report through MutableState flags and
 * callbacks supplied by the caller.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.DocumentSource
import app.document2.ViewerIntent
import app.office2.OfficeRenderPlan
import app.ui.core.DraftResult
import app.viewer3.UiState
import app.util.MiscUtils
import document.render.ColorSettings
import document.render.DocumentEditor
import document.render.DocxEditSession
import docx.EditorBuildResult
import docx.SectionDataPosition
import docx.model.ReasonedStateException
import androidx.compose.runtime.State as w2_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the session for [file], builds the editor content from it and restores the selection. */
internal suspend fun loadPageFromCache(
    onError: (String?) -> Unit, editor: DocumentEditor, sessionInfo: CachedMarker?, uiState: UiState?, onDone: () -> Unit, forced: Boolean,
    file: File, context: android.content.Context, loading: MutableState<Boolean>,
    failed: MutableState<Boolean>, resourcesState: MutableState<Resources>, pageState: MutableState<DocxEditSession?>,
    colorSettings: ColorSettings,
    result: MutableState<EditorBuildResult?>, pageIndex: MutableIntState,
) {
    // The file is read on the IO dispatcher so it stays off the caller's thread, and the loading
    // state is passed through to the loader.
    val loaded =
        withContext(Dispatchers.IO) { DocxEditSession.loadDocument(file, context, loading) }
    // On failure the failed flag is set first. A ReasonedStateException is turned into a localized
    // message from the current resources, while any other error passes its own message, which may
    // be null.
    val session = loaded.getOrNull() ?: run {
        failed.value = true
        val error = loaded.exceptionOrNull()
        onError(
            if (error is ReasonedStateException) ViewerSupport.errorMessage(resourcesState.value, error.messageId)
            else error?.message
        )
        return
    }
    // The session is published before the build, so pageState holds it even when the build then
    // fails.
    pageState.value = session
    val built = ViewerSupport.buildEditor(colorSettings, loading, resourcesState, session)
    // The build result is stored before the section is checked, so observers also see a build that
    // carries an error.
    result.value = built
    val section = built.section ?: run {
        failed.value = true
        onError(built.error)
        return
    }
    // The editor must be loaded before the selection steps, because they search editor.pages.
    editor.loadDocument(section)
    editor.trackingChanges.value = session.settings.flag
    // contentId stays null unless the marker is an IndexedMarker.
    val contentId = (sessionInfo as? IndexedMarker)?.index
    // A pending result is read once and then cleared.
    val result = uiState?.result() as? DraftResult
    // From here, result names the local draft and no longer the build-result parameter. The
    // pending draft is cleared only when one was present.
    if (result != null) {
        uiState!!.result()
        uiState.result.value = null
    }
    // A draft accepted by parseReceiptToken takes precedence and skips the cached-id selection.
    // Otherwise the cached id is used. Failing both, the first page with a layout is selected, but
    // only when nothing is selected and uiState is not loading.
    if (result != null && ViewerSupport.parseReceiptToken(editor, result)) {
        pageIndex.value = pageIndex.value + 1
    } else if (contentId != null) {
        // Select the page whose layout has the cached id.
        val pageIdx =
            editor.pages.indexOfFirst { it.layout?.id == contentId.toInt() }
        // indexOfFirst returns -1 when no page layout has the cached id, so no page is selected in
        // that case.
        if (pageIdx >= 0) editor.selectPosition(SectionDataPosition(pageIdx, 0), false)
    } else if (editor.getSelection() == null && (uiState == null || !uiState.isLoading())) {
        // Nothing selected yet: select the first page that has a layout.
        val firstPage = editor.pages.indexOfFirst { it.hasLayout }
        if (firstPage >= 0) editor.selectPosition(SectionDataPosition(firstPage, 0), false)
    }
    // onDone runs on every path that gets past the two failure returns, whether or not a page was
    // selected.
    onDone()
    // pageIndex can rise twice in one call. For example, an accepted draft together with forced
    // turns 3 into 5.
    if (forced || contentId != null) pageIndex.value = pageIndex.value + 1
}

/** Resolves the label for [file] and starts the download with it; does nothing unless [forced]. */
internal suspend fun openPageWithLabel(
    forced: Boolean, context: android.content.Context, viewerIntent: ViewerIntent,
    renderPlan: OfficeRenderPlan,
    file: File, sourceOwner: SourceOwner, scope: CoroutineScope, loading: MutableState<Boolean>, failed: MutableState<Boolean>,
    onError: (String?) -> Unit, onDone: (String?) -> Unit,
    pending: MutableState<Boolean>,
    refreshSeq: MutableState<Boolean>,
    target: MutableState<Boolean>,
    currentCaret: MutableState<Boolean>,
    downloading: MutableState<Boolean>,
) {
    // Calls that are not forced return before any IO work.
    if (!forced) return
    // A null result ends the call without starting a download. Otherwise the second component of
    // the result is used as the label.
    val label = MiscUtils.readLongLe(Dispatchers.IO) {
        ReadFailure.reasonLabel(context, viewerIntent, renderPlan, file)
    } ?: return
    ReadFailure.startDownload(file, sourceOwner, renderPlan, scope, loading, failed, context, forced,
        onError, onDone, pending, refreshSeq, target, viewerIntent, currentCaret, downloading,
        label.second, null)
}

/** Runs the open flow for [request] and renders [file] inside it. */
internal suspend fun openSource(
    context: android.content.Context, onError: (String?) -> Unit, onDone: (String?) -> Unit, forced: Boolean,
    file: File, workingFile: File, loading: MutableState<Boolean>, failed: MutableState<Boolean>,
    resourcesState: MutableState<Resources>, source: DocumentSource, pageState: MutableState<DocxEditSession?>,
    pageIndex: MutableIntState, openCount: MutableIntState, request: OpenRequest, title: String,
    result: MutableState<EditorBuildResult?>,
) {
    // Rendering happens only inside the lambda passed to runOpen.
    OpenFlow.runOpen(context, request, title, pageState, result, resourcesState) {
        renderSource(context, onError, onDone, forced, file, workingFile, loading, failed,
            resourcesState, source, pageState, pageIndex, openCount)
    }
}

/** Runs the open flow for [request], passing [progress] to it, and renders [file] inside it. */
internal suspend fun openSourceWithProgress(
    source: DocumentSource, onError: (String?) -> Unit, onDone: (String?) -> Unit, loading: MutableState<Boolean>,
    forced: Boolean, file: File, workingFile: File, failed: MutableState<Boolean>,
    resourcesState: MutableState<Resources>, pageIndex: MutableIntState, progress: w2_2<Any?>,
    context: android.content.Context, request: OpenRequest, title: String,
    pageState: MutableState<DocxEditSession?>, result: MutableState<EditorBuildResult?>,
) {
    // The same progress state goes to both runOpen and the renderer.
    OpenFlow.runOpen(context, request, title, pageState, result, progress) {
        renderSourceWithProgress(source, onError, onDone, loading, forced, file, workingFile, failed,
            resourcesState, pageIndex, progress)
    }
}

/** Runs the open flow for [request] with the build states and renders [file] inside it. */
internal suspend fun openSourceTracked(
    source: DocumentSource, onError: (String?) -> Unit, onDone: (String?) -> Unit, forced: Boolean,
    file: File, workingFile: File, loading: MutableState<Boolean>, failed: MutableState<Boolean>,
    resourcesState: MutableState<Resources>, pageIndex: MutableIntState,
    pageState: MutableState<DocxEditSession?>, context: android.content.Context, request: OpenRequest,
    title: String, loadState: MutableState<Boolean>, buildState: MutableState<EditorBuildResult?>,
) {
    // loadState and buildState go to runOpen, while loading and pageState go to the renderer.
    OpenFlow.runOpen(context, request, title, loadState, buildState, pageState) {
        renderSourceTracked(source, onError, onDone, forced, file, workingFile, loading, failed,
            resourcesState, pageIndex, pageState)
    }
}
