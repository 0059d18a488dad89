/*
 * Runs document-opening work off the main thread and publishes the results into Compose state
 * holders. Each entry point hands a task object to withContext on the IO dispatcher, waits for its
 * result, then writes fields into MutableState values, shows toasts, or calls the notice callbacks
 * it is given. Cancellation exceptions are rethrown rather than reported, so a cancelled coroutine
 * stops instead of showing an error. The image and export paths check again, after each
 * suspension, that the same document or selection is still current before acting.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.os.OperationCanceledException
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.cynevex.universalfileopener.R

import app.billing2.DocumentLoadTask

import app.viewer2.StripMetadataTask

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import np.NPFog

import app.batch.derivedFileName

import app.viewer4.DatabaseAccessException
import app.viewer4.DatabaseFormatException
import app.viewer4.DeferredContent
import app.viewer4.DocumentLoadResult
import app.viewer4.ExportSource
import app.viewer4.FileIoTask
import app.viewer4.ImageFormat
import app.viewer4.ViewerContent
import app.viewer4.clearBusy
import app.viewer4.encodeExport
import app.viewer4.readDatabaseSummary
import app.viewer4.requiredTier

import app.encoding.lastToast

import app.document3.AccessTier
import app.document3.DatabaseFallback
import app.document3.DatabaseProblem
import app.document3.DatabaseSummary
import app.document3.DocumentEntry
import app.document3.DocumentType
import app.document3.friendlyErrorMessage

// Cancels the previously shown toast before showing the new one.
private fun showToast(context: Context, message: String, duration: Int) {
	// The reference is weak, so an earlier toast is cancelled only while it is still reachable;
	// using the application context keeps the toast from holding the caller's context.
	lastToast?.get()?.cancel()
	val toast = Toast.makeText(context.applicationContext, message, duration)
	lastToast = WeakReference(toast)
	toast.show()
}

internal suspend fun loadPreview(
	file: File,
	document: DocumentEntry,
	mimeType: String,
	loadStatus: MutableState<Any?>,
	loadMessage: MutableState<Any?>,
	loadOptions: MutableState<Any?>,
	noticeShown: MutableState<Boolean>,
	onNotice: MutableState<(String) -> Unit>,
	onDismiss: MutableState<() -> Unit>,
	content: MutableState<Any?>,
	metadata: MutableState<Any?>,
	outline: MutableState<Any?>,
	title: MutableState<Any?>,
	initialPosition: MutableState<Int>,
	warnings: MutableState<Any?>
) {
	// Suspends until the load task finishes on IO; every state assignment below runs after it
	// returns.
	val loaded: DocumentLoadResult = withContext(
		Dispatchers.IO,
		DocumentLoadTask(file, document, mimeType, loadStatus, loadMessage, loadOptions, null, 23)
	)
	// The notice is only shown once per screen.
	if (loaded.hasNotice && !noticeShown.value) {
		noticeShown.value = true
		val notice = loaded.notice
		// With no notice text, the dismiss callback runs at once, so the flow continues as if a
		// notice had been dismissed.
		if (notice != null) {
			val show = onNotice.value
			showNoticeThen(notice, onDismiss.value, show)
		} else {
			onDismiss.value()
		}
	}
	// These fields are assigned whether or not a notice was shown.
	content.value = loaded.content
	metadata.value = loaded.metadata
	outline.value = loaded.outline
	title.value = loaded.title
	// The value -1 tells the reader to start at the end, for example when startAtEnd is true;
	// otherwise it starts at position 0.
	initialPosition.value = if (loaded.startAtEnd) -1 else 0
	warnings.value = loaded.warnings
}

internal suspend fun CoroutineScope.openViewerDocument(
	model: ViewerViewModel,
	handoff: DocumentHandle,
	context: Context,
	format: ImageFormat,
	confirmPending: suspend (Any, File, String, DocumentHandle) -> Boolean,
	file: File,
	onSuccess: suspend (CoroutineScope, ByteArray, String, MetadataNotice) -> Unit,
	stage: MutableState<String>,
	result: MutableState<Any?>,
	resources: State<Resources>
) {
	// Filled by the metadata task when a further confirmation is needed.
	val pendingRef = Ref.ObjectRef<Any?>()
	// The triple holds the cleaned bytes (null on failure), a multipage flag and an animated flag.
	val outcome: Triple<ByteArray?, Boolean, Boolean> = withContext(
		Dispatchers.IO,
		StripMetadataTask(file, format, handoff, pendingRef, stage, model, null)
	)
	val byteArray = outcome.first
	val multipage = outcome.second
	val animated = outcome.third

	// Ignore the result if another document is shown by now.
	if ((model.uiState.value as? LoadedViewerState)?.let { handleOf(it) } != handoff) {
		result.value = null
		return
	}
	if (byteArray == null) {
		result.value = null
		showToast(
			context,
			resources.value.getString(R.string.viewer_msg_couldn_t_process_this_image),
			Toast.LENGTH_SHORT
		)
		return
	}
	// Both toasts appear when both flags are set.
	if (multipage) {
		showToast(context, resources.value.getString(R.string.image_metadata_multipage_tiff_note), Toast.LENGTH_LONG)
	}
	if (animated) {
		showToast(
			context,
			resources.value.getString(R.string.viewer_msg_animation_metadata_best_effort),
			Toast.LENGTH_LONG
		)
	}
	val outputName = derivedFileName(stage.value, "-clean", format.extension, "Output")
	// Multipage takes precedence: an image that is both multipage and animated gets
	// MultipageTiffNotice.
	val notice: MetadataNotice = if (multipage) {
		MultipageTiffNotice
	} else if (animated) {
		AnimationNotice
	} else {
		NoMetadataNotice
	}
	result.value = null
	// The confirmation suspends and may wait for the user, so the document is checked again after
	// it before onSuccess runs.
	val pending = pendingRef.element
	if (pending != null && !confirmPending(pending, file, stage.value, handoff)) {
		return
	}
	if ((model.uiState.value as? LoadedViewerState)?.let { handleOf(it) } != handoff) {
		return
	}
	onSuccess(this, byteArray, outputName, notice)
}

internal suspend fun loadDatabaseInfo(
	file: File,
	resources: MutableState<Resources>,
	summary: MutableState<DatabaseSummary?>,
	fallback: MutableState<DatabaseFallback?>,
	errorText: MutableState<String?>,
	onNotice: MutableState<(String) -> Unit>,
	onDismiss: MutableState<() -> Unit>
) {
	// Only ordinary exceptions become a failed Result; both cancellation types propagate to the
	// caller.
	val query: Result<DatabaseSummary> = try {
		Result.success(readDatabaseSummary(file, 0, resources.value::getString))
	} catch (exception0: CancellationException) {
		throw exception0
	} catch (e: OperationCanceledException) {
		throw e
	} catch (exception: Exception) {
		Result.failure(exception)
	}
	query.onSuccess { summary.value = it }
	val error = query.exceptionOrNull() ?: return
	if (error is CancellationException) {
		throw error
	}
	// The fallback read runs only after a failure; an error message is built only when this read
	// also returns null.
	fallback.value = withContext(Dispatchers.IO, FileIoTask(21, file, null))
	if (fallback.value == null) {
		// The format and access exception types map to fixed resource strings; any other error is
		// classified from its message text.
		val text = when (error) {
			is DatabaseFormatException -> resources.value.getString(NPFog.d(2143488687))
			is DatabaseAccessException -> resources.value.getString(NPFog.d(2143488685))
			else -> {
				val message = error.message ?: ""
				val lowered = message.lowercase(Locale.ROOT)
				// Branch order decides overlaps. For example, "file is not a database (code 26)"
				// lowercases to text containing "not a database" and becomes Encrypted, and a
				// message with both "malformed" and "locked" becomes Corrupt.
				val problem = if (lowered.contains("not a database") || lowered.contains("notadb") ||
					lowered.contains("code 26")
				) {
					DatabaseProblem.Encrypted
				} else if (lowered.contains("corrupt") || lowered.contains("malformed") ||
					lowered.contains("code 11")
				) {
					DatabaseProblem.Corrupt
				} else if (lowered.contains("locked") || lowered.contains("cannot open") ||
					lowered.contains("can't open") || lowered.contains("unable to open") ||
					lowered.contains("disk i/o")
				) {
					DatabaseProblem.Unavailable
				} else {
					DatabaseProblem.Unknown
				}
				when (problem) {
					DatabaseProblem.Encrypted ->
						"This database appears to be encrypted (e.g. SQLCipher) or is not a plain SQLite file. Encrypted databases can't be opened offline."
					DatabaseProblem.Corrupt ->
						"The database file appears corrupt or truncated, so it can't be read."
					DatabaseProblem.Unavailable ->
						"Couldn't open this database. It may need extra files that weren't shared, or it's open in another app."
					// Uses a generic text when friendlyErrorMessage returns null.
					DatabaseProblem.Unknown -> friendlyErrorMessage(message) ?: "Couldn't read this database"
				}
			}
		}
		errorText.value = text
		val message = requireNotNull(errorText.value)
		val show = onNotice.value
		showNoticeThen(message, onDismiss.value, show)
	}
}

internal suspend fun saveEditedImage(
	gate: FeatureGate,
	content: ViewerContent,
	documentId: String,
	file: File,
	document: DocumentEntry,
	context: Context,
	launcher: jc.f_2<Pair<String, String>>,
	requestMime: String,
	requestName: String,
	selectedId: State<String>,
	canExport: State<() -> Boolean>,
	resources: State<Resources>,
	pendingExport: MutableState<String?>,
	busy: MutableState<Boolean>
) {
	try {
		val tier = requiredTier(content)
		// The Free tier skips the gate; any other tier needs ensureAccess to return true.
		val allowed = if (tier != AccessTier.Free) gate.ensureAccess(tier) else true
		if (!allowed) {
			return
		}
		if (documentId != selectedId.value || !canExport.value()) {
			return
		}
		// An IllegalArgumentException from encoding shows a toast and returns; the finally block
		// still clears busy.
		val payload = try {
			encodeExport(
				ExportSource(
					documentId,
					file,
					document.uri,
					DocumentType(document.mimeType, document.extension),
					content
				)
			)
		} catch (e: IllegalArgumentException) {
			showToast(context, resources.value.getString(NPFog.d(2143488279)), Toast.LENGTH_LONG)
			return
		}
		if (content is DeferredContent) {
			withContext(Dispatchers.IO, PrepareContentTask(context, content, null, 28))
		}
		// The selection may have changed while preparing the content.
		if (documentId != selectedId.value || !canExport.value()) {
			return
		}
		// The payload is stored before the call so it is already in place when the call runs.
		pendingExport.value = payload
		try {
			try {
				launcher.a(Pair(requestMime, requestName))
				// A normal return leaves the payload pending; only the error paths below clear it.
				return
			} catch (e: Exception) {
				if (e is CancellationException) {
					throw e
				}
				showToast(context, resources.value.getString(NPFog.d(2143488425)), Toast.LENGTH_LONG)
			}
		} catch (t: Throwable) {
			// Any throwable, including the CancellationException rethrown just above, clears the
			// payload before it propagates.
			pendingExport.value = null
			throw t
		}
		pendingExport.value = null
	} finally {
		// Runs on every path, including early returns and exceptions, so busy never stays set.
		clearBusy(busy)
	}
}
