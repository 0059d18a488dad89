/*
 * Holds the inputs for one of two coroutine bodies, chosen by the secondary constructor used to
 * build the object. The archive constructor fills only the action fields that runVariantZero
 * reads. The image constructor fills only the save fields that runVariantOne reads. The other
 * group's lateinit fields stay unset, so calling the other run method throws once it reads one of
 * them. Variant zero either starts extraction through a callback or shows a toast that replaces
 * the previous one held in ToastHolder; variant one picks one of three ways to write the image.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.acknowledgeAction
import app.document2.ActionId
import app.document.ImageDocument
import app.document.StagedCommitter
import app.document.writeImageBytes
import app.ui.ToastHolder
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Coroutine body with two variants: mode 0 runs a pending archive action request,
 * mode 1 saves the edited bitmap of a document.
 */
class ArchiveActionJob private constructor(private val mode: Int, private val context: Context) {
    // mode 0
    private var enabled = false
    private var archiveUri = ""
    private var requestId = 0
    private lateinit var onHandled: (Int) -> Unit
    private var readOnly = false
    private lateinit var onExtract: (String) -> Unit
    /**
     * Token of the last request acted on; runVariantZero passes it to findPendingAction and
     * overwrites it before acting.
     */
    private lateinit var handledToken: MutableIntState
    private lateinit var entriesState: MutableState<List<*>?>
    private lateinit var errorState: MutableState<String?>
    private lateinit var resourcesState: MutableState<Resources>
    private lateinit var extractingState: MutableState<Boolean>
    private lateinit var targetState: MutableState<String>

    // mode 1
    private lateinit var document: ImageDocument
    private lateinit var stagedFile: File
    private var skipAnnotations = false
    private lateinit var annotationsByBitmap: WeakHashMap<Bitmap, List<*>>
    private var bitmap: Bitmap? = null
    private var format = ""
    private var lossless = false
    private lateinit var editedState: MutableState<Boolean>
    private lateinit var qualityState: MutableState<Int?>
    private lateinit var annotationState: MutableState<AnnotationSet?>
    private lateinit var previewState: State<*>

    constructor(
        enabled: Boolean,
        archiveUri: String,
        requestId: Int,
        onHandled: (Int) -> Unit,
        readOnly: Boolean,
        context: Context,
        onExtract: (String) -> Unit,
        handledToken: MutableIntState,
        entriesState: MutableState<List<*>?>,
        errorState: MutableState<String?>,
        resourcesState: MutableState<Resources>,
        extractingState: MutableState<Boolean>,
        targetState: MutableState<String>,
    ) : this(0, context) {
        this.enabled = enabled
        this.archiveUri = archiveUri
        this.requestId = requestId
        this.onHandled = onHandled
        this.readOnly = readOnly
        this.onExtract = onExtract
        this.handledToken = handledToken
        this.entriesState = entriesState
        this.errorState = errorState
        this.resourcesState = resourcesState
        this.extractingState = extractingState
        this.targetState = targetState
    }

    constructor(
        document: ImageDocument,
        context: Context,
        stagedFile: File,
        skipAnnotations: Boolean,
        annotationsByBitmap: WeakHashMap<Bitmap, List<*>>,
        bitmap: Bitmap?,
        format: String,
        lossless: Boolean,
        editedState: MutableState<Boolean>,
        qualityState: MutableState<Int?>,
        annotationState: MutableState<AnnotationSet?>,
        previewState: State<*>,
    ) : this(1, context) {
        this.document = document
        this.stagedFile = stagedFile
        this.skipAnnotations = skipAnnotations
        this.annotationsByBitmap = annotationsByBitmap
        this.bitmap = bitmap
        this.format = format
        this.lossless = lossless
        this.editedState = editedState
        this.qualityState = qualityState
        this.annotationState = annotationState
        this.previewState = previewState
    }

    /**
     * Runs the pending action for this archive once its entries or its error are known,
     * toasting the reason when the action can't be run.
     */
    suspend fun runVariantZero() {
        if (enabled) {
            // The pending request is looked up by request id, the last handled token and the
            // archive URI; when it is null, nothing happens.
            val request = findPendingAction(requestId, handledToken.intValue, archiveUri)
            if (request != null) {
                val token = request.token
                // Acts only after the listing has finished, either with entries or with an error;
                // while both are null, the request stays unacknowledged so a later run can pick it
                // up.
                if (entriesState.value != null || errorState.value != null) {
                    // The token is recorded and acknowledged before the outcome is decided, so a
                    // request that ends in a toast still counts as handled.
                    handledToken.intValue = token
                    acknowledgeAction(token, onHandled)
                    val ctx = context
                    // A read-only archive sends every action, extraction included, to the "not
                    // available" toast.
                    if (!readOnly) {
                        if (request.action == ActionId.ArchiveExtract) {
                            // The read error is checked before the in-progress flag, so when both
                            // are set (error present and extracting true), the unreadable-archive
                            // message wins.
                            if (errorState.value != null) {
                                val message = resourcesState.value.getString(R.string.archive_msg_this_archive_couldn_t_be_read_so_it_can_t_be_extract)
                                // The previous toast, if it is still reachable through the weak
                                // reference, is cancelled so that messages replace each other
                                // instead of queuing.
                                ToastHolder.lastToast?.get()?.cancel()
                                val toast = Toast.makeText(ctx.applicationContext, message, Toast.LENGTH_LONG)
                                ToastHolder.lastToast = WeakReference(toast)
                                toast.show()
                            } else if (extractingState.value) {
                                val message = resourcesState.value.getString(R.string.archive_msg_archive_extraction_is_already_in_progress)
                                ToastHolder.lastToast?.get()?.cancel()
                                val toast = Toast.makeText(ctx.applicationContext, message, Toast.LENGTH_LONG)
                                ToastHolder.lastToast = WeakReference(toast)
                                toast.show()
                            } else {
                                // The extraction target is read from targetState at this moment
                                // and handed to the caller's callback.
                                onExtract(targetState.value)
                            }
                        } else {
                            val message = resourcesState.value.getString(R.string.archive_msg_that_action_isn_t_available_for_this_archive)
                            ToastHolder.lastToast?.get()?.cancel()
                            val toast = Toast.makeText(ctx.applicationContext, message, Toast.LENGTH_LONG)
                            ToastHolder.lastToast = WeakReference(toast)
                            toast.show()
                        }
                    } else {
                        val message = resourcesState.value.getString(R.string.archive_msg_that_action_isn_t_available_for_this_archive)
                        ToastHolder.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(ctx.applicationContext, message, Toast.LENGTH_LONG)
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                    }
                }
            }
        }
    }

    /**
     * Saves the document: commits the staged file unchanged when nothing was edited, lets the
     * annotations write it when they handle it, otherwise encodes the bitmap and writes the bytes.
     */
    suspend fun runVariantOne(): Any? {
        // Fast path: with no edits and no quality chosen (null), a staged document that can be
        // committed is written unchanged, and the commit's result is returned as is.
        if (!editedState.value && qualityState.value == null && document.canCommitStaged()) {
            val sourceUri = document.sourceUri
            // Without an explicit destination, the save goes back to the source URI; the later
            // write path falls back the same way.
            val destinationUri = document.destinationUri ?: sourceUri
            return StagedCommitter.commit(context, stagedFile, document.baseHash, sourceUri, destinationUri, stagedFile, document.overwriteSource)
        }
        // The annotation path needs all three: annotations not skipped, an annotation set present,
        // and regions stored in the weak map for this bitmap. A null bitmap here throws
        // IllegalArgumentException.
        if (!skipAnnotations && annotationState.value != null &&
            annotationsByBitmap[requireNotNull(bitmap)] != null
        ) {
            val annotations = requireNotNull(annotationState.value)
            val regions = requireNotNull(annotationsByBitmap[bitmap])
            // When applyAnnotations returns true, it has done the write and the method returns
            // Unit; when it returns false, saving falls through to plain encoding.
            if (applyAnnotations(context, stagedFile, document, qualityState, previewState, annotations, regions)) {
                return Unit
            }
        }
        val image = requireNotNull(bitmap)
        // A null quality is passed through unchanged to the encoder.
        val encoded = encodeBitmap(image, format, qualityState.value, lossless)
        // Metadata is embedded into the encoded bytes using the staged file and the bitmap's pixel
        // size.
        val tagged = embedMetadata(context, stagedFile, encoded, format, image.width, image.height)
        val sourceUri = document.sourceUri
        return writeImageBytes(context, stagedFile, sourceUri, tagged, document.destinationUri ?: sourceUri, document.baseHash, document.overwriteSource)
    }
}
