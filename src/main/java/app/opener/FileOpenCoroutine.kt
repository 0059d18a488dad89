/*
 * Suspend helpers that compress a selection to a zip, share a document, load and open documents
 * and route a page to an office action. Each one runs its blocking work on Dispatchers.IO and
 * reports results by writing into the Compose state holders it is given, or by invoking callbacks.
 * Toasts go through showToast, which keeps at most one toast from this helper on screen. Workspace
 * cleanup and salvage of read bytes run under NonCancellable, so cancelling the caller's coroutine
 * does not skip them.
 */
package app.opener

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.archive.buildArchiveName
import app.billing.BillingRepository
import app.docs.ConversionJob
import app.docs.DocumentLoading
import app.docs.OfficeActions
import app.docs.OfficeOptions
import app.docs.OfficeRequest
import app.docs.OfficeRouting
import app.docs.OpenSteps
import app.docs.OpenTarget
import app.docs.PageTarget
import app.docs.prepareDocument
import app.docs.recoverFromBytes
import app.docs.restoreSource
import app.docs.saveSalvage
import app.document.DocumentCache
import app.document.DocumentPosition
import app.document.DocumentRepository
import app.document.DocumentRequest
import app.document.DocumentViewModel
import app.document.LoadedFile
import app.document.OpenResult
import app.document.OpenState
import app.features.ConversionSettings
import app.features.ToolAction
import app.features.ToolCatalog
import app.launch.SaveLauncher
import app.loader.loadDocumentFile
import app.share.prepareShareFile
import app.support.ErrorReporter
import app.support.LoadException
import app.support.PageEvents
import app.temp.TempWorkspace
import app.tools.ToolFlows
import app.ui.ToastHolder
import app.viewer.OpenDocument
import app.viewer.SharePolicy
import app.viewer.ShareRules
import app.viewer.ViewerViewModel
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import np.NPFog

/** Cancels the previously shown toast, then shows [message] and remembers it. */
private fun showToast(context: Context, message: String) {
    // A toast that has already been garbage-collected yields null here and is skipped; otherwise
    // the previous toast is dismissed before the new one appears.
    ToastHolder.lastToast?.get()?.cancel()
    // The application context is used whatever context the caller passes in.
    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
    // The reference is stored before show, so the next call can cancel this toast.
    ToastHolder.lastToast = WeakReference(toast)
    toast.show()
}

/**
 * Builds an archive name for [uris], checks access to the zip tool and launches the save flow.
 * The selection is reset when access is refused or the launch fails.
 */
suspend fun compressToZip(
    targetState: MutableState<*>,
    uris: List<Uri>,
    context: Context,
    billing: BillingRepository,
    paywall: PaywallLauncher,
    paywallState: MutableState<*>,
    selection: MutableState<Any?>,
    saveLauncher: SaveLauncher,
    failureMessage: String,
) {
    // The target is created first because its id is used both for the archive name and for the
    // launch pair.
    val target = ToolFlows.createExportTarget(targetState)
    val archiveName = withContext(Dispatchers.IO) { buildArchiveName(target, uris, context) }
    // Access is checked only after the name is built, so the name is computed even when access is
    // refused.
    val allowed = ToolFlows.requestAccess(
        billing,
        paywall,
        paywallState,
        ToolCatalog.entryFor(ToolAction.CompressZip),
    )
    if (!allowed) {
        // A refusal resets the selection the same way a failed launch does, but shows no toast.
        selection.value = ld.v_2.h
    } else {
        // Any exception thrown by launch is captured here instead of propagating out of this
        // function.
        val result = runCatching { saveLauncher.launch(Pair(target.id, archiveName)) }
        // Only a failure changes state; a successful launch leaves the selection as it was.
        if (result.exceptionOrNull() != null) {
            selection.value = ld.v_2.h
            showToast(context, failureMessage)
        }
    }
}

/**
 * Prepares a shareable copy of [file] in a temporary workspace and opens the share chooser.
 * The workspace is always cleaned up, even when cancelled.
 */
suspend fun shareDocument(
    file: File,
    viewModel: ViewerViewModel,
    policy: SharePolicy,
    context: Context,
    title: String,
    text: String,
    resources: MutableState<Resources>,
    errorResources: MutableState<Resources>,
) {
    // The workspace is created before the try, so the finally block only runs for a workspace that
    // was actually constructed.
    val workspace = TempWorkspace(file, null)
    try {
        val shared = withContext(Dispatchers.IO) { prepareShareFile(context, title, text, workspace) }
        // Any value that is not an OpenDocument is treated as no document: null kind and not
        // editable.
        val document = viewModel.state.document.value as? OpenDocument
        // The policy is checked after the share copy was prepared, so a refused share still
        // creates the copy, which the finally block then deletes.
        if (!ShareRules.canShare(
                policy,
                if (document != null) ShareRules.kindOf(document) else null,
                document != null && ShareRules.isEditable(document.d0, document.e0),
            )
        ) {
            return
        }
        if (shared == null) {
            showToast(context, resources.value.getString(NPFog.d(2143489562)))
            return
        }
        val (sharedFile, uri) = shared
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_TEXT, ie.m_2.h2(100000, text))
        // Without this grant the receiving app could not read the uri passed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val result = runCatching {
            context.startActivity(
                Intent.createChooser(intent, resources.value.getString(NPFog.d(2143489685)))
            )
        }
        // If detach returns false, check throws IllegalStateException after the chooser has
        // already started, and onShared is skipped.
        if (result.isSuccess) {
            // The shared file must outlive the workspace cleanup below.
            check(workspace.detach(sharedFile))
            viewModel.onShared()
        }
        // An exception from startActivity, such as no matching activity, ends up here as a toast.
        if (result.exceptionOrNull() != null) {
            showToast(context, errorResources.value.getString(NPFog.d(2143488421)))
        }
    } finally {
        // NonCancellable lets this deletion run even when the coroutine was cancelled; without it,
        // withContext would throw straight away.
        withContext(NonCancellable + Dispatchers.IO) { workspace.delete() }
    }
}

/**
 * Loads [file], opens it in [viewModel] and scrolls to the requested page,
 * or to the first matching page when no position is set yet.
 */
suspend fun openDocumentFile(
    onError: (String?) -> Unit,
    viewModel: DocumentViewModel,
    target: OpenTarget,
    onOpened: () -> Unit,
    file: File,
    failed: MutableState<Boolean>,
    resources: MutableState<Resources>,
    loadedFile: MutableState<LoadedFile?>,
    repository: DocumentRepository,
    openResult: MutableState<OpenResult?>,
    reloadKey: MutableIntState,
) {
    val result = withContext(Dispatchers.IO) { loadDocumentFile(file) }
    val loaded = result.getOrNull()
    if (loaded == null) {
        failed.value = true
        val error = result.exceptionOrNull()
        // A LoadException is mapped to a resource message by its reason. Other errors pass their
        // own message, which may be null.
        onError(
            if (error is LoadException) DocumentLoading.errorMessage(resources.value, error.reason)
            else error?.message
        )
        return
    }
    // The loaded file is published before opening, so it stays set even if openLoaded returns no
    // document.
    loadedFile.value = loaded
    val outcome = DocumentLoading.openLoaded(repository, resources, loaded)
    openResult.value = outcome
    val document = outcome.document
    if (document == null) {
        failed.value = true
        onError(outcome.error)
    } else {
        DocumentViewModel.showDocument(viewModel, document)
        viewModel.readOnly.value = loaded.info.readOnly
        // Only a PageTarget carries a page number; any other target goes to the fallback branch.
        val page = (target as? PageTarget)?.page
        if (page != null) {
            // The match uses ref.index, not list position. For example, page 3 may sit at list
            // index 5 when earlier entries have null or different refs.
            val index = viewModel.pages.indexOfFirst {
                val ref = it.ref
                ref != null && ref.index == page
            }
            // When no entry matches, no scroll happens, but onOpened and the key bump still run.
            if (index >= 0) {
                viewModel.scrollTo(DocumentPosition(index, 0), false)
            }
        } else if (viewModel.currentPosition() == null) {
            val index = viewModel.pages.indexOfFirst { it.isSelectable() }
            if (index >= 0) {
                viewModel.scrollTo(DocumentPosition(index, 0), false)
            }
        }
        onOpened()
        // Runs after onOpened; for example 4 becomes 5, so anything keyed on this value reacts.
        DocumentLoading.setReloadKey(reloadKey, reloadKey.intValue + 1)
    }
}

/**
 * Prepares and opens [request]. When opening fails after the source bytes were read,
 * those bytes are handed to a salvage step before the error is reported.
 */
suspend fun loadDocument(
    request: DocumentRequest,
    viewModel: DocumentViewModel,
    cache: DocumentCache,
    repository: DocumentRepository,
    openState: MutableState<OpenState?>,
    context: Context,
    resources: MutableState<Resources>,
) {
    // Non-null only while read bytes are held but not yet attached; both catch blocks rely on
    // this.
    var salvageBytes: ByteArray? = null
    try {
        val prepared = withContext(Dispatchers.IO) { prepareDocument(request, viewModel, cache) }
        // Without a key, the open happens without source bytes. Errors become null and
        // finishLoading still runs.
        if (prepared.key == null) {
            val state = runCatching { OpenSteps.openDocument(repository, request) }.getOrNull()
            if (state?.document != null) {
                openState.value = state
            }
            viewModel.finishLoading(state?.document)
            return
        }
        salvageBytes = prepared.data
        val state = OpenSteps.openDocument(repository, request)
        val document = state.document
        if (document != null) {
            openState.value = state
            // The key is known to be non-null from the earlier null check.
            viewModel.attachSource(document, prepared.data, prepared.key!!)
            // Cleared once the bytes are attached, so a later cancellation does not salvage them.
            salvageBytes = null
            val message = prepared.message
            if (message != null) {
                showToast(context, message)
            }
            return
        }
        // A null result drops the held bytes, so neither catch block will use them.
        val restored = withContext(Dispatchers.IO) { restoreSource(request, prepared) }
        if (restored == null) {
            salvageBytes = null
        }
        // The retry swallows its own failure, so finishLoading is reached with null.
        val retried = runCatching { OpenSteps.openDocument(repository, request) }.getOrNull()
        if (retried?.document != null) {
            openState.value = retried
        }
        viewModel.finishLoading(retried?.document)
    } catch (e: CancellationException) {
        val bytes = salvageBytes
        if (bytes != null) {
            // NonCancellable allows the salvage write to finish despite the cancellation.
            withContext(NonCancellable + Dispatchers.IO) { saveSalvage(request, bytes) }
        }
        viewModel.finishLoading(null)
        throw e
    } catch (e: Exception) {
        val bytes = salvageBytes
        // Recovery is attempted only when bytes are still held. The error is reported when there
        // were no bytes or recovery returned null.
        val recovered = if (bytes == null) null else withContext(Dispatchers.IO) { recoverFromBytes(request, bytes) }
        if (recovered == null) {
            ErrorReporter.report(resources.value.getString(NPFog.d(2143491606)), e)
        }
        viewModel.finishLoading(null)
    }
}

/**
 * Routes the current page to a supported office action, either showing the
 * "incomplete" message or publishing an [OfficeRequest].
 */
suspend fun openInOffice(
    path: String,
    tab: Int,
    isAllowed: MutableState<() -> Boolean>,
    onPageChanged: (Int) -> Unit,
    officeReady: MutableState<Boolean>,
    options: OfficeOptions,
    settings: ConversionSettings,
    file: File,
    currentPage: MutableIntState,
    conversion: MutableState<ConversionJob?>,
    resources: MutableState<Resources>,
    message: MutableState<String?>,
    officeRequest: MutableState<OfficeRequest?>,
) {
    // A null route ends the call without touching any state.
    val route = OfficeRouting.route(tab, path, currentPage.intValue) ?: return
    val page = route.page
    val action = route.action
    // isAllowed is evaluated last, so it is invoked only when the other three conditions hold.
    if (action != null && OfficeActions.supported.contains(action) && conversion.value != null &&
        isAllowed.value()
    ) {
        // The page is updated and announced before the readiness check, so it changes even when
        // office is not ready.
        currentPage.intValue = page
        PageEvents.notify(page, onPageChanged)
        if (!officeReady.value) {
            message.value = resources.value.getString(R.string.pdf_office_incomplete)
        } else {
            officeRequest.value = OfficeRequest(action, route.page, options, settings, file.absolutePath)
        }
    }
}
