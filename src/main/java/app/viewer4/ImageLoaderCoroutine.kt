/*
 * Holds the coroutine bodies and probes the viewer screens run: an idle timeout, animation frame
 * stepping, image file probing, opening and rendering documents, page jumps and text extraction.
 * Callers own Compose state holders, and the coroutines read them again at each check so later
 * changes take effect. loadImageDetails is not a suspend function, so it reads files on whatever
 * thread calls it; many of its probes are wrapped in runCatching, so a failure there yields null
 * or false instead of aborting the result. Documents open and render on Dispatchers.IO, and text
 * is extracted on Dispatchers.Default.
 */
package app.viewer4

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.docs.openDocument
import app.docs.renderDocument
import app.files.ArchiveEntrySource
import app.files.ByteReader
import app.files.FileCache
import app.files.FileItem
import app.files.FileSource
import app.files.FormatSniffer
import app.files.GzipFile
import app.files.IcoParser
import app.files.ImageMetadata
import app.files.MetadataReader
import app.files.StorageAccess
import app.files.SvgValidator
import app.layout.PageLayout
import app.playback.FrameAnimation
import app.playback.PlaybackToken
import app.text.extractText
import app.tiff.Endianness
import app.tiff.TiffParser
import app.ui.ToastHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

// Coroutine bodies used by the viewer screens.

// Waits 30 s and then fires the idle callback unless the screen became busy in the meantime.
suspend fun runIdleTimeout(
    enabled: Boolean,
    firstBusy: MutableState<Boolean>,
    secondBusy: MutableState<Boolean>,
    thirdBusy: MutableState<Boolean>,
    dismissed: MutableState<Boolean>,
    message: MutableState<String?>,
    onIdle: MutableState<() -> Unit>,
) {
    // Returning early starts no timer, so nothing fires until this runs again.
    if (!enabled) return
    if (firstBusy.value || secondBusy.value || thirdBusy.value) return
    // After waking, only dismissed and message are checked; the busy flags are not read again, and
    // cancelling during the delay drops the callback.
    delay(30000L)
    if (!dismissed.value && message.value == null) {
        // The callback is read from its holder at fire time, so a lambda replaced during the wait
        // is the one invoked.
        onIdle.value()
    }
}

// Advances the shown frame of an animation while playback is active.
suspend fun runFrameAdvance(
    enabled: Boolean,
    playing: MutableState<Boolean>,
    canAdvance: MutableState<() -> Boolean>,
    animation: MutableState<FrameAnimation?>,
    pendingFrame: MutableState<Pair<Int, PlaybackToken>?>,
    frameIndex: MutableIntState,
    token: MutableState<PlaybackToken>,
) {
    while (true) {
        // playing and canAdvance are re-read on every pass, so pausing ends the loop after the
        // current delay; enabled is a plain parameter and cannot change within one run.
        if (!playing.value || !enabled || !canAdvance.value()) return
        val current = animation.value
        val delayMillis = if (current != null) {
            // The frame delay is clamped to 20..5000 ms, e.g. 10 ms becomes 20 and 8000 ms becomes
            // 5000.
            current.frameDelay(100.0, 1577059).coerceIn(20.0, 5000.0).toLong()
        } else {
            100L
        }
        delay(delayMillis)
        val pending = pendingFrame.value
        // The frame only steps if the pending request still names the current index and playback
        // token, so a seek or a new token set during the delay makes this pass do nothing.
        if (pending != null && pending.first == frameIndex.intValue && pending.second == token.value) {
            val latest = animation.value
            if (latest != null) {
                // animation is re-read because it may have changed during the delay; the index
                // wraps, e.g. index 4 of 5 frames becomes 0.
                frameIndex.intValue = (frameIndex.intValue + 1) % latest.frameCount
            }
        }
    }
}

// Probes an image file and collects everything the viewer needs to show it.
fun loadImageDetails(
    primary: FileSource?,
    secondary: FileSource?,
    enabled: Boolean,
    item: FileItem,
    file: File,
    sampleSize: Int,
    errorRef: ae.s_2,
): ImageDetails {
    // Only an ArchiveEntrySource primary yields bytes; any other source, null, or a throwing read
    // leaves entryBytes null.
    val primaryEntry = primary as? ArchiveEntrySource
    val entryBytes: ByteArray? = if (primaryEntry != null) {
        val entry = primaryEntry.entry
        runCatching { ByteReader.readEntry(entry, 4000000) }.getOrNull()
    } else {
        null
    }
    // payload ends up as the entry bytes, what loadPayload returned, unavailable, or skipped when
    // loading is disabled and there is no secondary source.
    var payload: ImagePayload = PayloadStates.unavailable
    if (secondary != null) {
        if (entryBytes != null) {
            payload = BytesPayload(entryBytes)
        }
    } else if (enabled) {
        val loaded = runCatching { ImageProbe.loadPayload(sampleSize, file, item.name) }
        val error = loaded.exceptionOrNull()
        if (error != null) {
            // The error is described and stored before the fallback, so the caller can report why
            // the payload is unavailable.
            errorRef.h = ImageProbe.describeError(error)
        }
        payload = loaded.getOrDefault(PayloadStates.unavailable)
    } else {
        payload = PayloadStates.skipped
    }

    // With a secondary source, dimensions come only from the entry bytes; otherwise the file's
    // size reader is tried first, and a bounds-only decode of the payload bytes is the fallback.
    val size: ImageSize? = if (secondary != null) {
        val secondaryEntry = secondary as? ArchiveEntrySource
        if (secondaryEntry == null) {
            null
        } else {
            val entry = secondaryEntry.entry
            if (entryBytes != null) ImageProbe.readEntrySize(entry, entryBytes) else null
        }
    } else {
        runCatching { ImageProbe.readImageSize(file, item.name) }.getOrNull()
            ?: (payload as? BytesPayload)?.bytes?.let { bytes ->
                // Decode only the bounds to learn the dimensions.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                val width = options.outWidth
                val height = options.outHeight
                // BitmapFactory leaves outWidth and outHeight at -1 when it cannot read the
                // header, so values that are not positive mean unknown.
                if (width > 0 && height > 0) ImageSize(width, height) else null
            }
    }

    // The sniffed extension is null if sniffing throws; resolveExtension weighs it against the
    // name.
    val extension = ImageProbe.resolveExtension(
        item.name,
        runCatching { FormatSniffer.detectExtension(file) }.getOrNull(),
    )
    val svgzBytes: ByteArray? = if (extension == "svgz") {
        // Only svgz files are decompressed; an exception or a null result leaves svgzBytes null.
        runCatching { GzipFile.decompress(file, Long.MAX_VALUE, 16777216L)?.bytes }.getOrNull()
    } else {
        null
    }
    // Plain svg is checked on disk and svgz on its decompressed bytes; an svgz that could not be
    // decompressed counts as invalid, and every other extension counts as valid.
    val invalidSvg = when {
        extension == "svg" -> !SvgValidator.isSafe(file)
        extension != "svgz" -> false
        svgzBytes != null -> !SvgValidator.isSafeBytes(svgzBytes)
        else -> true
    }
    val isWebp = extension == "webp"
    val isPng = extension == "png"
    val isGif = extension == "gif"
    // ico and cur count as icons by extension alone; other files get a content check that gives
    // false if it throws.
    val mayBeIcon = if (extension !in listOf("ico", "cur")) {
        runCatching { ImageProbe.isIconFile(file, item.name) }.getOrDefault(false)
    } else {
        true
    }

    // Walks the RIFF chunks to count ANMF frames and read the ANIM loop count.
    val webpInfo: WebpAnimationInfo? = if (isWebp) {
        // An exception from opening or reading is swallowed and yields null, the same as a header
        // that does not match.
        runCatching {
            BufferedInputStream(FileInputStream(file), 8192).use { stream ->
                val header = ByteArray(12)
                if (!ImageProbe.readFully(stream, header)) return@use null
                if (!ImageProbe.matchesFourCc(header, 0, 'R', 'I', 'F', 'F') ||
                    !ImageProbe.matchesFourCc(header, 8, 'W', 'E', 'B', 'P')
                ) {
                    return@use null
                }
                val chunkHeader = ByteArray(8)
                var durationMillis = 0L
                var chunkCount = 0
                var loopCount: Int? = null
                var frameCount = 0
                // At most 64 chunks are examined, so frames stored after that point are not
                // counted.
                while (chunkCount < 64) {
                    chunkCount++
                    if (!ImageProbe.readFully(stream, chunkHeader)) break
                    val type = String(chunkHeader, 0, 4, Charsets.US_ASCII)
                    // Chunk sizes are little-endian 32-bit values built in a Long so the top bit
                    // cannot make them negative, e.g. bytes 10 00 00 00 give 16.
                    val chunkSize = (chunkHeader[4].toLong() and 0xffL) or
                        ((chunkHeader[5].toLong() and 0xffL) shl 8) or
                        ((chunkHeader[6].toLong() and 0xffL) shl 16) or
                        ((chunkHeader[7].toLong() and 0xffL) shl 24)
                    if (chunkSize > 67108864L) return@use null
                    when (type) {
                        "ANIM" -> {
                            if (chunkSize < 6L) return@use null
                            val anim = ByteArray(6)
                            if (!ImageProbe.readFully(stream, anim)) return@use null
                            loopCount = (anim[4].toInt() and 0xff) or ((anim[5].toInt() and 0xff) shl 8)
                            // RIFF pads odd-sized chunks with one byte, so a 7-byte ANIM skips 7 -
                            // 6 + 1 = 2 bytes after the six it read.
                            if (!ImageProbe.skipFully(stream, chunkSize - 6 + (chunkSize and 1L))) return@use null
                        }
                        "ANMF" -> {
                            if (chunkSize < 16L) return@use null
                            val frame = ByteArray(16)
                            if (!ImageProbe.readFully(stream, frame)) return@use null
                            // Bytes 12..14 of each ANMF header form a 24-bit little-endian
                            // duration that is summed, e.g. three 100 ms frames total 300.
                            frameCount++
                            durationMillis += ((frame[12].toInt() and 0xff) or
                                ((frame[13].toInt() and 0xff) shl 8) or
                                ((frame[14].toInt() and 0xff) shl 16)).toLong()
                            if (!ImageProbe.skipFully(stream, chunkSize - 16 + (chunkSize and 1L))) return@use null
                        }
                        else -> {
                            // skip may move fewer bytes than asked, so it loops; a result of zero
                            // or less ends the scan with null.
                            var remaining = chunkSize + (chunkSize and 1L)
                            while (remaining > 0L) {
                                val skipped = stream.skip(remaining)
                                if (skipped <= 0L) return@use null
                                remaining -= skipped
                            }
                        }
                    }
                }
                if (frameCount > 0) {
                    // A zero total duration is reported as null, loopCount stays null without an
                    // ANIM chunk, and no ANMF chunk at all means no info.
                    WebpAnimationInfo(frameCount, durationMillis.takeIf { it > 0L }, loopCount)
                } else {
                    null
                }
            }
        }.getOrNull()
    } else {
        null
    }
    val apngInfo: ApngAnimationInfo? = if (isPng) ImageProbe.readApngInfo(file) else null
    val gifInfo: GifAnimationInfo? = if (isGif) ImageProbe.readGifInfo(file) else null
    // Reports how many icon directory entries parse from the head of the file, or null if readHead
    // returns null or no entries parse.
    val iconCount: Int? = if (mayBeIcon) {
        ByteReader.readHead(file, 16777216L, 22L)
            ?.let { IcoParser.parseEntries(it) }
            ?.size
            ?.takeIf { it > 0 }
    } else {
        null
    }
    // TIFF probing runs only when there is no primary source.
    val isTiff = if (primary == null) {
        runCatching { ImageProbe.isTiff(file, item.name) }.getOrDefault(false)
    } else {
        false
    }
    val tiffHeader: ByteArray? = if (isTiff) {
        runCatching { ImageProbe.readTiffHeader(file) }.getOrNull()
    } else {
        null
    }
    val metadata: ImageMetadata? = runCatching {
        if (MetadataReader.canRead(file, item.name)) MetadataReader.read(file, item.name) else null
    }.getOrNull()
    // This flag comes from isSingleFrame and not from the chunk walk above, so webpAnimated can be
    // true while webpInfo is null.
    val webpAnimated = isWebp && !ImageProbe.isSingleFrame(file, extension)

    // A WebP is lossless when a VP8L chunk shows up before any VP8 or ANMF chunk.
    val webpLossless: Boolean = if (isWebp) {
        runCatching {
            BufferedInputStream(FileInputStream(file), 8192).use { stream ->
                val header = ByteArray(12)
                if (!ImageProbe.readFully(stream, header)) return@use false
                if (!ImageProbe.hasFourCc(header, 0, 'R', 'I', 'F', 'F') ||
                    !ImageProbe.hasFourCc(header, 8, 'W', 'E', 'B', 'P')
                ) {
                    return@use false
                }
                val chunkHeader = ByteArray(8)
                var chunkCount = 0
                // Only chunk types decide here: the first VP8L, VP8 or ANMF chunk settles it,
                // while running out of chunks or passing 64 chunks gives false.
                while (chunkCount < 64) {
                    chunkCount++
                    if (!ImageProbe.readFully(stream, chunkHeader)) return@use false
                    when (String(chunkHeader, 0, 4, Charsets.US_ASCII)) {
                        "VP8L" -> return@use true
                        "VP8 ", "ANMF" -> return@use false
                    }
                    val chunkSize = (chunkHeader[4].toLong() and 0xffL) or
                        ((chunkHeader[5].toLong() and 0xffL) shl 8) or
                        ((chunkHeader[6].toLong() and 0xffL) shl 16) or
                        ((chunkHeader[7].toLong() and 0xffL) shl 24)
                    if (chunkSize < 0L) return@use false
                    var remaining = chunkSize + (chunkSize and 1L)
                    while (remaining > 0L) {
                        val skipped = stream.skip(remaining)
                        if (skipped <= 0L) return@use false
                        remaining -= skipped
                    }
                }
                false
            }
        }.getOrDefault(false)
    } else {
        false
    }
    val pngAnimated = isPng && !ImageProbe.isSingleFrame(file, extension)
    // A GIF counts as animated unless its info exists and has exactly one frame, so an unreadable
    // GIF is treated as animated.
    val gifAnimated = isGif && (gifInfo == null || gifInfo.frameCount != 1)
    val gifFrames = gifInfo?.takeIf { it.frameCountKnown }?.frameCount

    // Counts full-resolution pages by following the IFD chain; subfile type bit 0 marks reduced images.
    val tiffPages: Int? = run {
        if (tiffHeader == null || tiffHeader.size < 8) return@run null
        val first = tiffHeader[0]
        // Two matching first bytes select little or big byte order; anything else is rejected.
        val order = if (first == 73.toByte() && tiffHeader[1] == 73.toByte()) {
            Endianness.Little
        } else if (first == 77.toByte() && tiffHeader[1] == 77.toByte()) {
            Endianness.Big
        } else {
            return@run null
        }
        // The value at offset 2 must be 42, and offset 4 holds the first IFD offset, which
        // toOffset checks against the buffer.
        if (TiffParser.readU16(tiffHeader, 2, order) != 42) return@run null
        var offset = TiffParser.toOffset(TiffParser.readU32(tiffHeader, 4, order), tiffHeader) ?: return@run null
        var visited = 0
        var pages = 0
        while (offset != 0) {
            // Capping the walk at 1024 IFDs ends a chain that loops back on itself with null.
            if (visited >= 1024) return@run null
            visited++
            val ifd = TiffParser.readIfd(tiffHeader, offset, order) ?: return@run null
            val subfileType = TiffParser.tagValues(ifd, 254, tiffHeader, order).firstOrNull()
            // An IFD without tag 254 counts as a page; value 1 is skipped, while value 2 counts
            // because bit 0 is clear.
            if (((subfileType ?: 0L) and 1L) == 0L) {
                pages++
            }
            // The next-IFD pointer follows the table of 12-byte entries.
            val entriesStart = offset + 2
            var nextPointer: Long? = null
            if (offset >= 0 && entriesStart <= tiffHeader.size) {
                // For an IFD at offset 8 with 5 entries, the pointer sits at 5 * 12 + 10 = 70 and
                // needs bytes 70..73 in the buffer.
                val pointerPosition = TiffParser.readU16(tiffHeader, offset, order) * 12 + entriesStart
                if (pointerPosition + 4 <= tiffHeader.size) {
                    nextPointer = TiffParser.readU32(tiffHeader, pointerPosition, order)
                }
            }
            // A pointer past the end of the read header makes the whole count unknown.
            if (nextPointer == null) return@run null
            val nextOffset = TiffParser.toOffset(nextPointer, tiffHeader)
            if (nextOffset == null) {
                // A null offset from a zero pointer ends the chain normally; from any other
                // pointer it aborts with null.
                if (nextPointer != 0L) return@run null
                break
            }
            offset = nextOffset
        }
        // If every IFD carries the reduced-image bit, the result is null, not 0.
        pages.takeIf { it > 0 }
    }
    // A TIFF whose header could not be read, or whose check throws, is marked as needing the
    // fallback.
    val tiffNeedsFallback = if (isTiff) {
        if (tiffHeader == null) {
            true
        } else {
            runCatching { TiffParser.needsFallback(tiffHeader) }.getOrDefault(true)
        }
    } else {
        false
    }
    return ImageDetails(
        payload, size, svgzBytes, invalidSvg, extension, webpAnimated, webpLossless,
        webpInfo?.frameCount, webpInfo?.durationMillis, webpInfo?.loopCount,
        pngAnimated, apngInfo?.frameCount, apngInfo?.durationMillis, apngInfo?.loopCount,
        gifAnimated, gifFrames, gifInfo?.durationMillis, gifInfo?.loopCount,
        iconCount, metadata, primary, isTiff, tiffPages, tiffNeedsFallback,
    )
}

// Opens a document on the IO dispatcher and closes it again if opening fails half-way.
suspend fun openDocumentSafely(
    onLoaded: () -> Unit,
    request: DocumentRequest,
    access: StorageAccess,
    enabled: Boolean,
    cache: FileCache,
    context: Context,
): OpenedDocument {
    // opened is handed to openDocument, and whatever it holds when an exception reaches the catch
    // block is closed before the exception is rethrown.
    val opened = Ref.ObjectRef<OpenedDocument?>()
    try {
        val document = withContext(Dispatchers.IO) {
            openDocument(onLoaded, request, access, enabled, cache, context, opened)
        }
        // Clearing the reference passes ownership to the caller, so a returned document is never
        // closed here.
        opened.element = null
        return document
    } catch (e: Throwable) {
        opened.element?.close()
        // Catching Throwable means a CancellationException also triggers the close; the exception
        // is then rethrown unchanged.
        throw e
    }
}

/**
 * Runs renderDocument on Dispatchers.IO and returns its untyped result, passing the arguments
 * through with scope moved to last.
 */
suspend fun renderDocumentPage(
    scope: PageRenderScope,
    file: File,
    options: Map<*, *>,
    settings: RenderSettings,
    layout: PageLayout,
    enabled: Boolean,
    extra: kd.g_2,
): Any? = withContext(Dispatchers.IO) {
    renderDocument(file, options, settings, layout, enabled, extra, scope)
}

// Jumps to the page typed by the user and confirms it with a toast.
fun applyPageJump(
    enabled: Boolean,
    input: String,
    pageCount: Int,
    pager: ViewerPagerState,
    onPageChange: (Int) -> Unit,
    context: Context,
    message: String,
    error: MutableState<String?>,
) {
    val currentIndex = pager.currentIndex
    if (!enabled) return
    // A null result rejects the input, so nothing changes and no toast appears; whether an error
    // is already shown is passed in.
    val jump = ImageProbe.resolvePageJump(pageCount, currentIndex.intValue, input, error.value != null) ?: return
    val page = jump.page
    // The pager index is set before onPageChange runs.
    currentIndex.intValue = page
    onPageChange(page)
    // Only one toast is shown at a time.
    ToastHolder.lastToast?.get()?.cancel()
    // The application context is used and only a WeakReference is kept, so the static holder keeps
    // neither the toast nor an activity alive.
    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
    ToastHolder.lastToast = WeakReference(toast)
    toast.show()
}

/**
 * Publishes one TextState: with no source it holds nothing, when disabled it holds the document
 * without text, a too-large document carries tooLargeMessage, and otherwise text is extracted.
 */
suspend fun ProduceStateScope<TextState>.produceText(
    enabled: Boolean,
    tooLargeMessage: String,
    failureMessage: String,
    source: MutableState<DecodedText?>,
) {
    val document = source.value
    if (document == null) {
        value = TextState(null, null)
        return
    }
    if (!enabled) {
        value = TextState(document, null)
        return
    }
    if (document.tooLarge) {
        value = TextState(document, tooLargeMessage)
        return
    }
    // Extraction runs on Dispatchers.Default; a null result keeps the original document and sets
    // failureMessage.
    val text = withContext(Dispatchers.Default) { extractText(document) }
    value = if (text != null) {
        TextState(DecodedText.withText(document, text), null)
    } else {
        TextState(document, failureMessage)
    }
}
