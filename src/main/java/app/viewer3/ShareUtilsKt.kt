/*
 * Builds share and open-with handoffs for the viewer's documents and saved copies, and picks the
 * MIME type used in the outgoing intents. shareDocument and copyAndShare follow the same order.
 * First they build a target from the committed and latest values. Then they get a URI on the IO
 * dispatcher and rebuild the target to compare with the first one, stopping on any mismatch. Only
 * after that do they launch a chooser. Both report failures through a toast tracked in
 * ToastHolder.lastToast, so each new toast cancels the previous one. The snapshot helpers compare
 * ViewerReadyHandoff values with == to decide whether the committed and latest documents still
 * agree.
 */
@file:JvmName("ShareUtilsKt")

package app.viewer3

import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import app.document3.ActionContext
import app.document3.AppAction
import codec.AppCommand
import codec.AtomicFiles
import app.document3.ContentParser
import codec.FileKind
import app.document3.LicenseTier
import codec.MimeKinds
import app.document3.OfficeFormats
import app.document3.PathUtils
import common.ArrayUtilsHolder
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import ui.ToastHolder

/**
 * Matches exactly one type/subtype pair made of token characters, with no parameters and no
 * spaces; "text/plain" passes, while "text/plain; charset=utf-8" or "image" fails, which is why
 * normalizeMimeType strips parameters before testing.
 */
val mimeTypeRegex = Regex("^[A-Za-z0-9!#$&^_.+-]+/[A-Za-z0-9!#$&^_.+-]+$")

// Small round marker: a surface-coloured ring around a primary-coloured dot.
@Composable
fun StatusDot(modifier: Modifier = Modifier) {
    // The padding sits between the two clip/background pairs, so the inner dot is 8 − 2 × 1.5 =
    // 5dp across and a 1.5dp ring of the outer colour shows around it.
    Box(
        modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surface)
            .padding(1.5.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary),
    )
}

/**
 * Returns a SearchMountState copied from the document and its source only when enabled is true and
 * an action context is present; otherwise returns null.
 */
fun ViewerDocument.buildEntry(enabled: Boolean, actionContext: ActionContext?): SearchMountState? {
    val backend = source
    val restoredState = if (enabled && actionContext != null) {
        SearchMountState(
            backend.uri,
            backend.versionTag,
            backend.size,
            file.absolutePath,
            backend.displayName,
            kind,
            backend.remoteId,
            generation,
            timestamp,
            currentPage,
            pageCount,
            isLicensed,
            isBackendOrigin,
            actionContext,
        )
    } else {
        null
    }
    return restoredState
}

/**
 * Requires matchesSnapshot (which already checks previous for null and equality) plus
 * CompareHelpers.implies applied to the previous handoff's isConverting and conversionReady.
 */
fun ViewerReadyHandoff.canReuse(previous: ViewerReadyHandoff?): Boolean =
    matchesSnapshot(previous) && previous != null && CompareHelpers.implies(previous.isConverting, previous.conversionReady)

/**
 * Appends generation and timestamp after the scoped key, so the same file and source with
 * generation 3 and timestamp 42 yields "<scoped key>:3:42", and any new generation changes the
 * key.
 */
fun ViewerDocument.exportKey(): String =
    ArrayUtilsHolder.scopedKey("viewer-document-export", file.absolutePath, source) + ":" + generation + ":" + timestamp

/**
 * Returns true only once a chooser has been started; every early exit returns false, and only the
 * missing-URI and launch-failure paths show a toast.
 */
suspend fun shareDocument(
    context: Context,
    committedDocument: ViewerDocument?,
    latestDocument: LatestValue<ViewerDocument?>,
    option: ShareOption,
    nameHint: String?,
): Boolean {
    if (committedDocument == null) return false
    val shareTarget = committedDocument.buildShareTarget(latestDocument.read(), nameHint) ?: return false
    // The gallery and browser options first build a policy entry from kind, display name, hint and
    // MIME, and return false silently unless OfficeFormats.isDangerousFile returns true for it.
    if (option != ShareOption.Share) {
        val policyFileEntry = ContentParser.createFileEntry(
            committedDocument.kind,
            shareTarget.displayName,
            sourceName = nameHint,
            mimeType = shareTarget.mimeType,
        )
        if (!OfficeFormats.isDangerousFile(policyFileEntry)) return false
    }

    // A stored content URI is parsed as is; otherwise the file is exposed through the
    // "<package>.fileprovider" authority, and any exception from either path becomes null.
    val exposedUri = withContext(Dispatchers.IO) {
        val contentUri = shareTarget.contentUri
        if (contentUri != null) {
            runCatching { Uri.parse(contentUri) }.getOrNull()
        } else {
            shareTarget.file?.let { file ->
                runCatching { FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file) }.getOrNull()
            }
        }
    }
    // The document may have changed while the URI was being prepared.
    if (committedDocument.buildShareTarget(latestDocument.read(), nameHint) != shareTarget) return false
    // This check runs after the staleness test, so a changed document returns false without a
    // toast even when no URI could be made.
    if (exposedUri == null) {
        val message = context.getString(NPFog.d(2143488212))
        ToastHolder.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        ToastHolder.lastToast = WeakReference(toast)
        toast.show()
        return false
    }

    // Share sends the URI both as EXTRA_STREAM and as ClipData so the read grant flag covers the
    // stream; the open options put it in the VIEW intent's data together with the MIME type.
    val intent = when (option) {
        ShareOption.Share -> Intent(Intent.ACTION_SEND).apply {
            type = shareTarget.mimeType
            putExtra(Intent.EXTRA_STREAM, exposedUri)
            putExtra(Intent.EXTRA_TITLE, shareTarget.displayName)
            clipData = ClipData(shareTarget.displayName, arrayOf(shareTarget.mimeType), ClipData.Item(exposedUri))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        ShareOption.OpenInGallery, ShareOption.OpenInBrowser -> Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(exposedUri, shareTarget.mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
    val chooserTitle = when (option) {
        ShareOption.Share -> context.getString(NPFog.d(2143489680))
        ShareOption.OpenInGallery -> context.getString(NPFog.d(2143488490))
        ShareOption.OpenInBrowser -> context.getString(NPFog.d(2143489741))
    }

    // Any exception from building the chooser, querying activities or starting it is caught here
    // and turned into the not-found toast below.
    val launchResult = runCatching {
        val chooser = Intent.createChooser(intent, chooserTitle)
        // The query runs against the inner VIEW intent, and EXTRA_EXCLUDE_COMPONENTS is added only
        // when at least one activity of this package matches it.
        if (option == ShareOption.OpenInBrowser) {
            // Keep this app's own activities out of the chooser.
            context.packageManager.queryIntentActivities(intent, 0)
		.mapNotNull { it.activityInfo }
		.filter { it.packageName == context.packageName }
		.map { ComponentName(it.packageName, it.name) }
		.takeIf { it.isNotEmpty() }
		?.let { excludedComponents -> chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponents.toTypedArray()) }
        }
        context.startActivity(chooser)
    }

    // Share and the open options use different failure messages; the toast replacement follows the
    // same steps as the missing-URI branch.
    if (launchResult.isFailure) {
        val notFoundMsg = when (option) {
            ShareOption.Share -> context.getString(NPFog.d(2143488458))
            ShareOption.OpenInGallery, ShareOption.OpenInBrowser -> context.getString(NPFog.d(2143488459))
        }
        ToastHolder.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, notFoundMsg, Toast.LENGTH_SHORT)
        ToastHolder.lastToast = WeakReference(toast)
        toast.show()
        return false
    }
    return true
}

/**
 * True when granted, or when not required; for example, granted=false with required=false gives
 * true.
 */
fun isSatisfied(granted: Boolean, required: Boolean): Boolean = granted || !required

/**
 * Drops parameters, trims and lowercases, then rejects the generic octet-stream type and anything
 * the regex refuses: " Image/PNG; q=1" gives "image/png", while null or "image" gives null.
 */
fun String?.normalizeMimeType(): String? = this
    ?.substringBefore(';')
    ?.trim()
    ?.lowercase()
    ?.takeIf { it != "application/octet-stream" && mimeTypeRegex.matches(it) }

/**
 * SaveAs is checked against the separately passed commit tier; every other command is checked
 * against its own requiredTier.
 */
fun resolveTierResult(action: AppAction, saveAsCommitTier: LicenseTier, tierMark: (LicenseTier) -> Boolean): Boolean = when (action.command) {
    AppCommand.SaveAs -> tierMark(saveAsCommitTier)
    else -> tierMark(action.requiredTier)
}

/**
 * Captures every field that buildShareTarget and matchesSnapshot compare with ==, so a change in
 * page, generation, licence or conversion state makes two snapshots differ.
 */
fun ViewerDocument.toSnapshot(): ViewerReadyHandoff = ViewerReadyHandoff(
    source,
    file.absolutePath,
    kind,
    documentFormat,
    formatName,
    generation,
    timestamp,
    currentPage,
    pageCount,
    isLicensed,
    isTierActive,
    isBackendOrigin,
    isConverting,
    conversionReady,
)

/**
 * The receiver only takes part through its snapshot; kind, source, file and MIME inputs are all
 * read from latestDocument, and a null receiver or latest document gives null.
 */
fun ViewerDocument?.buildShareTarget(
    latestDocument: ViewerDocument?,
    nameHint: String?,
): ViewerReadyFileHandoffOwner? {
    if (this == null) return null
    if (latestDocument == null) return null
    val documentKind = latestDocument.kind
    val isConverting = latestDocument.isConverting
    val committedBackend = latestDocument.source
    // Backend-origin document routes are not sharable as raw files.
    if (toSnapshot() == latestDocument.toSnapshot() && CompareHelpers.implies(isConverting, latestDocument.conversionReady) && !latestDocument.isBackendOrigin) {
        val mimeType = resolveMimeType(committedBackend.displayName, committedBackend.mimeType, nameHint, documentKind)
        // A committed remote media URI is shared by stream instead of as a file.
        val isRemoteMedia = !isConverting &&
            committedBackend.remoteId != null &&
            !committedBackend.isCached &&
            committedBackend.isStreamable &&
            documentKind.let { it == FileKind.Audio || it == FileKind.Video }
        // Remote media with a non-content scheme (checked case-insensitively) yields null rather
        // than falling back to the local file.
        if (isRemoteMedia) {
            val sharedUriHandle = committedBackend.uri.takeIf { it.startsWith("content://", ignoreCase = true) } ?: return null
            return ViewerReadyFileHandoffOwner(
                file = null,
                contentUri = sharedUriHandle,
                displayName = committedBackend.displayName,
                mimeType = mimeType,
            )
        }
        // The path is made absolute and normalized, so "/a/./b/../c.pdf" becomes "/a/c.pdf";
        // symlinks are not resolved here, unlike the canonicalFile used for saved copies.
        return ViewerReadyFileHandoffOwner(
            file = latestDocument.file.absoluteFile.toPath().normalize().toFile(),
            contentUri = null,
            displayName = committedBackend.displayName,
            mimeType = mimeType,
        )
    }
    return null
}

/**
 * Both isLicensed and isTierActive must be true for licenseTier to apply; any other combination
 * gives Free.
 */
fun ViewerDocument.effectiveTier(): LicenseTier = if (isLicensed && isTierActive) licenseTier else LicenseTier.Free

/**
 * Holds only when CompareHelpers.isNeitherSet passes for both this handoff and previous, and the
 * two are equal.
 */
fun ViewerReadyHandoff.matchesSnapshot(previous: ViewerReadyHandoff?): Boolean =
    CompareHelpers.isNeitherSet(isTierActive, isBackendOrigin) &&
        previous != null &&
        CompareHelpers.isNeitherSet(previous.isTierActive, previous.isBackendOrigin) &&
        previous == this

/**
 * Returns the handoff unchanged only when it is non-null, the viewer is ready and
 * CompareHelpers.isNeitherSet passes for its flags.
 */
fun ViewerReadyHandoff?.takeIfAllowed(isViewerReady: Boolean): ViewerReadyHandoff? =
    if (this != null && isViewerReady && CompareHelpers.isNeitherSet(isTierActive, isBackendOrigin)) this else null

/**
 * copyAndShare passes the committed receipt as latestSavedCopy and the freshly read one as the
 * snapshot, so a share needs both receipts to be equal. The receipt must also be a completed
 * NEW_COPY whose source URI, version, size, name, kind and identity all match the current
 * document.
 */
fun buildCopyOwner(
    latestSavedCopy: SaveReceipt?,
    latestSavedCopySnapshot: SaveReceipt?,
    committedDocument: ViewerDocument?,
): ViewerSavedCopyShareOwner? = latestSavedCopySnapshot?.let { savedCopy ->
    val displayName = savedCopy.displayName
    committedDocument?.let { document ->
        val sourceIdentity = runCatching { AtomicFiles.identityOf(Uri.parse(document.source.uri)) }.getOrNull()
        if (latestSavedCopy != null && savedCopy == latestSavedCopy && savedCopy.state == ProcessState.COMPLETED && savedCopy.mode == SaveMode.NEW_COPY &&
            CompareHelpers.implies(document.isConverting, document.conversionReady) && !document.isBackendOrigin &&
            document.source.parentUri == null && document.source.uri == savedCopy.sourceUri && document.source.versionTag == savedCopy.versionTag &&
            document.source.size == savedCopy.size && document.source.displayName == displayName && document.kind == savedCopy.kind &&
            sourceIdentity == savedCopy.sourceIdentity && DocumentSupport.matchesSavedCopy(savedCopy, document)
        ) {
            // canonicalFile can throw on I/O errors, which yields no owner; the MIME type is
            // resolved without a name hint.
            runCatching { document.file.canonicalFile }.getOrNull()?.let {
                ViewerSavedCopyShareOwner(
                    file = it,
                    displayName = displayName,
                    mimeType = resolveMimeType(displayName, document.source.mimeType, null, document.kind),
                )
            }
        } else {
            null
        }
    }
}

/**
 * Mirrors shareDocument for a saved copy: the owner is built, the FileProvider URI is made on the
 * IO dispatcher, and the owner is rebuilt and compared before the intent is sent.
 */
suspend fun copyAndShare(
    context: Context,
    committedImpl: SaveReceipt?,
    latestImpl: LatestValue<SaveReceipt?>,
    committedDocument: LatestValue<ViewerDocument?>,
): Boolean {
    val committed = committedImpl
    val copyOwner = buildCopyOwner(committed, latestImpl.read(), committedDocument.read()) ?: return false

    val exposedUri = withContext(Dispatchers.IO) {
        runCatching { FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", copyOwner.file) }.getOrNull()
    }
    // The saved copy may have changed while the URI was being prepared.
    if (buildCopyOwner(committed, latestImpl.read(), committedDocument.read()) != copyOwner) return false
    if (exposedUri == null) {
        val message = context.getString(NPFog.d(2143488203))
        ToastHolder.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        ToastHolder.lastToast = WeakReference(toast)
        toast.show()
        return false
    }

    val copyMime = copyOwner.mimeType
    val copyName = copyOwner.displayName
    // The same re-parsed URI goes into both EXTRA_STREAM and ClipData, matching the share intent
    // above.
    val copyUri = Uri.parse(exposedUri.toString())
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = copyMime
        putExtra(Intent.EXTRA_STREAM, copyUri)
        putExtra(Intent.EXTRA_TITLE, copyName)
        clipData = ClipData(copyName, arrayOf(copyMime), ClipData.Item(copyUri))
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    val launchResult = runCatching {
        context.startActivity(Intent.createChooser(intent, context.getString(NPFog.d(2143489680))))
    }
    // A failed launch shows the same message as a failed share in shareDocument and returns false.
    if (launchResult.isFailure) {
        val message = context.getString(NPFog.d(2143488458))
        ToastHolder.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        ToastHolder.lastToast = WeakReference(toast)
        toast.show()
        return false
    }
    return true
}

/**
 * Tries the hint's extension first, then the display name's, with duplicates removed regardless of
 * case. A hint with no dot is used whole, so "notes" becomes the candidate "notes". With hint
 * "r.PDF" and display name "x.bin", "PDF" maps to application/pdf and is kept only if
 * MimeKinds.kindOf gives effectiveKind.
 */
fun resolveMimeType(displayName: String, explicitMime: String?, nameHint: String?, effectiveKind: FileKind): String {
    // Candidate extensions: first from the name hint, then from the display name.
    val mimeHints = buildList<String> {
        nameHint?.trim()?.substringAfterLast('.')?.takeIf { it.isNotEmpty() }?.let { add(it) }
        PathUtils.extensionOf(displayName)?.let { add(it) }
    }

    val mimeType = mimeHints
	.distinctBy { it.lowercase(Locale.ROOT) }
	.asSequence()
	.mapNotNull { extension ->
		val extensionMime = when (extension.lowercase(Locale.ROOT)) {
		    "7z" -> "application/x-7z-compressed"
		"gz" -> "application/gzip"
		"md" -> "text/markdown"
		"xz" -> "application/x-xz"
		"apk" -> "application/vnd.android.package-archive"
		"bmp" -> "image/bmp"
		"bz2" -> "application/x-bzip2"
		"csv" -> "text/csv"
		"cur" -> "image/x-icon"
		"doc" -> "application/msword"
		"gif" -> "image/gif"
		"hdr" -> "image/vnd.radiance"
		"htm" -> "text/html"
		"ico" -> "image/x-icon"
		"jar" -> "application/java-archive"
		"jpe" -> "image/jpeg"
		"jpg" -> "image/jpeg"
		"m4v" -> "video/mp4"
		"log" -> "text/plain"
		"mht" -> "multipart/related"
		"mp3" -> "audio/mpeg"
		"mp4" -> "video/mp4"
		"mov" -> "video/quicktime"
		"odp" -> "application/vnd.oasis.opendocument.presentation"
		"ods" -> "application/vnd.oasis.opendocument.spreadsheet"
		"odt" -> "application/vnd.oasis.opendocument.text"
		"pam", "pbm", "pgm", "pnm", "ppm" -> "image/x-portable-anymap"
		"pcx" -> "image/x-pcx"
		"pdf" -> "application/pdf"
		"pfm" -> "image/x-portable-floatmap"
		"png" -> "image/png"
		"ppt" -> "application/vnd.ms-powerpoint"
		"qoi" -> "image/qoi"
		"rar" -> "application/vnd.rar"
		"svg" -> "image/svg+xml"
		"tar" -> "application/x-tar"
		"tga" -> "image/x-tga"
		"tif" -> "image/tiff"
		"tsv" -> "text/tab-separated-values"
		"txt" -> "text/plain"
		"xbm" -> "image/x-xbitmap"
		"xls" -> "application/vnd.ms-excel"
		"xml" -> "application/xml"
		"xpm" -> "image/x-xpixmap"
		"zip" -> "application/zip"
		"avif" -> "image/avif"
		"docm" -> "application/vnd.ms-word.document.macroenabled.12"
		"docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
		"dotm" -> "application/vnd.ms-word.template.macroenabled.12"
		"dotx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.template"
		"gzip" -> "application/gzip"
		"heic" -> "image/heic"
		"heif" -> "image/heif"
		"html" -> "text/html"
		"jfif" -> "image/jpeg"
		"jpeg" -> "image/jpeg"
		"json" -> "application/json"
		"potm" -> "application/vnd.ms-powerpoint.template.macroenabled.12"
		"potx" -> "application/vnd.openxmlformats-officedocument.presentationml.template"
		"ppsm" -> "application/vnd.ms-powerpoint.slideshow.macroenabled.12"
		"ppsx" -> "application/vnd.openxmlformats-officedocument.presentationml.slideshow"
		"pptm" -> "application/vnd.ms-powerpoint.presentation.macroenabled.12"
		"pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
		"rgbe" -> "image/vnd.radiance"
		"svgz" -> "image/svg+xml"
		"text" -> "text/plain"
		"tiff" -> "image/tiff"
		"wbmp" -> "image/vnd.wap.wbmp"
		"webp" -> "image/webp"
		"xlsm" -> "application/vnd.ms-excel.sheet.macroenabled.12"
		"xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
		"xltm" -> "application/vnd.ms-excel.template.macroenabled.12"
		"xltx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.template"
		"mdown" -> "text/markdown"
		"mhtml" -> "multipart/related"
		"markdown" -> "text/markdown"
		"farbfeld" -> "image/x-farbfeld"
            else -> runCatching { DjvuPageDecoder.readProperty("handoff.$extension", null) }.getOrNull() as String?
        }
        // Each candidate is normalized and kept only if its kind matches, and the sequence stops
        // at the first hit. Unmapped extensions are looked up through DjvuPageDecoder.readProperty
        // under "handoff.<ext>", and a failed lookup counts as no match.
        extensionMime.normalizeMimeType()?.takeIf { inferred -> MimeKinds.kindOf(inferred) == effectiveKind }
    }.firstOrNull()
    // Falls back to the caller's explicit MIME under the same kind test, then to a per-kind
    // default, and finally to application/octet-stream.
    val resolvedType = mimeType
	?: explicitMime.normalizeMimeType()?.takeIf { inferred -> MimeKinds.kindOf(inferred) == effectiveKind }
	?: when (effectiveKind) {
		FileKind.Pdf -> "application/pdf"
		FileKind.Markdown -> "text/markdown"
		FileKind.Sql -> "application/x-sqlite3"
		FileKind.Vcal -> "text/calendar"
		FileKind.Vcf -> "text/vcard"
		FileKind.Eml -> "message/rfc822"
		FileKind.Plain -> "text/plain"
		else -> "application/octet-stream"
	}
    return resolvedType
}

/**
 * Returns false whenever the source's recovery state is a media kind or a blocking error is set.
 * The listed kinds need canProcess or canPreview to be exactly true, so null counts as false, and
 * all other kinds are decided by DjvuPageDecoder.canRender.
 */
val ViewerDocument.shouldShowPrompt: Boolean get() {
    val canProcess = canProcess
    val readerFileKind = kind
    val committedBackend = source
    val isMediaKind = ArtifactRecovery.isMediaKind(committedBackend.recoveryState)
    if (isMediaKind || blockingError != null) return false
    return when (readerFileKind) {
	    FileKind.Pdf,
	    FileKind.OOXML,
	    FileKind.Epub,
	    FileKind.Canvas,
	    FileKind.Spreadsheet,
	    FileKind.Chart,
	    FileKind.Sql,
	    FileKind.Vcf,
	    FileKind.Vcal,
	    FileKind.Eml,
	    FileKind.Jupyter,
	    FileKind.Graphviz,
	    FileKind.Diff,
	    FileKind.Archive,
	    FileKind.Crypto,
	    FileKind.Djvu,
	    FileKind.Data -> canProcess == true || canPreview == true
	
	    else -> DjvuPageDecoder.canRender(readerFileKind, committedBackend.displayName, documentFormat, formatName, canProcess)
    }
}

/**
 * Requires ready, plus the same CompareHelpers.implies test between converting and converted that
 * the share checks apply.
 */
fun isReadyAndConsistent(ready: Boolean, converting: Boolean, converted: Boolean): Boolean =
    ready && CompareHelpers.implies(converting, converted)
