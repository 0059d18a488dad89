/*
 * PreviewLoader is a suspend function object that a coroutine scope runs to do one of two jobs,
 * chosen by the constructor used. The audio job reads media info and converts the file on the IO
 * dispatcher, then prepares a MediaPlayer. It seeks to an optional start hint, publishes the
 * player into Compose state and holds it until cancelled, then releases the player and deletes the
 * converted file. The page job checks the typed page number, clears selection, links and hover,
 * renders the page on IO, then publishes the image and index or a render error message. Each
 * constructor fills only its own group of lateinit fields, so the other group stays uninitialized.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import database.LinkParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import model.DocumentInfo
import model.MediaInfo
import model.RenderFailure
import np.NPFog
import player.PlayerTask
import tasks.ContextCallback
import tasks.FileConversionTask
import tasks.FileTask
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * kind is 0 for the audio job and 1 for the page job; it is fixed by whichever secondary
 * constructor runs.
 */
class PreviewLoader private constructor(
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    // Audio preview
    private var startHint: LinkParameter? = null
    /**
     * This field and the audio-group fields after it are assigned only by the audio constructor,
     * so they can be read only when kind is 0.
     */
    private lateinit var resources: Resources
    private lateinit var onError: (String) -> Unit
    private lateinit var file: File
    private lateinit var mediaInfoState: MutableState<MediaInfo?>
    private lateinit var positionState: MutableLongState
    private lateinit var playerState: MutableState<Pair<MediaInfo, MediaPlayer>?>
    private lateinit var messageState: MutableState<String>
    private lateinit var errorState: MutableState<Boolean>
    private lateinit var failedState: MutableState<Boolean>

    // Page preview
    private lateinit var documentState: MutableState<PreviewDocument?>
    /**
     * The page-group fields are assigned only by the page constructor, so reading them when kind
     * is 0 would throw UninitializedPropertyAccessException.
     */
    private lateinit var documentInfoState: MutableState<DocumentInfo?>
    private lateinit var pageInputState: MutableState<String>
    private lateinit var pageIndexState: MutableState<Int>
    private lateinit var selectionState: MutableState<Any?>
    private lateinit var linksState: MutableState<List<Any?>>
    private lateinit var hoverState: MutableState<Any?>
    private lateinit var busyState: MutableState<Boolean>
    private lateinit var progressState: MutableState<*>
    private lateinit var context: Context
    private lateinit var pageImageState: MutableState<PageImage?>
    private lateinit var resourcesState: State<Resources>
    private lateinit var pageErrorState: MutableState<String?>

    constructor(
        startHint: LinkParameter?,
        resources: Resources,
        onError: (String) -> Unit,
        file: File,
        mediaInfoState: MutableState<MediaInfo?>,
        positionState: MutableLongState,
        playerState: MutableState<Pair<MediaInfo, MediaPlayer>?>,
        messageState: MutableState<String>,
        errorState: MutableState<Boolean>,
        failedState: MutableState<Boolean>
    ) : this(0) {
        this.startHint = startHint
        this.resources = resources
        this.onError = onError
        this.file = file
        this.mediaInfoState = mediaInfoState
        this.positionState = positionState
        this.playerState = playerState
        this.messageState = messageState
        this.errorState = errorState
        this.failedState = failedState
    }

    constructor(
        documentState: MutableState<PreviewDocument?>,
        documentInfoState: MutableState<DocumentInfo?>,
        pageInputState: MutableState<String>,
        pageIndexState: MutableState<Int>,
        selectionState: MutableState<Any?>,
        linksState: MutableState<List<Any?>>,
        hoverState: MutableState<Any?>,
        busyState: MutableState<Boolean>,
        progressState: MutableState<*>,
        context: Context,
        pageImageState: MutableState<PageImage?>,
        resourcesState: State<Resources>,
        pageErrorState: MutableState<String?>
    ) : this(1) {
        this.documentState = documentState
        this.documentInfoState = documentInfoState
        this.pageInputState = pageInputState
        this.pageIndexState = pageIndexState
        this.selectionState = selectionState
        this.linksState = linksState
        this.hoverState = hoverState
        this.busyState = busyState
        this.progressState = progressState
        this.context = context
        this.pageImageState = pageImageState
        this.resourcesState = resourcesState
        this.pageErrorState = pageErrorState
    }

    /**
     * Any kind other than 0 goes to loadPage.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> run(scope)
            else -> loadPage()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope) {
        // This local shadows the file property and only ever holds the converted output, so the
        // finally block deletes that copy and never the source file.
        var file: File? = null
        var mediaPlayer: MediaPlayer? = null
        // True while the media info is still being read; failures there are reported through onError.
        var readingInfo = true
        try {
            val info = withContext(
                Dispatchers.IO,
                FileTask(19, this.file, null) as suspend CoroutineScope.() -> MediaInfo
            )
            this.mediaInfoState.value = info
            readingInfo = false

            val audioFile = withContext(
                Dispatchers.IO,
                FileConversionTask(this.file, info, null, 29) as suspend CoroutineScope.() -> File
            )
            file = audioFile

            val mediaPlayer2 = MediaPlayer()
            mediaPlayer = mediaPlayer2
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

            mediaPlayer2.setAudioAttributes(audioAttributes)
            mediaPlayer2.setDataSource(audioFile.absolutePath)
            withContext(
                Dispatchers.IO,
                PlayerTask(mediaPlayer2, null, 15) as suspend CoroutineScope.() -> Any?
            )
            // Stops before seeking or publishing the player if the scope was cancelled while the
            // player was being prepared.
            scope.ensureActive()

            // Start from a "media-time"/"video-time" hint, clamped to the media's length.
            val hint = startHint?.takeIf { it.name in setOf("media-time", "video-time") }
            // A hint counts only when its name is "media-time" or "video-time"; for example, with
            // duration 90000 a hint of "120" gives 120 coerced into 0..90, which is 90, while a
            // non-numeric value or no hint gives 0.
            this.positionState.longValue =
                hint?.value?.toLongOrNull()?.coerceIn(0L, info.duration / 1000) ?: 0L
            val position = this.positionState.longValue
            // seekTo takes an Int, so a position above Int.MAX_VALUE is clamped before conversion.
            mediaPlayer2.seekTo(position.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            this.playerState.value = Pair(info, mediaPlayer2)

            // Keep the player alive until the coroutine is cancelled.
            awaitCancellation()
        } catch (e: CancellationException) {
            // Rethrown so that cancellation, which is the normal way awaitCancellation ends, is
            // not reported as an error and still runs the finally block.
            throw e
        } catch (e: Exception) {
            val messageId = if (readingInfo) {
                ErrorMessages.resourceFor(e.message ?: "")
            } else {
                // After the info has been read, every failure shows this one fixed message
                // resource.
                NPFog.d(2143490089)
            }
            this.messageState.value = this.resources.getString(messageId)
            if (readingInfo) {
                this.errorState.value = true
                this.onError(this.messageState.value)
            } else {
                this.failedState.value = true
            }
        } finally {
            // The player state is cleared before the player is released, so the UI stops showing
            // it first.
            this.playerState.value = null
            mediaPlayer?.release()
            file?.delete()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPage() {
        // Missing document, missing info or a non-numeric page input all end the call silently.
        val document = documentState.value ?: return
        val info = documentInfoState.value ?: return
        val pageNumber = pageInputState.value.toIntOrNull() ?: return
        val index = pageNumber - 1
        // The input is 1-based; for example, input "3" with pageCount 2 gives index 2, which is
        // out of range, and reopening the page already shown is also skipped.
        if (index < 0 || index >= info.pageCount || index == pageIndexState.value) {
            return
        }
        // The selection, links and hover belong to the previous page, so they are cleared before
        // rendering starts.
        selectionState.value = null
        linksState.value = emptyList()
        hoverState.value = null
        // Busy is turned back off in the finally block on every path after this point.
        PreviewRendering.setBusy(busyState, true)
        // Holds a rendered page until it is shown, so an abandoned bitmap gets recycled.
        val pending = Ref.ObjectRef<PageImage?>()
        try {
            val progress = ContextCallback(coroutineContext, progressState, 4)
            val page = withContext(
                Dispatchers.IO,
                PageRenderTask(document, context, info, index, progress, pending, null)
                    as suspend CoroutineScope.() -> PageImage
            )
            progress.invoke()
            pageImageState.value = page
            // Clearing pending hands the bitmap over to the shown image, so the finally block does
            // not recycle it.
            pending.element = null
            pageIndexState.value = index
        } catch (e: TimeoutCancellationException) {
            pageErrorState.value = RenderErrors.message(resourcesState.value, RenderFailure.TimeLimit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            pageErrorState.value = RenderErrors.message(resourcesState.value, RenderFailure.fromException(e))
        } catch (e: OutOfMemoryError) {
            pageErrorState.value = RenderErrors.message(resourcesState.value, RenderFailure.MemoryLimit)
        } finally {
            // A bitmap that the render task left in pending but that was never shown, because of
            // an error or cancellation, is recycled here.
            pending.element?.bitmap?.recycle()
            PreviewRendering.setBusy(busyState, false)
        }
    }
}
