/*
 * Loads a HEIC file into a set of Compose state holders, running the decode and file reads on
 * Dispatchers.IO and writing state after each step returns. CacheLoadCoroutine yields one of four
 * outcomes. DecodedBitmap publishes the bitmap and its sizes. RefusedResult either shows the raw
 * bytes from FileTask or records an error, and both end the call. Unsupported and PlatformMayTry
 * fall through to a generic path: FileOperation, then checkFile, then PreviewLoader, whose fields
 * are copied into the states. A shared ObjectRef carries the decoded bitmap so the finally block
 * can recycle it unless Compose has taken it.
 */
package app.viewer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import app.document2.DecodedBitmap
import app.document2.PlatformMayTry
import app.document2.RefusedResult
import app.document2.Tag2
import app.document2.Unsupported
import app.document2.ViewerIntent
import com.cynevex.universalfileopener.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

private suspend fun loadHeicImage(
    isActive: () -> Boolean,
    file: File,
    sourceRequest: ViewerIntent,
    isCancelled: () -> Boolean,
    completion: (AppViewModel) -> Unit,
    bitmap: MutableState<Bitmap?>,
    imageSize: MutableState<ImageMeta?>,
    orientation: MutableState<Int>,
    metadata: MutableState<MediaMetadata?>,
    previewInfo: MutableState<ImagePreviewInfo?>,
    displaySize: MutableState<Pair<Int, Int>?>,
    format: MutableState<String?>,
    status: MutableState<Tag2>,
    isLoading: MutableState<Boolean>,
    isDone: MutableState<Boolean>,
    hasBounds: MutableState<Boolean>,
    errorCode: MutableState<Int?>,
    isUnsupported: MutableState<Boolean>,
    maxSize: Int,
    isComplete: MutableState<Boolean>,
    exifData: MutableState<ViewerIntent?>,
    hasAlpha: MutableState<Boolean?>,
    isAnimated: MutableState<Boolean?>,
    isHdr: MutableState<Boolean?>,
    colorProfile: MutableState<Boolean>,
    bitDepth: MutableState<Int>,
    fileSize: MutableState<Boolean>,
    isLossless: MutableState<Boolean?>,
    pngFrameCount: MutableState<Boolean>,
    createdAt: MutableState<Boolean>,
    modifiedAt: MutableState<Long?>,
    isLocked: MutableState<Boolean?>,
    pageCount: MutableState<Boolean>,
    title: MutableState<Boolean>,
    author: MutableState<Boolean>,
    subject: MutableState<Boolean>,
    keywords: MutableState<Boolean>,
    producer: MutableState<Boolean>,
    isEncrypted: MutableState<Boolean?>,
    creator: MutableState<Boolean>,
    isSigned: MutableState<Boolean?>,
) {
    // Filled by CacheLoadCoroutine on the IO thread. The finally block reads it on every exit,
    // including a thrown cancellation, so a decoded bitmap that is never published still gets
    // recycled.
    val decodedBitmap = Ref.ObjectRef<Bitmap?>()
    try {
        val result = withContext(Dispatchers.IO) { CacheLoadCoroutine(file, sourceRequest, isActive, isCancelled, completion, decodedBitmap) }
        // After the IO switch, cancellation is checked twice: ensureActive covers the coroutine
        // itself, and isActive() is the caller's own stop condition. Either one throws before any
        // state is written.
        coroutineContext.ensureActive()
        if (!isActive()) throw CancellationException()
        when (result) {
            // Unsupported writes nothing here and falls through to the fallback below.
            Unsupported -> Unit
            is RefusedResult -> {
                // Raw bytes are tried only when the message is not heic_image_changed. For that
                // message, or when FileTask returns null, the error state below is recorded
                // instead.
                if (result.messageResource != R.string.heic_image_changed) {
                    val fileBytes = withContext(Dispatchers.IO) { FileTask(file) }
                    if (!isActive()) throw CancellationException()
                    if (fileBytes != null) {
                        status.value = PngImage(fileBytes, true)
                        hasBounds.value = true
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        // With inJustDecodeBounds set, only the header is read and no pixels are
                        // allocated. An unreadable header leaves outWidth or outHeight
                        // non-positive, so imageSize keeps its previous value.
                        BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.size, options)
                        if (options.outWidth > 0 && options.outHeight > 0) imageSize.value = ImageMeta(options.outWidth, options.outHeight)
                        isDone.value = true
                        return
                    }
                }
                // This ends the call without the fallback preview, unlike the PlatformMayTry
                // branch.
                errorCode.value = result.messageResource
                isUnsupported.value = result.isUnsupported
                status.value = DbDialogKind.third
                format.value = "heic"
                isDone.value = true
                return
            }
            is DecodedBitmap -> {
                bitmap.value = result.bitmap
                // Compose now owns the bitmap; keep the finally block from recycling it.
                decodedBitmap.element = null
                metadata.value = result.recovered
                imageSize.value = ImageMeta(result.width, result.height)
                orientation.value = result.bitDepth
                previewInfo.value = result.alphaOmitted
                // displaySize is set only when the decoded size differs from the original. For
                // example, a 4000x3000 original decoded at 2000x1500 stores Pair(4000, 3000); a
                // same-size decode stores null.
                displaySize.value = if (result.width != result.originalWidth || result.height != result.originalHeight) Pair(result.originalWidth, result.originalHeight) else null
                format.value = "heic"
                status.value = DbDialogKind.second
                isLoading.value = false
                isDone.value = true
                return
            }
            is PlatformMayTry -> {
                // This branch does not return, so the error is recorded and the fallback still
                // runs. isUnsupported is true only for the two listed messages.
                errorCode.value = result.messageResource
                isUnsupported.value = result.messageResource == R.string.heic_decoder_unavailable || result.messageResource == R.string.heic_image_changed
            }
        }
    } finally {
        // Recycles only a bitmap that was not handed to Compose and is not already recycled.
        decodedBitmap.element?.takeUnless { it.isRecycled }?.recycle()
    }

    // The HEIC decoder gave no image: fall back to the generic preview path.
    val gif = withContext(Dispatchers.IO) { FileOperation(file, sourceRequest) }
    val fileValue = gif
    // checkFile runs only when FileOperation returned null; a non-null result counts as a preview
    // by itself.
    val hasPreview = if (fileValue != null) true else withContext(Dispatchers.IO) { checkFile(file, sourceRequest) }
    // Loading is cleared and status set before PreviewLoader runs, so the UI can leave the loading
    // state early.
    if (hasPreview) {
        isLoading.value = false
        status.value = DbDialogKind.first
    }
    // Written by PreviewLoader. The OR below means isComplete, once true, never goes back to false
    // here.
    val completeFlag = Ref.BooleanRef()
    val preview = withContext(Dispatchers.IO) { PreviewLoader(gif, fileValue, hasPreview, sourceRequest, file, maxSize, completeFlag) }
    // Every field of the preview result replaces its state, and isDone is set only after all of
    // them.
    status.value = preview.status
    isComplete.value = isComplete.value || completeFlag.element
    imageSize.value = preview.imageSize
    exifData.value = preview.exifData
    hasAlpha.value = preview.hasAlpha
    format.value = preview.format
    isAnimated.value = preview.isAnimated
    isHdr.value = preview.isHdr
    colorProfile.value = preview.colorProfile
    bitDepth.value = preview.bitDepth
    fileSize.value = preview.fileSize
    isLossless.value = preview.isLossless
    pngFrameCount.value = preview.pngFrameCount
    createdAt.value = preview.createdAt
    modifiedAt.value = preview.modifiedAt
    isLocked.value = preview.isLocked
    pageCount.value = preview.pageCount
    title.value = preview.title
    author.value = preview.author
    subject.value = preview.subject
    keywords.value = preview.keywords
    producer.value = preview.producer
    isEncrypted.value = preview.isEncrypted
    creator.value = preview.creator
    isSigned.value = preview.isSigned
    isDone.value = true
}
