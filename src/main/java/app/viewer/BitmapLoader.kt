/*
 * Decodes images from content URIs into size-capped, EXIF-oriented bitmaps and re-encodes them as
 * JPEG, PNG or WebP bytes, next to static helpers for quantization tables, line splitting,
 * surrogate repair and size-bounded file reads. decodeBitmapScaled feeds compressToBytes, which
 * owns the decoded bitmap and recycles it. processArchiveEntry and processCacheWindow check their
 * source's flags and then pass the work to processItems. processItems fills a ResultHolder on the
 * main thread and finishes it on the IO dispatcher. readFileBytes derives a heap-based budget and
 * turns readFileBounded's outcomes into bytes or an IOException, and the Compose functions wrap
 * content in ContentFrame or ComposeHostView.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.runtime.Composable
import androidx.exifinterface.media.ExifInterface
import formats.NormalizeImageExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import math.IntScaling
import document.render.ArchiveEntry
import document.render.CacheWindow
import app.navigation.ComposeUtilsKt
import storage.BoundedReads
import storage.ResultHolder
import text.Surrogates
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import kotlin.coroutines.resume

class BitmapLoader {
    constructor(
        list: List<*>?,
        onSelect: (Any?) -> Unit,
        onRefused: () -> Unit,
        onChange: (Any?) -> Unit,
        onReplace: () -> Unit,
        onPan: (Any?, Any?) -> Unit,
    )

    constructor()

    companion object {
        @JvmStatic
        fun scaleQuantTable(qualityPercent: Int, base: IntArray): IntArray {
            // Out-of-range quality is clamped first, so 0 behaves like 1 (scale 5000). Quality 75
            // gives scale 50 and quality 25 gives 200. Quality 100 gives scale 0, so the clamp to
            // at least 1 keeps every entry nonzero.
            val quality = qualityPercent.coerceIn(1, 100)
            val scale = if (quality < 50) 5000 / quality else 200 - 2 * quality
            return IntArray(64) { index ->
                IntScaling.scaleRounded(base[index], scale, 50, 100).coerceIn(1, 255)
            }
        }

        @JvmStatic
        fun reciprocalQuantTable(table: IntArray): FloatArray {
            // Each reciprocal folds in the factor for the entry's row (index / 8) and column
            // (index % 8). Callers can then multiply by it instead of dividing. A zero table entry
            // would yield Infinity, but tables from scaleQuantTable are never below 1.
            val norms = XrefEntry.dctScaleFactors
            return FloatArray(64) { index ->
                1f / (table[index] * norms[index / 8] * norms[index % 8] * 8f)
            }
        }

        @JvmStatic
        suspend fun awaitFrame(view: View) = suspendCancellableCoroutine<Unit> { continuation ->
            view.postOnAnimation { continuation.run { resume(Unit) } }
        }

        @JvmStatic
        fun splitLines(text: String): ArrayList<String> {
            val lines = ArrayList<String>()
            var start = 0
            var index = 0
            // Treats \n, \r and \r\n each as one break. For "a\r\nb", the \r at index 1 emits "a"
            // and skips the \n, so start becomes 3.
            while (index < text.length) {
                val ch = text[index]
                if (ch == '\n' || ch == '\r') {
                    lines.add(text.substring(start, index))
                    if (ch == '\r' && index + 1 < text.length && text[index + 1] == '\n') index++
                    start = index + 1
                }
                index++
            }
            // The tail after the last break is always added. So "a\n" yields ["a", ""] and an
            // empty string yields [""].
            lines.add(text.substring(start))
            return lines
        }

        @JvmStatic
        fun readFileBytes(file: File): ByteArray {
            // One-eighth of the maximum heap, kept between 4 MiB and 16 MiB. A 256 MiB heap gives
            // 32 MiB, which is clamped to 16 MiB.
            val budget = (Runtime.getRuntime().maxMemory() / 8)
                .coerceIn(4L * 1024L * 1024L, 16L * 1024L * 1024L)
            return when (val outcome = readFileBounded(budget, file)) {
                is Loaded -> outcome.bytes
                TooLarge -> throw IOException("The Office draft exceeds the safe in-memory editing limit.")
                Unreadable -> throw IOException("The Office draft changed while it was read or is no longer readable.")
            }
        }

        /**
         * Reads [file] into memory when it is no larger than [maxBytes].
         * Reports [TooLarge] when the file exceeds the budget and [Unreadable]
         * when it cannot be read or changed size while it was read.
         */
        @JvmStatic
        fun readFileBounded(maxBytes: Long, file: File): FileReadResult {
            // A budget at or above Int.MAX_VALUE is refused because the bytes must fit in a single
            // ByteArray.
            if (!file.isFile || !file.canRead() || maxBytes <= 0L || maxBytes >= Int.MAX_VALUE.toLong()) return Unreadable
            // Point-in-time check: a cheap TOO_LARGE short-circuit when the file
            // is already known to exceed the budget.
            val stated = runCatching { file.length() }.getOrNull() ?: return Unreadable
            // An empty file, or one whose length reads as 0, counts as Unreadable, not as an empty
            // Loaded result.
            if (stated <= 0L) return Unreadable
            if (stated > maxBytes) return TooLarge
            // When the bounded read gives nothing back, the length is read again to tell a file
            // that grew past the budget from one that simply failed.
            val bytes = BoundedReads.readFileBounded(file, maxBytes, 1L)
                ?: return if (file.length() > maxBytes) TooLarge else Unreadable
            // A size change between the measurement and the read drops the bytes.
            return if (bytes.size.toLong() == stated && file.length() == stated) Loaded(bytes)
                else if (file.length() > maxBytes) TooLarge
                else Unreadable
        }

        @JvmStatic
        fun replaceUnpairedSurrogates(text: String): String {
            var invalid = false
            // The first pass only detects problems, so well-formed input is returned as the same
            // instance without a copy.
            for (index in text.indices) {
                val ch = text[index]
                if (Character.isHighSurrogate(ch)) {
                    invalid = invalid || index + 1 >= text.length || !Character.isLowSurrogate(text[index + 1])
                }
                if (Character.isLowSurrogate(ch)) {
                    // A low surrogate at index 0 can have no partner, so it is always invalid.
                    invalid = invalid || index <= 0 || !Surrogates.precededByHighSurrogate(index, 1, text)
                }
            }
            if (!invalid) return text
            val sb = StringBuilder()
            for (index in text.indices) {
                var ch = text[index]
                if (Character.isHighSurrogate(ch) && (index + 1 >= text.length || !Character.isLowSurrogate(text[index + 1]))) {
                    ch = '\uFFFD'
                } else if (Character.isLowSurrogate(ch) && (index <= 0 || !Surrogates.precededByHighSurrogate(index, 1, text))) {
                    ch = '\uFFFD'
                }
                sb.append(ch)
            }
            return sb.toString()
        }

        @JvmStatic
        fun findEnumByName(value: String): FileOperation =
            FileOperation.entries.firstOrNull { it.name == value } ?: FileOperation.Name

        @JvmField
        val Plain = BitmapLoader()

        @JvmField
        val Cached = BitmapLoader()

        @JvmField
        val Shared = BitmapLoader()
    }

    /**
     * Returns null when the image bounds cannot be read or the fallback decode fails.
     */
    fun decodeBitmapScaled(context: Context, uri: Uri, maximumDimension: Int): Bitmap? {
        val resolver = context.contentResolver
        // Any exception in the ImageDecoder path is swallowed, and the BitmapFactory path below
        // runs instead.
        if (Build.VERSION.SDK_INT >= 28) runCatching {
            return ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri)) { decoder, info, _ ->
                val width = info.size.width
                val height = info.size.height
                var factor = 1
                // The divisor doubles until both sides fit. A 5000x3000 image with a maximum of
                // 2048 ends at factor 4, giving a 1250x750 target.
                while (width / factor > maximumDimension || height / factor > maximumDimension) {
                    factor *= 2
                }
                decoder.setTargetSize((width / factor).coerceAtLeast(1), (height / factor).coerceAtLeast(1))
                // The image is converted to sRGB only when the cap is exactly 2048. Other caps
                // keep the source color space.
                if (maximumDimension == 2048) decoder.setTargetColorSpace(
                    ColorSpace.get(ColorSpace.Named.SRGB)
                )
                // A software allocator yields a bitmap whose pixels can be read back on the CPU,
                // for example by compress in compressToBytes.
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE)
                decoder.isMutableRequired = false
            }
        }
        // This first pass fills in only outWidth and outHeight without allocating pixels. Both
        // stay at or below 0 if the stream cannot be opened or parsed.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        runCatching {
            resolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, bounds)
            }
        }
        val sourceWidth = bounds.outWidth
        val sourceHeight = bounds.outHeight
        if (sourceWidth <= 0 || sourceHeight <= 0) return null
        var sampleSize = 1
        // The multiplication is done in Long so it cannot overflow. A width of 5000 with a maximum
        // of 2048 stops at sampleSize 4, because 5000 is not above 8192.
        while (sourceWidth > maximumDimension.toLong() * sampleSize || sourceHeight > maximumDimension.toLong() * sampleSize) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            if (maximumDimension == 2048) inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
        }
        val bitmap = runCatching {
            resolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }
        }.getOrNull() ?: return null
        // The stream is reopened a third time because the decode streams are already consumed. A
        // missing or unreadable tag defaults to 1, which returns the bitmap unchanged.
        val orientation = runCatching {
            resolver.openInputStream(uri)?.use { stream -> ExifInterface(stream).getAttributeInt("Orientation", 1) }
        }.getOrNull() ?: 1
        val matrix = Matrix()
        when (orientation) {
            // Values 2 to 8 map to mirrors, rotations and their combinations. For 5 and 7, the
            // rotation is applied before the horizontal flip.
            2 -> matrix.postScale(-1f, 1f)
            3 -> matrix.postRotate(180f)
            4 -> matrix.postScale(1f, -1f)
            5 -> {
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            6 -> matrix.postRotate(90f)
            7 -> {
                matrix.postRotate(270f)
                matrix.postScale(-1f, 1f)
            }
            8 -> matrix.postRotate(270f)
            else -> return bitmap
        }
        return runCatching {
            // The source bitmap is recycled only when a new bitmap was produced. If the transform
            // fails, the unrotated bitmap is returned instead.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                .also { if (it !== bitmap) bitmap.recycle() }
        }.getOrElse { bitmap }
    }

    fun compressToBytes(context: Context, uri: Uri, extension: String?): ByteArray? {
        return runCatching {
            // Decodes with a 4096 cap. Any failure, including an exception thrown while encoding,
            // ends as null because of the enclosing getOrNull.
            val bitmap = decodeBitmapScaled(context, uri, 4096) ?: return@runCatching null
            try {
                val output = ByteArrayOutputStream()
                // Extensions that normalize to anything other than jpg, png or webp give false, so
                // the result is null.
                val success = when (NormalizeImageExtension.normalize(extension)) {
                    "jpg" -> {
                        // JPEG has no alpha channel, so transparent pixels are flattened onto white.
                        val prepared = if (bitmap.hasAlpha()) {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).also {
                                Canvas(it).apply {
                                    drawColor(Color.WHITE)
                                    drawBitmap(bitmap, 0F, 0F, null)
                                }
                            }
                        } else bitmap
                        try {
                            prepared.compress(Bitmap.CompressFormat.JPEG, 90, output)
                        } finally {
                            if (prepared !== bitmap && !prepared.isRecycled) prepared.recycle()
                        }
                    }
                    "png" -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                    "webp" -> bitmap.compress(
                        if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY
                        else Bitmap.CompressFormat.WEBP,
                        90,
                        output,
                    )
                    else -> false
                }
                // An encoder that reports success but writes no bytes is also treated as a
                // failure.
                if (success && output.size() > 0) output.toByteArray() else null
            } finally {
                // The decoded bitmap belongs to this method and is recycled on every path,
                // including after an exception.
                if (!bitmap.isRecycled) bitmap.recycle()
            }
        }.getOrNull()
    }

    suspend fun processArchiveEntry(context: Context, editor: ArchiveEntry, targetSize: ComposeUtilsKt, cutoutMode: () -> Unit): Any? =
        if (editor.locked || editor.released)
            throw IllegalArgumentException("Failed requirement.")
        else
            processItems(
                context,
                editor.items.size,
                { index -> editor.items[index] },
                { item -> targetSize.render(editor, item) },
                cutoutMode,
            )

    suspend fun processCacheWindow(context: Context, state: CacheWindow, targetSize: ComposeUtilsKt, cutoutMode: () -> Unit): Any? =
        if (state.readOnly || state.closed)
            throw IllegalArgumentException("Failed requirement.")
        else
            processItems(
                context,
                state.entries.size,
                { index -> state.entries[index] },
                { item -> targetSize.render(state, item, cutoutMode) },
                cutoutMode,
            )

    suspend fun processItems(
        context: Context,
        limit: Int,
        itemAt: (Int) -> Any?,
        process: suspend (Any?) -> Unit,
        cutoutMode: () -> Unit,
    ): Any? {
        val runtime = Runtime.getRuntime()
        // Heap that is still free for this process.
        val availableMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
        val holder = ResultHolder(null)
        // fill runs to completion on the main thread before cutoutMode is called. finish then runs
        // on the IO dispatcher, so the three steps happen strictly in that order.
        withContext(Dispatchers.Main) {
            holder.fill(context, limit, cutoutMode, itemAt, availableMemory, process)
        }
        cutoutMode()
        return withContext(Dispatchers.IO) {
            holder.finish(cutoutMode)
        }
    }

    @Composable
    fun FramedPair(content: @Composable () -> Unit, secondContent: @Composable () -> Unit) {
        // Both children are placed in one ContentFrame.Wrap, with content first and secondContent
        // second.
        ContentFrame.Wrap {
            content()
            secondContent()
        }
    }

    @Composable
    fun Labeled(text: String, content: @Composable () -> Unit) {
        // The label text and the content are both handed to ComposeHostView.emptyContent.
        ComposeHostView.emptyContent(text, content = content)
    }

    @Composable
    fun Framed(content: @Composable () -> Unit) {
        ContentFrame.Wrap(content)
    }

    @Composable
    fun Placeholder() {
        ComposeHostView.placeholder()
    }
}
