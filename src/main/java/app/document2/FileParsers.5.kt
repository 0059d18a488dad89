/*
 * Walks one track's box tree from the track header down to the sample tables and the edit list. It
 * rejects any layout outside a narrow accepted profile and returns the offsets and values a later
 * stage needs. Each level is read with readBoxes and checked against a list of allowed child
 * types, and required children are fetched by name, so trak, mdia, minf and stbl are visited in
 * that order. The handler type from hdlr decides whether the video branch (AVC or HEVC sample
 * entry and its config record) or the audio branch (mp4a with esds) runs. That branch sets
 * channelCount and sampleRate. Rejections go through failWith with a reason such as Unsupported,
 * Malformed, ContentExtent or SampleLimit.
 */
package app.document2

import constants.ArrayUtils
import constants.CollectionUtils
import geom.IntRef
import app.navigation.MathUtils
import app.navigation.throwCountOverflow

// This file shows part of the FileParsers object: the routine that reads a track from
// its box tree and checks each box, sample table and edit entry along the way.
// Used here, declared in other parts:
//   fun readBoxes(data: ByteArray, parent: Box3, reader: PdfReader, depth: Int, skip: Int): ArrayList<Box3>
//   fun requireBytes(box: Box3, count: Int)
//   fun findEntryByName(name: String, boxes: ArrayList<Box3>): Box3
//   fun failWith(reason: FailureReason2): Nothing
//   fun readTimescale(data: ByteArray, box: Box3): Long
//   fun findBox(name: String, boxes: ArrayList<Box3>): Box3?
//   fun readDuration(data: ByteArray, box: Box3): Long
//   fun readFourCc(offset: Int, data: ByteArray): String
//   fun readSampleTable(data: ByteArray, box: Box3, size: Int, reader: PdfReader, flag: Boolean): TableRef
//   fun readVersionField(data: ByteArray, box: Box3, a: Boolean, b: Boolean): Int
//   fun readUInt16(offset: Int, data: ByteArray): Int
//   fun parseNalUnit(data: ByteArray, box: Box3, flag: Boolean, count: Int): Int
//   fun readUnsignedInt(offset: Int, data: ByteArray): Long
//   fun readNonNegativeLong(offset: Int, data: ByteArray): Long
//   fun readBits(reader: IntRef, desc: Descriptor, data: ByteArray, count: Int): Int
//   fun readVarint(reader: PdfReader, data: ByteArray, start: Int, end: Int): Descriptor
//   fun readBigEndianInt(offset: Int, data: ByteArray): Int
//   fun readBigEndianLong(offset: Int, data: ByteArray): Long
//   fun parseMetadata(data: ByteArray, box: Box3, reader: PdfReader, offset: Int)
//   fun validateAvcConfig(reader: PdfReader, box: Box3, ref: IntRef, data: ByteArray, n: Int)
object FileParsers {

    /**
     * Offsets below are relative to a box's start(), which acts here as the first payload byte:
     * the tkhd sizes 0x54 and 0x60 match a version 0 and a version 1 track header body.
     */
    fun readTrack(file: ByteArray, boxes: Box3, reader: PdfReader): TrackInfo2 {
        val params = readBoxes(file, boxes, reader, 0x2, 0)
        val arr = ArrayList<Box3>()
        for (box in params) {
            if (box.type == "udta") {
                arr.add(box)
            }
        }
        // udta children go to parseMetadata before the whitelist check below, so metadata is read
        // even if a later check rejects the track.
        for (box in arr) {
            parseMetadata(file, box, reader, 0x3)
        }
        if (params.isNotEmpty()) {
            for (e in params) {
                // Any child of the track other than tkhd, mdia, edts, udta and free fails the
                // whole track as Unsupported.
                if (!ArrayUtils.asList(arrayOf("tkhd", "mdia", "edts", "udta", "free")).contains(e.type)) {
                    failWith(FailureReason2.Unsupported)
                }
            }
        }
        val track = findEntryByName("tkhd", params)
        // The version selects the field layout: for version 1 the required size grows from 0x54 to
        // 0x60, and the later offsets move.
        val ver = readVersionField(file, track, true, true)
        requireBytes(track, if (ver == 0x1) 0x60 else 0x54)
        // Reads the 32-bit field at 0xC (version 0) or 0x14 (version 1), which in the standard
        // track header layout is the track ID; zero is treated as malformed.
        val length = readUnsignedInt(track.start() + if (ver == 0x1) 0x14 else 0xC, file)
        if (length == 0L) {
            failWith(FailureReason2.Malformed)
        }
        val mdia = findEntryByName("mdia", params)
        // Children of mdia are limited to mdhd, hdlr, minf and free, the same whitelist pattern
        // used at every level.
        val arr0 = readBoxes(file, mdia, reader, 0x3, 0)
        if (arr0.isNotEmpty()) {
            for (box in arr0) {
                if (!ArrayUtils.asList(arrayOf("mdhd", "hdlr", "minf", "free")).contains(box.type)) {
                    failWith(FailureReason2.Unsupported)
                }
            }
        }
        val mdia_mdhd = findEntryByName("mdhd", arr0)
        // Duration and timescale both come from the media header and are passed through unchanged
        // to the result.
        val duration = readDuration(file, mdia_mdhd)
        val timescale = readTimescale(file, mdia_mdhd)
        val mdia_hdlr = findEntryByName("hdlr", arr0)
        parseNalUnit(file, mdia_hdlr, false, 0xC)
        requireBytes(mdia_hdlr, 0x18)
        // The handler type sits 8 bytes into the hdlr payload, after the version/flags word and a
        // 4-byte field. Only vide and soun pass, and isVideo picks the branch below.
        val handler = readFourCc(0x8 + mdia_hdlr.start(), file)
        if (!ArrayUtils.asList(arrayOf("vide", "soun")).contains(handler)) {
            failWith(FailureReason2.Unsupported)
        }
        val isVideo = handler == "vide"
        val arr1 = readBoxes(file, findEntryByName("minf", arr0), reader, 0x4, 0)
        if (arr1.isNotEmpty()) {
            for (box in arr1) {
                if (!ArrayUtils.asList(arrayOf("vmhd", "smhd", "dinf", "stbl", "free")).contains(box.type)) {
                    failWith(FailureReason2.Unsupported)
                }
            }
        }
        // The media header required inside minf follows the handler: vmhd for video, smhd for
        // sound.
        val arr2 = if (isVideo) "vmhd" else "smhd"
        findEntryByName(arr2, arr1)
        val arr3 = readBoxes(file, findEntryByName("dinf", arr1), reader, 0x5, 0)
        val arr4 = findEntryByName("dref", arr3)
        // dinf must hold exactly one child, and that child must be dref.
        if (arr3.size != 0x1) {
            failWith(FailureReason2.Unsupported)
        }
        parseNalUnit(file, arr4, false, 0xC)
        requireBytes(arr4, 0x8)
        // The dref entry count at payload offset 4 must be 1. Its children start after the 8-byte
        // version/flags and count header, hence the skip of 0x8 below.
        val fs = readUnsignedInt(0x4 + arr4.start(), file)
        if (fs != 0x1L) {
            failWith(FailureReason2.Unsupported)
        }
        val readBoxes = readBoxes(file, arr4, reader, 0x6, 0x8)
        // singleOrNull yields null for zero children or for several, and both cases are treated as
        // malformed.
        val arr5 = CollectionUtils.singleOrNull(readBoxes) ?: run {
            failWith(FailureReason2.Malformed)
        }
        if (arr5.type != "url ") {
            failWith(FailureReason2.Unsupported)
        }
        // The url box must have a 4-byte payload reading 1, meaning version 0 with flags 1, so the
        // sample data lies in this same file.
        if (arr5.end() - arr5.start() != 0x4 || readUnsignedInt(arr5.start(), file) != 0x1L) {
            failWith(FailureReason2.Unsupported)
        }
        val arr6 = findEntryByName("stbl", arr1)
        // The sample table may contain only the listed box types. Which of them are required is
        // decided by the lookups further down.
        val arr7 = readBoxes(file, arr6, reader, 0x5, 0)
        if (arr7.isNotEmpty()) {
            for (box in arr7) {
                if (!ArrayUtils.asList(
                        arrayOf(
                            "stsd",
                            "stts",
                            "ctts",
                            "stsz",
                            "stsc",
                            "stco",
                            "co64",
                            "stss",
                            "sdtp",
                            "free"
                        )
                    ).contains(box.type)
                ) {
                    failWith(FailureReason2.Unsupported)
                }
            }
        }
        val arr8 = findEntryByName("stsd", arr7)
        parseNalUnit(file, arr8, false, 0xC)
        requireBytes(arr8, 0x8)
        // Exactly one sample description is allowed; as with dref, its entries start 8 bytes in.
        val ff = readUnsignedInt(0x4 + arr8.start(), file)
        if (ff != 0x1L) {
            failWith(FailureReason2.Unsupported)
        }
        val arr9 = CollectionUtils.singleOrNull(readBoxes(file, arr8, reader, 0x6, 0x8)) ?: run {
            failWith(FailureReason2.Malformed)
        }
        // The four-character sample entry type, such as avc1 or mp4a, selects the codec checks
        // below.
        val type = arr9.type
        requireBytes(arr9, 0x8)
        // The sample entry must point at the first data reference
        if (readUInt16(0x6 + arr9.start(), file) != 0x1) {
            failWith(FailureReason2.Unsupported)
        }
        var samplesTableRef: TableRef? = null
        // Only channelCount and sampleRate reach the result; width and height serve solely for the
        // checks in the video branch.
        var width: Int
        var height: Int
        var channelCount: Int
        var sampleRate: Int
        if (isVideo) {
            if (!ArrayUtils.asList(arrayOf("avc1", "hvc1", "hev1")).contains(type)) {
                failWith(FailureReason2.Unsupported)
            }
            // A visual sample entry needs 0x4E bytes, and its child boxes start right after that,
            // which is why readBoxes below skips 0x4E.
            requireBytes(arr9, 0x4E)
            width = readUInt16(0x18 + arr9.start(), file)
            height = readUInt16(0x1a + arr9.start(), file)
            // Both dimensions must lie in 16..1920 (0x10 to 0x780 inclusive). For example,
            // 1920x1080 passes, while a width of 1921 fails as ContentExtent.
            if (!(0x10 <= width && width < 0x781) || !(0x10 <= height && height < 0x781)) {
                failWith(FailureReason2.ContentExtent)
            }
            // The track header's 16.16 width and height must match the sample entry
            val dimen = 0x4C + if (ver == 0x1) 0xC else 0x0
            // Shifting by 16 forms the fixed-point value, so a width of 1280 must appear as
            // 0x05000000 in the track header. In version 1 the field sits 12 bytes later.
            if (readUnsignedInt(dimen + track.start(), file) != (width shl 0x10).toLong()) {
                failWith(FailureReason2.ContentExtent)
            }
            if (readUnsignedInt(0x4 + dimen + track.start(), file) != (height shl 0x10).toLong()) {
                failWith(FailureReason2.ContentExtent)
            }


            channelCount = 0x0
            sampleRate = 0x0
            val arr10 = readBoxes(file, arr9, reader, 0x7, 0x4E)
            // avc1 takes an avcC record, while hvc1 and hev1 both take hvcC. The minimum record
            // size differs: 7 bytes versus 23.
            val configType = if (type == "avc1") "avcC" else "hvcC"
            val arr11 = findEntryByName(configType, arr10)
            val min = if (type == "avc1") 0x7 else 0x17
            requireBytes(arr11, min)
            // The record may not exceed 0x10000 bytes, and its first byte, the configuration
            // version, must be 1.
            if (arr11.end() - arr11.start() > 0x10000 || file[arr11.start()] != 0x1.toByte()) {
                failWith(FailureReason2.Unsupported)
            }
            // ref is the read cursor handed to validateAvcConfig. After all parameter sets, the
            // code requires it to sit exactly at arr11.end(), so no trailing bytes are allowed.
            val ref = IntRef(0x0)
            ref.value = arr11.start()
            if (arr11.type == "avcC") {
                // Byte 4 must be 0xFF. Its low two bits give the NAL length size minus one, so
                // this demands 4-byte length fields.
                if (file[0x4 + arr11.start()].toInt() and 0xFF != 0xFF) {
                    failWith(FailureReason2.Unsupported)
                }
                ref.value = 0x6 + arr11.start()
                // The low five bits of byte 5 count the first group of parameter sets. The cursor
                // starts right after, at offset 6, and a count of zero is malformed.
                val n = file[0x5 + arr11.start()].toInt() and 0x1F
                if (n == 0x0) {
                    failWith(FailureReason2.Malformed)
                }
                repeat(n) {
                    validateAvcConfig(reader, arr11, ref, file, 0x7)
                }
                // One byte must remain for the second group's count; it is read, and the cursor
                // moves past it.
                if (ref.value >= arr11.end()) {
                    failWith(FailureReason2.Malformed)
                }
                val n0 = file[ref.value++].toInt() and 0xFF
                if (n0 == 0x0) {
                    failWith(FailureReason2.Malformed)
                }
                repeat(n0) {
                    // The second group passes 0x8 where the first passed 0x7, the same kind of
                    // per-group type argument the hvcC branch passes from each array header.
                    validateAvcConfig(reader, arr11, ref, file, 0x8)
                }
                // The cursor must land exactly on the record end, and byte 1 must be 0x42 or 0x4d;
                // anything else is Unsupported.
                if (ref.value != arr11.end() || !ArrayUtils.asList(arrayOf(0x42, 0x4d)).contains(
                        file[0x1 + arr11.start()].toInt() and 0xFF
                    )
                ) {
                    failWith(FailureReason2.Unsupported)
                }
            } else {
                // Both low bits of byte 0x15 must be set, which demands 4-byte NAL length fields
                // as in the avcC case.
                if (file[0x15 + arr11.start()].toInt() and 0x3 != 0x3) {
                    failWith(FailureReason2.Unsupported)
                }
                ref.value = 0x17 + arr11.start()
                // Byte 0x16 counts the parameter set arrays, which begin at 0x17. Each array needs
                // a 3-byte header made of a type byte and a 16-bit count.
                val n = file[0x16 + arr11.start()].toInt() and 0xFF
                // Each of the VPS, SPS and PPS arrays (types 32..34) has to be present
                var bits = 0x0
                repeat(n) {
                    PdfReader.readPdfNode(reader)
                    if (arr11.end() - ref.value < 0x3) {
                        failWith(FailureReason2.Malformed)
                    }
                    val i2 = ref.value
                    ref.value = i2 + 0x1
                    val i0 = file[i2].toInt()
                    // The low six bits give the array type. Only 0x20, 0x21 and 0x22 are accepted,
                    // and each array must hold at least one entry.
                    val n = i0 and 0x3F
                    val n0 = readUInt16(ref.value, file)
                    ref.value = ref.value + 0x2
                    if (n !in arrayOf(0x20, 0x21, 0x22) || n0 == 0x0) {
                        failWith(FailureReason2.Unsupported)
                    }
                    // Each type sets one bit: 0x20 sets 1, 0x21 sets 2 and 0x22 sets 4, so seeing
                    // all three gives 0x7. A repeated type only sets its bit again and is not
                    // rejected.
                    bits = bits or (1 shl n - 0x20)
                    repeat(n0) {
                        validateAvcConfig(reader, arr11, ref, file, n)
                    }
                }
                // Trailing bytes and a missing type both end as Malformed. With zero arrays, bits
                // stays 0 and fails here too.
                if (ref.value != arr11.end() || bits != 0x7) {
                    failWith(FailureReason2.Malformed)
                }
            }
            if (arr10.isNotEmpty()) {
                for (box in arr10) {
                    // Besides the codec record, the sample entry may carry only pasp, colr, btrt
                    // or clap, and clap is then refused by the next loop.
                    if (!ArrayUtils.asList(
                            arrayOf(
                                arr11.type,
                                "pasp",
                                "colr",
                                "btrt",
                                "clap"
                            )
                        ).contains(box.type)
                    ) {
                        failWith(FailureReason2.Unsupported)
                    }
                }
            }
            if (arr10.isNotEmpty()) {
                for (e in arr10) {
                    if (e.type == "clap") {
                        failWith(FailureReason2.Unsupported)
                    }
                }
            }
            val pasp = findBox("pasp", arr10)
            // A pasp box, when present, must be 8 bytes with both spacing values equal to 1, which
            // means square pixels.
            if (pasp != null && (pasp.end() - pasp.start() != 0x8 || readUnsignedInt(
                    0x0 + pasp.start(),
                    file
                ) != 0x1L || readUnsignedInt(
                    0x4 + pasp.start(),
                    file
                ) != 0x1L)
            ) {
                failWith(FailureReason2.Unsupported)
            }
            val colr = findBox("colr", arr10)
            if (colr != null) {
                val str = readFourCc(0x0 + colr.start(), file)
                // This size check fires only for a known colour type of the wrong length: nclx
                // must be 11 bytes and nclc 10. Other types pass it and are rejected by the next
                // check.
                if (str == "nclx" && colr.end() - colr.start() != 0xb || str == "nclc" && colr.end() - colr.start() != 0xa) {
                    failWith(FailureReason2.Unsupported)
                }
                if (!ArrayUtils.asList(arrayOf("nclx", "nclc")).contains(str)) {
                    failWith(FailureReason2.Unsupported)
                }
                // In the standard colr layout these are primaries, transfer and matrix. The field
                // at +4 must be 1, +6 one of 1, 6 or 13, and +8 one of 1, 5 or 6. For nclx, only
                // the top bit of byte 0xa may be set.
                if (readUInt16(0x4 + colr.start(), file) != 0x1 || !ArrayUtils.asList(
                        arrayOf(
                            0x1,
                            0x6,
                            0xd
                        )
                    ).contains(readUInt16(0x6 + colr.start(), file)) || !ArrayUtils.asList(
                        arrayOf(
                            0x1,
                            0x5,
                            0x6
                        )
                    ).contains(readUInt16(0x8 + colr.start(), file)) || str == "nclx" && (file[0xa + colr.start()].toInt() and 0x7f != 0x0)
                ) {
                    failWith(FailureReason2.Unsupported)
                }
            }
            val btrt = findBox("btrt", arr10)
            // A btrt box must be exactly 12 bytes; the audio branch applies the same rule.
            if (btrt != null && btrt.end() - btrt.start() != 0xc) {
                failWith(FailureReason2.Malformed)
            }
        } else {
            if (type != "mp4a") {
                failWith(FailureReason2.Unsupported)
            }
            // An audio sample entry needs 0x1c bytes, and its children follow at that offset. The
            // 16-bit field at +8 must be 0.
            requireBytes(arr9, 0x1c)
            if (readUInt16(0x8 + arr9.start(), file) != 0x0) {
                failWith(FailureReason2.Unsupported)
            }
            channelCount = readUInt16(0x10 + arr9.start(), file)
            val rateField = readUnsignedInt(0x18 + arr9.start(), file)
            // The rate at +0x18 is 16.16 fixed point, so dividing by 0x10000 keeps the whole part:
            // 0xBB800000 gives 48000. Only 1 or 2 channels at exactly 0xbb80 (48000 Hz) pass.
            sampleRate = (rateField / 0x10000L).toInt()
            if (!(0x1 <= channelCount && channelCount < 0x3) || sampleRate != 0xbb80) {
                failWith(FailureReason2.Unsupported)
            }
            val arr10 = readBoxes(file, arr9, reader, 0x7, 0x1c)
            val esds = findEntryByName("esds", arr10)
            if (arr10.isNotEmpty()) {
                for (box in arr10) {
                    if (!ArrayUtils.asList(arrayOf("esds", "btrt")).contains(box.type)) {
                        failWith(FailureReason2.Unsupported)
                    }
                }
            }
            val btrt = findBox("btrt", arr10)
            if (btrt != null && btrt.end() - btrt.start() != 0xc) {
                failWith(FailureReason2.Malformed)
            }
            parseNalUnit(file, esds, false, 0xC)
            val esdsSize = esds.end() - esds.start()
            // The esds box must be 6 to 0x10000 bytes long.
            if (6 > esdsSize || esdsSize >= 0x10001) {
                failWith(FailureReason2.Unsupported)
            }
            // ES descriptor (tag 3) holding the decoder config (tag 4) and SL config (tag 6)
            val esdsDesc = readVarint(reader, file, 0x4 + esds.start(), esds.end())
            val se2 = esdsDesc.end
            // readVarint starts after the 4-byte version/flags and returns a descriptor's tag with
            // its payload start and end. The ES descriptor must carry tag 3 and end exactly where
            // esds ends.
            if (esdsDesc.tag != 0x3 || se2 != esds.end()) {
                failWith(FailureReason2.Unsupported)
            }
            val sh1 = esdsDesc.start
            if (se2 - sh1 < 0x3) {
                failWith(FailureReason2.Unsupported)
            }
            // The ES payload opens with a 2-byte field followed by a flags byte that must be zero,
            // so the next descriptor begins at offset 3.
            if (file[sh1 + 0x2].toInt() and 0xff != 0x0) {
                failWith(FailureReason2.Unsupported)
            }
            val descDesc = readVarint(reader, file, 0x3 + sh1, se2)
            val de2 = descDesc.end
            if (descDesc.tag != 0x4) {
                failWith(FailureReason2.Unsupported)
            }
            val dd1 = descDesc.start
            // The decoder config needs at least 13 bytes. Its first byte must be 0x40, and the top
            // six bits of the second must equal 0x14, with the low two bits ignored. The nested
            // descriptor then starts at offset 13.
            if (de2 - dd1 < 0xd) {
                failWith(FailureReason2.Unsupported)
            }
            if (file[dd1].toInt() and 0xff != 0x40) {
                failWith(FailureReason2.Unsupported)
            }
            if (file[dd1 + 0x1].toInt() and 0xfc != 0x14) {
                failWith(FailureReason2.Unsupported)
            }
            val asc = readVarint(reader, file, 0xd + dd1, de2)
            val ascEnd = asc.end
            // The decoder-specific info must carry tag 5 and fill the rest of the decoder config.
            // Its payload, 2 to 8 bytes long, is then read bit by bit.
            if (asc.tag != 0x5 || ascEnd != de2) {
                failWith(FailureReason2.Unsupported)
            }
            val ascStart = asc.start
            val ascDiff = ascEnd - ascStart
            if (2 > ascDiff || ascDiff >= 0x9) {
                failWith(FailureReason2.Unsupported)
            }
            val intRef = IntRef(0x0)
            // intRef holds a bit position here, not a byte offset, so the payload start is
            // multiplied by 8.
            intRef.value = ascStart * 0x8
            // The first 5 bits must equal 2. For example, bytes 0x11 0x90 split into 00010, index
            // 0011, then 0010 and 000, which passes for a 48000 Hz stereo track.
            if (readBits(intRef, asc, file, 0x5) != 0x2) {
                failWith(FailureReason2.Unsupported)
            }
            val bits = readBits(intRef, asc, file, 0x4)
            val intArray = intArrayOf(
                96000,
                88200,
                64000,
                48000,
                44100,
                32000,
                24000,
                22050,
                16000,
                12000,
                11025,
                8000,
                7350
            )
            // Index 15 means the sample rate follows as an explicit 24-bit value
            val rate0 = if (bits == 0xf) {
                readBits(intRef, asc, file, 0x18)
            } else {
                // Indexes 0..12 map through the table, where index 3 is 48000. Indexes 13 and 14
                // fall outside it, getOrNull returns null, and the track is Unsupported.
                ArrayUtils.getOrNull(bits, intArray)
                    ?: run {
                        failWith(FailureReason2.Unsupported)
                    }
            }
            // The decoded rate and the 4-bit channel value must match the sample entry, and the
            // next three bits must be zero.
            if (rate0 != sampleRate || readBits(intRef, asc, file, 0x4) != channelCount || readBits(
                    intRef, asc, file, 0x3
                ) != 0x0
            ) {
                failWith(FailureReason2.Unsupported)
            }
            val str = ascEnd * 0x8
            // Every leftover bit up to the payload end must be zero, so only zero padding may
            // follow.
            while (intRef.value < str) {
                if (readBits(intRef, asc, file, 0x1) != 0x0) {
                    failWith(FailureReason2.Unsupported)
                }
            }
            // The bytes from the decoder config end to se2 must form one tag 6 descriptor with a
            // single payload byte equal to 2.
            val slc = readVarint(reader, file, de2, se2)
            if (slc.tag != 0x6) {
                failWith(FailureReason2.Unsupported)
            }
            val sle = slc.end
            if (sle != se2) {
                failWith(FailureReason2.Unsupported)
            }
            val sls = slc.start
            if (sle - sls != 0x1) {
                failWith(FailureReason2.Unsupported)
            }
            if (file[sls].toInt() != 0x2) {
                failWith(FailureReason2.Unsupported)
            }
        }
        val stsz = findEntryByName("stsz", arr7)
        parseNalUnit(file, stsz, false, 0xC)
        requireBytes(stsz, 0xC)
        // v is the fixed sample size, and size is the sample count. The count must be 1 to
        // 3,000,000 (0x2dc6c0), or SampleLimit is raised.
        val v = readUnsignedInt(0x4 + stsz.start(), file)
        val size = readUnsignedInt(0x8 + stsz.start(), file)
        if (!(0x1L <= size && size <= 0x2dc6c0)) {
            failWith(FailureReason2.SampleLimit)
        }
        // A per-sample size table is present only when no fixed sample size is given
        if ((stsz.end() - stsz.start()).toLong() != 0xcL + when (v) {
                // For example, v 0 with 100 samples needs 12 + 400 = 412 payload bytes, while a
                // nonzero v needs exactly 12.
                0x0L -> 0x4 * size
                else -> 0L
            }
        ) {
            failWith(FailureReason2.Malformed)
        }
        val arr12 = TableRef(stsz, size.toInt())
        // Each readSampleTable call passes the entry width in bytes: 8 for stts and ctts, 4 or 8
        // for stco or co64, 12 for stsc and 4 for stss. Only ctts passes true.
        val arr13 = readSampleTable(data = file, box = findEntryByName("stts", arr7), 0x8, reader, false)
        val ctts = findBox("ctts", arr7)
        if (ctts != null) {
            samplesTableRef = readSampleTable(file, ctts, 0x8, reader, true)
        }
        // For audio, a composition offset table with only zero offsets is ignored
        val cttsTable = samplesTableRef
        if (cttsTable != null && !isVideo) {
            if (!MathUtils.range(0x0, cttsTable.count).any {
                    PdfReader.readPdfNode(reader)
                    // Each ctts entry is 8 bytes long and follows an 8-byte header; the offset is
                    // its second 32-bit word, at 0x8 + 8*i + 4.
                    readUnsignedInt(0x8 + cttsTable.box.start() + 0x8 * it + 0x4, file) != 0x0L
                }) {
                samplesTableRef = null
            }
        }
        // An audio ctts that survives the zero check holds a real offset and fails, so audio
        // results always carry a null composition table.
        if (!isVideo && samplesTableRef != null) {
            failWith(FailureReason2.Unsupported)
        }
        // stco is preferred; co64 is used only when no stco exists, and having neither is
        // malformed.
        var stcoStco = findBox("stco", arr7)
        if (stcoStco == null) {
            stcoStco = findBox("co64", arr7) ?: run {
                failWith(FailureReason2.Malformed)
            }
        }

        // Exactly one chunk offset table is allowed
        var i3 = 0x0
        if (arr7.isNotEmpty()) {
            for (box in arr7) {
                if ((box.type == "stco" || box.type == "co64") && ++i3 < 0x0) {
                    throwCountOverflow()
                }
            }
        }
        // A table holding both stco and co64, or two of either, fails here even though one box was
        // already chosen above.
        if (i3 != 0x1) {
            failWith(FailureReason2.Malformed)
        }
        val arr14 = readSampleTable(file, stcoStco, if (stcoStco.type == "co64") 0x8 else 0x4, reader, false)
        val arr15 = readSampleTable(file, findEntryByName("stsc", arr7), 0xc, reader, false)
        // The sync sample table is optional and stays null when stss is absent.
        val arr16 = findBox("stss", arr7)?.run {
            readSampleTable(file, this, 0x4, reader, false)
        }
        val sdtp = findBox("sdtp", arr7)
        if (sdtp != null) {
            parseNalUnit(file, sdtp, false, 0xc)
            // sdtp must have a 4-byte header plus exactly one byte per sample, for example 104
            // bytes for 100 samples.
            if (sdtp.end() - sdtp.start() != 0x4 + size.toInt()) {
                failWith(FailureReason2.Malformed)
            }
        }
        val edts = findBox("edts", params)
        var edits: Edit? = null
        if (edts != null) {
            val edtsB = readBoxes(file, edts, reader, 0x3, 0x0)
            // edts must contain exactly one child, and it must be elst.
            val arr = CollectionUtils.singleOrNull(edtsB) ?: run {
                failWith(FailureReason2.Malformed)
            }
            if (arr.type != "elst") {
                failWith(FailureReason2.Unsupported)
            }
            // The value returned here decides the entry layout: 1 selects 64-bit duration and time
            // fields, giving 20-byte entries instead of 12.
            val i2 = parseNalUnit(file, arr, true, 0x4)
            requireBytes(arr, 0x8)
            val v0 = readUnsignedInt(0x4 + arr.start(), file)
            val check3 = 0xC + if (i2 == 0x1) 0x8 else 0x0
            // One or two entries are allowed, and the size must match exactly; two version 0
            // entries need 8 + 2*12 = 32 bytes.
            if (!(0x1L <= v0 && v0 < 0x3) || (arr.end() - arr.start()).toLong() != check3 * v0 + 0x8) {
                failWith(FailureReason2.Unsupported)
            }
            // Only an optional leading empty edit followed by one normal-rate edit is accepted
            var mf = 0L
            var mt = 0L
            var mp = 0L
            for (i in 0 until v0.toInt()) {
                PdfReader.readPdfNode(reader)
                val start = 0x8 + arr.start() + i * check3
                val m =
                    if (i2 == 0x1) readNonNegativeLong(start, file) else readUnsignedInt(start, file)
                val n =
                    if (i2 == 0x1) readBigEndianLong(0x8 + start, file) else readBigEndianInt(
                        0x4 + start,
                        file
                    ).toLong()
                // Every entry must use rate 0x10000 (1.0 in 16.16) and a positive duration m.
                if (readBigEndianInt(
                        if (i2 == 0x1) 0x10 + start else 0x8 + start,
                        file
                    ) != 0x10000 || m <= 0L
                ) {
                    failWith(FailureReason2.Unsupported)
                }
                // A media time of -1 marks an empty edit, kept in mf, but only as the first of two
                // entries. Any other entry must be the last one and have a non-negative time,
                // stored in mt, with its duration in mp.
                if (n == -1L && i == 0x0 && v0 == 0x2L) {
                    mf = m
                } else {
                    if (n < 0L || i != v0.toInt() - 0x1) {
                        failWith(FailureReason2.Unsupported)
                    }
                    mt = n
                    mp = m
                }
            }
            // With a single entry, mf stays 0. For example, entries (-1, duration 500) then (0,
            // duration 9000) give Edit(500, 0, 9000).
            edits = Edit(mf, mt, mp)
        }
        // The sample tables are passed on as TableRef values over their boxes. The result also
        // records whether chunk offsets come from co64.
        return TrackInfo2(
            boxes,
            track,
            mdia_mdhd,
            arr6,
            length,
            isVideo,
            type,
            duration,
            timescale,
            edits,
            arr12,
            v,
            size,
            arr13,
            samplesTableRef,
            arr14,
            stcoStco.type == "co64",
            arr15,
            arr16,
            channelCount,
            sampleRate,
        )
    }
}
