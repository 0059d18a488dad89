/*
 * Checks media files and re-encodes them into MP4 files using Android's MediaExtractor, MediaCodec
 * and MediaMuxer. analyzeSource opens a file, checks its track count, dimensions, frame rate,
 * durations, colour transfer, rotation and codec support, and returns a MediaSource with track
 * origins and end times. transcodeVideo decodes the video track onto the encoder's input surface,
 * re-encodes it as AVC and then copies audio samples unchanged through copyAudioSamples.
 * transcodeAudio decodes an audio track to 16-bit PCM and re-encodes it as AAC into its own MP4.
 * Every transcode loop checks the checkpoint for cancellation, stops after 30 s without codec
 * progress and enforces a byte limit on the output after each write.
 */
package app.document3;

import java.lang.Number;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;
import android.view.Surface;

import app.callback.CheckpointLambda;
import kotlin.jvm.functions.Function0;
import app.lambda.DispatchLambda;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Probes media files and transcodes their video and audio tracks into MP4 files
 * with MediaCodec and MediaMuxer.
 */
public abstract class MediaTranscoder {

    /**
     * Copies compressed audio samples from an already selected extractor track straight into an
     * already started muxer track, with no decoding. Each sample time is shifted by subtracting
     * originUs and adding muxerTrackOffsetUs. Checks for cancellation, encryption, the
     * total-duration limit and the byte limit can each stop the copy with an exception. After the
     * last sample it writes an empty end-of-stream sample at audioBoundary, the later of endUs and
     * the value derived from the last written time. transcodeVideo calls it only after the video
     * track has been ended.
     */
    public static void copyAudioSamples(
        MediaExtractor extractor,
        int track,
        MediaMuxer muxer,
        long originUs,
        long muxerTrackOffsetUs,
        long endUs,
        File output,
        long maximumBytes,
        Function0 checkpoint) {
        try {
            // The buffer sits in a one-element array so the catch branch can swap in a larger
            // buffer and retry the same sample on the next pass.
            ByteBuffer[] buffer = {ByteBuffer.allocateDirect(1048576)};
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // -1 means no sample has been written yet; after each write it holds the previous
            // output timestamp for the ordering check.
            long previous = -1L;
            int count = 0;
            while (extractor.getSampleTrackIndex() >= 0) {
                ArchiveTextUtil.checkCancelled(checkpoint);
                buffer[0].clear();
                final int size;
                try {
                    size = extractor.readSampleData(buffer[0], 0);
                } catch (IllegalArgumentException e) {
                    // The sample did not fit: grow the buffer up to 8 MiB and retry.
                    if (buffer[0].capacity() >= 1048576 * 8) throw new CodedException(Rejection.UnsupportedAudio);
                    // Capacities go 1, 2, 4 and then 8 MiB; once an 8 MiB buffer still cannot hold
                    // a sample, the next failure throws UnsupportedAudio instead of growing
                    // further.
                    buffer[0] = ByteBuffer.allocateDirect(buffer[0].capacity() * 2);
                    continue;
                }
                // A negative size means the extractor has no more samples, which ends the copy
                // normally.
                if (size < 0) break;
                if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_ENCRYPTED) != 0) {
                    throw new CodedException(Rejection.UnsupportedAudio);
                }
                long sampleSourcePts = extractor.getSampleTime();
                long trimmedPts = ArchiveTextUtil.subtractDuration(sampleSourcePts, originUs);
                // The last test compares against the limit minus the offset instead of adding the
                // two, so the check cannot overflow a long. For example, with a 21,600,000,000 µs
                // limit and an offset of 1,000,000 µs, any trimmed time above 21,599,000,000 µs is
                // rejected.
                if (trimmedPts < 0L
                    || muxerTrackOffsetUs < 0L
                    || muxerTrackOffsetUs > COMPLIANT_TOTAL_DURATION_US
                    || trimmedPts > COMPLIANT_TOTAL_DURATION_US - muxerTrackOffsetUs
                ) {
                    throw new CodedException(Rejection.UnknownDuration);
                }
                long sampleOutputPts = trimmedPts + muxerTrackOffsetUs;
                ArchiveTextUtil.requireDuration(sampleOutputPts, previous);
                // Only the key-frame bit of the extractor flags is passed on to the muxer; every
                // other sample flag is dropped.
                info.set(0, size, sampleOutputPts, (extractor.getSampleFlags() & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                writeSample(muxer, track, buffer[0], info, output, maximumBytes);
                previous = info.presentationTimeUs; ++count;
                if (!extractor.advance()) break;
            }
            // An audio track that yields no samples fails the whole output with EmptyOutput, not
            // just the audio part.
            if (count == 0) throw new CodedException(Rejection.EmptyOutput);
            long audioBoundary = Math.max(endUs, ArchiveTextUtil.incrementChecked(previous));
            MediaCodec.BufferInfo eos = new MediaCodec.BufferInfo();
            eos.set(0, 0, audioBoundary, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            writeSample(muxer, track, ByteBuffer.allocate(0), eos, output, maximumBytes);
        } catch (Throwable t) {
            // Every exception, checked or not, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Used as the decoder's maximum input buffer size in transcodeAudio, 1 MiB.
     */
    private static final int MAX_PCM_INPUT_BYTES = 1048576;
    /**
     * Upper limit for any track or output timestamp or duration, in microseconds (21,600 s).
     */
    private static final long COMPLIANT_TOTAL_DURATION_US = 21_600_000_000L;
    /**
     * Audio MIME types for which analyzeSource skips the sample-rate, channel-count and
     * codec-support checks.
     */
    public static final Set<String> AUDIO_MIME_TYPES = ld.m_2.n1(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});

    /**
     * Re-encodes one audio track to AAC in a new MP4 and returns the first encoded output
     * timestamp, raised to zero if negative. Data flows from the extractor into the decoder, then
     * as 16-bit PCM through the single held decoder buffer pending, into the AAC encoder and on to
     * the muxer. Each pass of the loop first drains the encoder, then feeds pending PCM, then
     * sends end of stream to the encoder when ready, then feeds the decoder and finally pulls one
     * decoder output. Any step that makes progress resets startedMs, and 30 s with no progress
     * throws CodecTimeout.
     */
    public static long transcodeAudio(File source, TrackInfo audio, File output, long originUs, long maximumBytes, Function0 checkpoint, DispatchFunction onProgress) {
        try {
            MediaExtractor extractor = new MediaExtractor();
            MediaCodec decoder = null;
            MediaCodec encoder = null;
            MediaMuxer muxer = null;
            // Records whether the muxer has been started, so the finally block calls muxer.stop()
            // only on a started muxer.
            boolean started = false;
            long firstPts = -1L;

            try {
                MediaFormat rawFormat = audio.format;
                int sampleRate = rawFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                int channels = rawFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                // Two bytes per channel, matching the 16-bit PCM encoding requested next and
                // checked again when the decoder reports its output format. For example, stereo
                // gives 4 bytes per frame.
                int bytesPerFrame = channels * 2;
                // These keys are written into the track's own format object before the decoder is
                // configured with it.
                rawFormat.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT);
                rawFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, MAX_PCM_INPUT_BYTES);

                extractor.setDataSource(source.getAbsolutePath());
                extractor.selectTrack(audio.index);

                String mime = rawFormat.getString(MediaFormat.KEY_MIME);
                ae.l_2.d(mime);
                decoder = MediaCodec.createDecoderByType(mime);
                decoder.configure(rawFormat, null, null, 0);
                decoder.start();

                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                // The encoder keeps the source sample rate and channel count, so no resampling or
                // channel mixing takes place.
                MediaFormat aacFormat = createAacFormat(sampleRate, channels);
                encoder.configure(aacFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();

                muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

                MediaCodec.BufferInfo decInfo = new MediaCodec.BufferInfo();
                MediaCodec.BufferInfo encInfo = new MediaCodec.BufferInfo();
                // inputDone means end of stream was queued to the decoder. decoderDone means all
                // decoded PCM has been received. encoderEos means end of stream was queued to the
                // encoder. pendingEos means the held decoder buffer carried the end-of-stream
                // flag. encoderOutputEos means the encoder's final output was seen, which ends the
                // loop.
                boolean inputDone = false, decoderDone = false, encoderEos = false, pendingEos = false, encoderOutputEos = false;
                // pendingInput counts the bytes of the held decoder buffer already copied into
                // encoder input; it sets the timestamp offset within that buffer.
                int encodedSamples = 0, muxerTrack = -1, pendingInput = 0, pendingInputIndex = -1;
                ByteBuffer pending = null;
                long pendingSourcePts = 0L, lastEncoderPts = -1L;
                long startedMs = SystemClock.elapsedRealtime();

                while (!encoderOutputEos) {
                    if (!encoderOutputEos) {
                        ArchiveTextUtil.checkCancelled(checkpoint);
                        int outIndex = encoder.dequeueOutputBuffer(encInfo, 0);
                        while (outIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                // MediaMuxer tracks cannot be added after start, so a second
                                // encoder format change cannot be followed and is treated as a
                                // codec failure.
                                if (started) throw new CodedException(Rejection.CodecFailed);
                                muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                                muxer.start(); started = true;
                            } else if (outIndex >= 0) {
                                // Codec-config buffers and empty buffers are not written as
                                // samples, but their flags are still read for end of stream below.
                                if ((encInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && encInfo.size > 0) {
                                    // Encoded data arriving before the output format, and so
                                    // before the muxer track exists, is a codec failure.
                                    if (!started) throw new CodedException(Rejection.CodecFailed);
                                    encInfo.presentationTimeUs = Math.max(encInfo.presentationTimeUs, 0L);
                                    ArchiveTextUtil.requireDuration(encInfo.presentationTimeUs, lastEncoderPts);
                                    if (firstPts < 0L) firstPts = encInfo.presentationTimeUs;
                                    ByteBuffer out = encoder.getOutputBuffer(outIndex);
                                    if (out == null) throw new IllegalArgumentException("Required value was null.");
                                    writeSample(muxer, muxerTrack, out, encInfo, output, maximumBytes);
                                    ++encodedSamples; onProgress.invoke(encInfo.presentationTimeUs);
                                    lastEncoderPts = encInfo.presentationTimeUs;
                                }
                                encoderOutputEos = (encInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                encoder.releaseOutputBuffer(outIndex, false);
                            }
                            startedMs = SystemClock.elapsedRealtime();
                            if (encoderOutputEos) break;
                            outIndex = encoder.dequeueOutputBuffer(encInfo, 0);
                        }
                    }

                    // Feed decoded PCM to the encoder in whole frames.
                    if (pending != null) {
                        int inIndex = encoder.dequeueInputBuffer(0);
                        if (inIndex >= 0) {
                            ByteBuffer input = encoder.getInputBuffer(inIndex);
                            if (input == null) throw new IllegalArgumentException("Required value was null.");
                            input.clear();
                            int amount = Math.min(input.remaining(), pending.remaining());
                            // Rounding down to whole frames keeps each encoder input aligned to
                            // frames. For example, with 4-byte frames, 10,002 free bytes and
                            // 12,000 pending bytes give 10,000 bytes.
                            amount = (amount / bytesPerFrame) * bytesPerFrame;
                            // Zero here means the encoder input buffer is smaller than one PCM
                            // frame, so no progress could ever be made.
                            if (amount <= 0) throw new CodedException(Rejection.UnsupportedAudio);
                            ByteBuffer slice = pending.duplicate(); slice.limit(slice.position() + amount);
                            input.put(slice); pending.position(pending.position() + amount);
                            // The time is the held buffer's trimmed time plus the duration of the
                            // bytes already queued from it. For example, at 48,000 Hz stereo,
                            // after 4,096 bytes (1,024 frames) the offset is 1,000,000 × 1,024 /
                            // 48,000 = 21,333 µs with integer division.
                            long sourceFramePts = ArchiveTextUtil.subtractDuration(pendingSourcePts, originUs) + 1_000_000L * (pendingInput / bytesPerFrame) / sampleRate;
                            ArchiveTextUtil.subtractDuration(sourceFramePts, 0L);
                            encoder.queueInputBuffer(inIndex, 0, amount, sourceFramePts, 0);
                            pendingInput += amount;
                            if (!pending.hasRemaining()) {
                                decoder.releaseOutputBuffer(pendingInputIndex, false);
                                // A decoder buffer that carried end of stream marks decoding
                                // finished only once all its PCM has been queued, so no PCM is
                                // lost before the encoder's end of stream.
                                pending = null; if (pendingEos) decoderDone = true; pendingInputIndex = -1;
                            }
                            startedMs = SystemClock.elapsedRealtime();
                        }
                    }

                    // End of stream goes to the encoder only after the decoder is done and no PCM
                    // is still pending, and only once.
                    if (decoderDone && pending == null && !encoderEos) {
                        int inIndex = encoder.dequeueInputBuffer(0);
                        if (inIndex >= 0) {
                            // The end-of-stream timestamp uses the same formula as the frame
                            // timestamps, so it falls just after the last queued PCM.
                            encoder.queueInputBuffer(inIndex, 0, 0, ArchiveTextUtil.subtractDuration(ArchiveTextUtil.subtractDuration(pendingSourcePts, originUs) + 1_000_000L * (pendingInput / bytesPerFrame) / sampleRate, 0L), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            encoderEos = true; startedMs = SystemClock.elapsedRealtime();
                        }
                    }

                    if (!inputDone) {
                        int inIndex = decoder.dequeueInputBuffer(0);
                        if (inIndex >= 0) {
                            ByteBuffer input = decoder.getInputBuffer(inIndex);
                            if (input == null) throw new IllegalArgumentException("Required value was null.");
                            input.clear();
                            int size = extractor.readSampleData(input, 0);
                            if (size < 0) {
                                // The extractor has run out of samples, so the decoder gets an
                                // empty end-of-stream input and stops being fed.
                                decoder.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM); inputDone = true;
                            } else {
                                if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_ENCRYPTED) != 0) throw new CodedException(Rejection.UnsupportedAudio);
                                ArchiveTextUtil.subtractDuration(extractor.getSampleTime(), originUs);
                                // The decoder receives untrimmed source times; the origin is
                                // subtracted later, when PCM is timed for the encoder.
                                decoder.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0); extractor.advance();
                            }
                            startedMs = SystemClock.elapsedRealtime();
                        }
                    }

                    // A new decoder output is taken only when no buffer is held, so at most one
                    // decoder output buffer is ever outstanding. The 10,000 µs wait also sets the
                    // pace of the loop.
                    if (!decoderDone && pending == null) {
                        int outIndex = decoder.dequeueOutputBuffer(decInfo, 10_000L);
                        if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            MediaFormat format = decoder.getOutputFormat();
                            // The frame arithmetic and the encoder format both assume the sample
                            // rate, channel count and 16-bit encoding read at the start. A decoder
                            // that changes any of them is rejected rather than producing mistimed
                            // or garbled audio.
                            if (format.getInteger(MediaFormat.KEY_SAMPLE_RATE) != sampleRate || format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) != channels || getIntOrDefault(format, MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT) != AudioFormat.ENCODING_PCM_16BIT) throw new CodedException(Rejection.UnsupportedAudio);
                            startedMs = SystemClock.elapsedRealtime();
                        } else if (outIndex >= 0) {
                            if (decInfo.size > 0) {
                                if (decInfo.size % bytesPerFrame != 0) throw new CodedException(Rejection.UnsupportedAudio);
                                ByteBuffer decoded = decoder.getOutputBuffer(outIndex);
                                if (decoded == null) throw new IllegalArgumentException("Required value was null.");
                                // A duplicate is used so that changing its position and limit to
                                // the window [offset, offset+size) leaves the codec's own buffer
                                // untouched.
                                pending = decoded.duplicate(); pending.position(decInfo.offset); pending.limit(decInfo.offset + decInfo.size);
                                pendingSourcePts = decInfo.presentationTimeUs; ArchiveTextUtil.subtractDuration(pendingSourcePts, originUs);
                                pendingEos = (decInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0; pendingInputIndex = outIndex; pendingInput = 0;
                            } else {
                                // Empty outputs hold no PCM and are released at once; their
                                // end-of-stream flag alone can finish decoding.
                                decoder.releaseOutputBuffer(outIndex, false);
                                decoderDone = (decInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                            }
                            startedMs = SystemClock.elapsedRealtime();
                        }
                    }
                    if (SystemClock.elapsedRealtime() - startedMs > 30_000L) throw new CodedException(Rejection.CodecTimeout);
                    if (output.length() > maximumBytes) throw new FileSizeException();
                }
                // Fails when the encoder never reported a format or produced no real samples.
                if (!started || encodedSamples == 0) throw new CodedException(Rejection.EmptyOutput);
                ArchiveTextUtil.checkCancelled(checkpoint);
                // Cleared before stop so that if stop throws, the finally block does not try to
                // stop the muxer a second time.
                started = false;
                muxer.stop();
                // muxer.stop() finalises the file and can add bytes, so the limit is checked once
                // more on the finished file.
                if (output.length() > maximumBytes) throw new FileSizeException();
                return firstPts;
            } finally {
                // Each stop and release has its own catch, so a failure while tearing down one
                // component still lets the rest be released.
                if (decoder != null) {
                    try { decoder.stop(); } catch (Throwable t) { w7.u_2.H(t); }
                    try { decoder.release(); } catch (Throwable t) { w7.u_2.H(t); }
                }
                if (encoder != null) {
                    try { encoder.stop(); } catch (Throwable t) { w7.u_2.H(t); }
                    try { encoder.release(); } catch (Throwable t) { w7.u_2.H(t); }
                }
                if (muxer != null) {
                    try { if (started) muxer.stop(); } catch (Throwable t) { w7.u_2.H(t); }
                    try { muxer.release(); } catch (Throwable t) { w7.u_2.H(t); }
                }
                extractor.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds an AAC-LC format at 128,000 bit/s with a 16,384-byte input limit. transcodeAudio uses
     * it to configure the encoder, and analyzeSource uses it to check that a matching encoder
     * exists.
     */
    public static MediaFormat createAacFormat(int sampleRate, int channels) {
        MediaFormat format = MediaFormat.createAudioFormat(
            MediaFormat.MIMETYPE_AUDIO_AAC,
            sampleRate,
            channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128_000);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16_384);
        return format;
    }

    /**
     * Re-encodes the video track of videoSource to AVC through a surface, then copies audio from
     * audioSource into the same MP4, and returns the number of frames rendered. The
     * caller-supplied encoder is configured and started here, but the finally block stops and
     * releases only the decoder, input surface, muxer and extractors. The decoder renders each
     * frame into the encoder's input surface. The first frame can set a colour transform matched
     * against frames from the named platform decoder. The video track is ended before
     * copyAudioSamples writes the audio, and a copy may take from track 0 of audioSource or from
     * the source's own audio index.
     */
    public static int transcodeVideo(
        File videoSource,
        MediaSource source,
        File audioSource,
        boolean copyAudio,
        long startUs,
        File output,
        MediaCodec encoder,
        EncodeConfig config,
        Function0 checkpoint,
        DispatchLambda onFrame) {
        try {
            MediaExtractor videoExtractor = new MediaExtractor();
            // An audio extractor exists only when the analysed source has an audio track; with
            // copyAudio and no such track, the null check below throws.
            MediaExtractor audioExtractor = source.audio != null ? new MediaExtractor() : null;
            InputSurface input = null;
            MediaCodec decoder = null;
            MediaMuxer muxer = null;
            boolean started = false;
            long maximumBytes = config.maxBytes;
            try {
                videoExtractor.setDataSource(videoSource.getAbsolutePath());
                videoExtractor.selectTrack(source.video.index);
                if (audioExtractor != null) audioExtractor.setDataSource(audioSource.getAbsolutePath());
                // With copyAudio, audioSource is read from track 0; otherwise the source's own
                // audio index is used in audioSource.
                Integer audioTrackIndex = copyAudio
                    ? Integer.valueOf(0)
                    : (source.audio != null ? Integer.valueOf(source.audio.index) : null);
                if (audioTrackIndex != null) {
                    ae.l_2.d(audioExtractor);
                    audioExtractor.selectTrack(audioTrackIndex);
                }
                long combinedAudioOriginUs;
                if (copyAudio) {
                    if (audioExtractor == null) throw new IllegalArgumentException("Required value was null.");
                    // When copying, the audio origin is the first sample time of the selected
                    // audioSource track, not the origin from analysis.
                    combinedAudioOriginUs = audioExtractor.getSampleTime();
                } else {
                    combinedAudioOriginUs = source.originUs;
                }

                MediaFormat format = createAvcFormat(config);
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                // The input surface must be created after configure and before start, as
                // MediaCodec requires for surface input.
                input = new InputSurface(encoder.createInputSurface(), config.width, config.height);
                encoder.start();

                // Null when the platform lists no decoder for the format; in that case no palettes
                // are computed and a decoder is created by MIME type instead.
                String hardwareDecoder = new MediaCodecList(MediaCodecList.REGULAR_CODECS)
                    .findDecoderForFormat(source.video.format);
                int expectedHeight = getIntOrDefault(source.video.format, MediaFormat.KEY_HEIGHT, 0);
                VideoColourReading sourceColourInfo = ArchiveTextUtil.getColorInfo(expectedHeight, source.video.format);
                int[] hardwarePalettes = hardwareDecoder == null
                    ? null
                    : ArchiveTextUtil.decodeVideoFrame(
                        source.video.index,
                        videoSource,
                        hardwareDecoder,
                        new CheckpointLambda(11, checkpoint));
                if (hardwareDecoder != null) {
                    decoder = MediaCodec.createByCodecName(hardwareDecoder);
                } else {
                    String mime = source.video.format.getString(MediaFormat.KEY_MIME);
                    ae.l_2.d(mime);
                    decoder = MediaCodec.createDecoderByType(mime);
                }
                Surface surface = input.surface;
                if (surface == null) throw new IllegalArgumentException("Required value was null.");
                // The decoder writes its frames into the encoder's input surface rather than into
                // buffers, so the video never passes through application memory on the way to the
                // encoder.
                decoder.configure(source.video.format, surface, null, 0);
                decoder.start();

                muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // The rotation from analysis is stored as a container hint; the pixels themselves
                // are not rotated.
                muxer.setOrientationHint(source.rotation);
                Integer muxerAudioTrack;
                if (audioTrackIndex != null) {
                    ae.l_2.d(audioExtractor);
                    // The audio track is added before the loop because MediaMuxer accepts no new
                    // tracks once started, and start happens on the encoder's first format change.
                    muxerAudioTrack = muxer.addTrack(audioExtractor.getTrackFormat(audioTrackIndex));
                } else {
                    muxerAudioTrack = null;
                }

                MediaCodec.BufferInfo encoderInfo = new MediaCodec.BufferInfo();
                MediaCodec.BufferInfo decoderInfo = new MediaCodec.BufferInfo();
                int muxerTrack = -1, videoFrames = 0, encoderSamples = 0;
                boolean decoderDone = false, inputDrained = false, encoderDrained = false;
                long lastOutputPts = -1L, startedMs = SystemClock.elapsedRealtime();
                // Each pass of the loop drains the encoder, feeds one extractor sample to the
                // decoder, and then renders at most one decoded frame. Any progress resets
                // startedMs.
                while (!encoderDrained) {
                    if (!encoderDrained) {
                        ArchiveTextUtil.checkCancelled(checkpoint);
                        int outIndex = encoder.dequeueOutputBuffer(encoderInfo, 0);
                        while (outIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                if (started) throw new CodedException(Rejection.CodecFailed);
                                muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                                muxer.start(); started = true;
                            } else if (outIndex >= 0) {
                                if ((encoderInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0
                                    && encoderInfo.size > 0) {
                                    // A sample that arrives before the muxer has started, or
                                    // without a video track, is treated as a codec failure.
                                    if (!started || muxerTrack < 0) throw new CodedException(Rejection.CodecFailed);
                                    ArchiveTextUtil.requireDuration(encoderInfo.presentationTimeUs, lastOutputPts);
                                    ByteBuffer out = encoder.getOutputBuffer(outIndex);
                                    if (out == null) throw new IllegalArgumentException("Required value was null.");
                                    writeSample(muxer, muxerTrack, out, encoderInfo, output, config.maxBytes);
                                    lastOutputPts = encoderInfo.presentationTimeUs; ++encoderSamples;
                                }
                                encoderDrained = (encoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                encoder.releaseOutputBuffer(outIndex, false);
                            }
                            startedMs = SystemClock.elapsedRealtime();
                            if (encoderDrained) break;
                            outIndex = encoder.dequeueOutputBuffer(encoderInfo, 0);
                        }
                    }
                    if (!inputDrained) {
                        int inIndex = decoder.dequeueInputBuffer(0);
                        if (inIndex >= 0) {
                            ByteBuffer inputBuffer = decoder.getInputBuffer(inIndex);
                            if (inputBuffer == null) throw new IllegalArgumentException("Required value was null.");
                            inputBuffer.clear();
                            int size = videoExtractor.readSampleData(inputBuffer, 0);
                            if (size < 0) {
                                // End of input is queued with no data so that the decoder flushes
                                // and later reports end of stream itself.
                                decoder.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDrained = true;
                            } else {
                                if ((videoExtractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_ENCRYPTED) != 0) {
                                    throw new CodedException(Rejection.UnsupportedVideo);
                                }
                                ArchiveTextUtil.subtractDuration(videoExtractor.getSampleTime(), source.originUs);
                                decoder.queueInputBuffer(inIndex, 0, size, videoExtractor.getSampleTime(), 0);
                                videoExtractor.advance();
                            }
                            startedMs = SystemClock.elapsedRealtime();
                        }
                    }
                    if (!decoderDone) {
                        int outIndex = decoder.dequeueOutputBuffer(decoderInfo, 10_000L);
                        if (outIndex >= 0) {
                            boolean render = decoderInfo.size > 0;
                            // Releasing with render set to true sends the frame to the surface;
                            // empty buffers are released without rendering.
                            decoder.releaseOutputBuffer(outIndex, render);
                            if (render) {
                                long presentationTimeUs = ArchiveTextUtil.subtractDuration(
                                    decoderInfo.presentationTimeUs, source.originUs);
                                // Waits until the rendered frame reaches the input surface before
                                // it is read or drawn, checking for cancellation while waiting.
                                input.awaitFrame(checkpoint);
                                // Match the first rendered frame against the hardware decoder's colours.
                                if (videoFrames == 0 && hardwarePalettes != null) {
                                    VideoColourReading destinationColourInfo = ArchiveTextUtil.findClosestSwatch(hardwarePalettes, input.readPixels(), sourceColourInfo);
                                    if (destinationColourInfo != null) {
                                        input.setColourTransform(ArchiveTextUtil.combineTransforms(destinationColourInfo, sourceColourInfo));
                                    }
                                }
                                // The frame is drawn at full output size with the origin-trimmed
                                // time, which becomes the encoder's presentation time.
                                input.renderFrame(
                                    presentationTimeUs,
                                    0,
                                    config.width,
                                    config.height,
                                    checkpoint);
                                ++videoFrames;
                                onFrame.invoke(presentationTimeUs);
                            }
                            if ((decoderInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                // With surface input the encoder learns of end of stream only
                                // through signalEndOfInputStream; its own end-of-stream output
                                // then ends the loop.
                                encoder.signalEndOfInputStream(); decoderDone = true;
                            }
                            startedMs = SystemClock.elapsedRealtime();
                        } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            startedMs = SystemClock.elapsedRealtime();
                        }
                    }
                    if (SystemClock.elapsedRealtime() - startedMs > 30_000L) {
                        throw new CodedException(Rejection.CodecTimeout);
                    }
                    if (output.length() > maximumBytes) throw new FileSizeException();
                }
                if (!started || videoFrames == 0 || encoderSamples == 0) {
                    throw new CodedException(Rejection.EmptyOutput);
                }
                // The video track is ended no earlier than the analysed video end time, even if
                // the last frame is earlier.
                long boundary = Math.max(source.videoEndUs, ArchiveTextUtil.incrementChecked(lastOutputPts));
                MediaCodec.BufferInfo eos = new MediaCodec.BufferInfo();
                eos.set(
                    0,
                    0,
                    boundary,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                writeSample(
                    muxer,
                    muxerTrack,
                    ByteBuffer.allocate(0),
                    eos,
                    output,
                    config.maxBytes);
                if (muxerAudioTrack != null) {
                    ae.l_2.d(audioExtractor);
                    // Copied audio is shifted by startUs; audio from the source file keeps offset
                    // zero, as it is trimmed by the same origin as the video.
                    long muxerTrackOffsetUs = copyAudio ? startUs : 0L;
                    Long audioEndUs = source.audioEndUs;
                    if (audioEndUs == null) throw new IllegalArgumentException("Required value was null.");
                    copyAudioSamples(
                        audioExtractor,
                        muxerAudioTrack,
                        muxer,
                        combinedAudioOriginUs,
                        muxerTrackOffsetUs,
                        audioEndUs,
                        output,
                        config.maxBytes,
                        checkpoint);
                }
                ArchiveTextUtil.checkCancelled(checkpoint);
                // Cleared before stop so that a failed stop is not retried in the finally block.
                started = false;
                muxer.stop();
                if (output.length() > maximumBytes) throw new FileSizeException();
                return videoFrames;
            } finally {
                if (decoder != null) {
                    try { decoder.stop(); } catch (Throwable t) { w7.u_2.H(t); }
                    try { decoder.release(); } catch (Throwable t) { w7.u_2.H(t); }
                }
                // Closed after the decoder is stopped and released, because the decoder was
                // configured to render into this surface.
                if (input != null) input.close();
                if (muxer != null) {
                    try { if (started) muxer.stop(); } catch (Throwable t) { w7.u_2.H(t); }
                    try { muxer.release(); } catch (Throwable t) { w7.u_2.H(t); }
                }
                videoExtractor.release();
                if (audioExtractor != null) audioExtractor.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Always throws a CodedException, but its void return type lets the compiler assume it can
     * return, so callers follow it with throw null to end the branch.
     */
    public static void throwError(Rejection rejection) {
        try {
            throw new CodedException(rejection);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens the file and rejects it, with a Rejection code, unless it has 1 to 16 tracks including
     * exactly one video track and at most one audio track, and passes the checks on size, frame
     * rate, duration, colour transfer, codecs, rotation and crop. It then records each selected
     * track's first sample time and takes the earliest as the common origin. End times are
     * measured from that origin. The MediaSource returned carries the tracks, the overall
     * duration, the origin, the rotation, both end times and the display size after crop and
     * sample aspect ratio.
     */
    public static MediaSource analyzeSource(File file) {
        try {
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(file.getAbsolutePath());
                int trackCount = extractor.getTrackCount();
                if (!(1 <= trackCount && trackCount < 17)) {
                    throwError(Rejection.ExtraTracks);
                    throw null;
                }
                List<TrackInfo> videos = new ArrayList<>();
                List<TrackInfo> audios = new ArrayList<>();
                int count = extractor.getTrackCount();
                for (int index = 0; index < count; ++index) {
                    MediaFormat format = extractor.getTrackFormat(index);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime == null) {
                        throwError(Rejection.ExtraTracks);
                        throw null;
                    }
                    if (ie.t_2.R0(mime, "video/", false)) videos.add(new TrackInfo(index, format));
                    if (ie.t_2.R0(mime, "audio/", false)) audios.add(new TrackInfo(index, format));
                }
                // More than one video or audio track is rejected outright rather than picking one.
                if (videos.size() > 1 || audios.size() > 1) {
                    throwError(Rejection.ExtraTracks);
                    throw null;
                }
                TrackInfo video = (TrackInfo) ld.o_2.G1(videos);
                if (video == null) {
                    throwError(Rejection.UnsupportedVideo);
                    throw null;
                }
                MediaFormat format = video.format;
                int width = getIntOrDefault(format, MediaFormat.KEY_WIDTH, 0);
                int height = getIntOrDefault(format, MediaFormat.KEY_HEIGHT, 0);
                // The product is computed as a long so that large widths and heights cannot
                // overflow int before the comparison with 12,582,912 pixels.
                if (width < 16 || height < 16 || (long) width * height > 12_582_912L) {
                    throwError(Rejection.UnsafeDimensions);
                    throw null;
                }
                // A missing frame rate counts as 30, and the accepted range is 1 to 60.
                int frameRate = getIntOrDefault(format, MediaFormat.KEY_FRAME_RATE, 30);
                if (!(1 <= frameRate && frameRate < 61)) {
                    throwError(Rejection.UnsupportedVideo);
                    throw null;
                }

                long durationUs = MediaTranscoder.getDurationUs(format);
                // getDurationUs returns 0 when the key is missing, so a missing duration is
                // rejected here as unknown.
                if (!(durationUs > 0L && durationUs <= COMPLIANT_TOTAL_DURATION_US)) {
                    throwError(Rejection.UnknownDuration);
                    throw null;
                }

                // A missing transfer key reads as 0, which is neither ST2084 nor HLG, so it
                // passes.
                int colourTransfer = getIntOrDefault(format, MediaFormat.KEY_COLOR_TRANSFER, 0);
                // Reject HDR transfer functions.
                if (ld.m_2.n1(new Integer[]{MediaFormat.COLOR_TRANSFER_ST2084, MediaFormat.COLOR_TRANSFER_HLG}).contains(colourTransfer)) {
                    throwError(Rejection.UnsupportedVideo);
                    throw null;
                }
                // Rotation is carried separately, in MediaSource.rotation and then the muxer's
                // orientation hint, so the format passed to the decoder carries no rotation.
                format.setInteger(MediaFormat.KEY_ROTATION, 0);
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, w7.u_2.A(getIntOrDefault(format, MediaFormat.KEY_MAX_INPUT_SIZE, 1048576), 65536, 4_194_304));

                // The same codec list is used again below for the audio decoder and AAC encoder
                // checks.
                MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
                if (codecList.findDecoderForFormat(format) == null) {
                    throwError(Rejection.UnsupportedVideo);
                    throw null;
                }

                TrackInfo audio = (TrackInfo) ld.o_2.G1(audios);
                Long audioDurationUs = audio != null ? getDurationUs(audio.format) : null;
                if (audioDurationUs != null && (audioDurationUs <= 0L || audioDurationUs > COMPLIANT_TOTAL_DURATION_US)) {
                    throwError(Rejection.UnknownDuration);
                    throw null;
                }

                if (audio != null) {
                    MediaFormat audioFormat = audio.format;
                    if (!ld.o_2.S0(AUDIO_MIME_TYPES, audioFormat.getString(MediaFormat.KEY_MIME))) {
                        int sampleRate = getIntOrDefault(audioFormat, MediaFormat.KEY_SAMPLE_RATE, 0);
                        int channelCount = getIntOrDefault(audioFormat, MediaFormat.KEY_CHANNEL_COUNT, 0);
                        // The sample rate must be 8,000 to 48,000 Hz, with one or two channels, a
                        // decoder for the track and an AAC encoder for the same rate and channel
                        // count.
                        boolean supported = (8000 <= sampleRate && sampleRate < 48001 && 1 <= channelCount && channelCount < 3) &&
                                (codecList.findDecoderForFormat(audioFormat) != null) &&
                                (codecList.findEncoderForFormat(createAacFormat(sampleRate, channelCount)) != null);
                        if (!supported) {
                            throwError(Rejection.UnsupportedAudio);
                            throw null;
                        }
                    }
                }

                // Record each track's first sample time and the earliest one across tracks.
                Map<Integer, Long> origins = new LinkedHashMap<>();
                long common = Long.MAX_VALUE;
                for (Object selected : ld.o_2.A1(videos, audios)) {
                    int trackIndex = ((TrackInfo) selected).index;
                    // Selecting one track at a time makes getSampleTime report that track's first
                    // sample; unselecting it afterwards leaves no track selected for the next one.
                    extractor.selectTrack(trackIndex);
                    if (extractor.getSampleTime() < 0L) {
                        throwError(Rejection.EmptyOutput);
                        throw null;
                    }
                    origins.put(trackIndex, extractor.getSampleTime());
                    common = Math.min(common, extractor.getSampleTime());
                    extractor.unselectTrack(trackIndex);
                }
                // The minimum is left at Long.MAX_VALUE only if the loop saw no tracks at all.
                if (common == Long.MAX_VALUE) {
                    throwError(Rejection.EmptyOutput);
                    throw null;
                }

                int rotation = VideoUtilsKt.getRotation(file);
                if (!ld.m_2.n1(new Integer[]{0, 90, 180, 270}).contains(rotation)) {
                    throwError(Rejection.UnsupportedVideo);
                    throw null;
                }
                long videoOriginUs = ((Number) ld.b0_2.y0(video.index, origins)).longValue();
                long videoEndUs = ArchiveTextUtil.subtractDuration(durationUs, common);
                // The video end, measured from the common origin, must come after the video's own
                // first sample measured the same way, so a track starting at or after its stated
                // end is rejected.
                if (videoEndUs <= ArchiveTextUtil.subtractDuration(videoOriginUs, common)) {
                    throw new CodedException(Rejection.UnknownDuration);
                }

                Long audioEndUs = null;
                if (audio != null) {
                    if (audioDurationUs == null) throw new IllegalArgumentException("Required value was null.");
                    long unadjustedAudioEnd = audioDurationUs;
                    long audioOriginUs = ((Number) ld.b0_2.y0(audio.index, origins)).longValue();
                    audioEndUs = ArchiveTextUtil.subtractDuration(unadjustedAudioEnd, common);
                    if (audioEndUs <= ArchiveTextUtil.subtractDuration(audioOriginUs, common)) {
                        throw new CodedException(Rejection.UnknownDuration);
                    }
                }

                // The overall duration is the later of the video and audio end times; with no
                // audio it is the video end alone.
                durationUs = Math.max(videoEndUs, audioEndUs != null ? audioEndUs : 0L);
                if (durationUs > COMPLIANT_TOTAL_DURATION_US) {
                    throwError(Rejection.UnknownDuration);
                    throw null;
                }

                int sarWidth = getIntOrDefault(format, "sar-width", 1);
                int sarHeight = getIntOrDefault(format, "sar-height", 1);
                int cropLeft = getIntOrDefault(format, MediaFormat.KEY_CROP_LEFT, 0);
                int cropTop = getIntOrDefault(format, MediaFormat.KEY_CROP_TOP, 0);
                // The crop defaults cover the whole frame, so a missing crop gives a crop width
                // and height equal to width and height.
                int cropRight = getIntOrDefault(format, MediaFormat.KEY_CROP_RIGHT, width - 1);
                int cropBottom = getIntOrDefault(format, MediaFormat.KEY_CROP_BOTTOM, height - 1);

                if (!(width >= 16 && height >= 16 && (long) width * height <= 12_582_912L)
                    || sarWidth <= 0
                    || sarHeight <= 0
                    || cropLeft < 0 || cropLeft >= width
                    || cropTop < 0 || cropTop >= height
                    || cropLeft > cropRight || cropRight >= width
                    || cropTop > cropBottom || cropBottom >= height) {
                    throw new CodedException(Rejection.UnsafeDimensions);
                }

                // Display width is the cropped width scaled by the sample aspect ratio. For
                // example, a 1,440-pixel crop with a 4:3 sample ratio gives 1,440 × 4 / 3 = 1,920,
                // and with 1,080 lines that is 2,073,600 pixels, within the limit.
                double displayWidth = (double) (cropRight - cropLeft + 1) * sarWidth / sarHeight;
                int displayHeight = cropBottom - cropTop + 1;
                // The first test is false for NaN and for infinity, so neither can pass.
                boolean safeDisplay = Math.abs(displayWidth) <= Double.MAX_VALUE
                        && displayWidth >= 16.0 && displayWidth <= 12_582_912.0 && displayHeight * displayWidth <= 12_582_912.0;
                if (!safeDisplay) {
                    throw new CodedException(Rejection.UnsafeDimensions);
                }

                return new MediaSource(video, audio, durationUs, common, rotation, videoEndUs, audioEndUs,
                        new kotlin.Pair(ce.b_2.K(displayWidth), displayHeight));
            } finally {
                // Released on every path, including each rejection thrown above.
                extractor.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads an integer key. If getInteger throws, as it does for an absent key, the value from the
     * catch branch is tested as a kotlin.Result.Failure, and a failure returns inputInt.
     */
    public static int getIntOrDefault(MediaFormat inputMediaFormat, String str, int inputInt) {
        Object result;
        try {
            result = inputMediaFormat.getInteger(str);
        } catch (Throwable tr) {
            result = w7.u_2.H(tr);
        }
        return ((Number) (result instanceof kotlin.Result.Failure ? Integer.valueOf(inputInt) : result)).intValue();
    }

    /**
     * Returns 0 when the duration cannot be read; analyzeSource then rejects that 0 as an unknown
     * duration.
     */
    public static long getDurationUs(MediaFormat trackFormat) {
        Object result;
        try {
            result = trackFormat.getLong(MediaFormat.KEY_DURATION);
        } catch (Throwable th) {
            result = w7.u_2.H(th);
        }
        return ((Number) (result instanceof kotlin.Result.Failure ? Long.valueOf(0L) : result)).longValue();
    }

    /**
     * Builds an AVC Baseline format at the configured size, bit rate and frame rate, with square
     * pixels, one key frame per second and surface colour input to match the encoder's input
     * surface.
     */
    public static MediaFormat createAvcFormat(EncodeConfig config) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, config.width, config.height);
        format.setInteger("sar-width", 1);
        format.setInteger("sar-height", 1);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
        return format;
    }

    /**
     * Every sample written in this file passes through here. ArchiveTextUtil.checkRange receives
     * the current file length, the sample size and the limit before the write, and the real length
     * is compared with the limit after it.
     */
    public static void writeSample(
        MediaMuxer muxer,
        int trackIndex,
        ByteBuffer buffer,
        MediaCodec.BufferInfo info,
        File output,
        long maxBytes
    ) throws FileSizeException {
        ArchiveTextUtil.checkRange(output.length(), info.size, maxBytes);
        muxer.writeSampleData(trackIndex, buffer, info);
        if (output.length() > maxBytes) {
            throw new FileSizeException();
        }
    }

    /** Rethrows any throwable without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked exceptions pass without
        // being declared; the RuntimeException return type lets callers write throw
        // sneakyThrow(t), which the compiler treats as ending the branch.
        throw (T) thrown;
    }
}
