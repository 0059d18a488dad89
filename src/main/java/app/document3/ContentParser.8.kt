package app.document3

import android.content.Context
import android.media.AudioFormat
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.provider.DocumentsContract
import app.annotations.Annotation
import app.document.AnnotatedDocument
import app.encoding.ExportSuccess
import app.encoding.PendingExports
import kotlin.jvm.functions.Function0
import app.opener.BooleanFlagAction
import app.ui.UiLambda
import app.viewer4.PageLoader2
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.time.Instant
import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min

// Members of this class used here and declared in other parts:
//   fun listChildDocuments(limit: Int, context: Context, uri: Uri, parentId: String): List<FileSource>
//   fun fail(error: ErrorCode2): Nothing
//   fun verifySourceUnchanged(admitted: Admitted, budget: NoArgFunction)
//   fun writeArchive(entries: ArrayList<NamedValue>, format: NamingSpec, file: File, dir: File, budget: NoArgFunction, progress: TwoArgFunction): ProcessingResult
//   fun digestFile(file: File, limit: Long, budget: NoArgFunction): ClipboardContent?
//   fun addEntry(reader: BoundedFileReader, attrs: ReferenceMissing, label: String, marker: Marker4, type: String, hint: String, mode: CountMode)
//   fun validateVideoFormat(format: MediaFormat, width: Int, height: Int)
class ContentParser : OutputSink {
  /**
   * Every helper here is a companion member called without an instance; several still depend on
   * the class's other members, such as fail, which is declared to return Nothing and so ends the
   * calling path.
   */
  companion object {
    /** Sample-walks each track to measure its real span against the declared duration, and
     *  derives the source timeline and the decoder each elementary stream needs.  Bounded by
     *  track count and the sample budget. */
    fun probeTracks(input: InputFile,
                    budget: Function0<Any?>, limit: Long, extent: Extent): Admitted {
      // A non-positive limit is rejected before anything is read, so digestFile never runs with a
      // zero or negative budget.
      if (limit <= 0L) fail(ErrorCode2.SourceLimit)
      val media = input.file

      // A null digest is treated as exceeding the source limit; the digest computed here is stored
      // in the timeline below and is what verifySourceUnchanged has to work with.
      val checksumSoFar =
          digestFile(media, limit, budget) ?: fail(ErrorCode2.SourceLimit)
      val expected = input.checksum
      // Only an input that carries an expected checksum is compared; a null checksum skips the
      // check.
      if (expected != null && !checksumSoFar.equals(expected)) {
        fail(ErrorCode2.SourceChanged)
      }

      // The finally block releases the extractor on every path, including each fail call that
      // throws out of the loop.
      val extractor = MediaExtractor()
      try {
        extractor.setDataSource(media.absolutePath)
        val trackCount = extractor.trackCount
        // Zero tracks or three and more fail before any track format is read.
        if (trackCount !in 1..2) fail(ErrorCode2.ExtraTracks)
        var video: Track? = null
        var audio: Track? = null
        var sourceStart = Long.MAX_VALUE
        for (index in 0 until extractor.trackCount) {
          // The budget callback runs once per track here and once per sample inside the walk, so
          // it gets a turn between every step of a long probe.
          budget.invoke()
          val format = extractor.getTrackFormat(index)
          val mime = format.getString(MediaFormat.KEY_MIME) ?: fail(ErrorCode2.ExtraTracks)
          if (!mime.startsWith("video/") && !mime.startsWith("audio/")) {
            fail(ErrorCode2.ExtraTracks)
          }
          // A missing duration becomes 0, which the range check on the next line rejects as
          // UnknownDuration.
          val end = if (format.containsKey(MediaFormat.KEY_DURATION)) {
            format.getLong(MediaFormat.KEY_DURATION)
          } else 0L
          if (end !in 1..21_600_000_000L) fail(ErrorCode2.UnknownDuration)

          // samples counts only this track, while extent.samplesRead keeps growing across tracks
          // and across any calls that share the same Extent.
          var samples = 0L
          var earliest = Long.MAX_VALUE
          extractor.selectTrack(index)
          // Only this track is selected, and seeking to 0 to the previous sync sample makes the
          // walk start at the track's first sample.
          extractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
          // sampleTrackIndex turns negative once no samples remain.
          while (extractor.sampleTrackIndex >= 0) {
            budget.invoke()
            val sampleTime = extractor.sampleTime
            extent.samplesRead += 1L
            // This shared cap throws ExportException directly, unlike the per-track cap below,
            // which goes through fail.
            if (extent.samplesRead > 4_000_000L) {
              throw ExportException(ErrorCode2.UnknownDuration)
            }
            // Every sample time must lie in [0, end), where end is the declared duration, so a
            // sample at or past the declared end fails.
            if (sampleTime !in 0L until end) fail(ErrorCode2.UnknownDuration)
            if (samples >= 4_000_000L ||
                extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_ENCRYPTED != 0) {
              fail(ErrorCode2.UnknownDuration)
            }
            samples++
            earliest = min(earliest, sampleTime)
            if (!extractor.advance()) break
          }
          extractor.unselectTrack(index)
          // A track that yielded no samples leaves earliest at Long.MAX_VALUE and fails with
          // EmptyOutput.
          if (earliest == Long.MAX_VALUE) fail(ErrorCode2.EmptyOutput)
          // sourceStart ends as the earliest sample over both tracks; for example, video starting
          // at 40 and audio at 0 gives 0.
          sourceStart = min(sourceStart, earliest)
          // The empty decoder name is replaced by a copy once a decoder has been found below.
          val track = Track(index, format, earliest, end, "")
          if (mime.startsWith("video/")) {
            if (video != null) fail(ErrorCode2.ExtraTracks)
            val w = if (format.containsKey(MediaFormat.KEY_WIDTH))
                format.getInteger(MediaFormat.KEY_WIDTH) else 0
            val h = if (format.containsKey(MediaFormat.KEY_HEIGHT))
                format.getInteger(MediaFormat.KEY_HEIGHT) else 0
            // A missing width or height reads as 0 and fails. The product is taken in Long, so
            // 4096×4096 gives 16,777,216, which is over the cap and fails without Int overflow.
            if (w < 16 || h < 16 || w.toLong() * h > 12_582_912L) {
              fail(ErrorCode2.UnsafeDimensions)
            }
            // A missing frame rate defaults to 30, which passes the 1..60 check.
            val fps = if (format.containsKey(MediaFormat.KEY_FRAME_RATE))
                format.getInteger(MediaFormat.KEY_FRAME_RATE) else 30
            if (fps !in 1..60) fail(ErrorCode2.UnsupportedVideo)
            validateVideoFormat(format, w, h)
            // The rotation on the format is set to 0 before the decoder search; the real rotation
            // is read separately from the file after the loop.
            format.setInteger(MediaFormat.KEY_ROTATION, 0)
            video = track
          } else {
            if (audio != null) fail(ErrorCode2.ExtraTracks)
            val rate = if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE))
                format.getInteger(MediaFormat.KEY_SAMPLE_RATE) else 0
            val channels = if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT))
                format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) else 0
            // A missing rate or channel count reads as 0 and fails; 44,100 Hz stereo passes, while
            // 96,000 Hz or 6 channels fail.
            if (rate !in 8_000..48_000 || channels !in 1..2) fail(ErrorCode2.UnsupportedAudio)
            format.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
            audio = track
          }
          // findDecoderForFormat returns null when no regular codec matches, and the failure code
          // is chosen by the track's MIME type.
          val decoderName = MediaCodecList(MediaCodecList.REGULAR_CODECS)
              .findDecoderForFormat(format) ?: fail(
              if (mime.startsWith("video/")) ErrorCode2.UnsupportedVideo
              else ErrorCode2.UnsupportedAudio,
          )
          // The stored track is replaced by a copy that carries the decoder name.
          if (mime.startsWith("video/")) video = track.copy(decoderName = decoderName)
          else audio = track.copy(decoderName = decoderName)
        }
        // An audio-only file gets through the loop but fails here, so a video track is required.
        val probedVideo = video ?: fail(ErrorCode2.UnsupportedVideo)
        val videoFormat = probedVideo.format
        val videoEnd = probedVideo.endMs
        val audioEnd = audio?.endMs ?: 0L
        // The span runs from the earliest sample to the later declared end. For example, video
        // ending at 10,000,000, audio at 9,900,000 and sourceStart 20,000 give 9,980,000. Missing
        // audio counts as an end of 0, and subtractExact throws ArithmeticException on overflow.
        val span = java.lang.Math.subtractExact(max(videoEnd, audioEnd), sourceStart)
        val rotation = VideoRotation.readDegrees(media)
        // Only right-angle rotations read from the file are accepted.
        if (rotation !in setOf(0, 90, 180, 270)) fail(ErrorCode2.UnsupportedVideo)
        // Each track range is rebased by sourceStart, so the earliest track starts at 0.
        val probedTimeline = SourceTimeline(
            checksumSoFar,
            sourceStart,
            span,
            VideoTrack(
                TimeRange(
                    probedVideo.startMs - sourceStart,
                    videoEnd - sourceStart,
                ),
                getFormatInt(videoFormat, MediaFormat.KEY_WIDTH),
                getFormatInt(videoFormat, MediaFormat.KEY_HEIGHT),
                FrameRate(
                    if (videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE))
                      videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE) else 30,
                ),
                rotation,
            ),
            audio?.let { track ->
              AudioConfig(
                  TimeRange(
                      track.startMs - sourceStart,
                      track.endMs - sourceStart,
                  ),
                  getFormatInt(track.format, MediaFormat.KEY_SAMPLE_RATE),
                  getFormatInt(track.format, MediaFormat.KEY_CHANNEL_COUNT),
              )
            },
        )
        // verifySourceUnchanged checks the finished Admitted before it is returned, while the
        // extractor is still open.
        return Admitted(input, probedTimeline, probedVideo, audio).also {
          verifySourceUnchanged(it, budget)
        }
      } finally {
        extractor.release()
      }
    }

    /**
     * Builds the ZIP in a temporary cache file, after clearing temporary files older than a day
     * and checking the free space against the entries' declared sizes, then saves it to [target].
     */
    @Throws(IOException::class)
    fun buildZip(
        context: Context,
        entries: ArrayList<NamedValue>,
        target: Uri,
        format: NamingSpec,
        budget: BooleanFlagAction,
        progress: UiLambda,
    ): DocumentResult {
      // All calls share this fixed cache subfolder.
      val temp = File(context.cacheDir, "zip-create")
      temp.mkdirs()
      // Only files older than one day are deleted, so pending files from recent runs stay in
      // place.
      val cutoff = System.currentTimeMillis() - 24 * 60 * 60_000L
      temp.listFiles()?.forEach { if (it.isFile && it.lastModified() < cutoff) it.delete() }
      val scratch = File.createTempFile("pending-", ".${format.extension}", temp)
      try {
        var declaredTotal = 0L
        // The declared total sums each entry's timestampNanos, counting null as 0.
        entries.forEach { declaredTotal += it.timestampNanos ?: 0L }
        val availability = temp.usableSpace
        // The check fails only when the usable space is positive and below the total; with 500
        // available and 800 declared it throws, while a reported 0 lets the build go ahead.
        if (availability in 1L until declaredTotal) {
          throw IOException("Not enough free space to build the ZIP")
        }
        val result = writeArchive(entries, format, scratch, temp, budget, progress)
        val persisted =
            PendingExports.resolveSavedExport(context, scratch.absolutePath, target, null, null, false)
        // Any result other than ExportSuccess becomes an IOException with a message built by
        // describeResult.
        when (persisted) {
          is ExportSuccess -> {}
          else -> throw IOException(
              PendingExports.describeResult(persisted, "Couldn't write the ZIP", "That export was interrupted. Run it again."))
        }
        // After the when, persisted is smart-cast to ExportSuccess, which makes output accessible.
        return DocumentResult(result, persisted.output)
      } finally {
        // The scratch file is deleted on every path, including success, after resolveSavedExport
        // has received its path.
        scratch.delete()
      }
    }

    /**
     * DTSTART and DTEND share a code, and any unlisted field name falls back to 1.
     */
    fun vCardPropertyType(field: String): Int = when (field) {
      "N" -> 5
      "ORG" -> 0
      "ADR" -> 7
      "DTSTART", "DTEND" -> 2
      else -> 1
    }

    /**
     * A missing key reads as 0 instead of throwing.
     */
    fun getFormatInt(format: MediaFormat, key: String): Int =
        if (format.containsKey(key)) format.getInteger(key) else 0

    fun fromMacTimestamp(seconds: Long): IsoDate? {
      // Zero counts as unset and gives null.
      if (seconds == 0L) return null
      // A fixed offset is subtracted before conversion; an out-of-range Instant throws inside
      // runCatching and yields null.
      return runCatching {
        val startMillis = Instant.ofEpochSecond(seconds - 2_082_844_800L).toString()
        IsoDate(startMillis, true)
      }.getOrNull()
    }

    fun hasUnsavedContent(doc: AnnotatedDocument): Boolean {
      // A null meta skips this test; otherwise bit 0 of flags alone marks the document as unsaved.
      if (doc.meta?.let { it.flags and 1 != 0 } == true) {
        return true
      }
      val annots = doc.items.filterIsInstance<Annotation>()
      if (annots.any { it.isDirty() || it.marked }) {
        return true
      }
      val fields = doc.formFields()
      // A form field counts if it has a value or is locked, even when no annotation is dirty.
      return fields.any { it.hasValue() || it.isLocked }
    }

    /** Walks the boxes between [start] and [end], refusing nesting deeper than 12 levels. */
    fun parseBoxes(reader: BoundedFileReader, items: List<Any>,
                           budget: ae.v_2, rejectKnown: Boolean,
                           start: Long, end: Long, depth: Int, attrs: ReferenceMissing) {
      // The depth check comes before any reading, and the current depth goes to PageLoader2 along
      // with the reader.
      if (depth > 12) throw LimitException(ErrorCode.DepthLimit)
      reader.readBoxes(start, end, PageLoader2(reader, attrs, items, budget, depth,
              rejectKnown))
    }

    fun readBoxPayload(reader: BoundedFileReader, box: Box2, max: Int): ByteArray {
      // The length is clamped to the box size or max, whichever is smaller. For example, a box
      // from 100 to 5000 with max 1024 reads 1024 bytes starting at 100.
      val length = min(box.end - box.start, max.toLong()).toInt()
      return reader.readBytes(length, box.start)
    }

    /** Requires a readable regular file, without following symbolic links. */
    fun checkReadableFile(file: File) {
      // Because the link is not followed, a symbolic link fails the regular-file test, and the
      // failure is reported as MultiVolumeRarException with the file name and 1.
      if (!Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS) || !file.canRead()) {
        throw MultiVolumeRarException(file.name, 1)
      }
    }

    /** Adds the item as a declared entry with the "MP4" hint. */
    fun parseMp4Item(reader: BoundedFileReader, attrs: ReferenceMissing, item: Box2,
                             label: String, marker: Marker4) {
      addEntry(reader, attrs, label, marker, item.type, "MP4", CountMode.Declared)
    }

    fun isSameDocument(left: Uri, right: Uri): Boolean {
      // URIs with different authorities never match; otherwise the document IDs are compared, and
      // a URI that getDocumentId rejects gives false.
      if (left == right) return true
      if (left.authority != right.authority) return false
      return runCatching {
        DocumentsContract.getDocumentId(left) == DocumentsContract.getDocumentId(right)
      }.getOrDefault(false)
    }

    /**
     * Only the first entry with the label is looked at, and a count comes back only when its value
     * is a CountedList.
     */
    fun findLongAttribute(attrs: ReferenceMissing, label: String): Long? =
        (attrs.entries.firstOrNull { it.label == label }?.value as? CountedList)?.count

    /** Looks through the granted SAF tree roots on the document's authority for the listing
     *  that holds the picked document: first through its reported path, then by a bounded
     *  breadth-first walk of each tree. */
    @Throws(IOException::class)
    fun findDocumentInTrees(context: Context, document: Uri): List<FileSource>? {
      val resolver = context.contentResolver
      // A URI with no document ID ends the search with null right away.
      val documentKey = try {
        DocumentsContract.getDocumentId(document)
      } catch (e: Exception) {
        return null
      }
      // Tree document IDs are tracked so a tree reached both through the document and through a
      // persisted grant is scanned once.
      val seen = HashSet<String>()
      val scanned = ArrayList<Uri>()
      fun enqueueTree(uri: Uri) {
        if (uri.authority == document.authority && DocumentsContract.isTreeUri(uri) &&
            seen.add(DocumentsContract.getTreeDocumentId(uri))) {
          scanned.add(uri)
        }
      }
      if (DocumentsContract.isTreeUri(document)) enqueueTree(document)
      resolver.persistedUriPermissions
          .filter { it.isReadPermission && DocumentsContract.isTreeUri(it.uri) }
          .map { it.uri }
          .filter { it.authority == document.authority }
          .forEach(::enqueueTree)
      // The loop runs over a snapshot copy of the queued roots.
      for (root in scanned.toList()) {
        // The candidate URI places the picked document under this root, so its path is resolved
        // inside the tree.
        val candidate = DocumentsContract.buildDocumentUriUsingTree(
            root,
            documentKey,
        )
        // Any failure to get the path is treated the same as having no path.
        val famous = try {
          DocumentsContract.findDocumentPath(resolver, candidate)?.path
        } catch (e: Exception) {
          null
        }
        // The path lists IDs from the tree root down to the document, so the entry before last is
        // its parent; [root, folderA, doc] gives folderA. A path shorter than 2 skips straight to
        // the walk.
        if (famous != null && famous.size >= 2) {
          val parent = famous[famous.size - 2]
          try {
            return listChildDocuments(10_000, context, root, parent)
          } catch (e: Exception) {
            // fall back to walking the tree
          }
        }
        // A breadth-first queue of (document ID, depth) pairs.
        val walked = ArrayDeque<Pair<String, Int>>()
        val walkedSeen = HashSet<String>()
        walked.add(DocumentsContract.getTreeDocumentId(root) to 0)
        var children = 0
        try {
          // children counts every entry listed in this tree, and each listing is limited to what
          // remains of the 10,000 budget.
          while (walked.isNotEmpty() && children < 10_000) {
            ArchiveVolumes.throwIfInterrupted()
            val (parentId, depth) = walked.removeFirst()
            // A folder that was already listed, or one deeper than 64, is skipped.
            if (!walkedSeen.add(parentId) || depth > 64) continue
            val entries = listChildDocuments(10_000 - children, context, root, parentId)
            children += entries.size
            // The whole listing of the folder that holds the document is returned, not just the
            // document.
            if (entries.any {
              DocumentsContract.getDocumentId(it.uri) == documentKey
            }) return entries
            entries.asSequence().filter { it.isDirectory }
                .forEach { walked.add(DocumentsContract.getDocumentId(it.uri) to depth + 1) }
          }
        } catch (error: Exception) {
          // Cancellation and volume-limit errors propagate; any other error ends the walk of this
          // tree and moves on to the next root.
          if (error is CancellationException || error is ExtractionCancelledException ||
              error is VolumeLimitException) throw error
        }
      }
      // null means no granted tree on this authority contained the document.
      return null
    }

    /** Reads an EBML variable-length integer and its length in bytes.  Without the marker bit,
     *  the all-ones unknown-size value is returned as -1.  Rejects a zero first byte and
     *  over-wide declarations. */
    fun readVint(reader: BoundedFileReader, offset: Long, keepMarkerBit: Boolean): Pair<Long, Int> {
      val first = BinaryDecoders.readUnsignedByte(0, reader.readBytes(1, offset))
      // A zero first byte has no marker bit within 8 bits, so it is rejected.
      require(first != 0)
      var mask = 0x80
      var length = 1
      // The length is the count of leading zero bits plus one, and mask ends on the marker bit;
      // 0x40 gives mask 0x40 and length 2.
      while (first and mask == 0) { length++; mask = mask ushr 1 }
      // With the marker kept, at most 4 bytes are allowed; without it, up to 8.
      require(length <= if (keepMarkerBit) 4 else 8)
      // The read starts again at offset, so raw includes the first byte and continuation bytes
      // start at index 1.
      val raw = reader.readBytes(length, offset)
      // Without the marker, mask - 1 keeps only the bits below the marker; 0x81 gives 1.
      var value = if (keepMarkerBit) first.toLong() else (first and (mask - 1)).toLong()
      for (index in 1 until length) {
        value = value shl 8 or BinaryDecoders.readUnsignedByte(index, raw).toLong()
      }
      // All value bits set means unknown size; for example, a single byte 0xFF gives 127, which is
      // 2^7 - 1, and becomes -1.
      if (!keepMarkerBit && value == (1L shl (7 * length)) - 1) value = -1L
      return value to length
    }

    /**
     * Both throw and never return, so callers can use them where a value is expected.
     */
    fun throwDamaged2(): Nothing =
        throw ImageLayoutException(ErrorKind2.Damaged)

    fun throwUnsupportedLayout(): Nothing =
        throw ImageLayoutException(ErrorKind2.UnsupportedLayout)
  }
}
