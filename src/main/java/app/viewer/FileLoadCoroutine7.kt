/*
 * Suspend helpers for a file viewer that do blocking reads on the IO or Default dispatcher and
 * then publish the results into Compose state holders supplied by the caller. loadTextPreview
 * parses a plist and builds its tree, turning each kind of failure into a localized message and a
 * stable error key. loadDocumentDetails picks metadata and detail rows by file type.
 * refreshReadyState clears a cached snapshot and refills it only while the opened target still
 * matches the pending export. dispatchLaunchedResult runs a supplied load and either reports its
 * absence or submits an export request.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import callbacks.openedResultHandler
import com.cynevex.universalfileopener.R
import common.invokeWithInt
import core.DetailsStatus
import core.DocumentInfo
import core.DocumentSource
import core.FileType
import core.MenuAction
import core.PlistException
import core.PreviewImage
import core.PreviewSupport
import core.toDocumentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notifications.currentToast
import np.NPFog
import text.readTextDetails
import ui.ExportHost
import app.viewer3.ExportRequest
import ui.LoadedFile
import ui.OpenResult
import ui.OpenTarget
import ui.ViewerViewModel
import ui.loadPreviewImage
import ui.readArchiveDetails
import ui.readDocumentInfo
import ui.readOfficeTextDetails
import ui.toOpenTarget
import util.addDetail
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Does nothing when local processing is off or createImage returns null; otherwise the returned
 * index is written to selectedIndex before onSelectionChange receives it through invokeWithInt,
 * and only an ArchiveExtract action goes on to export sourceBytes, with failures routed into
 * exportError.
 */
suspend fun resolveImageAction(
    enableLocalProcessing: Boolean,
    imageOperation: String,
    imageQuality: Int,
    onSelectionChange: (Int) -> Unit,
    selectedIndex: MutableState<Int>,
    sourceBytes: ByteArray,
    fileName: String,
    context: Context,
    appContainer: app.viewer3.ViewerViewModel,
    exportHost: ExportHost,
    exportError: MutableState<String?>
) {
    if (!enableLocalProcessing) return
    val action = createImage(imageQuality, selectedIndex.value, imageOperation) ?: return
    val index = action.index
    selectedIndex.value = index
    invokeWithInt(index, onSelectionChange)
    if (action.action == MenuAction.ArchiveExtract) {
        exportBytesOrShowError(sourceBytes, fileName, context, appContainer, exportHost, exportError)
    }
}

suspend fun loadTextPreview(
    entries: List<Any>,
    enableLocalProcessing: Boolean,
    mainFile: File,
    plistDocument: MutableState<PlistDocument?>,
    plistTree: MutableState<PlistTree?>,
    plistEntries: MutableState<List<Any>?>,
    errorMessage: MutableState<String?>,
    errorKey: MutableState<String?>,
    resources: State<Resources>
) {
    // Parsing runs on IO and tree building on Default, and no state is written until both have
    // succeeded, so a failure in either step leaves the previous document, tree and entries
    // untouched unless a catch clears them.
    try {
        val document = withContext(Dispatchers.IO) {
            parsePlist(mainFile)
        }
        val tree = withContext(Dispatchers.Default) {
            buildPlistTree(document)
        }
        plistDocument.value = document
        plistTree.value = tree
        plistEntries.value = entries
        errorMessage.value = null
        errorKey.value = null
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the broader catches so that a cancelled coroutine stops
        // instead of showing an error.
        throw e
    } catch (e: PlistException) {
        plistDocument.value = null
        plistTree.value = null
        val reason = e.reason
        errorMessage.value = resources.value.getString(
            when (reason.ordinal) {
                0 -> NPFog.d(2132452222)
                1 -> R.string.binary_plist_malformed
                6 -> R.string.binary_plist_cycle
                else -> R.string.binary_plist_limit
            }
        )
        // The key comes from the enum name, so a reason named FOO_BAR gives "text-plist-foo-bar";
        // Locale.ROOT keeps the lowercasing independent of the device language.
        errorKey.value = "text-plist-" + reason.name.lowercase(Locale.ROOT).replace('_', '-')
    } catch (e: Exception) {
        // A failed reload keeps the tree that is already shown.
        if (!enableLocalProcessing && plistTree.value != null) return
        // Unlike the plist branch, this path sets only the message and key and never clears the
        // document or tree.
        val error = describeLoadError(e)
        errorMessage.value = resources.value.getString(error.messageRes)
        errorKey.value = error.errorKey
    } catch (e: OutOfMemoryError) {
        // OutOfMemoryError is an Error rather than an Exception, so it needs its own catch; here
        // the document and tree are dropped before the error is reported.
        plistDocument.value = null
        plistTree.value = null
        val error = describeLoadError(e)
        errorMessage.value = resources.value.getString(error.messageRes)
        errorKey.value = error.errorKey
    }
}

suspend fun loadDocumentDetails(
    enableLocalProcessing: Boolean,
    fileKind: FileType,
    mainFile: File,
    documentSource: DocumentSource,
    documentMetadata: MutableState<DocumentInfo?>,
    resources: State<Resources>,
    contentWarnings: MutableState<List<Any>>
) {
    // PDF info is read only for PDFs when local processing is on; it drives both the metadata and
    // the detail rows below.
    val pdfInfo = if (enableLocalProcessing && fileKind == FileType.Pdf) {
        withContext(Dispatchers.IO) {
            readPdfInfo(mainFile)
        }
    } else {
        null
    }
    // A PDF whose readPdfInfo returns null falls back to readDocumentInfo, just as every other
    // type does.
    val loadedDocument = if (pdfInfo != null) {
        toDocumentInfo(pdfInfo)
    } else if (!enableLocalProcessing) {
        DocumentInfo(emptyList(), emptyList())
    } else {
        withContext(Dispatchers.IO) {
            readDocumentInfo(mainFile, documentSource, fileKind)
        }
    }
    documentMetadata.value = loadedDocument
    // The branches are tested in order, so OfficeText is handled before the PDF check, and a PDF
    // without info falls to the final empty list.
    val details: List<Any> = if (!enableLocalProcessing) {
        emptyList()
    } else if (fileKind == FileType.OfficeText) {
        withContext(Dispatchers.IO) {
            readOfficeTextDetails(documentSource, mainFile, resources)
        }
    } else if (pdfInfo != null) {
        // The rows are the PDF's own details, then an optional notice, then an optional status
        // note; for example, showNotice true with status Partial appends two "Document details"
        // rows.
        buildList {
            addAll(pdfInfo.details)
            if (pdfInfo.showNotice) {
                addDetail("Document details", resources.value.getString(NPFog.d(2132453600)), this)
            }
            val statusNote = when (pdfInfo.status) {
                DetailsStatus.Partial, DetailsStatus.Incomplete -> R.string.partial_details_incomplete
                DetailsStatus.OutOfMemory -> R.string.passport_out_of_memory_detail
                null -> null
            }
            if (statusNote != null) {
                addDetail("Document details", resources.value.getString(statusNote), this)
            }
        }
    } else if (fileKind == FileType.Web) {
        withContext(Dispatchers.IO) {
            readWebDetails(mainFile)
        }
    } else if (fileKind == FileType.Archive) {
        withContext(Dispatchers.IO) {
            readArchiveDetails(mainFile, documentSource, resources)
        }
    } else if (fileKind == FileType.Image || fileKind == FileType.Audio || fileKind == FileType.Video) {
        withContext(Dispatchers.IO) {
            readMediaDetails(mainFile, documentSource, fileKind, resources)
        }
    } else if (fileKind == FileType.Font) {
        withContext(Dispatchers.IO) {
            readFontDetails(mainFile)
        }
    } else if (fileKind == FileType.Certificate) {
        withContext(Dispatchers.IO) {
            readCertificateDetails(mainFile)
        }
    } else if (fileKind == FileType.Sqlite) {
        // Database inspection is capped at ten seconds; a failure leaves the list empty.
        try {
            // The timeout is 10000 ms.
            runWithTimeout(10000L) {
                readSqliteDetails(mainFile)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    } else if (fileKind == FileType.Text || fileKind == FileType.Markdown ||
        fileKind == FileType.Spreadsheet || fileKind == FileType.Hex
    ) {
        withContext(Dispatchers.IO) {
            readTextDetails(mainFile, fileKind)
        }
    } else {
        emptyList()
    }
    // Metadata is published before the detail rows, so observers can briefly see new metadata
    // alongside the old rows.
    contentWarnings.value = details
}

suspend fun refreshReadyState(
    openedTarget: OpenTarget?,
    shouldSyncPendingState: Boolean,
    viewModel: ViewerViewModel,
    localEntries: MutableState<List<Any>>,
    localSummary: MutableState<Any?>,
    previewImage: MutableState<PreviewImage?>,
    syncedTarget: MutableState<OpenTarget?>,
    isReady: State<Boolean>
) {
    // All four outputs are cleared first, so an early return or a target mismatch leaves nothing
    // stale behind.
    localEntries.value = emptyList()
    localSummary.value = null
    previewImage.value = null
    syncedTarget.value = null
    if (!isReady.value || openedTarget == null || !shouldSyncPendingState) return

    val localState = viewModel.loadLocalSnapshot()
    val currentLoadedFile = viewModel.loadedState.value as? LoadedFile
    // A preview is loaded on IO only for a loaded file whose format PreviewSupport accepts; any
    // other case leaves it null.
    val preview = if (currentLoadedFile != null && PreviewSupport.isSupported(currentLoadedFile.format)) {
        withContext(Dispatchers.IO) {
            loadPreviewImage(currentLoadedFile, viewModel)
        }
    } else {
        null
    }

    val currentExportedFile = viewModel.pendingExport.file.value as? LoadedFile
    // The comparison target is derived from the pending export's file, not from the loaded file
    // that was used for the preview.
    val currentTarget = if (currentExportedFile != null) toOpenTarget(currentExportedFile) else null
    if (shouldSyncPendingState) {
        // isReady is read again here because the earlier suspensions may have changed it; values
        // are published only when the opened target equals the export's target.
        if (isReady.value && openedTarget == currentTarget) {
            localEntries.value = localState.entries
            localSummary.value = localState.summary
            previewImage.value = preview
            syncedTarget.value = openedTarget
        }
    }
}

suspend fun dispatchLaunchedResult(
    enableLocalProcessing: Boolean,
    viewerTitle: String,
    context: Context,
    exportHost: ExportHost,
    loadResult: suspend () -> OpenResult?,
    pendingOperation: MutableState<String?>,
    statusMessage: MutableState<String?>,
    editedImagePath: State<String?>,
    editedImageBytes: MutableState<ByteArray?>,
    editedImagePreview: MutableState<String?>
) {
    // loadResult runs on IO; in both outcomes pendingOperation is cleared afterward.
    val dispatchResult = withContext(Dispatchers.IO) {
        loadResult()
    }
    if (dispatchResult == null) {
        pendingOperation.value = null
        if (enableLocalProcessing) {
            statusMessage.value = viewerTitle
        } else {
            // Replace the previous toast instead of queueing another one.
            currentToast?.get()?.cancel()
            val newToast = Toast.makeText(context.applicationContext, viewerTitle, Toast.LENGTH_SHORT)
            currentToast = WeakReference(newToast)
            newToast.show()
        }
    } else {
        val info = dispatchResult.info
        pendingOperation.value = null
        // The edited image bytes and preview are cleared only when the result's tag is
        // "open-edited-image" and an edited path exists.
        if (info.second == "open-edited-image" && editedImagePath.value != null) {
            editedImageBytes.value = null
            editedImagePreview.value = null
        }
        exportHost.submit(
            ExportRequest(
                "." + dispatchResult.fileName.substringAfterLast('.', "bin"),
                dispatchResult.uri,
                dispatchResult.fileName,
                info.third,
                info.first,
                tag = info.second,
                size = dispatchResult.size,
                mimeType = dispatchResult.mimeType
            ),
            openedResultHandler(dispatchResult)
        )
    }
}
