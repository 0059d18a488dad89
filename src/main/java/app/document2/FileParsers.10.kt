package app.document2

import java.io.RandomAccessFile
import java.time.Instant
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.pow
import odf.StyleCatalog

object FileParsers {
  private const val maxTextBytes = 4_096
  private const val maxContainers = 20_000
  private const val maxPathLength = 4_096
  private const val maxPathDepth = 128
  private const val maxAifcChunks = 4_096

  fun listArchive(
    entries: List<ArchiveEntryInfo>,
    archiveSize: Long,
    archiveOffsetKnown: Boolean,
    properties: ArchiveProperties,
    limits: MetadataLimits,
    cancelled: Function0<Unit>,
  ): MetadataDocument {
    val collector: EntryCollector = EntryCollector(limits, cancelled)
    val source: MetadataSource = MetadataSource(4, "archive", "listing")
    collector.checkCancelled()
    val directories: HashSet<String> = hashSetOf()
    val explicitDirectories: HashSet<String> = hashSetOf()
    val methods: LinkedHashSet<String> = linkedSetOf()
    val pathBytes: le.v_2 = le.v_2(0)
    var containerCount: Int = 0
    var missingUncompressedSizes: Long = 0L
    var missingStoredSizes: Long = 0L
    var fileCount: Long = 0L
    var directoryCount: Long = 0L
    var uncompressedSize: Long = 0L
    var storedSize: Long = 0L
    var encryptedFiles: Long = 0L
    var missingEncryptionFiles: Long = 0L
    var newestLocalDate: String? = null
    var newestOffsetMillis: Long? = null
    // A limit hit while walking the entries is recorded as an issue; the listing gathered so far is still reported.
    try {
      for (entry: ArchiveEntryInfo in entries) {
        collector.checkCancelled()
        containerCount++
        if (containerCount > maxContainers) throw ReportException(ParseLimitKind.CountLimit)
        val entryIssue: ParseLimitKind? = entry.issue
        val encrypted: Boolean? = entry.encrypted
        if (entryIssue != null) collector.addIssue(entryIssue, source)
        // Backslashes and trailing slashes are normalized so "a\b\" and "a/b" count as the same
        // folder.
        val name: String = entry.name.replace('\\', '/').trimEnd('/')
        if (name.length > maxPathLength) throw ReportException(ParseLimitKind.ByteLimit)
        if (entry.directory) {
          directoryCount++
          explicitDirectories.add(name)
          addStringWithinLimit(directories, limits, pathBytes, name)
        } else {
          fileCount++
          val size: Long = entry.uncompressedSize
          // A negative size, or one that would overflow the total, is counted as unknown instead
          // of added, so uncompressedSize never overflows.
          if (size < 0L || size > Long.MAX_VALUE - uncompressedSize) missingUncompressedSizes++
          else uncompressedSize += size
          val compressed: Long? = entry.storedSize
          if (compressed == null) missingStoredSizes++
          else if (compressed < 0L || compressed > Long.MAX_VALUE - storedSize) missingStoredSizes++
          else storedSize += compressed
          if (encrypted == true) encryptedFiles++
          else if (encrypted == null) missingEncryptionFiles++
          val method: String? = entry.compressionMethod?.takeIf { method -> method.length <= 128 }
          if (method != null && methods.size < 64) methods.add(method)
        }
        var separator: Int = name.indexOf('/')
        var depth: Int = 0
        while (separator >= 0) {
          depth++
          if (depth > maxPathDepth) throw ReportException(ParseLimitKind.DepthLimit)
          // Adds every ancestor of the path, so "a/b/c.txt" adds "a" and "a/b". separator > 0
          // skips the empty prefix of a leading slash.
          if (separator > 0) addStringWithinLimit(directories, limits, pathBytes, name.substring(0, separator))
          separator = name.indexOf('/', separator + 1)
        }

        val localDate: String? = entry.localModifiedGrouping
        // Compared as strings, so "newest" means the lexicographically greatest value.
        if (localDate != null && (newestLocalDate == null || localDate > newestLocalDate)) newestLocalDate = localDate
        val offsetMillis: Long? = entry.modifiedMillis
        if (offsetMillis != null && (newestOffsetMillis == null || offsetMillis > newestOffsetMillis)) newestOffsetMillis = offsetMillis
      }
    } catch (limitReached: ReportException) {
      collector.addIssue(limitReached.kind, source)
    }
    // The scope is whole-file only when the archive offset is known and the first entry starts at
    // 0.
    val offsetsComplete: Boolean = archiveOffsetKnown && ArchiveOffsets.findFirstOffset(entries) == 0L
    val complete: Boolean = offsetsComplete
      && containerCount <= maxContainers && collector.issues.isEmpty()
    val scope: ScanScope = if (complete) ScanScope.WholeFile else ScanScope.InspectedPrefix
    if (!offsetsComplete) collector.addIssue(ParseLimitKind.MissingData, source)
    val sourceSize: Long = archiveSize.coerceAtLeast(0L)
    collector.add("archive_size", ByteCount(sourceSize), DocumentSection.File, source, aggregation = PageCountSource.Counted)
    addCountItem(collector, source, scope, "files", fileCount)
    addCountItem(collector, source, scope, "explicit_folders", directoryCount)
    addCountItem(collector, source, scope, "folders", directories.size.toLong())
    // These are folders implied only by entry paths, never listed as entries themselves.
    addCountItem(collector, source, scope, "inferred_folders", directories.subtract(explicitDirectories).size.toLong())
    collector.add("known_unpacked_bytes", ByteCount(uncompressedSize), DocumentSection.Technical, source, scope, PageCountSource.Calculated)
    addCountItem(collector, source, scope, "unknown_unpacked_files", missingUncompressedSizes)
    addCountItem(collector, source, scope, "unknown_packed_files", missingStoredSizes)
    // Totals are reported only when every size is known and the whole file was scanned. Otherwise
    // only the partial known_unpacked_bytes stands.
    if (missingUncompressedSizes == 0L && scope == ScanScope.WholeFile) {
      collector.add("unpacked_total", ByteCount(uncompressedSize), DocumentSection.Technical, source, scope, PageCountSource.Calculated)
    }
    if (missingStoredSizes == 0L && scope == ScanScope.WholeFile) {
      collector.add("packed_entry_data", ByteCount(storedSize), DocumentSection.Technical, source, scope, PageCountSource.Calculated)
    }
    if (missingStoredSizes == 0L && missingUncompressedSizes == 0L && uncompressedSize > 0L && scope == ScanScope.WholeFile) {
      // The ratio is a percentage: 250 packed of 1000 unpacked gives 25%.
      collector.add("packed_ratio", UnitNumber(storedSize.toDouble() / uncompressedSize * 100, "%"), DocumentSection.Technical, source, aggregation = PageCountSource.Calculated)
    }
    addCountItem(collector, source, scope, "encrypted_files", encryptedFiles)
    addCountItem(collector, source, scope, "unknown_encryption_files", missingEncryptionFiles)
    if (methods.isNotEmpty()) {
      val methodValues: List<PlainText> = methods.map { method -> PlainText(method) }
      collector.add("compression_methods", ValueList(methodValues), DocumentSection.Technical, source)
    }
    if (newestLocalDate != null) {
      // The local date takes the newest_date key only when no instant-based date exists to claim
      // it.
      collector.add(
        if (newestOffsetMillis == null) "newest_date" else "newest_local_date",
        IsoDate(newestLocalDate, hasInstant = false),
        DocumentSection.Contents,
        source,
        scope,
      )
    }
    if (newestOffsetMillis != null) {
      val instant: String = Instant.ofEpochMilli(newestOffsetMillis).toString()
      collector.add("newest_date", IsoDate(instant, hasInstant = true), DocumentSection.Contents, source, scope)
    }
    properties.multipart?.let { multipart -> collector.add("multipart", Flag(multipart), DocumentSection.Technical, source) }
    properties.headerEncrypted?.let { headerEncrypted -> collector.add("header_encrypted", Flag(headerEncrypted), DocumentSection.Security, source) }
    properties.solid?.let { solid -> collector.add("solid", Flag(solid), DocumentSection.Technical, source) }
    collector.addText("archive_comment", properties.comment, source, DocumentSection.Overview)
    properties.volumes?.let { volumes -> addCountItem(collector, source, scope, "volumes", volumes.toLong()) }
    return collector.build()
  }

  fun addCountItem(
    collector: EntryCollector,
    source: MetadataSource,
    scope: ScanScope,
    key: String,
    count: Long,
  ) {
    collector.add(key, Count(count), DocumentSection.Contents, source, scope, PageCountSource.Counted)
  }

  fun addTagValue(collector: EntryCollector, source: MetadataSource, key: String, raw: String) {
    when (key) {
      "created", "modified", "date" -> {
        collector.add(key, Decoder.toDateValue(raw.trim()), categoryOf(key), source)
        return
      }

      "iso", "orientation", "rating" -> {
        val number: Long = raw.trim().toLongOrNull() ?: return
        // Only orientation values 1 to 8 are accepted.
        if (key == "orientation" && (number < 1L || number >= 9L)) return
        collector.add(key, Count(number), categoryOf(key), source)
        return
      }

      "aperture", "exposure_seconds", "focal_length" -> {
        // A value like "1/250" gives 0.004 s. With limit 2, "1/2/3" leaves "2/3" as the
        // denominator, which fails to parse and is dropped.
        val ratio: List<String> = raw.trim().split('/', limit = 2)
        val numerator: Double = ratio[0].toDoubleOrNull() ?: return
        val denominator: Double = if (ratio.size == 2) ratio[1].toDoubleOrNull() ?: return else 1.0
        if (denominator == 0.0) return
        val multiplier: Double = numerator / denominator
        // Zero, negative, infinite and NaN results are dropped.
        if (!multiplier.isFinite() || multiplier <= 0.0) return
        collector.add(key, UnitNumber(multiplier, when {
          key.equals("exposure_seconds") -> "s"
          key.equals("focal_length") -> "mm"
          else -> null
        }), categoryOf(key), source)
      }

      else -> collector.addText(key, raw, source, categoryOf(key))
    }
  }

  fun buildStreamInfo(
    catalog: StyleCatalog,
    desiredSource: SourceId,
    video: TrackInfo2,
    audio: TrackInfo2?,
    record: Evidence,
    codecName: String,
  ): MediaFacts {
    val submittedAudio: SubmittedPcmClock? = record.audio
    val videoTiming: TrackFacts = computeTiming(catalog, video)
    val audioTiming: TrackFacts? = audio?.let { computeTiming(catalog, it) }
    // Padding is the track end minus the length of the submitted PCM at 48 kHz, floored at 0. A
    // track ending at 1,000,000 µs with 24,000 frames gives 500,000 µs. An audio track requires
    // record.audio, or !! throws.
    val audioStart: Long = audio?.let { track: TrackInfo2 ->
      val end: Long = scaleTimestamp(track.limit, 1_000_000L, track.timescale)
      (end - scaleTimestamp(submittedAudio!!.frameCount, 1_000_000L, 48_000L)).coerceAtLeast(0L)
    } ?: 0L
    return MediaFacts(
      source = desiredSource,
      requestedDurationUs = record.requestedDurationUs,
      presentationEndUs = maxOf(videoTiming.presentationEndUs, audioTiming?.presentationEndUs ?: 0L),
      video = videoTiming,
      audio = audioTiming,
      expectedVideoFrames = submittedAudio?.frameCount ?: 0L,
      audioPaddingUs = audioStart,
      videoCodec = codecName,
    )
  }

  fun computeTiming(catalog: StyleCatalog, track: TrackInfo2): TrackFacts {
    val chunks: Edit? = track.sampleTable
    // With an edit, start and end use the catalog timescale. Without one, the end comes from
    // track.position at the track's own timescale and the start is 0. addExact throws on overflow.
    val startUs: Long = chunks?.let { chunk -> scaleTimestamp(chunk.wait, 1_000_000L, catalog.elapsedTime) } ?: 0L
    val endUs: Long = chunks?.let { chunk ->
      scaleTimestamp(Math.addExact(chunk.wait, chunk.shown), 1_000_000L, catalog.elapsedTime)
    } ?: scaleTimestamp(track.position, 1_000_000L, track.timescale)
    // Six hours in microseconds.
    if (endUs > 21_600_000_000L) {
      failWith(FailureReason2.TimingMismatch)
    }
    return TrackFacts(track.duration, track.name, track.timescale, track.sampleCount, scaleTimestamp(track.timeBase, 1_000_000L, track.timescale), startUs, endUs)
  }

  fun parseImageResources(data: ByteArray, start: Int, length: Int, collector: EntryCollector, source: MetadataSource) {
    var count: Int = 0
    var offset: Int = start
    // length is an end index into data, not a count from start. Seven bytes is the smallest
    // header: signature 4, id 2, name length 1.
    while (offset <= length - 7) {
      collector.checkCancelled()
      count++
      if (count > maxContainers) throw ReportException(ParseLimitKind.CountLimit)
      require(bytesToLatin1String(data, offset, 4) == "8BIM")
      val resourceId: Int = readUnsignedShort(data, offset + 4, littleEndian = false)
      val nameLengthPosition: Int = offset + 6
      // The name is a Pascal string, a length byte plus text, padded to an even total. (n + 2) and
      // -2 gives 2 for n = 0, 4 for n = 3 and 6 for n = 4.
      val valuePosition: Int = nameLengthPosition + ((readUnsignedByte(nameLengthPosition, data) + 2) and -2)
      require(valuePosition <= length - 4)
      val valueLength: Long = readUnsignedInt(data, valuePosition, false)
      val valueStart: Int = valuePosition + 4
      // Checked while still a Long, so the toInt calls below cannot truncate.
      require(valueLength <= length - valueStart)
      if (resourceId == 1028) {
        parseIptc(data, valueStart, valueStart + valueLength.toInt(), collector, source)
      }
      // Resource data is padded to an even length, and the pad byte is not included in
      // valueLength.
      offset = valueStart + valueLength.toInt() + (valueLength.toInt() and 1)
    }
  }

  fun readAiffHeader(stream: RandomAccessFile, aiffType: String): AudioInfo2 {
    // Skips the 4-byte FORM id. The size counts bytes from offset 8, so formEnd = 8 + size.
    stream.seek(4L)
    var position: Long = 8L
    val formEnd: Long = position + (stream.readInt().toLong() and 0xFFFFFFFFL)
    // Skips the form type at offsets 8 to 11.
    position += 4L
    // The declared form must end within the file.
    require(position <= formEnd && formEnd <= stream.length())
    var frameCount: Long = -1L
    var dataOffset: Long = -1L
    var soundDataLength: Long = 0L
    var sampleRate: Int = 0
    var channels: Int = 0
    var sampleSize: Int = 0
    var encoding: String = "pcm"
    var littleEndian: Boolean = false
    var chunks: Int = 0
    var commFound: Boolean = false
    var soundFound: Boolean = false
    val tags: MutableMap<String, String> = linkedMapOf()
    while (position < formEnd) {
      chunks++
      require(chunks <= maxAifcChunks)
      require(formEnd - position >= 8L)
      // Each chunk seeks to its own start, so a body read only in part does not shift the next
      // header.
      stream.seek(position)
      val idBytes = ByteArray(4)
      stream.readFully(idBytes)
      val chunkId: String = bytesToString(idBytes)
      val rawLength: Long = stream.readInt().toLong()
      val length: Long = rawLength and 0xFFFFFFFFL
      val dataStart: Long = position + 8L
      require(length <= formEnd - dataStart)
      when (chunkId) {
        "COMM" -> {
          // COMM is 18 bytes for AIFF. AIFC adds a 4-byte compression type, giving 22. A second
          // COMM is rejected.
          require(!commFound && length >= if (aiffType.equals("aifc")) 22 else 18)
          commFound = true
          channels = stream.readUnsignedShort()
          frameCount = stream.readInt().toLong() and 0xFFFFFFFFL
          sampleSize = stream.readUnsignedShort()
          var exponent: Int = stream.readUnsignedShort()
          val mantissa: Long = stream.readLong()
          // Rejects a set sign bit, a zero or all-ones exponent, and a mantissa whose top
          // (integer) bit is clear, so only normalized positive values reach the conversion.
          require(exponent and 0x8000 == 0 && exponent in 1..0x7FFE && mantissa < 0L)
          exponent -= 0x403E
          // The 64-bit mantissa has its integer bit explicit, so its unsigned value is rebuilt as
          // 2 × (m >>> 1) + (m & 1) to avoid reading it as negative. 0x403E is the 16383 bias plus
          // 63 binary places. For 44100 Hz, exponent 0x400E and mantissa 0xAC44 << 48 give 44100 ×
          // 2^48 × 2^-48.
          val rate: Double = (2.0 * (mantissa ushr 1) + (mantissa and 1L)) * 2.0.pow(exponent)
          // The rate must round-trip to an Int within 1e-3, so 44100.0 passes and 22050.5 fails.
          require(rate.isFinite() && rate in 1.0..384_000.0 && (rate - rate.toInt()).absoluteValue < 1e-3)
          sampleRate = rate.toInt()
          if (aiffType == "aifc") {
            val encodingBytes = ByteArray(4)
            stream.readFully(encodingBytes)
            when (bytesToString(encodingBytes)) {
              "NONE", "twos" -> {
              }
              "sowt" -> littleEndian = true
              "FL32", "fl32" -> {
                // Float and law encodings override the sample size read from COMM.
                sampleSize = 32
                encoding = "float"
              }
              "FL64", "fl64" -> {
                sampleSize = 64
                encoding = "float"
              }
              "ALAW", "alaw" -> {
                sampleSize = 8
                encoding = "alaw"
              }
              "ULAW", "ulaw" -> {
                sampleSize = 8
                encoding = "ulaw"
              }
              else -> error("Unsupported AIFC encoding")
            }
          }
        }

        "SSND" -> {
          require(!soundFound && length >= 8L)
          soundFound = true
          // The block size that follows is read and ignored. Sample data starts blockOffset bytes
          // past the 8 bytes of these two fields.
          val blockOffset: Long = stream.readInt().toLong() and 0xFFFFFFFFL
          stream.readInt()
          val dataLength: Long = length - 8L
          require(blockOffset <= dataLength)
          soundDataLength = dataLength - blockOffset
          dataOffset = dataStart + 8L + blockOffset
        }

        "NAME", "AUTH", "(c) ", "ANNO" -> {
          val key: String = when (chunkId) {
            "NAME" -> "Title"
            "AUTH" -> "Artist"
            "(c) " -> "Copyright"
            else -> "Description"
          }
          // Text chunks are cut to 4096 bytes, and only the first non-empty value per key is kept.
          val valueBuffer = ByteArray(length.coerceAtMost(maxTextBytes.toLong()).toInt())
          stream.readFully(valueBuffer)
          val value: String = bytesToString(valueBuffer).trim('\u0000', ' ', '\r', '\n')
          if (value.isNotEmpty() && key !in tags) tags[key] = value
        }
      }
      // A chunk with an odd length is followed by one pad byte that its length does not count. Its
      // pad byte must still lie inside the form, or the next check fails.
      position = dataStart + length + (length and 1L)
      require(position <= formEnd)
    }
    // Both COMM and SSND must be present.
    require(commFound && soundFound && dataOffset >= 0L)
    return AudioInfo2(aiffType.uppercase(Locale.ROOT), sampleRate, channels, sampleSize, frameCount, dataOffset, encoding, littleEndian, tags).also {
      validateAudioFormat(it, soundDataLength)
    }
  }

}
