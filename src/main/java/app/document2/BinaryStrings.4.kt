package app.document2

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import math.affineDivide

// Block decoders, the Matroska element walker, BLP image parsing and raw file reading.

private const val MATROSKA_SEGMENT = 0x18538067L
private const val MATROSKA_INFO = 0x1549A966L
private const val MATROSKA_TRACKS = 0x1654AE6BL
private const val MATROSKA_TRACK_ENTRY = 0xAEL
private const val MATROSKA_VIDEO = 0xE0L
private const val MATROSKA_AUDIO = 0xE1L
private const val MATROSKA_TIMECODE_SCALE = 0x2AD7B1L
private const val MATROSKA_DURATION = 0x4489L
private const val MATROSKA_VIDEO_WIDTH = 0xB0L
private const val MATROSKA_VIDEO_HEIGHT = 0xBAL
private const val MATROSKA_TRACK_CHANNELS = 0x9FL
private const val MATROSKA_TRACK_SAMPLING_FREQUENCY = 0xB5L
private const val MATROSKA_TRACK_CODEC_ID = 0x86L

fun parseMatroska(file: RandomAccessFile, isCancelled: () -> Boolean): MediaInfo {
    var width: Int? = null
    var height: Int? = null
    var durationUnits: Double? = null
    var channels: Int? = null
    val codecs = linkedSetOf<String>()
    var samplingFrequency: Int? = null
    var timecodeScaleNanos = 1_000_000L
    var elementLimit = 0

    fun parseElements(start: Long, end: Long, depth: Int) {
        // IDs keep their length-marker bits, so they compare directly with constants such as
        // 0x18538067. IDs longer than four bytes end the walk.
        fun readElementId(): Long? {
            val first = file.read()
            if (first < 0) return null
            val length = when {
                (first and 0x80) != 0 -> 1
                (first and 0x40) != 0 -> 2
                (first and 0x20) != 0 -> 3
                (first and 0x10) != 0 -> 4
                else -> return null
            }
            var value = first.toLong()
            repeat(length - 1) {
                val next = file.read()
                if (next < 0) return null
                value = (value shl 8) or next.toLong()
            }
            return value
        }

        fun readVintSize(): Long? {
            val first = file.read()
            if (first < 0) return null

            var mask = 0x80
            var length = 1
            while (length <= 8 && (first and mask) == 0) {
                mask = mask shr 1
                length++
            }
            if (length > 8) return null

            var value = (first and (mask - 1)).toLong()
            repeat(length - 1) {
                val next = file.read()
                if (next < 0) return null
                value = (value shl 8) or next.toLong()
            }

            // A size field whose value bits are all ones marks an unknown size and comes back as
            // -1. For example, the one-byte 0xFF gives 0x7F, which equals (1 shl 7) - 1.
            return if (value == (1L shl (7 * length)) - 1L) -1L else value
        }

        if (depth > 8) return

        var offset = start

        // elementLimit is shared by every nesting level, so the whole walk stops after 20,000
        // elements, or at the 64 MiB offset, whichever comes first.
        while (offset < end && offset < 64L * 1024 * 1024 && elementLimit++ < 20_000) {
            if (isCancelled() || Thread.currentThread().isInterrupted) throw CancellationException()

            // The seek is required because a nested walk or a value reader leaves the file pointer
            // somewhere else.
            file.seek(offset)
            val id = readElementId() ?: break
            val declaredSize = readVintSize() ?: break
            val bodyStart = file.filePointer
            val bodySize = when {
                declaredSize < 0L && id == MATROSKA_SEGMENT -> end - bodyStart
                else -> declaredSize
            }
            if (bodySize < 0L || bodySize > end - bodyStart) return

            when (id) {
                MATROSKA_SEGMENT,
                MATROSKA_INFO,
                MATROSKA_TRACKS,
                MATROSKA_TRACK_ENTRY,
                MATROSKA_VIDEO,
                MATROSKA_AUDIO,
                -> parseElements(
                    start = bodyStart,
                    end = bodyStart + bodySize,
                    depth = depth + 1,
                )

                MATROSKA_TIMECODE_SCALE -> readUnsignedValue(file, bodySize)?.let { timecodeScaleNanos = it }
                MATROSKA_DURATION -> durationUnits = readFloatOrDouble(file, bodySize)
                MATROSKA_VIDEO_WIDTH -> readUnsignedValue(file, bodySize)?.takeIf { it in 1L..Int.MAX_VALUE }?.let { width = it.toInt() }
                MATROSKA_VIDEO_HEIGHT -> readUnsignedValue(file, bodySize)?.takeIf { it in 1L..Int.MAX_VALUE }?.let { height = it.toInt() }
                MATROSKA_TRACK_CHANNELS -> readUnsignedValue(file, bodySize)?.takeIf { it in 1L..256L }?.let { channels = it.toInt() }

                MATROSKA_TRACK_SAMPLING_FREQUENCY -> readFloatOrDouble(file, bodySize)
                    ?.takeIf { it.isFinite() && it in 1.0..768_000.0 }
                    ?.let { samplingFrequency = it.toInt() }

                MATROSKA_TRACK_CODEC_ID -> {
                    val codec = if (bodySize in 1..64L) {
                        val bytes = ByteArray(bodySize.toInt())
                        if (file.read(bytes) == bytes.size) {
                            bytes.toString(te.b_2.f).trim { it <= ' ' || it == '\u0000' }.takeIf { it.isNotBlank() }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    codec?.let(codecs::add)
                }
            }

            // The next element starts after the declared body, however much of it a reader used.
            offset = bodyStart + bodySize
        }
    }

    try {
        parseElements(
            start = 0L,
            end = file.length(),
            depth = 0,
        )
    } catch (_: IOException) {
    }

    return MediaInfo(
        "Matroska (MKV/WebM)",
        durationUnits?.let { units ->
            val millis = units * timecodeScaleNanos / 1_000_000.0
            // NaN, negative or too-large results are rejected before toLong, so no duration is
            // reported for them.
            millis.takeIf { it.isFinite() && it >= 0.0 && it <= Long.MAX_VALUE.toDouble() }?.toLong()
        },
        width,
        height,
        vd.o_2.p1(codecs),
        null,
        samplingFrequency,
        channels,
    )
}

fun decodeColorBlock(reader: ByteReader3, out: IntArray, isDxt1: Boolean) {
    val color0 = reader.readShort()
    val color1 = reader.readShort()
    val palette = intArrayOf(
        unpackRgb565(color0),
        unpackRgb565(color1),
        0,
        0,
    )
    // In DXT1, when color0 <= color1 the block uses three colours, and index 3 is transparent
    // black (alpha 0).
    if (color0 > color1 || !isDxt1) {
        palette[2] = interpolateColor(2, 1, 3, palette)
        palette[3] = interpolateColor(1, 2, 3, palette)
    } else {
        palette[2] = interpolateColor(1, 1, 2, palette)
        palette[3] = 0
    }

    // Each of the 16 texels takes 2 bits, lowest bits first.
    var bits = reader.readInt()
    repeat(16) {
        out[it] = palette[bits and 3]
        bits = bits ushr 2
    }
}

fun decodeAlphaBlock(reader: ByteReader3, out: IntArray, signed: Boolean) {
    val alpha = IntArray(8)
    // In signed mode -128 is raised to -127, so both codes decode alike.
    alpha[0] = reader.readByte().let { if (signed) it.toByte().toInt().coerceAtLeast(-127) else it }
    alpha[1] = reader.readByte().let { if (signed) it.toByte().toInt().coerceAtLeast(-127) else it }

    // When alpha0 > alpha1 there are eight interpolated values. Otherwise there are six, plus the
    // fixed extremes at indices 6 and 7.
    if (alpha[0] > alpha[1]) {
        repeat(6) {
            alpha[it + 2] = affineDivide(it + 1, alpha[1], (6 - it) * alpha[0], 7)
        }
    } else {
        repeat(4) {
            alpha[it + 2] = affineDivide(it + 1, alpha[1], (4 - it) * alpha[0], 5)
        }
        alpha[6] = if (signed) -127 else 0
        alpha[7] = if (signed) 127 else 255
    }

    var bits = 0L
    // 48 bits hold the sixteen 3-bit indices, little-endian.
    repeat(6) { bits = bits or (reader.readByte().toLong() shl (it * 8)) }

    repeat(16) {
        val value = alpha[((bits ushr (it * 3)) and 7L).toInt()]
        // This maps signed -127..127 onto 0..255. For example, -127 gives 0, 0 gives 128 and 127
        // gives 255.
        out[it] = if (signed) ((value + 127) * 255 + 127) / 254 else value
    }
}

fun interpolateColor(a: Int, b: Int, divisor: Int, palette: IntArray): Int {
    val c0 = palette[0]
    val c1 = palette[1]
    return ImageUtils.packArgb(
        affineDivide((c1 ushr 16) and 0xFF, b, ((c0 ushr 16) and 0xFF) * a, divisor),
        affineDivide((c1 ushr 8) and 0xFF, b, ((c0 ushr 8) and 0xFF) * a, divisor),
        affineDivide(c1 and 0xFF, b, (c0 and 0xFF) * a, divisor),
        255,
    )
}

/**
 * The 5-, 6- and 5-bit fields are spread over 0..255, dividing by each field's maximum (31, 63 and
 * 31).
 */
fun unpackRgb565(value: Int): Int = ImageUtils.packArgb(
    affineDivide(value ushr 11, 255, 15, 31),
    affineDivide((value ushr 5) and 0x3F, 255, 31, 63),
    affineDivide(value and 0x1F, 255, 15, 31),
    255,
)

fun readFileBytes(byteCount: Long, file: File): ByteArray {
    // This caps the buffer at 16 MiB.
    require(byteCount in 1..16_777_216L)
    val requestedBytes = byteCount.toInt()
    val result = ByteArray(requestedBytes)
    // The read must fill exactly byteCount bytes, hit end-of-stream right after them, and still
    // match the file length. Any mismatch throws instead of returning mixed content.
    file.inputStream().buffered().use { input ->
        var offset = 0
        while (offset < requestedBytes) {
            val read = input.read(result, offset, requestedBytes - offset)
            if (read <= 0) error("The source changed while recovery was reading it.")
            offset += read
        }
        if (input.read() != -1) error("The source grew while recovery was reading it.")
    }
    if (file.length() != byteCount) {
        error("The source changed while recovery was reading it.")
    }
    return result
}

fun decodeBlp(
    bytes: ByteArray,
    decodeRawImage: (ByteArray) -> DisplayRaster?,
): DisplayRaster? {
    val reader = ByteReader3(bytes = bytes)
    val magic = reader.readString(4)
    require(magic == "BLP1" || magic == "BLP2")
    val version = reader.readLength()
    val type: Int
    val colorEncoding: Int
    val alphaDepth: Int
    if (magic == "BLP2") {
        require(version == 1)
        type = reader.readByte()
        colorEncoding = reader.readByte()
        alphaDepth = reader.readByte()
        reader.readByte()
    } else {
        colorEncoding = reader.readInt() and 0xFF
        type = 1
        alphaDepth = 0
    }

    val width = reader.readLength()
    val height = reader.readLength()
    val pixelCount = ImageUtils.checkedPixelCount(width, height)
    if (magic == "BLP1") reader.skip(8)

    // This is 16 offsets and 16 sizes. Only the first entry is used.
    val mipmapOffsets = reader.readSub(64)
    val mipmapSizes = reader.readSub(64)
    val pixelOffset = mipmapOffsets.readLength()
    val pixelSize = mipmapSizes.readLength()
    // Pixel data must start after the header read so far and lie wholly inside bytes.
    require(pixelOffset >= reader.position && pixelSize > 0 && pixelOffset.toLong() + pixelSize <= bytes.size)

    if (magic == "BLP1" && version == 0) {
        // Legacy BLP keeps its JPEG header in a shared section at offset 156 while
        // each mipmap record contains only the compressed segment; both are joined
        // into one JPEG stream here.
        val sharedHeaderSize = reader.readLength()
        // The shared header is capped at 1 MiB, and header plus segment at 96 MiB.
        require(sharedHeaderSize <= 1_048_576)
        reader.require(sharedHeaderSize)
        val sharedHeaderOffset = reader.position
        val sharedHeaderEnd = sharedHeaderOffset + sharedHeaderSize
        require(
            pixelOffset >= sharedHeaderEnd &&
                sharedHeaderSize.toLong() + pixelSize <= 100_663_296L,
        )

        val jpeg = ByteArray(sharedHeaderSize + pixelSize)
        System.arraycopy(bytes, sharedHeaderOffset, jpeg, 0, sharedHeaderSize)
        System.arraycopy(bytes, pixelOffset, jpeg, sharedHeaderSize, pixelSize)
        // The joined stream must begin with the JPEG start marker FF D8.
        require(
            jpeg.size >= 4 &&
                jpeg[0] == 0xFF.toByte() &&
                jpeg[1] == 0xD8.toByte(),
        )
        val raster = decodeRawImage(jpeg) ?: return null
        val sourcePixels = raster.pixels
        val sourceHeight = raster.height
        val sourceWidth = raster.width
        require(sourceWidth > 0 && sourceHeight > 0 && sourcePixels.size.toLong() == sourceWidth.toLong() * sourceHeight)
        // The decoded image is cropped to the declared size, not scaled. Any size mismatch sets
        // incomplete.
        val targetWidth = minOf(width, sourceWidth)
        val targetHeight = minOf(height, sourceHeight)
        val resized = IntArray(ImageUtils.checkedPixelCount(targetWidth, targetHeight)) { index ->
            val sourceX = index % targetWidth
            val sourceY = index / targetWidth
            val pixel = sourcePixels[sourceY * sourceWidth + sourceX]
            // Swap the red and blue channels.
            ((pixel ushr 16) and 0xFF) or (pixel and 0xFF00FF.inv()) or ((pixel and 0xFF) shl 16)
        }
        return DisplayRaster(
            width = targetWidth,
            height = targetHeight,
            pixels = resized,
            incomplete = raster.incomplete || sourceWidth != width || sourceHeight != height,
        )
    }
    // Beyond the JPEG path, BLP1 is accepted only as version 1.
    require(magic != "BLP1" || version == 1)

    if (type == 2) {
        // Colour encoding 0 or 1 selects BC1. Otherwise the alpha depth picks BC2 or BC3.
        val format = when {
            colorEncoding == 1 || colorEncoding == 0 -> "BC1"
            alphaDepth == 1 -> "BC2"
            alphaDepth == 7 -> "BC3"
            else -> error("BLP alpha")
        }
        return DisplayRaster(
            width = width,
            height = height,
            pixels = decodeBlockCompressed(bytes, pixelOffset, pixelSize, width, height, format),
        )
    }

    val source = ByteReader3(
        bytes = bytes,
        start = pixelOffset,
        end = pixelOffset + pixelSize,
    )
    if (type == 3) {
        // Type 3 holds 4 bytes per pixel, in B, G, R, A order.
        require(pixelCount.toLong() * 4 <= pixelSize)
        return DisplayRaster(
            width = width,
            height = height,
            pixels = IntArray(pixelCount) {
                val blue = source.readByte()
                val green = source.readByte()
                val red = source.readByte()
                val alpha = source.readByte()
                ImageUtils.packArgb(red, green, blue, alpha)
            },
        )
    }

    // In this path colorEncoding serves as the alpha bits per pixel, so it must be 0, 1, 4 or 8.
    require(type == 1 && colorEncoding in listOf(0, 1, 4, 8))
    // The palette is 256 entries of 4 bytes (B, G, R, then unused) and must end before the pixel
    // data.
    val palette = reader.readSub(256 * 4)
    require(pixelOffset >= reader.position)
    // The data is one index byte per pixel, followed by packed alpha. For example, 100 pixels with
    // 4-bit alpha need 100 + 50 = 150 bytes.
    require(pixelCount.toLong() + (pixelCount.toLong() * colorEncoding + 7) / 8 <= pixelSize)
    val pixels = IntArray(pixelCount)
    for (index in 0 until pixelCount) {
        val color = palette.slice(palette.position + source.readByte() * 4)
        val blue = color.readByte()
        val green = color.readByte()
        val red = color.readByte()
        val alpha = when (colorEncoding) {
            0 -> 255
            else -> {
                // Alpha values follow the index bytes, packed from the low bit up. With 4-bit
                // alpha, pixel 3 uses the high nibble of the second byte.
                val rawByte = bytes[pixelOffset + pixelCount + (index.toLong() * colorEncoding / 8).toInt()].toInt() and 0xFF
                val scale = (1 shl colorEncoding) - 1
                ((rawByte ushr (index * colorEncoding % 8)) and scale) * 255 / scale
            }
        }
        pixels[index] = ImageUtils.packArgb(red, green, blue, alpha)
    }
    return DisplayRaster(
        width = width,
        height = height,
        pixels = pixels,
    )
}

/**
 * A short read returns null. The value is big-endian and is returned as Long so that values above
 * Int.MAX_VALUE stay positive.
 */
fun RandomAccessFile.readUnsignedInt(): Long? {
    val bytes = ByteArray(4)
    if (read(bytes) != bytes.size) return null
    return bytesToUnsignedInt(bytes)
}

fun bytesToUnsignedInt(bytes: ByteArray): Long =
    ((bytes[0].toLong() and 0xFF) shl 24) or
        ((bytes[1].toLong() and 0xFF) shl 16) or
        ((bytes[2].toLong() and 0xFF) shl 8) or
        (bytes[3].toLong() and 0xFF)
