/*
 * Parses and checks binary media and key data, and has no state of its own that calls share. One
 * path parses an HEVC sequence parameter set into an HevcSpec. Another walks a track's per-sample
 * timing values and writes derived totals back into the TrackInfo2. The key helpers turn DER-style
 * CounterFormat trees into labelled Pair2 rows, and decodeBytes builds an Xml2 tree through a
 * callback handler. Every method fails by throwing, through IllegalArgumentException,
 * ParseException or the fail helpers, instead of returning an error value.
 */
package app.document2

import android.support.v4.media.session.DocumentUtils
import app.docs.CommonUtils
import app.navigation.listOfElements
import constants.ArrayUtils
import constants.BitmapPool
import constants.CollectionUtils
import geom.IntRef
import geom.ObjectRef
import geom2.Pair2
import java.io.BufferedOutputStream
import java.io.IOException
import java.util.ArrayList
import odf.StyleCatalog
import pairs.addPair
import text3.StringUtils

internal object FileParsers {
    val entries: Array<Pair2>

    // Reads a sequence parameter set (NAL type 33) bit by bit and rejects
    // anything outside the supported profiles, chroma formats and extensions.
    internal fun parseHeader(
        layerIdPlusOne: ByteArray,
        startByte2: Long,
        nuhTemporalIdPlusOne: LazyValue
    ): HevcSpec {
        // The two-byte header is checked before unescaping starts, so any other unit type fails
        // with InvalidHeader and no payload bits are read.
        if (readNalType(layerIdPlusOne) != 33) {
            throwSyntaxError(ParseError.InvalidHeader)
        }

        // All later fields come from this one bit reader, in bitstream order, so adding, dropping
        // or reordering any read shifts every field after it.
        val unescapeNal = unescapeNal(nuhTemporalIdPlusOne, false, layerIdPlusOne)
        val bi = unescapeNal.readBits(4)
        val nuhTid = unescapeNal.readBits(3)
        val temporalIdNesting = unescapeNal.readFlag()
        // nuhTid holds the sub-layer count minus one: above 6 is invalid, and a single sub-layer
        // (0) must set the nesting flag.
        if (nuhTid > 6 || (nuhTid == 0 && !temporalIdNesting)) {
            failInvalidSyntax()
        }

        // The returned value is tested later against 2 and 4 in the bit-depth and chroma profile
        // check.
        val readHeaderFlags = readHeaderFlags(unescapeNal, nuhTid)
        val parameterSetId = unescapeNal.readUe(15)
        val chromaFormat = unescapeNal.readUe(3)
        val networkConfig = listOfElements(0, 1, 3)
        val parseError = ParseError.UnsupportedChroma

        // Chroma format 2 is the only value in 0..3 that is rejected here. Format 3 is also
        // rejected when the next flag is set.
        if (!networkConfig.contains(chromaFormat)) {
            fail(parseError)
        }
        if (chromaFormat == 3 && unescapeNal.readFlag()) {
            fail(parseError)
        }

        val startLen = unescapeNal.readUe(2147483646)
        val scale = unescapeNal.readUe(2147483646)
        // Zero width or height fails. For 4:2:0 both must be even, so a width of 1921 fails.
        if (startLen == 0 || scale == 0) {
            failInvalidSyntax()
        }
        if (chromaFormat == 1 && ((startLen and 1) != 0 || (scale and 1) != 0)) {
            fail(parseError)
        }
        if (startLen > 32768 || scale > 32768) {
            throw ParseException(2, ParseError.Bound)
        }
        // The product is compared as a Long against the pixel limit the caller passes in
        // startByte2.
        if (startLen.toLong() * scale > startByte2) {
            throw ParseException(2, ParseError.Pixels)
        }

        // Cropping offsets are counted in chroma samples for 4:2:0.
        val offsetUnit = if (chromaFormat == 1) 2 else 1

        val leftOffset: Int
        val rightOffset: Int
        val topOffset: Int
        val bottomOffset: Int
        if (unescapeNal.readFlag()) {
            // With 4:2:0 each offset is doubled, so a bottom offset of 4 removes 8 rows.
            leftOffset = unescapeNal.readUe(16384) * offsetUnit
            rightOffset = unescapeNal.readUe(16384) * offsetUnit
            topOffset = unescapeNal.readUe(16384) * offsetUnit
            bottomOffset = unescapeNal.readUe(16384) * offsetUnit
        } else {
            bottomOffset = 0
            leftOffset = 0
            rightOffset = 0
            topOffset = 0
        }

        // With a coded height of 1088 and a bottom offset of 4 in 4:2:0, croppedHeight is 1088 - 0
        // - 8 = 1080. A crop that leaves no pixels fails.
        val localstat = startLen - leftOffset - rightOffset
        val croppedHeight = scale - topOffset - bottomOffset
        if (localstat <= 0 || croppedHeight <= 0) {
            failInvalidSyntax()
        }

        val blockIter = unescapeNal.readUe(8) + 8
        val produceRgba1 = unescapeNal.readUe(8) + 8
        // Luma and chroma depth must match and be 8 or 10. Depth 10 also needs a header value of 2
        // or 4, and any non-4:2:0 format needs 4.
        if (blockIter != produceRgba1 || !listOfElements(8, 10).contains(blockIter) || (!listOfElements(2, 4).contains(readHeaderFlags) && blockIter != 8) || (chromaFormat != 1 && readHeaderFlags != 4)) {
            fail(ParseError.UnsupportedProfile)
        }

        // The width of each long-term entry read at the end of the reference section.
        val pocLsbBits = unescapeNal.readUe(12) + 4
        // When the flag is set, every sub-layer from 0 is read, otherwise only the top one. With
        // nuhTid 2 and the flag set the loop runs three times.
        var subLayer = if (unescapeNal.readFlag()) 0 else nuhTid
        var maxBuffering = 1
        if (subLayer <= nuhTid) {
            while (true) {
                val buffering = unescapeNal.readUe(15) + 1
                // The second value must be below buffering. The third value is read only to move
                // the reader forward.
                if (unescapeNal.readUe(15) >= buffering) {
                    failInvalidSyntax()
                }
                unescapeNal.readUe(2147483646)
                maxBuffering = Math.max(maxBuffering, buffering)
                if (subLayer == nuhTid) {
                    break
                }
                subLayer++
            }
        }

        val ctbMinLog2 = unescapeNal.readUe(3) + 3
        // The maximum is stored as a delta on the minimum. For example 3 + 3 = 6 gives a 64-sample
        // block, and only 4 to 6 (16 to 64) pass.
        val ctbMaxLog2 = unescapeNal.readUe(3) + ctbMinLog2
        val transformMinLog2 = unescapeNal.readUe(3) + 2
        val transformMaxLog2 = unescapeNal.readUe(3) + transformMinLog2
        if (4 > ctbMaxLog2 || ctbMaxLog2 >= 7 || transformMinLog2 > ctbMinLog2 || transformMaxLog2 > ctbMaxLog2 || transformMaxLog2 > 5) {
            failInvalidSyntax()
        }

        unescapeNal.readUe(5)
        unescapeNal.readUe(5)
        // `&&` reads the second flag only when the first is set, which keeps the bit position
        // matching the stream.
        if (unescapeNal.readFlag() && unescapeNal.readFlag()) {
            writePadding(unescapeNal)
        }

        unescapeNal.readFlag()
        unescapeNal.readFlag()
        if (unescapeNal.readFlag()) {
            // PCM sample depths are stored minus one and may not exceed the stream's luma and
            // chroma depths.
            if (unescapeNal.readBits(4) + 1 > blockIter || unescapeNal.readBits(4) + 1 > produceRgba1) {
                failInvalidSyntax()
            }

            val pcmMinLog2 = unescapeNal.readUe(3) + 3
            // The largest PCM block, as minimum plus delta, may not exceed the largest coding
            // block.
            if (unescapeNal.readUe(3) + pcmMinLog2 > ctbMaxLog2) {
                failInvalidSyntax()
            }
            unescapeNal.readFlag()
        }

        val setCount = unescapeNal.readUe(64)
        val refSetCounts = IntArray(setCount)
        for (index in 0 until setCount) {
            // Called once per reference set, before any of that set's bits are read.
            nuhTemporalIdPlusOne.check()
            if (index > 0 && unescapeNal.readFlag()) {
                // Predicted from the previous set: one entry per previous entry plus one.
                unescapeNal.readFlag()
                unescapeNal.readUe(32767)
                val previous = refSetCounts[index - 1]
                var total = 0
                if (previous >= 0) {
                    var used = 0
                    var position = 0
                    while (true) {
                        // A position counts as used when either flag is set, and the second flag
                        // is read only when the first is clear. The loop covers positions
                        // 0..previous, so previous+1 entries: a previous count of 2 reads 3
                        // entries.
                        if (unescapeNal.readFlag() || unescapeNal.readFlag()) {
                            used++
                        }
                        if (position == previous) {
                            total = used
                            break
                        }
                        position++
                    }
                }
                // Each set's count is stored so the next set can predict from it, and it is capped
                // at 64 like explicit sets.
                if (total > 64) {
                    throw ParseException(2, ParseError.Bound)
                }
                refSetCounts[index] = total
            } else {
                val negativeCount = unescapeNal.readUe(64)
                // Explicit sets give negative and positive counts separately, and each entry is a
                // delta plus a flag.
                val total = unescapeNal.readUe(64) + negativeCount
                if (total > 64) {
                    throw ParseException(2, ParseError.Bound)
                }
                refSetCounts[index] = total
                for (entry in 0 until total) {
                    unescapeNal.readUe(32767)
                    unescapeNal.readFlag()
                }
            }
        }

        if (unescapeNal.readFlag()) {
            val longTermCount = unescapeNal.readUe(32)
            // Each long-term entry uses pocLsbBits bits, fixed earlier, plus one flag.
            for (entry in 0 until longTermCount) {
                unescapeNal.readBits(pocLsbBits)
                unescapeNal.readFlag()
            }
        }

        unescapeNal.readFlag()
        unescapeNal.readFlag()

        val flag_clip = unescapeNal.readFlag()
        val extensionError = ParseError.UnsupportedExtension
        var colourData: Colour?

        if (flag_clip) {
            if (unescapeNal.readFlag()) {
                // Ratio codes 0 and 1 are accepted. 255 carries an explicit ratio that must be
                // square and nonzero. Codes 2 to 16 give the unsupported-extension error and
                // higher codes give invalid syntax.
                val aspectRatio = unescapeNal.readBits(8)
                if (aspectRatio != 0 && aspectRatio != 1) {
                    if (aspectRatio != 255) {
                        if (aspectRatio > 16) {
                            failInvalidSyntax()
                        }
                        fail(extensionError)
                    }
                    val sarWidth = unescapeNal.readBits(16)
                    val sarHeight = unescapeNal.readBits(16)
                    if (sarWidth == 0 || sarWidth != sarHeight) {
                        fail(extensionError)
                    }
                }
            }

            if (unescapeNal.readFlag()) {
                unescapeNal.readFlag()
            }

            if (unescapeNal.readFlag()) {
                unescapeNal.readBits(3)
                val fullRange = unescapeNal.readFlag()
                // Without a colour description the three codes default to 2 and full range keeps
                // its read value.
                colourData = if (unescapeNal.readFlag()) {
                    Colour(fullRange, unescapeNal.readBits(8), unescapeNal.readBits(8), unescapeNal.readBits(8), 0)
                } else {
                    Colour(fullRange, 2, 2, 2, 0)
                }
            } else {
                colourData = null
            }

            if (unescapeNal.readFlag()) {
                val chromaLocation = unescapeNal.readUe(5)
                // Top and bottom chroma locations must be equal and at most 1, and a location is
                // only accepted when colour data was read before it.
                if (chromaLocation != unescapeNal.readUe(5) || chromaLocation > 1) {
                    fail(parseError)
                }
                if (colourData == null) {
                    fail(ParseError.UnsupportedColour)
                }
                colourData = Colour.copy(colourData, false, chromaLocation, 15)
            }

            unescapeNal.readFlag()
            if (unescapeNal.readFlag() || unescapeNal.readFlag()) {
                fail(extensionError)
            }
            // A default display window is accepted only if all four offsets are zero, and `||`
            // stops reading at the first nonzero one.
            if (unescapeNal.readFlag() && (unescapeNal.readUe(2147483646) != 0 || unescapeNal.readUe(2147483646) != 0 || unescapeNal.readUe(2147483646) != 0 || unescapeNal.readUe(2147483646) != 0)) {
                fail(extensionError)
            }

            if (unescapeNal.readFlag()) {
                val unitsHigh = unescapeNal.readBits(16)
                val unitsLow = unescapeNal.readBits(16)
                val timeScaleHigh = unescapeNal.readBits(16)
                val timeScaleLow = unescapeNal.readBits(16)
                // The 32-bit tick and scale values arrive as two 16-bit halves, so a value is zero
                // only when both halves are zero.
                if ((unitsHigh == 0 && unitsLow == 0) || (timeScaleHigh == 0 && timeScaleLow == 0)) {
                    failInvalidSyntax()
                }
                if (unescapeNal.readFlag()) {
                    unescapeNal.readUe(2147483646)
                }
                if (unescapeNal.readFlag()) {
                    skipPacketData(unescapeNal, nuhTid)
                }
            }

            if (unescapeNal.readFlag()) {
                // The bitstream restriction fields are read only to advance the reader.
                unescapeNal.readFlag()
                unescapeNal.readFlag()
                unescapeNal.readFlag()
                unescapeNal.readUe(2147483646)
                unescapeNal.readUe(2147483646)
                unescapeNal.readUe(2147483646)
                unescapeNal.readUe(2147483646)
                unescapeNal.readUe(2147483646)
            }
        } else {
            colourData = null
        }

        if (unescapeNal.readFlag()) {
            val rangeExtension = unescapeNal.readFlag()
            val multilayerExtension = unescapeNal.readFlag()
            val z2 = unescapeNal.readFlag()
            val z3 = unescapeNal.readFlag()
            val b0 = unescapeNal.readBits(4)
            // Any extension flag or nonzero 4-bit remainder is rejected.
            if (rangeExtension || multilayerExtension || z2 || z3 || b0 != 0) {
                fail(extensionError)
            }
        }

        // This ends the reads. The spec gets the sub-layer count as nuhTid + 1 and the largest
        // block size in samples as 1 shl ctbMaxLog2.
        unescapeNal.readTrailingBits()
        return HevcSpec(
            startLen, scale,
            leftOffset, topOffset,
            localstat, croppedHeight,
            blockIter, 1 shl ctbMaxLog2,
            maxBuffering, colourData,
            parameterSetId, bi,
            readHeaderFlags, nuhTid + 1,
            ctbMinLog2, chromaFormat
        )
    }

    // Writes the low byteCount bytes of value, least significant byte first.
    @Throws(IOException::class)
    internal fun writeLittleEndian(stream: BufferedOutputStream, value: Long, byteCount: Int) {
        // For value 0x1234 and byteCount 2 this writes 0x34 then 0x12. Long shift distances are
        // taken mod 64, so byteCount above 8 repeats low bytes.
        for (index in 0 until byteCount) {
            stream.write((value ushr index * 8).toInt() and 0xff)
        }
    }

    internal fun addPublicKeyInfo(formatterName: ArrayList<Pair2>, format: CounterFormat) {
        val layerId = format.tag
        val parent = format.children
        // The input must be a two-child sequence (tag 48) whose second child is a bit string (tag
        // 3).
        if (layerId != 48 || parent.size != 2 || parent[1].tag != 3) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val boxValue = keyAlgorithmName(parent[0])
        formatterName.add(Pair2("Public key", boxValue))
        val data = parent[1]
        // For RSA the bit string needs more than one byte, with the first byte zero. The rest must
        // parse to exactly two children, and the key size is the bit length of the first. If any
        // condition fails, the method returns without a size row, because the DSA test below does
        // not match.
        if (boxValue == "RSA") {
            val end = data.end
            val start = data.start
            if (end - start > 1) {
                val keyBytes = data.bytes
                // The bit string starts with a zero "unused bits" byte before the key sequence.
                if (keyBytes[start].toInt() == 0) {
                    val root = parseTlv(ArrayUtils.copyOfRange(keyBytes, start + 1, end)).children
                    if (root.size != 2) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    val wrapperMap = bitLength2(root[0]).toString()
                    addPair.perform("Key size", wrapperMap, formatterName)
                    return
                }
            }
        }
        if (boxValue != "DSA") {
            return
        }
        // For DSA the size is the bit length of the first parameter in the algorithm's second
        // child. If either is missing, no size row is added.
        val parameters = CollectionUtils.getOrNull(1, parent[0].children) as CounterFormat? ?: return
        val prime = CollectionUtils.firstOrNull(parameters.children) as CounterFormat? ?: return
        addPair.perform("Key size", bitLength2(prime).toString(), formatterName)
    }

    // Returns the NAL unit type after checking the reserved bits of the two-byte header.
    internal fun readNalType(nal: ByteArray): Int {
        if (nal.size < 2) {
            throwSyntaxError(ParseError.Truncated)
        }
        val header = nal[0].toInt() and 255
        val second = nal[1].toInt() and 255
        // The top bit of byte 0 must be clear and the 6-bit layer id, spread across both bytes,
        // must be zero. The low 3 bits of byte 1 must be nonzero. For 0x42 0x01 the type is 0x42
        // ushr 1 = 33.
        if ((nal[0].toInt() and 128) != 0 || (((nal[0].toInt() and 1) shl 5) or (second ushr 3)) != 0 || (second and 7) == 0) {
            throwSyntaxError(ParseError.InvalidHeader)
        }
        return (header ushr 1) and 63
    }

    internal fun validateTiming(catalog: StyleCatalog, sample: TrackInfo2) {
        val boxValue = sample.offsets
        val sampleSliceTitle = sample.sampleCount

        val boxNode = SequenceReader(catalog, boxValue, false)
        val childCount = catalog.masterPages as PdfReader
        val box = sample.sizes
        // The second reader's boolean comes from the catalog byte at the sizes box index and is
        // false when there is no sizes box.
        val boolean = box != null && (catalog.styleElements as ByteArray)[box.box.index()] == 1.toByte()
        val boxNode_ = SequenceReader(catalog, box, boolean)
        var sampleSliceTitle2 = 0L
        var childCount2 = 0L
        var boxLeft = 0L
        // Each pass takes one value from each reader. The first value is a duration added to the
        // running total, and the second is an offset added to the total before that duration.
        while (true) {
            if (boxLeft >= sampleSliceTitle) {
                // After sampleCount passes both readers are validated against the count. With zero
                // samples this runs at once with a total of 0.
                boxNode.validate(sampleSliceTitle)
                boxNode_.validate(sampleSliceTitle)
                sample.timeBase = sampleSliceTitle2
                // The stored creation time may differ from the summed durations by at most 1.
                if (safeDifference(sample.creationTime, sampleSliceTitle2) > 1) {
                    failWith(FailureReason2.TimingMismatch)
                }
                if (scaleTimestamp(Math.max(sample.position, sampleSliceTitle2), 1000000L, sample.timescale) > 21602000000L) {
                    failWith(FailureReason2.TimingMismatch)
                }
                return
            }
            PdfReader.countWork(childCount)
            val boxNode_2 = boxNode.nextValue()
            val boxNode_3 = boxNode_.nextValue()
            // Durations must be positive and not above the fixed ceiling converted into this
            // track's timescale.
            if (boxNode_2 <= 0 || boxNode_2 > scaleTimestamp(21602000000L, sample.timescale, 1000000L)) {
                failWith(FailureReason2.TimingMismatch)
            }
            // addExact throws ArithmeticException on Long overflow instead of wrapping.
            val boxNode_w = Math.addExact(sampleSliceTitle2, boxNode_3)
            val endTime = Math.addExact(boxNode_w, boxNode_2)
            if (boxNode_w < 0 || endTime <= 0) {
                failWith(FailureReason2.TimingMismatch)
            }
            sample.minTimestamp = Math.min(sample.minTimestamp, boxNode_w)
            sample.maxTimestamp = Math.max(sample.maxTimestamp, boxNode_w)
            // position ends as the latest end time of any sample, which can exceed the total when
            // offsets are positive.
            sample.position = Math.max(sample.position, endTime)
            sampleSliceTitle2 = Math.addExact(sampleSliceTitle2, boxNode_2)
            if (!sample.enabled) {
                val boxNode_i2 = boxLeft + 1
                val boxNode_index = Math.multiplyExact(boxNode_i2, 1024L)
                val boxNode_length = sample.heightPixels
                // The expected total after i+1 samples is scaleTimestamp((i+1)*1024, timescale,
                // heightPixels). Samples before the last must lie within 1 of it.
                val expectedEnd = scaleTimestamp(boxNode_index, sample.timescale, boxNode_length.toLong())
                if (boxNode_i2 < sampleSliceTitle && safeDifference(sampleSliceTitle2, expectedEnd) > 1) {
                    failWith(FailureReason2.TimingMismatch)
                }
                if (boxNode_i2 == sampleSliceTitle) {
                    // The last sample may overshoot the expected end by at most 1 and must end
                    // after the previous total. ensureISO records whether the total falls short.
                    if (sampleSliceTitle2 > expectedEnd + 1 || sampleSliceTitle2 <= childCount2) {
                        failWith(FailureReason2.TimingMismatch)
                    }
                    sample.minTimeBase = expectedEnd
                    sample.ensureISO = sampleSliceTitle2 < expectedEnd
                }
                childCount2 = sampleSliceTitle2
            }
            boxLeft += 1
        }
    }

    internal fun decodeBytes(flags: Int, bytes: ByteArray): Xml2 {
        // Bit 8 of flags picks 32 instead of 128 as the handler's second argument.
        val angle = if ((flags and 8) != 0) 32 else 128
        // The input is capped at 8 MiB (8,388,608 bytes).
        if (bytes.size > 8 * 1024 * 1024) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val bookmarkInfo = BitmapPool()
        val result = ObjectRef(0)
        val depth = IntRef(0)
        val checkUTF8Input2 = IntRef(0)
        val pixelBufferHandle = XmlTreeHandler(bookmarkInfo, angle, depth, checkUTF8Input2, result)
        DocumentUtils.parseSecureXmlDefault(CommonUtils.toByteString(bytes), pixelBufferHandle, null, 12)
        // The handler stores the tree it builds in result, so an input that leaves it empty ends
        // in an exception.
        val xml2 = result.element
        if (xml2 == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        return xml2 as Xml2
    }

    internal fun addRsaKeyInfo(pairs: ArrayList<Pair2>, elements: ArrayList<CounterFormat>, skipFirst: Boolean) {
        // Two elements are taken, from index 1 when skipFirst is set and from index 0 otherwise. A
        // list that is too short throws from subList.
        val keyParts = elements.subList(if (skipFirst) 1 else 0, (if (skipFirst) 1 else 0) + 2)
        pairs.add(Pair2("Public key", "RSA"))
        // The first element gives the key size. The fingerprint hashes the encoded sequence of
        // both elements.
        val keySize = bitLength2(keyParts[0]).toString()
        pairs.add(Pair2("Key size", keySize))
        addPair.perform("SHA-256 fingerprint", digestHex("SHA-256", encodeSequence(keyParts)), pairs)
    }

    // Joins the children of a sequence and keeps at most 4096 characters.
    internal fun formatSequence(format: CounterFormat): String {
        // Only sequences (tag 48) are accepted. Any other tag throws IllegalArgumentException.
        if (format.tag != 48) {
            throw IllegalArgumentException("Failed requirement.")
        }
        return StringUtils.take(4096, CollectionUtils.joinToString(format.children, ", ", null, null, ElementFormatter(6), 30))
    }
}
