/*
 * Pulls chapter markers out of an MP4 file and offers two byte-level helpers: a big-endian 16-bit
 * reader and an unescaper that turns a NAL unit into a bit reader. parseChapters walks the box
 * tree from the top level through moov. It prefers a chpl list under udta. Otherwise it follows
 * track references to text tracks and resolves their sample tables into timed titles. Any failed
 * check becomes a partial result, while cancellation is passed through to the caller.
 */
package app.document2

import bitstream.RbspReader
import java.util.concurrent.CancellationException
import app.zip.SeekableByteSource

// This file shows part of the object FileParsers. This part deals with reading chapter lists
// from MP4 box trees, reading big-endian integers and unescaping NAL units. The other parts hold the rest.
// Members used here but declared elsewhere:
//   fun failInvalidSyntax(): Nothing
//   fun readNalType(ByteArray): Int
//   fun readVersionField(ByteArray, Box3, Boolean, Boolean = false): Int
//   fun checkRange(ByteArray, Int, Int)
//   fun readBoxes(RandomAccessReader, le.u_2, Long, Long): ArrayList<Box>
//   fun findBox(RandomAccessReader, le.u_2, Box, String): Box?
//   fun readByteRange(RandomAccessReader, Box): ByteArray
//   fun readLongTable(LinkedHashMap<String, Box>, RandomAccessReader, String, Int): ArrayList<List<Long>>
//   fun decodeText(ByteArray): String
//   fun readUnsignedInt(RandomAccessReader): Long
object FileParsers {
  // Reads chapters from a Nero chpl box (start times in 100 ns units, titles with a
  // 1-byte length prefix) if one is present, else from QuickTime chapter text tracks.
  // A present chpl box is used even when it fails to parse.
  fun parseChapters(input: SeekableByteSource): DocumentContext {
    // Lives outside the try so the catch can still return whatever chapters were decoded before a
    // failure.
    val chapters = ArrayList<Chapter>()
    try {
      val reader = RandomAccessReader(input, 1)
      val totalSize = reader.totalSize
      val boxRefs = le.u_2()
      val top = readBoxes(reader, boxRefs, 0, totalSize)
      // With no moov box, or more than one, there is no movie header to read, so an empty,
      // complete result is returned.
      val moov = top.singleOrNull { it.type == "moov" } ?: return DocumentContext(emptyList())
      val moovBoxes = readBoxes(reader, boxRefs, moov.start, moov.end)
      val udta = moovBoxes
        .filter { it.type == "udta" }
        .flatMap { readBoxes(reader, boxRefs, it.start, it.end) }

      // Nero chpl.
      udta.find { it.type == "chpl" }?.let { chpl ->
        val data = readByteRange(reader, chpl)
        // Five bytes is the smallest size that reaches the count byte at offset 4 for version 0.
        require(data.size >= 5)
        val version = data[0].toInt() and 0xFF
        require(version in 0..1)
        val countPos = if (version == 1) {
          // Version 1 puts the count at offset 8, so at least 9 bytes are needed.
          require(data.size - 4 >= 5)
          8
        } else {
          4
        }
        var pos = countPos
        val count = data[pos++].toInt() and 0xFF
        var previousStart = -1L
        repeat(count) {
          require(data.size - pos >= 9)
          val hundredNs = MediaUtils.readLong(pos, data)
          pos += 8
          require(hundredNs >= 0)
          // Converts 100 ns units to milliseconds, e.g. 12_345_678 becomes 1234 ms.
          val start = hundredNs / 10_000L
          // 604_800_000 ms is seven days, the largest start accepted.
          require(start <= 604_800_000L)
          val length = data[pos++].toInt() and 0xFF
          require(length <= data.size - pos)
          // Start times must not decrease; equal starts are allowed.
          require(start >= previousStart)
          previousStart = start
          if (ParseCancellation.isCancelled()) throw CancellationException()
          chapters.add(Chapter(start, decodeText(data.copyOfRange(pos, pos + length))))
          pos += length
        }
        // Trailing bytes after the last title make the whole box fail.
        require(data.size - pos == 0)
        return DocumentContext(chapters)
      }

      // QuickTime chapter reference: trak tref/chap -> text -> stts/stco/stsc/stsz
      val traks = moovBoxes.filter { it.type == "trak" }
      require(traks.size <= 256)
      val textIds = LinkedHashSet<Long>()
      traks.forEach { trak ->
        val tref = findBox(reader, boxRefs, trak, "tref") ?: return@forEach
        readBoxes(reader, boxRefs, tref.start, tref.end)
          .filter { it.type == "chap" }
          .forEach { chap ->
            require((chap.end - chap.start) % 4 == 0L)
            require(chap.end - chap.start <= 1024)
            reader.seek(chap.start)
            // Each chap entry is a 4-byte track ID, and at most 256 IDs fit in the 1024-byte limit
            // above.
            repeat(((chap.end - chap.start) / 4).toInt()) { textIds.add(readUnsignedInt(reader)) }
          }
      }
      if (textIds.isEmpty()) return DocumentContext(emptyList())
      traks.forEach { trak ->
        val tkhd = findBox(reader, boxRefs, trak, "tkhd") ?: return@forEach
        reader.seek(tkhd.start)
        val versionByte = ByteArray(1)
        reader.readFully(versionByte)
        val tv = versionByte[0].toInt() and 0xFF
        val need = if (tv == 1) 12 + 8 + 8 else 12 + 4 + 4
        // track_ID sits after version/flags and the two time fields, which are 4 bytes each in
        // version 0 and 8 bytes in version 1.
        require(tv in 0..1 && tkhd.end - tkhd.start >= need)
        reader.seek(tkhd.start + if (tv == 1) 12 + 8 else 12)
        if (readUnsignedInt(reader) !in textIds) return@forEach
        // Edit lists on a chapter track are not supported.
        require(findBox(reader, boxRefs, trak, "edts") == null) {
          "Chapter track edit lists are unsupported."
        }
        val mdia = requireNotNull(findBox(reader, boxRefs, trak, "mdia"))
        val mdhd = requireNotNull(findBox(reader, boxRefs, mdia, "mdhd"))
        reader.seek(mdhd.start)
        val mdhdVersionByte = ByteArray(1)
        reader.readFully(mdhdVersionByte)
        val mv = mdhdVersionByte[0].toInt() and 0xFF
        val mneed = if (mv == 1) 32 else 20
        require(mv in 0..1 && mdhd.end - mdhd.start >= mneed)
        // The timescale follows the same version-dependent layout, at offset 12 or 20.
        reader.seek(mdhd.start + if (mv == 1) 20 else 12)
        val timescale = readUnsignedInt(reader)
        require(timescale > 0)
        val minf = requireNotNull(findBox(reader, boxRefs, mdia, "minf"))
        val stbl = requireNotNull(findBox(reader, boxRefs, minf, "stbl"))
        val boxes = readBoxes(reader, boxRefs, stbl.start, stbl.end)
        val by = boxes.associateBy { it.type } as LinkedHashMap<String, Box>
        // Rejects a table that repeats a box type, because associateBy would keep only the last
        // one.
        require(by.size == boxes.size)
        val stsd = requireNotNull(by["stsd"])
        reader.seek(stsd.start)
        require(stsd.end - stsd.start >= 16)
        reader.skipPadding()
        require(readUnsignedInt(reader) == 1L)
        // The sample entry list starts 8 bytes into stsd and must hold exactly one text or tx3g
        // entry.
        val entry = readBoxes(reader, boxRefs, stsd.start + 8, stsd.end).single()
        require(entry.type == "text" || entry.type == "tx3g")
        val stsz = requireNotNull(by["stsz"])
        require(stsz.end - stsz.start >= 12)
        reader.seek(stsz.start)
        require(readUnsignedInt(reader) == 0L)
        val sampleSize = readUnsignedInt(reader)
        val sampleCount = readUnsignedInt(reader)
        require(sampleCount in 1L..4_096L)
        require(sampleSize <= 65_536L)
        // Per-sample sizes are present only when the fixed size is 0, e.g. 3 samples give 12 + 12
        // = 24 bytes.
        require(stsz.end - stsz.start == 12 + if (sampleSize == 0L) 4 * sampleCount else 0)
        val sampleSizes = (0 until sampleCount.toInt()).map {
          val size = if (sampleSize == 0L) readUnsignedInt(reader) else sampleSize
          require(size in 2L..65_536L)
          size
        }
        val chunkOffsets = if ("stco" in by) {
          readLongTable(by, reader, "stco", 1).map { it[0] }
        } else {
          val co64 = requireNotNull(by["co64"])
          reader.seek(co64.start)
          require(readUnsignedInt(reader) == 0L)
          val entries = readUnsignedInt(reader)
          require(entries <= 4_096L)
          require(co64.end - co64.start == 8 + entries * 8)
          (0 until entries.toInt()).map { reader.readLong().also { o -> require(o >= 0) } }
        }
        val runs = readLongTable(by, reader, "stsc", 3)
        // Each stsc row is first chunk, samples per chunk and description index, and the first row
        // must start at chunk 1.
        require(runs.isNotEmpty() && runs.first()[0] == 1L)
        runs.forEachIndexed { index, run ->
          require(run[0] in 1..chunkOffsets.size.toLong())
          require(run[1] in 1..sampleCount)
          require(run[2] == 1L)
          // First-chunk numbers must strictly increase so the run lookup below can move forward
          // only.
          if (index > 0) require(run[0] > runs[index - 1][0])
        }
        val durations = ArrayList<Long>()
        var decodeTime = 0L
        // Expands each stts row (count, delta) into one decode time per sample, keeping a running
        // total.
        readLongTable(by, reader, "stts", 2).forEach { timing ->
          require(timing[0] in 1..sampleCount)
          require(timing[1] > 0)
          // The rows together cannot list more samples than stsz does.
          require(timing[0] <= sampleCount - durations.size)
          repeat(timing[0].toInt()) {
            durations.add(decodeTime)
            decodeTime += timing[1]
            // Caps total decode time at 604_800 seconds expressed in timescale units.
            require(decodeTime <= 604_800L * timescale)
          }
        }
        require(durations.size == sampleSizes.size)
        var sampleNumber = 0
        var runIndex = 0
        var nextSize = 0
        var chunkIndex = 0
        var totalText = 0
        // Walks chunks in file order; sampleNumber acts as a 1-based chunk number and picks the
        // stsc run whose first chunk has been reached.
        chunkOffsets.forEach { offset ->
          var position = offset
          sampleNumber++
          while (runIndex + 1 < runs.size && runs[runIndex + 1][0] <= sampleNumber) runIndex++
          repeat(runs[runIndex][1].toInt()) {
            require(nextSize < sampleSizes.size)
            val size = sampleSizes[nextSize]
            // The whole sample must lie inside one top-level mdat box.
            require(
              position >= 0 &&
                top.any { it.type == "mdat" && position >= it.start && position <= it.end - size },
            )
            reader.seek(position)
            val textLength = reader.readUnsignedShort()
            // A sample begins with a 16-bit text length, which must fit in the sample after those
            // 2 bytes.
            require(textLength <= size - 2)
            require(textLength <= 16_384)
            require(textLength <= 1_048_576 - totalText) { "Chapter text exceeds 1 MiB." }
            totalText += textLength
            val text = ByteArray(textLength).also(reader::readFully)
            if (ParseCancellation.isCancelled()) throw CancellationException()
            // Converts decode time to milliseconds, e.g. 90_000 at a timescale of 600 gives
            // 150_000 ms.
            chapters.add(Chapter(durations[chunkIndex] * 1000 / timescale, decodeText(text)))
            chunkIndex++
            nextSize++
            position += size
          }
        }
        // Every sample named in stsz must have been consumed by the chunk walk.
        require(chunkIndex == sampleSizes.size)
        return DocumentContext(chapters)
      }
      // Reached when chapter IDs exist but no track matches them.
      return DocumentContext(emptyList(), documentParseIncomplete = true)
    } catch (error: CancellationException) {
      // Cancellation is rethrown so it is never turned into a partial result.
      throw error
    } catch (error: Exception) {
      // Failed require checks land here and return the chapters collected so far, marked
      // incomplete.
      return DocumentContext(chapters.toList(), documentParseIncomplete = true)
    }
  }

  // Big-endian unsigned 16-bit value at offset i.
  fun readUInt16(i: Int, bs: ByteArray): Int {
    // Fails through checkRange when fewer than two bytes remain at i.
    checkRange(bs, i, 2)
    val high = (bs[i].toInt() and 0xFF) shl 8
    return (bs[i + 1].toInt() and 0xFF) or high
  }

  // Removes emulation prevention bytes (00 00 03) from the payload after the
  // two-byte NAL header and returns a bit reader over the result.
  fun unescapeNal(checkActive: () -> Unit, allowTrailingEscape: Boolean, nal: ByteArray): RbspReader {
    readNalType(nal)
    if (nal.size > 1_048_576) {
      throw BitstreamException(2, BitstreamError.Bound)
    }
    // The output can only shrink, so the payload size is an upper bound; the real length is
    // tracked in outPos.
    val rbsp = ByteArray(nal.size - 2)
    var zeroRun = 0
    var outPos = 0
    var inPos = 2
    while (inPos < nal.size) {
      // Calls checkActive once per 4096 input bytes so long units can be stopped.
      if ((inPos and 0xFFF) == 0) {
        checkActive()
      }
      val b = nal[inPos]
      val value = b.toInt() and 0xFF
      // A byte is copied unless it is a 03 that follows two zeros; zeroRun counts the zeros just
      // copied.
      if (zeroRun < 2 || value != 3) {
        // 00 00 followed by 00, 01 or 02 is a forbidden sequence.
        if (zeroRun >= 2 && value <= 2) {
          failInvalidSyntax()
        }
        inPos++
        rbsp[outPos++] = b
        zeroRun = if (value == 0) zeroRun + 1 else 0
        continue
      }
      // A final 03 after two zeros may be dropped when the caller allows it.
      if (allowTrailingEscape && inPos + 1 == nal.size) {
        break
      }
      inPos++
      if (inPos >= nal.size || (nal[inPos].toInt() and 0xFF) > 3) {
        failInvalidSyntax()
      }
      zeroRun = 0
    }
    checkActive()
    // The bit length is the number of bytes written times 8, not the array size.
    return RbspReader(rbsp, outPos * 8, checkActive)
  }
}
