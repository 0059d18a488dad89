/*
 * Builds an MPEG-4 export from a render plan, and provides helpers for picked files. encodeVideo
 * decodes each group of source segments and, as decoded frames arrive, renders the planned output
 * frames up to the matching output time onto the encoder's input surface. It drains encoded
 * samples into the muxer, then copies a prepared audio file's samples with shifted timestamps. The
 * muxer starts only when the encoder first reports its output format, so the audio track must be
 * added before that point. The other helpers check whether a file opens as a video, remap clip
 * source ids, and build unique names and picked-file records from content URIs.
 */
package app.document3

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import android.net.Uri
import android.opengl.GLES20
import android.os.SystemClock
import cancel.CancellationCheck
import progress.ProgressListener
import task.CancellationToken
import java.io.File
import java.nio.ByteBuffer
import java.util.Locale

class ContentParser : MediaTask {

    companion object {

        /**
         * Renders every planned frame into [codec] through its input surface, muxes the encoded video
         * into [outputFile] and, when [audioFile] is given, copies its single audio track alongside.
         */
        @JvmStatic
        fun encodeVideo(
            sources: ArrayList<OpenedSource>,
            plan: RenderPlan,
            outputSpec: VideoOutputSpec,
            codec: MediaCodec,
            audioFile: File?,
            audioInfo: AudioTrackInfo?,
            outputFile: File,
            decodeConfig: DecodeConfig,
            token: CancellationToken,
            progress: ProgressListener,
        ): EncodeResult {
            val muxer = MediaMuxer(outputFile.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            var muxerStarted = false
            // Stays -1 until the encoder's format arrives and the video track is added.
            var videoTrack = -1
            var outputDone = false
            var writtenFrames = 0L
            var renderedFrames = 0L
            // Starting at -1 lets a first sample at time 0 pass the strictly-increasing check.
            var lastPtsUs = -1L
            var firstPtsUs: Long? = null
            // Reset on every encoder event; drainEncoder compares against it to detect a stall.
            var lastActivity = SystemClock.elapsedRealtime()
            val info = MediaCodec.BufferInfo()
            var extractor: MediaExtractor? = null
            var surface: InputSurface? = null
            try {
                var audioTrack = -1
                if (audioFile != null) {
                    val audioExtractor = MediaExtractor()
                    audioExtractor.setDataSource(audioFile.absolutePath)
                    audioExtractor.selectTrack(0)
                    extractor = audioExtractor
                    // Only a file with exactly one track is accepted; any other count fails as
                    // Presentation.
                    if (audioExtractor.trackCount != 1) {
                        fail(ExportFailure.Presentation)
                    }
                    // Added before the video track exists, because no track can be added once the
                    // muxer has started.
                    audioTrack = muxer.addTrack(audioExtractor.getTrackFormat(0))
                }

                val format = EncoderFormats.videoFormat(outputSpec)
                // BT.709, SDR video transfer, limited range
                format.setInteger("color-standard", 1)
                format.setInteger("color-transfer", 3)
                format.setInteger("color-range", 2)
                // The encoder must be configured before createInputSurface and started after it,
                // which is why start comes later.
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                val inputSurface = InputSurface(codec.createInputSurface(), outputSpec.width, outputSpec.height)
                surface = inputSurface

                // Moves finished encoder output into the muxer; waits briefly for output when asked to.
                fun drainEncoder(waitForOutput: Boolean) {
                    token.throwIfCancelled()
                    // Only the first dequeue may wait, up to 10000 µs; later ones return at once,
                    // and the loop ends on INFO_TRY_AGAIN_LATER.
                    var index = codec.dequeueOutputBuffer(info, if (waitForOutput) 10000L else 0L)
                    while (index != MediaCodec.INFO_TRY_AGAIN_LATER) {
                        lastActivity = SystemClock.elapsedRealtime()
                        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            // A second format change would need a new track after start, so it
                            // fails as CodecFailed.
                            if (muxerStarted) {
                                fail(ExportFailure.CodecFailed)
                            }
                            videoTrack = muxer.addTrack(codec.outputFormat)
                            muxer.start()
                            muxerStarted = true
                        } else if (index >= 0) {
                            try {
                                // Empty and codec-config buffers are not written, but they still
                                // reach the release and end-of-stream check below.
                                if (info.size > 0 && (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                                    // Output timestamps must strictly increase
                                    if (!muxerStarted || info.presentationTimeUs <= lastPtsUs) {
                                        fail(ExportFailure.Presentation)
                                    }
                                    val track = videoTrack
                                    val buffer = requireNotNull(codec.getOutputBuffer(index))
                                    writeSample(muxer, track, buffer, info, outputFile, plan.maxOutputBytes)
                                    if (firstPtsUs == null) {
                                        firstPtsUs = info.presentationTimeUs
                                    }
                                    lastPtsUs = info.presentationTimeUs
                                    writtenFrames += 1L
                                }
                                outputDone = (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
                            } finally {
                                // Released in finally so the buffer returns to the codec even when
                                // fail throws.
                                codec.releaseOutputBuffer(index, false)
                            }
                        }
                        if (outputDone) {
                            break
                        }
                        index = codec.dequeueOutputBuffer(info, 0L)
                    }
                    // Fails only when no encoder event has occurred for over 30000 ms, counted
                    // across calls, so one slow drain is not enough.
                    if (SystemClock.elapsedRealtime() - lastActivity > 30000L) {
                        fail(ExportFailure.CodecTimeout)
                    }
                }

                // Renders the planned frames whose output time lies before limitUs.
                fun renderUntil(limitUs: Long) {
                    while (true) {
                        val frame = renderedFrames
                        // The limit is exclusive: with frames every 33,333 µs and a limit of
                        // 100,000, frames at 0, 33,333, 66,666 and 99,999 are rendered.
                        if (frame >= plan.frameCount || frameTimeUs(plan, frame) >= limitUs) {
                            return
                        }
                        // Pending output is drained without waiting before each new frame is
                        // submitted.
                        drainEncoder(false)
                        val ptsUs = frameTimeUs(plan, renderedFrames)
                        // The callback throws if the token is cancelled.
                        FrameGate.awaitFrame { token.throwIfCancelled() }
                        GLES20.glViewport(0, 0, inputSurface.width, inputSurface.height)
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                        // The frame's planned output time becomes its presentation time on the
                        // surface.
                        inputSurface.renderFrame(ptsUs)
                        renderedFrames += 1L
                    }
                }

                codec.start()
                val groups = segmentGroups(plan)
                val frameCount = plan.frameCount
                for (group in groups) {
                    // Every segment in a group is decoded from the source of its first segment;
                    // first throws if no opened source has that id.
                    val segments = group as List<Segment>
                    val source = sources.first { it.descriptor.id == segments.first().sourceId }
                    // The decoder is reset before and after each group, so each group starts from
                    // a fresh state.
                    resetDecoder(source, token)
                    // Maps a decoded source time into output time through the last segment
                    // starting at or before it. Example: startUs 2,000,000, outputStartUs 500,000
                    // and source time 2,100,000 render the frames before 600,000. Times before
                    // every segment start render nothing but still report progress.
                    val onFrame = { sourceTimeUs: Long ->
                        val segment = segments.lastOrNull { it.range.startUs <= sourceTimeUs }
                        if (segment != null) {
                            renderUntil(segment.outputStartUs + (sourceTimeUs - segment.range.startUs))
                        }
                        progress.onProgress(renderedFrames, plan.frameCount)
                    }
                    decodeSegment(source, inputSurface, decodeConfig, token, onFrame)
                    val last = segments.last()
                    val range = last.range
                    // End of the group's last segment in output time: outputStartUs 500,000 with
                    // range 2,000,000..3,000,000 gives 1,500,000. addExact and subtractExact throw
                    // on overflow.
                    val segmentEndUs = Math.addExact(last.outputStartUs, Math.subtractExact(range.endUs, range.startUs))
                    renderUntil(segmentEndUs)
                    resetDecoder(source, token)
                }
                // Frames after the last group, up to the plan end, are still rendered, so the
                // count can reach frameCount.
                renderUntil(plan.endTimeUs)
                // Every planned frame must have been rendered exactly once before end of input is
                // signalled.
                if (renderedFrames != frameCount) {
                    fail(ExportFailure.Presentation)
                }
                // With surface input, end of stream is signalled on the codec rather than through
                // an input buffer.
                codec.signalEndOfInputStream()
                while (!outputDone) {
                    drainEncoder(true)
                }
                // Each rendered frame must have produced one written video sample.
                if (!muxerStarted || writtenFrames != frameCount) {
                    fail(ExportFailure.EmptyOutput)
                }
                val videoEnd = MediaCodec.BufferInfo()
                // An empty sample flagged end-of-stream at plan.endTimeUs marks where the video
                // track ends.
                videoEnd.set(0, 0, plan.endTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                writeSample(muxer, videoTrack, ByteBuffer.allocate(0), videoEnd, outputFile, plan.maxOutputBytes)

                val audioExtractor = extractor
                if (audioExtractor != null && audioInfo != null) {
                    val buffer = ByteBuffer.allocateDirect(1048576)
                    // The first sample's time is the zero point for the audio; a negative value
                    // means there is no sample, so it fails.
                    val firstSampleTimeUs = audioExtractor.sampleTime
                    if (firstSampleTimeUs < 0L) {
                        fail(ExportFailure.Presentation)
                    }
                    var samples = 0L
                    while (audioExtractor.sampleTrackIndex >= 0) {
                        token.throwIfCancelled()
                        buffer.clear()
                        val size = audioExtractor.readSampleData(buffer, 0)
                        if (size < 0) {
                            break
                        }
                        // Audio samples are shifted to start at the track's offset plus delay
                        info.set(
                            0,
                            size,
                            Math.addExact(
                                Math.subtractExact(audioExtractor.sampleTime, firstSampleTimeUs),
                                audioInfo.offsetUs + audioInfo.delayUs,
                            ),
                            0,
                        )
                        // Example: sample at 1,020,000 with first 1,000,000, offset 200,000 and
                        // delay 50,000 is written at 270,000.
                        writeSample(muxer, audioTrack, buffer, info, outputFile, plan.maxOutputBytes)
                        samples += 1L
                        if (!audioExtractor.advance()) {
                            break
                        }
                    }
                    // The copied sample count must equal the count recorded in audioInfo.
                    if (samples != audioInfo.sampleCount) {
                        fail(ExportFailure.Presentation)
                    }
                    val audioEnd = MediaCodec.BufferInfo()
                    audioEnd.set(0, 0, audioInfo.endTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    writeSample(muxer, audioTrack, ByteBuffer.allocate(0), audioEnd, outputFile, plan.maxOutputBytes)
                }

                token.throwIfCancelled()
                // Cleared first so the finally block does not stop the muxer a second time.
                muxerStarted = false
                muxer.stop()
                // The size is checked after stop, once the file is complete on disk.
                if (outputFile.length() > plan.maxOutputBytes) {
                    throw OutputTooLargeException()
                }
                // requireNotNull throws if no video sample was ever written.
                return EncodeResult(writtenFrames, requireNotNull(firstPtsUs), lastPtsUs)
            } finally {
                surface?.close()
                extractor?.release()
                // Stop errors during cleanup are swallowed so release still runs.
                runCatching {
                    if (muxerStarted) {
                        muxer.stop()
                    }
                }
                muxer.release()
            }
        }

        @JvmStatic
        fun remapSource(renames: LinkedHashMap<String, String>, entry: ClipEntry): ClipEntry {
            // A null sourceId stays null, and ids without an entry in renames are kept unchanged.
            val sourceId = entry.sourceId?.let { renames[it] ?: it }
            return entry.copy(sourceId = sourceId)
        }

        /** Returns why [source] cannot be used as a video, or null when it opens fine. */
        @JvmStatic
        fun checkSupported(source: File): ExportFailure? =
            try {
                // Opens with a no-op cancellation check and a fixed size limit; only opening is
                // tested, and the result is discarded.
                openSource(FileSource(source, null), CancellationCheck { }, 268435456L, DecodeConfig(0))
                null
            } catch (e: ExportFailureException) {
                e.failure
            } catch (e: Exception) {
                // Any exception other than ExportFailureException is reported as UnsupportedVideo.
                ExportFailure.UnsupportedVideo
            }

        @JvmStatic
        fun fail(failure: ExportFailure): Nothing {
            throw ExportFailureException(failure)
        }

        /** Sanitized file names, made unique (case-insensitively) by a numbered suffix before the extension. */
        @JvmStatic
        fun uniqueFileNames(files: List<PickedFile>): ArrayList<String> {
            val names = files.map { sanitizeFileName(it.name) }
            val seen = HashSet<String>()
            return names.mapTo(ArrayList(names.size)) { name ->
                var suffix = 1
                var candidate = name
                // Suffixes restart at 1 for each name. Example: "a.mp4", "A.mp4", "a.mp4" become
                // "a.mp4", "A (1).mp4", "a (2).mp4".
                while (!seen.add(candidate.lowercase())) {
                    // The dot is searched in the unsuffixed name so suffixes do not stack; a
                    // leading dot only, as in ".hidden", gives ".hidden (1)".
                    val dot = name.lastIndexOf('.')
                    candidate = if (dot > 0) {
                        val base = name.substring(0, dot)
                        base + " (" + suffix + ")" + name.substring(dot)
                    } else {
                        "$name ($suffix)"
                    }
                    suffix++
                }
                candidate
            }
        }

        /** Reads display name and size of each picked [uris]; a missing name becomes "file-<position>". */
        @JvmStatic
        fun queryFiles(context: Context, uris: List<Uri>): ArrayList<PickedFile> {
            val resolver = context.contentResolver
            return uris.mapIndexedTo(ArrayList(uris.size)) { index, uri ->
                var name: String? = null
                var size: Long? = null
                // Any query failure leaves name and size null, so the fallback name and an unknown
                // size are used.
                runCatching {
                    resolver.query(uri, arrayOf("_display_name", "_size"), null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val nameIndex = cursor.getColumnIndex("_display_name")
                            val sizeIndex = cursor.getColumnIndex("_size")
                            // A missing column or a null value yields no name.
                            name = if (nameIndex >= 0 && !cursor.isNull(nameIndex)) cursor.getString(nameIndex) else null
                            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                size = cursor.getLong(sizeIndex)
                            }
                        }
                    }
                }
                // The stream opener is a lambda, so the URI is opened only when it is called.
                PickedFile(name ?: "file-${index + 1}", size) { resolver.openInputStream(uri) }
            }
        }
    }
}
