/*
 * Turns media and disc-image input into export work: it builds an output name, decodes an audio
 * track to 16-bit PCM blocks for an ExportHandler, decodes a video track onto an InputSurface
 * while reporting frame spans to a ComposableScreen, maps a source span onto the output timeline,
 * and lists the files of a disc image. Both decode methods run the same
 * MediaExtractor-to-MediaCodec pump: queue at most one sample per pass, drain at most one output
 * per pass, check each output timestamp, and stop when the end-of-stream flag comes back. Input
 * samples and decoded frames are counted on the DecodeCounters passed in, so counts already there
 * use up the same fixed budgets. The codec and extractor are torn down in a finally block
 * whichever way the loop ends.
 */
package app.document3

import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.SystemClock
import app.viewer4.ExportHandler
import app.browse.ComposableScreen
import hwpx.DelegatingAction
import naming.FileNames
import progress.Checkpoint
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteOrder

internal object ContentParser {

    /** Upper bound on decoded video frames. */
    private const val PRESENTATION_BUDGET = 1_296_000L

    /** Upper bound on decoded audio frames. */
    private const val OUTPUT_SAMPLE_BUDGET = 1_036_800_000L

    /** Upper bound on samples fed to a decoder. */
    private const val INPUT_SAMPLE_BUDGET = 4_000_000L

    /** Tolerance for a block ending past the track end. */
    private const val AUDIO_INTERVAL_SLOP_US = 2_000_000L

    /** Tolerance for a block starting before the track start. */
    private const val AUDIO_HEAD_SLOP_US = 1_000_000L

    /** Allowed overlap of a block with the end of the previous one. */
    private const val AUDIO_REGRESSION_SLOP_US = 2L

    /**
     * Builds an output file name from the first name, cut at its first dot
     * and trimmed, with the extension of [format]; "Archive" when nothing
     * is left.
     */
    @JvmStatic
    fun buildFileName(publicIntegrity: List<String>, format: NamingSpec): String {
        // sanitizeFileName runs before the dot cut, so the cut applies to the sanitized text: for
        // a sanitized "report.final" the dot is at 6 and the base becomes "report".
        var base = publicIntegrity.firstOrNull()?.let { sanitizeFileName(it) }
        if (base != null) {
            val dot = base.indexOf('.')
            // The check dot > 0 keeps a name that starts with a dot whole, so ".config" is not cut
            // down to an empty base.
            if (dot > 0) base = base.substring(0, dot)
            // A base of only spaces ends as null, like an empty list, and falls back to "Archive"
            // below.
            base = base.trim().ifEmpty { null }
        }
        return FileNames.concat(base ?: "Archive", ".", format.extension)
    }

    /**
     * Decodes the audio track to 16-bit PCM and hands each block to [sink].
     */
    @JvmStatic
    fun decodeAudio(
        admitted: Admitted,
        track: TrackInfo,
        counters: DecodeCounters,
        action: DelegatingAction,
        sink: ExportHandler
    ) {
        // The extractor is created outside the try so the finally can release it; the codec stays
        // null until created, which the safe calls in the finally allow for.
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            extractor.setDataSource(admitted.input.file.absolutePath)
            val format = track.format
            extractor.selectTrack(track.trackIndex)
            // Rate and channel count come from the track format before decoding; later format
            // changes and block sizes are checked against them.
            val sampleRate = getFormatInt(format, MediaFormat.KEY_SAMPLE_RATE)
            val channels = getFormatInt(format, MediaFormat.KEY_CHANNEL_COUNT)
            codec = MediaCodec.createByCodecName(track.decoderName)
            codec.configure(format, null, null, 0)
            codec.start()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var outputDone = false
            var lastProgressMs = SystemClock.elapsedRealtime()
            // Timestamp of the previous output block; timestamps may not go back.
            var previousUs: Long? = null
            // End of the previous output block.
            var lastWriteUs: Long? = null
            while (!outputDone) {
                action.checkCancelled()
                var progressed = false

                // Input
                if (!inputDone) {
                    // A zero timeout makes this a poll: when no input buffer is free, the pass
                    // moves straight on to draining output.
                    val index = codec.dequeueInputBuffer(0L)
                    if (index >= 0) {
                        val buffer = requireNotNull(codec.getInputBuffer(index))
                        buffer.clear()
                        val size = extractor.readSampleData(buffer, 0)
                        // A negative size means the extractor has no more samples; an empty buffer
                        // flagged end-of-stream lets the codec flush, and the output side ends
                        // when that flag comes back.
                        if (size < 0) {
                            codec.queueInputBuffer(
                                index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                            inputDone = true
                        } else {
                            // The counter is never reset here, so samples counted before this call
                            // count against the same budget.
                            if (++counters.inputSamples > INPUT_SAMPLE_BUDGET) {
                                throw DecodeException(ErrorCode2.UnknownDuration)
                            }
                            codec.queueInputBuffer(
                                index, 0, size, extractor.sampleTime, 0
                            )
                            extractor.advance()
                        }
                        progressed = true
                    }
                }

                // Output
                val outIndex = codec.dequeueOutputBuffer(info, 10_000L)
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    progressed = true
                    val out = codec.outputFormat
                    // A missing rate or channel key reads as 0 and fails the comparison unless the
                    // track value was 0 too; a missing encoding counts as 16-bit and passes.
                    val rate = if (out.containsKey(MediaFormat.KEY_SAMPLE_RATE))
                        out.getInteger(MediaFormat.KEY_SAMPLE_RATE) else 0
                    val chans = if (out.containsKey(MediaFormat.KEY_CHANNEL_COUNT))
                        out.getInteger(MediaFormat.KEY_CHANNEL_COUNT) else 0
                    val encoding = if (out.containsKey(MediaFormat.KEY_PCM_ENCODING))
                        out.getInteger(MediaFormat.KEY_PCM_ENCODING) else AudioFormat.ENCODING_PCM_16BIT
                    if (rate != sampleRate || chans != channels ||
                        encoding != AudioFormat.ENCODING_PCM_16BIT
                    ) {
                        fail(ErrorCode2.UnsupportedAudio)
                    }
                } else if (outIndex >= 0) {
                    progressed = true
                    try {
                        if (info.size > 0) {
                            // Two bytes per sample per channel: stereo gives 4 bytes per frame, so
                            // a 4096-byte block is 1024 frames and a 4098-byte block fails.
                            val bytesPerFrame = channels * 2
                            if (info.size % bytesPerFrame != 0 ||
                                (previousUs != null && info.presentationTimeUs < previousUs)
                            ) fail(ErrorCode2.Presentation)

                            val frames = info.size / bytesPerFrame
                            previousUs = info.presentationTimeUs
                            counters.audioFrames = Math.addExact(counters.audioFrames, frames.toLong())
                            if (counters.audioFrames > OUTPUT_SAMPLE_BUDGET) {
                                throw DecodeException(ErrorCode2.UnknownDuration)
                            }

                            // Duration comes from the frame count by integer division: 1024 frames
                            // at 48000 Hz add 21333 µs. addExact throws on overflow instead of
                            // wrapping.
                            val blockEndUs = Math.addExact(
                                info.presentationTimeUs, frames.toLong() * 1_000_000L / sampleRate
                            )

                            // The block has to lie within the track and may not
                            // start before the end of the previous block.
                            if (info.presentationTimeUs < track.startUs - AUDIO_HEAD_SLOP_US ||
                                blockEndUs > track.endUs + AUDIO_INTERVAL_SLOP_US ||
                                (lastWriteUs != null &&
                                    info.presentationTimeUs < lastWriteUs - AUDIO_REGRESSION_SLOP_US)
                            ) fail(ErrorCode2.Presentation)
                            lastWriteUs = blockEndUs

                            val buffer = requireNotNull(codec.getOutputBuffer(outIndex))
                            // The duplicate has its own position and limit, so narrowing it to
                            // offset..offset+size leaves the codec's buffer as it was for the
                            // release below.
                            val view = buffer.duplicate().order(ByteOrder.nativeOrder())
                            view.position(info.offset)
                            view.limit(info.offset + info.size)
                            sink.writeAudio(
                                view, info.presentationTimeUs, frames, sampleRate, channels
                            )
                        }
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            outputDone = true
                        }
                    } finally {
                        // Each dequeued buffer goes back to the codec, also when a check above
                        // fails.
                        codec.releaseOutputBuffer(outIndex, false)
                    }
                }

                if (progressed) lastProgressMs = SystemClock.elapsedRealtime()
                // Thirty seconds without input or output progress counts as a stall.
                if (SystemClock.elapsedRealtime() - lastProgressMs > 30_000L) fail(ErrorCode2.CodecTimeout)
            }

            // previousUs is set only by a non-empty block that passed the checks, so null means
            // the stream gave no audio.
            if (previousUs == null) fail(ErrorCode2.EmptyOutput)
        } finally {
            // runCatching keeps a failing stop from skipping release, and a teardown error does
            // not replace an error already thrown by the loop.
            codec?.runCatching { stop() }
            codec?.runCatching { release() }
            extractor.release()
        }
    }

    /**
     * Decodes the video track onto the surface of [surface] and reports each
     * frame's time span to [screen].
     */
    @JvmStatic
    fun decodeVideo(
        admitted: Admitted,
        surface: InputSurface,
        counters: DecodeCounters,
        action: DelegatingAction,
        screen: ComposableScreen
    ) {
        val track = admitted.track
        val source = admitted.input
        val timeline = admitted.timeline
        val video = timeline.video
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            // Colour information and calibration are computed from the same track, file and
            // decoder name before the main decoder is created.
            val inputColor = ArchiveTextUtil.getColorInfo(video.height, track.format)
            val calibration = ArchiveTextUtil.decodeVideoFrame(
                track.trackIndex, source.file, track.decoderName, action
            )

            // The surface starts with no colour transform, so one left from an earlier run does
            // not apply to these frames.
            surface.setColorTransform(null)
            extractor.setDataSource(source.file.absolutePath)
            extractor.selectTrack(track.trackIndex)
            codec = MediaCodec.createByCodecName(track.decoderName)
            codec.configure(track.format, requireNotNull(surface.surface), null, 0)
            codec.start()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var outputDone = false
            var lastProgressMs = SystemClock.elapsedRealtime()
            // Timestamp of the previous rendered frame; timestamps must strictly increase.
            var previousUs: Long? = null
            while (!outputDone) {
                action.checkCancelled()
                var progressed = false

                if (!inputDone) {
                    val index = codec.dequeueInputBuffer(0L)
                    if (index >= 0) {
                        val buffer = requireNotNull(codec.getInputBuffer(index))
                        buffer.clear()
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) {
                            codec.queueInputBuffer(
                                index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                            inputDone = true
                        } else {
                            if (++counters.inputSamples > INPUT_SAMPLE_BUDGET) {
                                throw DecodeException(ErrorCode2.UnknownDuration)
                            }
                            codec.queueInputBuffer(
                                index, 0, size, extractor.sampleTime, 0
                            )
                            extractor.advance()
                        }
                        progressed = true
                    }
                }

                val outIndex = codec.dequeueOutputBuffer(info, 10_000L)
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    progressed = true
                    val out = codec.outputFormat
                    // A missing width or height reads as 0 and fails unless it equals the timeline
                    // size; validateVideoFormat then checks the format further.
                    val width = if (out.containsKey(MediaFormat.KEY_WIDTH))
                        out.getInteger(MediaFormat.KEY_WIDTH) else 0
                    if (width != video.width) fail(ErrorCode2.UnsupportedVideo)
                    val height = if (out.containsKey(MediaFormat.KEY_HEIGHT))
                        out.getInteger(MediaFormat.KEY_HEIGHT) else 0
                    if (height != video.height) fail(ErrorCode2.UnsupportedVideo)
                    validateVideoFormat(out, video.width, video.height)
                } else if (outIndex >= 0) {
                    progressed = true
                    // Set once the buffer has been released for rendering.
                    var delivered = false
                    try {
                        if (info.size > 0) {
                            // Only non-empty buffers count against the frame budget; an empty
                            // end-of-stream buffer does not.
                            if (++counters.videoFrames > PRESENTATION_BUDGET) {
                                throw DecodeException(ErrorCode2.UnknownDuration)
                            }

                            // Times become relative to the timeline origin: with originUs 1000000
                            // a frame at 1040000 is 40000, which must lie in the half-open video
                            // range and be above the previous frame.
                            val relativeUs =
                                Math.subtractExact(info.presentationTimeUs, timeline.originUs)

                            if (relativeUs < video.range.start || relativeUs >= video.range.end ||
                                (previousUs != null && relativeUs <= previousUs)
                            ) fail(ErrorCode2.Presentation)

                            // A frame's span is reported when the next frame arrives, so calls lag
                            // one frame: frames at 0, 40000 and 80000 give onFrame(0, 40000) and
                            // onFrame(40000, 80000) here.
                            previousUs?.let { screen.onFrame(it, relativeUs) }

                            codec.releaseOutputBuffer(outIndex, true)
                            delivered = true
                            surface.awaitFrame(ViewportRender(action, 2))

                            // The colour transform is chosen from the first rendered frame.
                            if (previousUs == null && calibration != null) {
                                ArchiveTextUtil.findClosestSwatch(
                                    calibration, surface.readFrameColor(), inputColor
                                )?.let { surface.setColorTransform(ArchiveTextUtil.combineTransforms(it, inputColor)) }
                            }
                            previousUs = relativeUs
                        }
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            outputDone = true
                        }
                    } finally {
                        if (!delivered) codec.releaseOutputBuffer(outIndex, false)
                    }
                }

                if (progressed) lastProgressMs = SystemClock.elapsedRealtime()
                if (SystemClock.elapsedRealtime() - lastProgressMs > 30_000L) fail(ErrorCode2.CodecTimeout)
            }

            // The last frame lasts until the end of the video range.
            screen.onFrame(previousUs ?: fail(ErrorCode2.EmptyOutput), video.range.end)
        } finally {
            codec?.runCatching { stop() }
            codec?.runCatching { release() }
            extractor.release()
        }
    }

    /**
     * Overlap of the source range of [span] with [range], together with the
     * matching range on the output timeline, or null when they do not overlap.
     */
    @JvmStatic
    fun intersect(span: Span2, range: TimeRange): RangePair? {
        val outputStartUs = span.outputStartUs
        val source = span.source
        val sourceStart = source.start
        // require throws IllegalArgumentException when either check fails, so such input is
        // rejected rather than clipped.
        require(isWithinWindow(span) && isInRange(range, 21_600_000_000L))
        val start = Math.max(sourceStart, range.start)
        val end = Math.min(source.end, range.end)
        // Ranges are half-open, so a source ending exactly where the range starts gives end ==
        // start and no overlap.
        if (end <= start) {
            return null
        }
        // The output range keeps the overlap's offset from the source start: source
        // 10000000..20000000 at outputStartUs 100000000 with range 15000000..30000000 gives source
        // 15000000..20000000 and output 105000000..110000000.
        return RangePair(
            TimeRange(start, end),
            TimeRange(
                Math.addExact(outputStartUs, start - sourceStart),
                Math.addExact(outputStartUs, end - sourceStart)
            )
        )
    }

    /**
     * Lists the files of a disc image. Reads it as UDF when the volume
     * recognition sequence at 32 KiB names an NSR descriptor after a BEA01,
     * and as ISO 9660 otherwise or when the UDF structures cannot be read.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readUdfFile(file: RandomAccessFile, checkpoint: Checkpoint): ArrayList<Any> {
        // Set by BEA01 and cleared by TEA01, so an NSR identifier counts only inside an open
        // extended area; other identifiers leave it unchanged.
        var volumeRecognized = false
        var cursor = 0L
        // At most 64 descriptors of 2048 bytes are checked; repeat is inline, so each return
        // inside leaves readUdfFile itself.
        repeat(64) {
            // The read below covers 32769 + cursor up to 32774 + cursor, which is 32768 + cursor +
            // 6; a file shorter than that is read as ISO 9660.
            if (32_768L + cursor + 6 > file.length()) return readIsoDirectory(file, checkpoint)
            // Skips the first byte of each descriptor so the five bytes read are its identifier.
            file.seek(cursor + 32_769L)
            val signature = ByteArray(5).also { file.readFully(it) }.toString(ie.a_2.e)
            when (signature) {
                "BEA01" -> volumeRecognized = true
                "TEA01" -> volumeRecognized = false
                "NSR02", "NSR03" -> if (volumeRecognized) return try {
                    UdfVolume(file).readFileTree(checkpoint)
                } catch (udfError: ImageLayoutException) {
                    // When the UDF structures cannot be read, an ISO 9660 directory may still exist.
                    try {
                        readIsoDirectory(file, checkpoint)
                    } catch (isoError: ImageLayoutException) {
                        // When both readers fail, the UDF error is thrown with the ISO error
                        // attached as suppressed.
                        udfError.addSuppressed(isoError)
                        throw udfError
                    }
                }
            }
            cursor += 2048L
        }
        // After 64 descriptors without an accepted NSR identifier, the image is read as ISO 9660.
        return readIsoDirectory(file, checkpoint)
    }

}
