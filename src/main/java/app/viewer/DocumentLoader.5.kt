/*
 * Hosts one editor session for a file inside Compose. It creates a controller and state holders
 * per stream session, loads the document in an effect and builds a renderer once a document
 * exists. The renderer's page and selection callbacks are attached to the controller. Helper
 * functions receive the State holders themselves rather than their values, so they can read and
 * write shared state after composition ends. The caller drives save and reload by changing integer
 * request values, each of which relaunches a handler effect, and the rendered page drives
 * highlighting, scroll restoration and the page view.
 */
package app.viewer

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalUriHandler
import app.document.EditorController
import app.document.EditorDocument
import app.document.EditorPalette
import app.document.RenderState
import app.editor.DocumentRenderer
import app.editor.SaveCoordinator
import app.document2.ViewerIntent
import app.ui.LocalEditingEnabled
import app.ui.LocalEventLogger
import app.ui.LocalViewerHost
import com.cynevex.universalfileopener.R
import java.io.File
import kotlinx.coroutines.Dispatchers

@Composable
fun DocumentEditor(
        file: File,
        intent: ViewerIntent,
        saveRequest: Int,
        reloadRequest: Int,
        onDirty: (Boolean) -> Unit,
        onSaved: () -> Unit,
        onSaveError: (Throwable) -> Unit,
        onExit: (() -> Unit)?,
        settings: ViewerSettings?,
        onLoaded: (() -> Unit)?,
        onTitleChange: ((String) -> Unit)?,
        bottomInset: Int,
        onMenuAction: ((Int) -> Unit)?,
        toolbarVisible: Boolean,
        onEdited: (() -> Unit)?,
        onPageReady: (() -> Unit)?,
        onSelectionChange: ((Any?) -> Unit)?
) {
  // Most editor state is keyed on the session id, so a new session starts from a clean slate.
  val sessionKey = intent.streamSessionId
  val context = LocalContext.current
  // Wrapping Resources in updated state lets remembered lambdas read the current instance after a
  // configuration change without being recreated.
  val resources = rememberUpdatedState(LocalResources.current)
  val uriHandler = LocalUriHandler.current
  // Remembering on the handler keeps the lambda identity stable, so consumers of openUri do not
  // recompose on every pass.
  val openUri = remember(uriHandler) { { uri: String -> uriHandler.openUri(uri) } }
  val scope = rememberCoroutineScope()
  val listState = rememberLazyListState()
  val scrollState = rememberScrollState()
  // This holder is shared by handleSaveRequest and restoreScroll and starts as null for each new
  // session.
  val scrollTarget = remember(sessionKey) { mutableStateOf<ScrollTarget?>(null) }
  // Having no keys, the palette is built once for the lifetime of this composable and is reused
  // across sessions, while the controller built from it is per session.
  val palette = remember {
    EditorPalette(
            Color(0xFF2A62C9),
            Color(0xFF2E7D32),
            Color(0xFFB3261E),
            Color(0xFF2A62C9),
            Color(0xFF202124)
    )
  }
  // The strings are recomputed when either the Resources instance or its configuration changes,
  // for example after a locale switch.
  val strings = remember(resources.value, resources.value.configuration) { editorStrings(resources.value) }

  val editor = remember(sessionKey) { EditorController(palette) }
  // These assignments run on every composition, so the controller always holds the newest strings
  // and context-bound callbacks. The remember(context) calls keep the lambda identities stable
  // between changes.
  editor.strings = strings
  editor.contextProvider = remember(context) { { context } }
  editor.messageHandler = remember(context) { { title, message -> showMessage(context, title, message) } }
  // Keyed on the controller, so attach runs once per session, because the controller itself is
  // remembered per session.
  LaunchedEffect(editor) { editor.attach(context) }

  val document = remember(sessionKey) { mutableStateOf<EditorDocument?>(null) }
  val session = remember(sessionKey) { mutableStateOf<DocumentSession?>(null) }
  val renderState = remember(sessionKey) { mutableStateOf<RenderState?>(null) }
  val loading = remember(sessionKey) { mutableStateOf(false) }
  // Every holder here is handed to helper functions as a State object so that their writes are
  // observed by this composition.
  val loadGeneration = remember(sessionKey) { mutableIntStateOf(0) }
  val editingEnabled = LocalEditingEnabled.current
  val eventLogger = LocalEventLogger.current
  val selection = remember(sessionKey) { mutableStateOf<Any?>(null) }
  val highlight = remember(sessionKey) { mutableStateOf<Any?>(null) }
  val busy = remember(sessionKey) { mutableStateOf(false) }
  val dialog = remember(sessionKey) { mutableStateOf<Any?>(null) }
  val pendingEdit = remember(sessionKey) { mutableStateOf<Any?>(null) }
  // Updated-state wrappers let long-lived callbacks such as onPageRequest see the latest request
  // counters and controller without being re-remembered.
  val currentSaveRequest = rememberUpdatedState(saveRequest)
  val currentReloadRequest = rememberUpdatedState(reloadRequest)
  val currentEditor = rememberUpdatedState(editor)
  val pageGeneration = remember(sessionKey) { mutableIntStateOf(0) }

  // Loading is keyed only on the session id, so a different file under the same session id does
  // not restart the load here.
  LaunchedEffect(sessionKey) {
    openDocument(
            onTitleChange,
            editor,
            settings,
            eventLogger,
            onLoaded,
            editingEnabled,
            file,
            context,
            session,
            loading,
            resources,
            document,
            palette,
            renderState,
            loadGeneration
    )
  }
  // The key is a Boolean, so tracking restarts only when a selection appears or disappears, not
  // when one selection replaces another.
  LaunchedEffect(editor.activeSelection != null) { trackSelection(editor, eventLogger) }

  val currentOnPageReady = rememberUpdatedState(onPageReady)
  val hasPage = renderState.value?.page != null
  // The effect fires onPageReady when a page becomes available for this path. If the page goes
  // null and returns, it fires again. The updated state ensures the newest callback is invoked.
  LaunchedEffect(file.absolutePath, hasPage) { if (hasPage) currentOnPageReady.value?.invoke() }

  val currentDocument = rememberUpdatedState(document.value)
  val currentSession = rememberUpdatedState(session.value)
  // onDispose reads the updated states, so it closes the document and session current at disposal
  // rather than the nulls present when the effect started.
  DisposableEffect(sessionKey) { onDispose { closeDocument(currentDocument.value, currentSession.value) } }

  val editVersion = remember(sessionKey) { mutableLongStateOf(0L) }
  // Any of the four keys restarts tracking. editVersion is bumped by markDirty through onChanged
  // below, so each reported edit relaunches this effect.
  LaunchedEffect(editor.isModified, document.value?.isEditable, editor.revision, editVersion.longValue) {
    trackChanges(editor, onEdited, onDirty, document, editVersion)
  }
  editor.onChanged = remember(editVersion, onDirty) { { markDirty(onDirty, editVersion) } }

  val saveCoordinator = remember(sessionKey) { SaveCoordinator() }
  // A key change cancels the running autoSave coroutine and starts a new one, so only the latest
  // edit version and document are saved.
  LaunchedEffect(editVersion.longValue, editor.revision, document.value, intent.uri, intent.mimeType) {
    saveCoordinator.autoSave(editor, context, intent, document, file, session)
  }

  val loadedDocument = document.value
  // Until a document is loaded, no renderer exists and the controller's page and selection
  // callbacks keep whatever values they already had.
  if (loadedDocument != null) {
    // The renderer is rebuilt on every composition; its callbacks are remembered.
    val renderer =
            DocumentRenderer(
                    loadedDocument,
                    editor,
                    Dispatchers.IO,
                    remember(palette, session, resources, loadedDocument, renderState) {
                      { renderPages(loadedDocument, palette, session, resources, renderState) }
                    },
                    remember(loadedDocument) { { loadOutline(loadedDocument) } },
                    remember { { pageLabel(it) } },
                    remember(context) { { readImage(context, it) } },
                    remember(resources) { { resourceLabel(resources, it) } },
                    remember(resources) { { resourceIcon(resources, it) } }
            )
    // The request counters, document and controller are read through updated-state holders, so a
    // request handled later sees the values current at that time.
    editor.onPageRequest =
            remember(
                    pendingEdit,
                    selection,
                    highlight,
                    scope,
                    renderer,
                    currentDocument,
                    currentEditor,
                    currentSaveRequest,
                    currentReloadRequest,
                    pageGeneration
            ) {
              { request ->
                requestPage(
                        scope,
                        pendingEdit,
                        selection,
                        highlight,
                        renderer,
                        currentDocument,
                        currentEditor,
                        currentSaveRequest,
                        currentReloadRequest,
                        pageGeneration,
                        request
                )
              }
            }
    editor.onSelectionRequest =
            remember(selection, highlight, scope, renderer, pageGeneration) {
              { request -> requestSelection(scope, selection, highlight, renderer, pageGeneration, request) }
            }
  }

  // Highlights are resynced when the rendered page changes or when pageGeneration is bumped by the
  // page and selection request paths.
  LaunchedEffect(renderState.value?.page, pageGeneration.intValue) {
    syncHighlights(document, renderState, highlight, selection)
  }

  // This counter is keyed on documentId rather than the session, so it survives a new session that
  // opens the same document.
  val saveCounter = remember(intent.documentId) { mutableIntStateOf(0) }
  // The effect also runs once on first composition with the initial request value. After that,
  // each changed value triggers one handling pass.
  LaunchedEffect(saveRequest) {
    handleSaveRequest(
            saveRequest,
            onSaveError,
            editor,
            intent,
            onSaved,
            listState,
            scrollState,
            strings,
            onDirty,
            saveCounter,
            document,
            renderState,
            loading,
            resources,
            scrollTarget,
            context,
            file,
            session,
            palette
    )
  }
  // Scroll restoration waits for both a page and a target and is relaunched whenever either
  // changes.
  LaunchedEffect(renderState.value?.page, scrollTarget.value) {
    restoreScroll(listState, scrollTarget, renderState, scrollState)
  }

  // Like the save counter, this counter lives per documentId and persists across sessions.
  val reloadCounter = remember(intent.documentId) { mutableIntStateOf(0) }
  LaunchedEffect(reloadRequest) {
    handleReloadRequest(
            reloadRequest,
            context,
            onDirty,
            reloadCounter,
            document,
            file,
            resources,
            session,
            palette,
            renderState,
            editor
    )
  }

  val page = renderState.value?.page
  val openSession = session.value
  // The document is passed only while a session is open, so the view never receives a loaded
  // document without a backing session.
  EditorPageView(
          page,
          editor,
          if (openSession != null) loadedDocument else null,
          busy.value,
          onSelectionChange,
          remember(context, openSession) { { first, second -> exportPage(context, openSession, first, second) } }
  )

  val documentId = intent.documentId
  // Each callback has saveRequest and reloadRequest among its keys, so a new save or reload
  // request rebuilds them with fresh captured values.
  val imageInserter =
          rememberImageInserter(
                  documentId,
                  remember(document, page, editor, busy, intent, saveRequest, reloadRequest) {
                    { startImageInsert(page, editor, intent, saveRequest, reloadRequest, document, busy) }
                  },
                  remember(document, page, editor, busy, intent, saveRequest, reloadRequest) {
                    { image -> insertImage(page, editor, intent, saveRequest, reloadRequest, document, busy, image) }
                  },
                  remember(context) { { first, second -> reportImageError(context, first, second) } },
                  remember(document, page, editor, busy, intent, saveRequest, reloadRequest, loadGeneration) {
                    { first, second ->
                      insertImageFromSource(
                              editor,
                              page,
                              intent,
                              saveRequest,
                              reloadRequest,
                              document,
                              busy,
                              loadGeneration,
                              first,
                              second
                      )
                    }
                  },
                  R.string.docx_msg_that_image_can_t_be_inserted_unsupported_format_or_t
          )

  val viewerHost = LocalViewerHost.current
  val documentActions = remember(context) { DocumentActions(context) }
  // A pending request is discarded whenever the controller changes or a new save or reload request
  // arrives.
  val pendingRequest = remember(editor, reloadRequest, saveRequest) { mutableStateOf<EditorRequest?>(null) }
  val activeSelection = editor.activeSelection
  val request = pendingRequest.value
  // The pending request is reconciled with the controller's current selection each time either one
  // changes.
  LaunchedEffect(activeSelection, request) { syncRequest(request, activeSelection, editor, pendingRequest) }

  val documentState = rememberDocumentState(intent.documentId)
  // The document state is remembered per documentId and is exposed to the content tree through
  // LocalDocumentState instead of a parameter.
  CompositionLocalProvider(LocalDocumentState provides documentState) {
    DocumentEditorContent(
            intent,
            imageInserter,
            request,
            selection,
            editor,
            busy,
            highlight,
            scope,
            document,
            context,
            resources,
            dialog,
            eventLogger,
            page,
            documentActions,
            loadGeneration,
            openUri,
            bottomInset,
            onMenuAction,
            toolbarVisible,
            viewerHost,
            listState,
            scrollState,
            loading,
            scrollTarget,
            pendingEdit,
            saveRequest,
            reloadRequest,
            activeSelection,
            pendingRequest
    )
  }
}
