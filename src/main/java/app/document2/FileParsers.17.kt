package app.document2

import android.graphics.Bitmap
import app.office.format.CivilDates
import app.viewer.ByteStream
import app.viewer.MultiSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.util.Locale

object FileParsers {
    fun decodeFrames(limit: Long, maxFrames: Int, data: ByteArray): List<AnimationFrame2>? = runCatching {
        if (maxFrames <= 0 || limit <= 0) return@runCatching null
        val policy = computeBufferSize(data.size).let { if (it < limit) it else limit }
        if (policy <= 0) return@runCatching null
        val stream = ByteStream(data, 5, '\u0000')
        val header = stream.readBytes(6)
        val signature = header.asciiBytesToString(0, header.size)
        if (signature != "GIF87a" && signature != "GIF89a") return@runCatching null
        val width = stream.readUnsignedShortLe()
        val height = stream.readUnsignedShortLe()
        // The product is checked against Int.MAX_VALUE as well because two 16-bit sides reach
        // 65535 × 65535 ≈ 4.29e9, which would overflow the IntArray size.
        if (width <= 0 || height <= 0 || width.toLong() * height > policy || width.toLong() * height > Int.MAX_VALUE) return@runCatching null
        // Limits retained frames so all the frame copies together stay near the policy: a policy
        // of 1,000,000 with a 100×100 canvas allows 100 frames.
        val cap = (policy / (width.toLong() * height)).let { if (it < 1) 1 else if (it > Int.MAX_VALUE) Int.MAX_VALUE else it }.toInt()
        val frameCap = if (maxFrames > cap) cap else maxFrames
        val packed = stream.readUnsignedByte()
        val bgIndex = stream.readUnsignedByte()
        stream.skipBytes(1)
        val global = if (packed and 0x80 != 0) stream.readColorTable(colorTableSize(packed)) else intArrayOf()
        val bgColor = vd.l_2.x1(bgIndex, global) ?: 0
        var gc = GraphicControl()
        var canvas: IntArray? = null
        val frames = mutableListOf<AnimationFrame2>()
        // 0x21 extension block, 0x2C image descriptor, 0x3B trailer; anything unexpected yields no result
        loop@ while (!stream.isEof) when (stream.readUnsignedByte()) {
            0x21 -> when (stream.readUnsignedByte()) {
                0xF9 -> {
                    val block = stream.readBytes(stream.readUnsignedByte())
                    // Delay is stored little-endian in hundredths of a second, so ×10 gives ms;
                    // disposal is bits 2–4 of the packed byte; bit 0 says whether byte 3 holds a
                    // transparent index.
                    if (block.size >= 4) gc = GraphicControl((((block[2].toInt() and 0xFF) shl 8) or (block[1].toInt() and 0xFF)) * 10, (block[0].toInt() and 0xFF) ushr 2 and 7, if (block[0].toInt() and 1 != 0) block[3].toInt() and 0xFF else null)
                    // Skips the block terminator that follows the fixed-size block.
                    stream.skipBytes(1)
                }
                0x01 -> break@loop
                else -> stream.skipSubBlocks()
            }
            0x2C -> {
                val left = stream.readUnsignedShortLe(); val top = stream.readUnsignedShortLe(); val w = stream.readUnsignedShortLe(); val h = stream.readUnsignedShortLe()
                if (w <= 0 || h <= 0 || w.toLong() * h > policy || w.toLong() * h > Int.MAX_VALUE) break@loop
                val desc = stream.readUnsignedByte()
                val table = if (desc and 0x80 != 0) stream.readColorTable(colorTableSize(desc)) else global
                if (table.isEmpty()) break@loop
                // The canvas starts transparent when the background index is the transparent one
                if (canvas == null) canvas = IntArray(width * height) { if (gc.transparentIndex != null && gc.transparentIndex == bgIndex) 0 else bgColor }
                // Disposal 3 restores the canvas as it was before this frame, so the snapshot must
                // be taken before drawing.
                val saved = if (gc.disposalMethod == 3) canvas.copyOf() else null
                val pixels = decodeLzw(stream.readUnsignedByte(), w * h, false, stream.readSubBlocks(false)) ?: break@loop
                fillSamples(canvas, width, height, left, top, w, h, desc and 0x40 != 0, pixels, table, gc.transparentIndex)
                // Stored as a copy because the canvas keeps changing for later frames.
                frames += AnimationFrame2(width, height, gc.delayMs, gc.disposalMethod, canvas.copyOf())
                when (gc.disposalMethod) {
                    // Disposal 2 clears only this frame's rectangle, clipped to the canvas.
                    2 -> { val color = if (gc.transparentIndex != null && gc.transparentIndex == bgIndex) 0 else bgColor; for (y in top.coerceIn(0, height) until (top + h).coerceIn(0, height)) for (x in left.coerceIn(0, width) until (left + w).coerceIn(0, width)) canvas[y * width + x] = color }
                    3 -> if (saved != null) canvas = saved
                }
                // A graphic control block applies only to the next image, so it is reset after
                // every image.
                gc = GraphicControl(); if (frames.size >= frameCap) return@runCatching frames
            }
            0x3B -> if (frames.isNotEmpty()) return@runCatching frames else break@loop
            else -> break@loop
        }
        // Any break, even after frames were decoded, discards them; only the trailer or reaching
        // frameCap returns a list.
        null
    }.getOrNull()

    fun decodeImage(limit: Long, data: ByteArray): DisplayRaster? = runCatching {
        require(data.size <= 64L * 1024L * 1024L)
        val stream = ByteStream(data, 5, '\u0000')
        val header = stream.readBytes(6)
        require(header.asciiBytesToString(0, header.size) in setOf("GIF87a", "GIF89a"))
        val width = stream.readUnsignedShortLe(); val height = stream.readUnsignedShortLe()
        // A failed require throws, and runCatching turns it into null.
        require(width > 0 && height > 0 && width.toLong() * height <= minOf(limit, computeBufferSize(data.size)))
        val packed = stream.readUnsignedByte(); stream.skipBytes(2)
        var table = if (packed and 0x80 != 0) stream.readColorTable(colorTableSize(packed)) else intArrayOf()
        var transparent: Int? = null
        var blocks = 0
        while (!stream.isEof) {
            // Caps the number of blocks so input made of endless extension blocks still ends.
            require(++blocks <= 100_000)
            when (stream.readUnsignedByte()) {
                0x21 -> when (stream.readUnsignedByte()) {
                    // This stricter path requires a 4-byte block followed by a zero terminator.
                    0xF9 -> { require(stream.readUnsignedByte() == 4); val block = stream.readBytes(4); transparent = if (block[0].toInt() and 1 != 0) block[3].toInt() and 0xFF else null; require(stream.readUnsignedByte() == 0) }
                    0x01 -> require(false)
                    else -> stream.skipSubBlocks()
                }
                0x2C -> {
                    val left = stream.readUnsignedShortLe(); val top = stream.readUnsignedShortLe(); val w = stream.readUnsignedShortLe(); val h = stream.readUnsignedShortLe()
                    require(w > 0 && h > 0 && w.toLong() * h <= minOf(limit, computeBufferSize(data.size)) && left < width && top < height); val desc = stream.readUnsignedByte()
                    if (desc and 0x80 != 0) table = stream.readColorTable(colorTableSize(desc))
                    require(table.isNotEmpty())
                    val pixels = decodeLzw(stream.readUnsignedByte(), w * h, true, stream.readSubBlocks(true)) ?: return@runCatching null
                    // Every index must fall inside the active color table, or the result is null.
                    require(pixels.isNotEmpty() && pixels.all { it in table.indices })
                    // Only the first image is decoded; later blocks are never read.
                    return@runCatching DisplayRaster(width, height, IntArray(width * height).also { fillSamples(it, width, height, left, top, w, h, desc and 0x40 != 0, pixels, table, transparent) }, true, 16)
                }
                else -> return@runCatching null
            }
        }
        null
    }.getOrNull()

    fun encodeJpeg(width: Int, height: Int, quality: Int, pixels: IntArray): ByteArray? {
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        // The bitmap is recycled in every case, including the early null return when compress
        // fails.
        try { return ByteArrayOutputStream().also { if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)) return null }.toByteArray() } finally { bitmap.recycle() }
    }

    fun probePath(path: String): MultiSource = try {
        val nio = File(path).toPath()
        // NOFOLLOW_LINKS makes a symbolic link report as Other instead of as its target.
        val attributes = Files.readAttributes(nio, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        when {
            attributes.isRegularFile -> MultiSource(FileKind3.Regular, attributes.size, 8)
            attributes.isDirectory -> MultiSource(FileKind3.Directory)
            else -> MultiSource(FileKind3.Other)
        }
    } catch (_: NoSuchFileException) { MultiSource(FileKind3.Absent) }
    catch (_: IOException) { MultiSource(FileKind3.Unreadable) }
    catch (_: SecurityException) { MultiSource(FileKind3.Unreadable) }

    fun isFile2(path: String): Boolean = File(path).isFile

    /**
     * Errors give false, so false means "not known to be absent" rather than "exists".
     */
    fun notExists(path: String): Boolean = runCatching { Files.notExists(File(path).toPath(), LinkOption.NOFOLLOW_LINKS) }.getOrDefault(false)

    @Throws(IOException::class)
    fun publishAtomically(temporary: File, published: File) {
        // No copy fallback: an unsupported atomic move becomes an IOException.
        try { Files.move(temporary.toPath(), published.toPath(), StandardCopyOption.ATOMIC_MOVE) }
        catch (failure: AtomicMoveNotSupportedException) { throw IOException("Atomic print-spool publication is unavailable", failure) }
    }

    @Throws(IOException::class)
    fun moveReplacing(source: String?, target: String) { Files.move(File(source).toPath(), File(target).toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING) }

    fun joinPath(directory: String, name: String): String = File(directory, name).path

    fun baseNameOf(path: String): String = File(path).name

    fun describeRange(start: Stamp?, end: Stamp?, locale: Locale, labels: Labels): String? {
        val to = labels.to; start ?: return null
        // False whenever end is null.
        val sameDay = start.year == end?.year && start.month == end?.month && start.day == end?.day
        // All-day ranges store an exclusive end date, so the shown end is the day before
        if (start.dateOnly) { val inclusiveEnd = end?.let { stamp -> runCatching { CivilDates.civilFromEpochDay(CivilDates.toEpochDay2(stamp.year, stamp.month, stamp.day) - 1L).let { previous -> stamp.copy(year = previous.year, month = previous.month, day = previous.day) } }.getOrDefault(stamp) }; return labels.allDay.takeIf { it.isNotEmpty() }?.let { "$it, " }.orEmpty() + (if (inclusiveEnd != null && (start.year != inclusiveEnd.year || start.month != inclusiveEnd.month || start.day != inclusiveEnd.day)) "${formatDate(start, locale, 2)} $to ${formatDate(inclusiveEnd, locale, 2)}" else formatDate(start, locale, 2)) }
        val startText = "${formatDate(start, locale, 2)}, ${formatTimeOfDay(start, locale)}"
        if (end == null) return startText + formatTimeZoneSuffix(start)
        // Differing utc or tzid shows the full end with its own zone suffix, even on the same day.
        if (!sameDay || start.utc != end.utc || start.tzid != end.tzid) return startText + formatTimeZoneSuffix(start) + " $to ${formatDate(end, locale, 2)}, ${formatTimeOfDay(end, locale)}${formatTimeZoneSuffix(end)}"
        // On the same day and zone, only the end time is shown, with one zone suffix at the end.
        return "$startText $to ${formatTimeOfDay(end, locale)}${formatTimeZoneSuffix(end)}"
    }
}
