/*
 * Static helpers grouped in one companion object: a big-endian unsigned read from a
 * RandomAccessFile, a DDS texture decoder, a memory estimate for LZMA2 coders, an sRGB-to-linear
 * conversion, a check of a content authorization request, and a cancellation, deadline and size
 * guard. The helpers share no state, and each call stands alone. The DDS decoder works in stages.
 * It checks the header, turns the fourCC or DXGI code into a format name, and picks a power-of-two
 * sampling step so the output fits the requested size. It then takes one source pixel per output
 * pixel through a block, YUV or 1-bit, or masked or palette path.
 */
package app.document2

import app.navigation.MathUtils
import archive.CoderInfo
import arith.IntMath
import identity.IdentityRules
import java.io.IOException
import java.io.RandomAccessFile
import lzma.Lzma2Math

abstract class BinaryStrings {
    companion object {
        /**
         * Reads byteCount bytes from the file's current position as one big-endian unsigned
         * number, so bytes 0x01 0x02 give 258. Returns null for a count outside 1..8 or when the
         * file ends part way, in which case the bytes already consumed stay consumed. With a count
         * of 8, a first byte of 0x80 or more yields a negative Long.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readUnsignedValue(file: RandomAccessFile, byteCount: Long): Long? {
            // More than 8 bytes cannot fit in a Long, and zero bytes has no value.
            if (byteCount !in 1L..8L) {
                return null
            }
            var value = 0L
            val byteCountInt = byteCount.toInt()
            for (i in 0 until byteCountInt) {
                val b = file.read()
                // RandomAccessFile.read() returns -1 at end of file.
                if (b < 0) {
                    return null
                }

                // Shifting before OR-ing puts earlier bytes in higher positions, which gives the
                // big-endian order.
                value = value shl 8
                val b64 = b.toLong()
                val or = value or b64
                value = or
            }
            return value
        }

        /**
         * Decodes a DDS image into a DisplayRaster whose sides are at most maxDimension (at least
         * 1). It samples every step-th source pixel, where step is the smallest power of two that
         * meets the size and workload limits. Block-compressed formats return from the first loop.
         * The other formats go through the second loop. Pixels whose source bytes lie past the
         * array stay 0 and make alphaVaries true. A failed require throws
         * IllegalArgumentException, and an unknown compression throws IllegalStateException.
         */
        @JvmStatic
        fun decodeDds(maxDimension: Int, bytes: ByteArray): DisplayRaster {
            val reader = ByteReader3(bytes = bytes)
            // The file must start with the DDS magic and a declared header size of 124.
            require(reader.readString(4) == "DDS ")
            require(reader.readInt() == 124)
            reader.readInt()
            val height = reader.readLength()
            val width = reader.readLength()
            reader.readInt()
            val mipProbe = reader.readLength()
            reader.readInt()
            // Width and height are bounded before any buffer size is derived from them.
            require(mipProbe <= 1)
            require(width in 1..131072)
            require(height in 1..131072)
            // The pixel-format block starts here and must declare its own size as 32; its flags,
            // fourCC, bit count and four channel masks are read in that order.
            reader.position = 76
            require(reader.readInt() == 32)
            val pixelFlags = reader.readInt()
            val fourCc = reader.readString(4)
            val declaredBpp = reader.readLength()
            val masks = IntArray(4) { reader.readInt() }
            reader.readInt()
            val caps2 = reader.readInt()
            // Any input with caps2 bit 2097152 set is rejected.
            require((caps2 and 2097152) == 0)
            var dataOffset = 128
            var pfFormat: String? = null
            // Pixel flag 4 means the fourCC names the format; without it pfFormat stays null and
            // the masks and flags decide the layout.
            if ((pixelFlags and 4) != 0) {
                when (fourCc) {
                    "DXT1" -> pfFormat = "BC1"
                    "DXT2", "DXT3" -> pfFormat = "BC2"

                    "DXT4", "DXT5" -> pfFormat = "BC3"
                    "RXGB" -> pfFormat = "BC3"
                    "ATI1", "BC4U" -> pfFormat = "BC4"
                    "BC4S" -> pfFormat = "BC4S"
                    "ATI2" -> pfFormat = "BC5"
                    "BC5U" -> pfFormat = "BC5"
                    "BC5S" -> pfFormat = "BC5S"
                    "G1  ", "P8  ", "UYVY", "YUY2" -> pfFormat = fourCc
                    "DX10" -> {
                        // Extended DX10 header follows the standard 128-byte header
                        reader.position = 128
                        // The extended header is read from offset 128, directly after the standard
                        // header.
                        val dxgi = reader.readLength()
                        val dimension = reader.readInt()
                        reader.readInt()
                        val arraySize = reader.readLength()
                        reader.readInt()
                        // Dimension must be 0, 2 or 3, at most 2048 array entries are allowed, and
                        // dimension 2 is only accepted for a single-row image.
                        require(
                            listOf(0, 2, 3).contains(dimension) && arraySize <= 2048 &&
                                !(dimension == 2 && height != 1)
                        )
                        // Pixel data starts 20 bytes further on, after the extended header.
                        dataOffset = 148
                        // Each listed DXGI code maps to a format name, and any other code throws.
                        when (dxgi) {
                            24 -> pfFormat = "RGB10A2"
                            53, 56 -> pfFormat = "L16"
                            65 -> pfFormat = "A8"
                            115 -> pfFormat = "RGBA4444"
                            48, 49 -> pfFormat = "RG8"
                            60, 61 -> pfFormat = "L8"
                            27, 28, 29, 30 -> pfFormat = "RGBA"
                            70, 71, 72 -> pfFormat = "BC1"
                            73, 74, 75 -> pfFormat = "BC2"
                            76, 77, 78 -> pfFormat = "BC3"
                            79, 80 -> pfFormat = "BC4"
                            81 -> pfFormat = "BC4S"
                            82, 83 -> pfFormat = "BC5"
                            84 -> pfFormat = "BC5S"
                            85 -> pfFormat = "RGB565"
                            86 -> pfFormat = "RGB555A1"
                            87, 90, 91 -> pfFormat = "BGRA"
                            88, 92, 93 -> pfFormat = "BGRX"
                            94, 95 -> pfFormat = "BC6"
                            96 -> pfFormat = "BC6S"
                            97, 98, 99 -> pfFormat = "BC7"
                            else -> throw IllegalStateException("DDS compression is not supported")
                        }
                    }

                    else -> throw IllegalStateException("DDS compression is not supported")
                }
            }
            // Block-compressed formats store 4x4 pixel blocks, so they are sampled block by block
            // rather than row by row.
            if (pfFormat != null && pfFormat.startsWith("BC")) {
                val target = maxDimension.coerceAtLeast(1)
                // The block path caps the output at 4,000,000 pixels, or at MAX_ALLOCATION if that
                // is smaller.
                val maxWorkload = 4000000L.coerceAtMost(Algorithms.MAX_ALLOCATION.toLong())
                var step = 1
                // Doubles step until both reduced dimensions from MathUtils.halveDimension fit the
                // target and their product fits the workload; the only exit is the return inside.
                while (true) {
                    val outWidth = MathUtils.halveDimension(width, 1, step, 1)
                    if (outWidth <= target) {
                        val outHeight = MathUtils.halveDimension(height, 1, step, 1)
                        if (outHeight <= target && outHeight.toLong() * outWidth <= maxWorkload) {
                            val outPixels = IntArray(outWidth * outHeight)
                            // Blocks per row rounds up, so a width of 10 gives 3 blocks.
                            val columnCount = (width + 3) / 4
                            // BC1 and BC4 blocks take 8 bytes; every other block format takes 16.
                            val attempted = if (listOf("BC1", "BC4", "BC4S").contains(pfFormat)) 8 else 16

                            var opaque = -1L
                            var decoded: IntArray? = null
                            var decodedPixels = 0
                            for (y in 0 until outHeight) {
                                for (x in 0 until outWidth) {
                                    val srcX = x * step
                                    val srcY = y * step
                                    // Worked example: BC3 at width 10, with srcX 5 and srcY 6,
                                    // lies in block row 1 and column 1, so offset = 128 + 1*3*16 +
                                    // 1*16 = 192.
                                    val offset = dataOffset +
                                        (srcY / 4).toLong() * columnCount * attempted +
                                        (srcX / 4).toLong() * attempted
                                    // Neighbouring output pixels often share a source block, so a
                                    // block is only decoded again when its offset changes; opaque
                                    // holds the last offset seen.
                                    if (offset != opaque) {
                                        opaque = offset
                                        // A block outside the data, or one whose decoder throws,
                                        // gives null, so its pixels are skipped instead of ending
                                        // the decode.
                                        decoded = if (offset < dataOffset || offset + attempted > bytes.size) {
                                            null
                                        } else {
                                            runCatching {
                                                when (pfFormat) {
                                                    "BC6", "BC6S" -> ArchiveFilter.decodeBc6Block(
                                                        bytes,
                                                        offset.toInt(),
                                                        pfFormat == "BC6S"
                                                    )
                                                    "BC7" -> ArchiveFilter.decodeBc7Block(offset.toInt(), bytes)
                                                    else -> decodeBlockCompressed(
                                                        bytes,
                                                        offset.toInt(),
                                                        attempted,
                                                        4,
                                                        4,
                                                        pfFormat
                                                    )
                                                }
                                            }.getOrNull()
                                        }
                                    }
                                    if (decoded != null) {
                                        // Decoded blocks are 16 pixels in row-major order, so the
                                        // index is column-in-block plus 4 times row-in-block.
                                        outPixels[y * outWidth + x] = decoded[srcX % 4 + srcY % 4 * 4]
                                        decodedPixels++
                                    }
                                }
                            }
                            // At least one pixel must have come from real block data.
                            require(decodedPixels > 0)
                            val targetRaster = DisplayRaster(
                                width = outWidth,
                                height = outHeight,
                                pixels = outPixels,
                                alphaVaries = decodedPixels < outPixels.size,
                                decoderHint = 16
                            )
                            // RXGB keeps green and blue, moves the alpha byte into red and forces
                            // full alpha, so 0x80112233 becomes 0xFF802233.
                            if (fourCc == "RXGB") {
                                for (index in outPixels.indices) {
                                    val pixel = outPixels[index]
                                    outPixels[index] = (pixel and 0xFFFF) or
                                        ((pixel ushr 24) shl 16) or
                                        -16777216
                                }
                            }

                            // DXT2 and DXT4 store premultiplied colour, so each channel is scaled
                            // by 255/alpha. For example, red 64 at alpha 128 becomes 127. Pixels
                            // with zero alpha are left as they are to avoid dividing by zero.
                            if (fourCc == "DXT2" || fourCc == "DXT4") {
                                for (index in outPixels.indices) {
                                    val pixel = outPixels[index]
                                    val alpha = pixel ushr 24
                                    if (alpha != 0) {
                                        outPixels[index] = ImageUtils.packArgb(
                                            255 * (pixel ushr 16 and 255) / alpha,
                                            255 * (pixel ushr 8 and 255) / alpha,
                                            255 * (pixel and 255) / alpha,
                                            alpha,
                                        )
                                    }
                                }
                            }

                            return targetRaster
                        }
                    }
                    // The next pass samples every second pixel of the previous pass.
                    step *= 2
                }
            }
            val target = maxDimension.coerceAtLeast(1)
            // Uncompressed paths are limited only by MAX_ALLOCATION.
            val maxWorkload = Algorithms.MAX_ALLOCATION.toLong()

            var step = 1
            // Same step search as the block path, without the 4,000,000 cap.
            while (true) {
                val outWidth = MathUtils.halveDimension(width, 1, step, 1)
                if (outWidth <= target) {
                    val outHeight = MathUtils.halveDimension(height, 1, step, 1)
                    if (outHeight <= target && outHeight.toLong() * outWidth <= maxWorkload) {
                        val outPixels: IntArray
                        var decodedPixels = 0
                        // G1 packs 8 one-bit pixels per byte, and UYVY and YUY2 pack two pixels
                        // into each 4-byte group; both need their own addressing.
                        if (pfFormat != null && (pfFormat == "G1  " || pfFormat == "UYVY" || pfFormat == "YUY2")) {
                            val grayscaleOneBit = pfFormat == "G1  "
                            // Minimum row size: a width of 5 needs 1 byte for G1, or 4*3 = 12
                            // bytes for YUV.
                            val rowBytes = if (grayscaleOneBit) ((width.toLong() + 7) shr 3) else 4 * ((width
                                .toLong() + 1) shr 1)
                            var rowStep = reader.slice(20).readU32()
                            // The header row pitch is used only when flag bit 8 is set; otherwise
                            // rows are assumed tightly packed.
                            if ((reader.slice(8).readInt() and 8) == 0) rowStep = rowBytes
                            // A pitch smaller than the packed row would make rows overlap.
                            require(rowStep >= rowBytes)
                            outPixels = IntArray(ImageUtils.checkedPixelCount(outWidth, outHeight))
                            for (pixel in outPixels.indices) {
                                val row = pixel / outWidth
                                val column = pixel % outWidth
                                val sourceColumn = column * step
                                // Only every step-th source row is visited, so the output row is
                                // scaled by step.
                                val rowBase = dataOffset + row.toLong() * step * rowStep
                                // end is one past the last byte this pixel needs, used for the
                                // bounds check below.
                                val end = rowBase +
                                    if (grayscaleOneBit) {
                                        (sourceColumn / 8 + 1).toLong()
                                    } else {
                                        4L + (sourceColumn / 2) * 4
                                    }
                                // Pixels past the data stay transparent black and are not counted
                                // as decoded.
                                outPixels[pixel] = if (end > bytes.size) {
                                    0
                                } else {
                                    decodedPixels++
                                    if (grayscaleOneBit) {
                                        // Bits are read most significant first, so column 10 reads
                                        // byte 1 and shifts by 5; a set bit gives white, a clear
                                        // bit black.
                                        val bitIndex = sourceColumn
                                        (((bytes[rowBase.toInt() + (bitIndex / 8)].toInt() ushr (7 - (bitIndex and
                                            7))) and 1) * 255)
                                            .let { ImageUtils.packArgb(it, it, it, 255) }
                                    } else {
                                        // Each 4-byte group holds two luma samples and one shared
                                        // pair of chroma samples.
                                        val source = reader.slice(sourceColumn / 2 * 4 + rowBase.toInt())
                                        val c0 = source.readByte()
                                        val c1 = source.readByte()
                                        val c2 = source.readByte()
                                        val c3 = source.readByte()
                                        // YUY2 orders the bytes Y0 U Y1 V and UYVY orders them U
                                        // Y0 V Y1; an even source column takes the first luma.
                                        val luma = if (pfFormat == "YUY2") {
                                            if (sourceColumn % 2 == 0) c0 else c2
                                        } else if (sourceColumn % 2 == 0) c1 else c3
                                        // Integer BT.601 studio-range conversion: luma is offset
                                        // by 16, chroma by 128, and each channel is a weighted sum
                                        // plus 128 for rounding, shifted right by 8.
                                        val c = luma - 16
                                        val d = (if (pfFormat == "YUY2") c1 else c0) - 128
                                        val e = (if (pfFormat == "YUY2") c3 else c2) - 128
                                        val scaledLuma = c * 298
                                        ImageUtils.packArgb(
                                            r = IntMath.multiplyAdd(e, 409, scaledLuma, 128) shr 8,
                                            g = (scaledLuma - d * 100 - e * 208 + 128) shr 8,
                                            b = IntMath.multiplyAdd(d, 516, scaledLuma, 128) shr 8,
                                            alpha = 255,
                                        )
                                    }
                                }
                            }
                        } else {
                            // Grayscale applies to the L8 and L16 names, or to unnamed layouts
                            // with pixel flag 131072.
                            val grayscale = listOf("L8", "L16").contains(pfFormat) || (
                                pfFormat == null &&
                                    (pixelFlags and 131072) != 0
                                )
                            // Paletted data is named P8 or, with no name, marked by pixel flag 32.
                            val paletted = pfFormat == "P8  " || (pfFormat == null && (pixelFlags and 32) != 0)
                            // Named formats fix their own bit depth; only unnamed layouts trust
                            // the header's declared bit count.
                            var bitsPerPixel = if (paletted) {
                                8
                            } else if (listOf("L8", "A8").contains(pfFormat)) {
                                8
                            } else if (listOf("L16", "RG8", "RGB565", "RGB555A1", "RGBA4444").contains(pfFormat)) {
                                16
                            } else if (pfFormat != null) {
                                32
                            } else {
                                declaredBpp
                            }
                            // Unnamed grayscale must declare 8 or 16 bits, and every layout must
                            // be a whole number of bytes from 1 to 4.
                            require(!grayscale || pfFormat != null || declaredBpp in listOf(8, 16))
                            require(bitsPerPixel in listOf(8, 16, 24, 32))
                            val pixelStride = bitsPerPixel / 8
                            reader.position = 20
                            var rowStep = reader.readU32()
                            val strideBytes = pixelStride.toLong()
                            val expectedRowStep = width * strideBytes
                            reader.position = 8
                            // As with YUV, the pitch at offset 20 is only used when header flag
                            // bit 8 is set.
                            if ((reader.readInt() and 8) == 0) rowStep = expectedRowStep
                            // When the pitch claims more rows than the bytes after the 1024-byte
                            // palette can hold, the decoder falls back to tightly packed rows.
                            if (paletted &&
                                height * rowStep > bytes.size - dataOffset - 1024
                            ) {
                                rowStep = expectedRowStep
                            }
                            // Rows must be at least width times bytes per pixel apart.
                            require(rowStep >= expectedRowStep)
                            val channelMasks = when {
                                grayscale && pfFormat == null -> {
                                    // Unnamed grayscale with pixel flag 1 must be 16-bit, with
                                    // luminance in the low byte and alpha in the high byte.
                                    require((pixelFlags and 1) == 0 || declaredBpp == 16)
                                    if ((pixelFlags and 1) != 0) {
                                        intArrayOf(255, 0, 0, 65280)
                                    } else {
                                        intArrayOf(
                                            if (declaredBpp == 8) {
                                                255
                                            } else {
                                                65535
                                            },
                                            0,
                                            0,
                                            0
                                        )
                                    }
                                }
                                // Named formats use fixed masks; anything else uses the four masks
                                // from the header.
                                pfFormat != null -> when (pfFormat) {
                                    "A8" -> intArrayOf(0, 0, 0, 255)
                                    "BGRA" -> intArrayOf(
                                        16711680,
                                        65280,
                                        255,
                                        -16777216
                                    )
                                    "BGRX" -> intArrayOf(16711680, 65280, 255, 0)
                                    "L8" -> intArrayOf(255, 0, 0, 0)
                                    "L16" -> intArrayOf(65535, 0, 0, 0)
                                    "RG8" -> intArrayOf(255, 65280, 0, 0)
                                    "RGB565" -> intArrayOf(
                                        63488,
                                        2016,
                                        31,
                                        0
                                    )
                                    "RGB555A1" -> intArrayOf(
                                        31744,
                                        992,
                                        31,
                                        32768
                                    )
                                    "RGB10A2" -> intArrayOf(1023, 1047552, 1072693248, -1073741824)
                                    "RGBA" -> intArrayOf(255, 65280, 16711680, -16777216)
                                    "RGBA4444" -> intArrayOf(
                                        3840,
                                        240,
                                        15,
                                        61440
                                    )
                                    else -> masks
                                }
                                else -> masks
                            }
                            // A layout without a name needs at least one pixel-flag bit from mask
                            // 131170.
                            require(pfFormat != null || (pixelFlags and 131170) != 0)

                            // Masks are only checked for direct colour, because paletted values
                            // index the palette instead.
                            if (!paletted) {
                                require(channelMasks.any { it != 0 })
                                validateChannelMasks(bitsPerPixel, channelMasks)
                            }
                            // Reads a 1024-byte table of 256 colours, four bytes each, passed to
                            // packArgb in its red, green, blue, alpha order.
                            val paletteABGR = if (paletted) {
                                reader.position = dataOffset
                                reader.require(1024)
                                IntArray(256) {
                                    ImageUtils.packArgb(
                                        reader.readByte(),
                                        reader.readByte(),
                                        reader.readByte(),
                                        reader.readByte()
                                    )
                                }
                            } else {
                                null
                            }
                            // Pixel data follows the palette when one is present.
                            val pixelStart = dataOffset + if (paletteABGR != null) {
                                1024
                            } else {
                                0
                            }
                            outPixels = IntArray(ImageUtils.checkedPixelCount(outWidth, outHeight))
                            for (index in outPixels.indices) {
                                val row = index / outWidth
                                // The source byte offset combines the scaled row with the pitch
                                // and the scaled column with the pixel stride.
                                val source = pixelStart +
                                    (row * step).toLong() * rowStep +
                                    (index % outWidth * step).toLong() * pixelStride
                                // Pixels that would read past the end stay 0 and are not counted,
                                // which later sets alphaVaries.
                                if (source + pixelStride > bytes.size) continue
                                decodedPixels++
                                var rawValue = 0
                                val pixelSlice = reader.slice(source.toInt())
                                // Bytes are combined little-endian, so the 16-bit bytes 0x1F 0xF8
                                // give 0xF81F.
                                for (channelIndex in 0 until pixelStride) {
                                    rawValue = rawValue or
                                        (pixelSlice.readByte() shl channelIndex * 8)
                                }
                                // The third argument to extractMaskedBits is the per-channel
                                // fallback. Red gets 255 when pixel flag 2 is set or the format is
                                // A8. Green and blue get 255 only for A8, and alpha always gets
                                // 255.
                                val defaultAlpha =
                                    if ((pixelFlags and 2) != 0 || pfFormat == "A8") {
                                        255
                                    } else {
                                        0
                                    }
                                val red = extractMaskedBits(
                                    rawValue,
                                    channelMasks[0],
                                    defaultAlpha
                                )
                                // Paletted pixels use the raw byte as the palette index; grayscale
                                // copies the red result into green and blue.
                                outPixels[index] = if (paletteABGR != null) {
                                    paletteABGR[rawValue]
                                } else {
                                    ImageUtils.packArgb(
                                        red,
                                        if (grayscale) {
                                            red
                                        } else {
                                            extractMaskedBits(
                                                rawValue,
                                                channelMasks[1],
                                                if (pfFormat == "A8") {
                                                    255
                                                } else {
                                                    0
                                                }
                                            )
                                        },
                                        if (grayscale) {
                                            red
                                        } else {
                                            extractMaskedBits(
                                                rawValue,
                                                channelMasks[2],
                                                if (pfFormat == "A8") {
                                                    255
                                                } else {
                                                    0
                                                }
                                            )
                                        },
                                        extractMaskedBits(rawValue, channelMasks[3], 255)
                                    )
                                }
                            }
                        }
                        if (fourCc == "RXGB") {
                            for (index in outPixels.indices) {
                                val pixel = outPixels[index]
                                outPixels[index] = (pixel and 0xFFFF) or
                                    ((pixel ushr 24) shl 16) or
                                    -16777216
                            }
                        }

                        if (fourCc == "DXT2" || fourCc == "DXT4") {
                            for (index in outPixels.indices) {
                                val pixel = outPixels[index]
                                val alpha = pixel ushr 24
                                if (alpha != 0) {
                                    outPixels[index] = ImageUtils.packArgb(
                                        255 * (pixel ushr 16 and 255) / alpha,
                                        255 * (pixel ushr 8 and 255) / alpha,
                                        255 * (pixel and 255) / alpha,
                                        alpha,
                                    )
                                }
                            }
                        }

                        // As in the block path, at least one pixel must have been read from the
                        // data.
                        require(decodedPixels > 0)
                        return DisplayRaster(
                            width = outWidth,
                            height = outHeight,
                            pixels = outPixels,
                            alphaVaries = decodedPixels < outPixels.size,
                            decoderHint = 16
                        )
                    }
                }
                step *= 2
            }
        }

        /**
         * Sums a per-coder memory estimate in KiB. Coders for which createLzma2Options gives null
         * count 0, and a null iterable gives 0. Each dictionary size minus one is ORed with
         * right-shifted copies of itself, then one is added back, and the result is passed to
         * Lzma2Math.bufferSize. For 8388608 the value minus one already has all lower bits set, so
         * it passes through unchanged. The estimate is the buffer size in KiB plus 104.
         */
        @JvmStatic
        fun totalDataSize(coders: Iterable<CoderInfo>?): Long = coders?.sumOf {
            createLzma2Options(it)?.let { o ->
                var r = o.dictSize - 1
                r = r or (r ushr 2)
                r = r or (r ushr 3)
                r = r or (r ushr 4)
                r = r or (r ushr 8)
                r = r or (r ushr 16)
                (Lzma2Math.bufferSize(r + 1) / 1024 + 104).toLong()
            } ?: 0L
        } ?: 0L

        /**
         * Converts an 8-bit sRGB channel, clamped to 0..255, into linear light in 0.0..1.0. Values
         * at or below the threshold use the linear segment, so 10 gives about 0.00304. Higher
         * values use the power curve, so 128 gives about 0.216 and 255 gives 1.0.
         */
        @JvmStatic
        fun srgbToLinear(value: Int): Double = value.coerceIn(0, 255).let { base ->
            base / 255.0
        }.let { channel ->
            if (channel <= 0.040449936) channel / 12.92 else Math.pow(
                ((channel + 0.055) / 1.055),
                2.4
            )
        }

        /**
         * Runs its checks in order and returns nothing; the first failing require throws
         * IllegalArgumentException before the later checks run.
         */
        @JvmStatic
        fun FirstContentAuthorizationRequest.validateAndApply() {
            // Both the reservation and render-attempt ids must pass the same session-id rule.
            require(StreamLedgerMarker.isValidSessionId(reservationId))
            require(StreamLedgerMarker.isValidSessionId(renderAttemptId))
            require(!admissionOperationId.isBlank())
            StreamLedgerMarker.validateFingerprint(producerBindingFingerprint)
            // The generation must be strictly positive, so 0 is rejected.
            require(renderAttemptGeneration > 0L)
            val identity = exactIdentity
            IdentityRules.validateIdentity(identity.scope, identity.name)
            // sourceVersion is optional and is only checked when present.
            sourceVersion?.let(StreamLedgerMarker::validateVersion)
        }

        /**
         * Guard meant for repeated calls during long work. It checks cancellation first, then the
         * deadline and then the input size, each by throwing.
         */
        @JvmStatic
        fun checkLimits(
            deadlineNs: Long,
            sourceFile: java.io.File,
        ) {
            // isInterrupted only reads the flag, so the thread stays marked as interrupted for
            // later checks.
            if (Thread.currentThread().isInterrupted) {
                throw java.util.concurrent.CancellationException()
            }
            // Comparing the nanoTime difference with zero, instead of comparing the values
            // directly, keeps the deadline test correct across numeric wrap-around. The size cap
            // is 100,663,296 bytes (96 MiB), and File.length() reports 0 for a missing file, so a
            // missing file passes this check.
            if (System.nanoTime() - deadlineNs >= 0L ||
                sourceFile.length() > 100_663_296L
            ) {
                throw EmptyTextStyle()
            }
        }
    }
}
