/*
 * Reads, thumbnails, re-encodes and remuxes local video files with Android's
 * MediaMetadataRetriever, MediaExtractor, MediaCodec and MediaMuxer. probeMediaInfo sums up a
 * file's tracks, size, rotation and source checks. encodeVideo finds an AVC encoder that takes
 * surface input, then re-encodes the video, and the audio when its MIME is not accepted, mapping
 * every failure to a Rejection. remux copies the chosen tracks sample by sample into a muxer,
 * trimming to a time range and rescaling timestamps by speed. Both probing and remuxing use the
 * two MIME sets, and cancellation is polled through shouldContinue, with CancellationException
 * always rethrown.
 */
package app.document3;

import java.lang.Number;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import app.common.ResultUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import kotlin.ranges.IntRange;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.lambda.DispatchLambda;
import app.viewer4.TaskDispatcher;

import java.io.File;
import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoUtilsKt {
    /**
     * Video MIME types counted as hardware-supported by probeMediaInfo; remux rejects any other
     * "video/" track.
     */
    public static final Set videoMimeTypes = ArrayUtils.setOf(new String[]{"video/avc", "video/hevc", "video/mp4v-es", "video/3gpp"});
    /**
     * Audio counterpart of videoMimeTypes, used the same way by probeMediaInfo and remux.
     */
    public static final Set audioMimeTypes = ArrayUtils.setOf(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});

    /**
     * Option 3 is MediaMetadataRetriever.OPTION_CLOSEST, so the frame nearest atUs is decoded
     * rather than the nearest sync frame; negative times are clamped to 0, and the retriever is
     * released even when setDataSource or decoding throws.
     */
    public static Bitmap extractFrame(long atUs, File file) {
        Object frameAtTime;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(file.getAbsolutePath());
                frameAtTime = mmr.getFrameAtTime(atUs < 0 ? 0L : atUs, 3);
            } finally {
                mmr.release();
            }
        } catch (Throwable th) {
            frameAtTime = ResultUtils.createFailure(th);
        }
        // Any thrown error becomes a Failure marker and so null; a null frame from the retriever
        // also passes through as null.
        return (Bitmap) (frameAtTime instanceof Failure ? null : frameAtTime);
    }

    /**
     * Delegates to ContentParser.exportVideo with a freshly built default TranscodeOptions,
     * passing the cancel and progress callbacks through unchanged.
     */
    public static EditHistory transcode(List operations, BlockChange media, File outDir, Function0 shouldContinue, Function1 onProgress) {
        return ContentParser.exportVideo(operations, media, outDir, new TranscodeOptions(), shouldContinue, onProgress);
    }

    /**
     * Maps MediaExtractor.SAMPLE_FLAG_SYNC (bit 1) to MediaCodec.BUFFER_FLAG_KEY_FRAME (1) and
     * drops every other bit, so extractor flags 3 give 1 and flags 2 give 0.
     */
    public static int toBufferFlags(int extractorFlags) {
        return (extractorFlags & 1) != 0 ? 1 : 0;
    }

    /**
     * Returns null when the file has neither a video nor an audio track, or when any Exception
     * escapes, including from setDataSource or checkSource; release errors of the extractor are
     * swallowed in the finally.
     */
    public static MediaInfo probeMediaInfo(File file) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(file.getAbsolutePath());
            int trackCount = extractor.getTrackCount();
            boolean hasVideo = false;
            boolean hasAudio = false;
            boolean videoHardwareSupported = false;
            boolean audioHardwareSupported = false;
            int sourceWidth = 0;
            int sourceHeight = 0;
            long longest = 0L;
            String sourceAudioMime = null;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString("mime");
                // A track with no MIME is skipped entirely and does not even count toward the
                // duration.
                if (mime == null) {
                    continue;
                }
                // The reported duration is the longest of all tracks, with a missing key counting
                // as 0; a 10 s video track with a 10.2 s audio track reports 10.2 s.
                long duration = format.containsKey("durationUs") ? format.getLong("durationUs") : 0L;
                if (duration > longest) {
                    longest = duration;
                }
                // Only the first video track sets the size and the support flag; later video
                // tracks still count toward the duration.
                if (StringUtils2.startsWith(mime, "video/", false) && !hasVideo) {
                    videoHardwareSupported = videoMimeTypes.contains(mime);
                    Object width;
                    try {
                        // getInteger throws when the key is missing, so an absent width or height
                        // becomes 0 instead of failing the probe.
                        width = format.getInteger("width");
                    } catch (Throwable th) {
                        width = ResultUtils.createFailure(th);
                    }
                    if (width instanceof Failure) {
                        width = 0;
                    }
                    sourceWidth = ((Number) width).intValue();
                    Object height;
                    try {
                        height = format.getInteger("height");
                    } catch (Throwable th) {
                        height = ResultUtils.createFailure(th);
                    }
                    if (height instanceof Failure) {
                        height = 0;
                    }
                    sourceHeight = ((Number) height).intValue();
                    hasVideo = true;
                } else if (StringUtils2.startsWith(mime, "audio/", false) && !hasAudio) {
                    audioHardwareSupported = audioMimeTypes.contains(mime);
                    sourceAudioMime = mime;
                    hasAudio = true;
                }
            }
            // With no video or audio track the file is not media to this code, so there is no
            // MediaInfo.
            if (!hasVideo && !hasAudio) {
                return null;
            }
            int rotation = getRotation(file);
            // Audio-only files keep UnsupportedVideo. With video, a successful analyzeSource
            // clears it, a CodedException supplies its own code, and any other exception leaves
            // UnsupportedVideo.
            Rejection rejection = Rejection.UnsupportedVideo;
            if (hasVideo) {
                try {
                    MediaTranscoder.analyzeSource(file);
                    rejection = null;
                } catch (Exception e) {
                    if (e instanceof CodedException) {
                        rejection = ((CodedException) e).code;
                    }
                }
            }
            // checkSource runs only for files with video; audio-only files get UnsupportedVideo
            // here too.
            ErrorCode2 sourceCheck = hasVideo ? ContentParser.checkSource(file) : ErrorCode2.UnsupportedVideo;
            return new MediaInfo(hasVideo, hasAudio, videoHardwareSupported, audioHardwareSupported, longest, rotation, sourceAudioMime, sourceWidth, sourceHeight, rejection, sourceCheck);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                extractor.release();
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
        }
    }

    /**
     * Metadata key 24 is METADATA_KEY_VIDEO_ROTATION; a missing or non-numeric value gives 0, and
     * so does any exception from opening or reading the file.
     */
    public static int getRotation(File file) {
        Object rotation;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            int value;
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String raw = retriever.extractMetadata(24);
                Integer parsed;
                if (raw != null && (parsed = StringUtils2.toIntOrNull(raw)) != null) {
                    value = parsed;
                } else {
                    value = 0;
                }
            } finally {
                retriever.release();
            }
            rotation = value;
        } catch (Throwable th) {
            rotation = ResultUtils.createFailure(th);
        }
        return ((Number) (rotation instanceof Failure ? Integer.valueOf(0) : rotation)).intValue();
    }

    /**
     * Returns a Success or a FailedOutcome; only CancellationException escapes. The output file is
     * deleted on every failure after the destination check.
     */
    public static TranscodeOutcome encodeVideo(File source, File output, TranscodeOptions options, Function0 shouldContinue, Function1 onProgress) {
        File tempAudio = null;
        ReleaseGuard release = null;
        boolean deleteOutput = false;
        try {
            // Checked before any file access so an already cancelled job does no work.
            ArchiveTextUtil.checkCancelled(shouldContinue);
            // The destination must be an existing empty file that is not the source itself
            if (source.getCanonicalFile().equals(output.getCanonicalFile()) || !output.isFile() || output.length() != 0L) {
                return new FailedOutcome(Rejection.UnsafeDestination);
            }
            // Set only after the destination check, so a rejected destination, which may be the
            // source or a non-empty file, is never deleted.
            deleteOutput = true;
            // Polls the shared semaphore in 10 ms slices so cancellation is still noticed while
            // waiting for a permit.
            while (true) {
                ArchiveTextUtil.checkCancelled(shouldContinue);
                if (Throttle.semaphore.tryAcquire(10L, TimeUnit.MILLISECONDS)) {
                    break;
                }
            }
            // Created only once a permit is held; the outer finally closes it only when it exists,
            // so a cancel while waiting never closes it.
            release = new ReleaseGuard(new AtomicBoolean(false));

            MediaSource src = MediaTranscoder.analyzeSource(source);
            kotlin.Pair resolution = src.resolution;
            TrackInfo audio = src.audio;
            // Audio is re-encoded when its MIME is not in MediaTranscoder.AUDIO_MIME_TYPES. A
            // re-encode uses 128 kb/s; a copied track uses its own bitrate (default 128 kb/s)
            // clamped to 8000..512000, so 640000 becomes 512000. No audio gives 0.
            boolean reencodeAudio = audio != null && !ListUtils.contains(MediaTranscoder.AUDIO_MIME_TYPES, audio.format.getString("mime"));
            int audioBitRate;
            if (audio != null) {
                audioBitRate = 128000;
                if (!reencodeAudio) {
                    audioBitRate = ResultUtils.coerceIn(MediaTranscoder.getIntOrDefault(audio.format, "bitrate", 128000), 8000, 512000);
                }
            } else {
                audioBitRate = 0;
            }
            ArchiveTextUtil.computeVideoSettings(((Number) resolution.getFirst()).intValue(), ((Number) resolution.getSecond()).intValue(), src.videoDurationUs, MediaTranscoder.getIntOrDefault(src.video.format, "frame-rate", 30), options, 2, 2, audioBitRate);

            // MediaCodecList(0) is REGULAR_CODECS. The search keeps the first encoder listing
            // video/avc (case-insensitive) that takes surface input and accepts the computed
            // format.
            MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
            MediaCodecInfo encoderInfo = null;
            for (MediaCodecInfo codecInfo : codecInfos) {
                boolean supportsAvc = false;
                if (codecInfo.isEncoder()) {
                    String[] types = codecInfo.getSupportedTypes();
                    for (String type : types) {
                        if (StringUtils2.equals(type, "video/avc", true)) {
                            supportsAvc = true;
                            break;
                        }
                    }
                }
                if (!supportsAvc) {
                    continue;
                }
                Object usable;
                try {
                    MediaCodecInfo.CodecCapabilities caps = codecInfo.getCapabilitiesForType("video/avc");
                    MediaCodecInfo.VideoCapabilities videoCapabilities = caps.getVideoCapabilities();
                    if (videoCapabilities == null) {
                        // reject throws, and the Throwable catch below turns it into false, so a
                        // codec without video capabilities is skipped rather than failing the job.
                        MediaTranscoder.reject(Rejection.UnsupportedVideo);
                        // reject() always throws
                        throw null;
                    }
                    // Settings are recomputed with this codec's width and height alignment, so the
                    // format checked matches what it would actually be asked to encode.
                    EncodeConfig cfg = ArchiveTextUtil.computeVideoSettings(((Number) src.resolution.getFirst()).intValue(), ((Number) src.resolution.getSecond()).intValue(), src.videoDurationUs, MediaTranscoder.getIntOrDefault(src.video.format, "frame-rate", 30), options, videoCapabilities.getWidthAlignment(), videoCapabilities.getHeightAlignment(), audioBitRate);
                    int[] colorFormats = caps.colorFormats;
                    // 2130708361 is COLOR_FormatSurface
                    usable = ArrayUtils.indexOf(2130708361, colorFormats) >= 0 && caps.isFormatSupported(MediaTranscoder.createAvcFormat(cfg));
                } catch (Throwable th) {
                    usable = ResultUtils.createFailure(th);
                }
                if (usable instanceof Failure) {
                    usable = Boolean.FALSE;
                }
                if ((Boolean) usable) {
                    encoderInfo = codecInfo;
                    break;
                }
            }

            // When no codec qualifies, the job ends as UnsupportedVideo through reject's
            // exception.
            String name = encoderInfo != null ? encoderInfo.getName() : null;
            if (name == null) {
                MediaTranscoder.reject(Rejection.UnsupportedVideo);
                // reject() always throws
                throw null;
            }
            MediaCodec encoder = MediaCodec.createByCodecName(name);
            TranscodeOutcome outcome;
            try {
                // Capabilities are read again from the created codec and the settings rebuilt from
                // them, so cfg matches this instance.
                MediaCodecInfo.VideoCapabilities videoCapabilities = encoder.getCodecInfo().getCapabilitiesForType("video/avc").getVideoCapabilities();
                if (videoCapabilities == null) {
                    MediaTranscoder.reject(Rejection.UnsupportedVideo);
                    // reject() always throws
                    throw null;
                }
                EncodeConfig cfg = ArchiveTextUtil.computeVideoSettings(((Number) src.resolution.getFirst()).intValue(), ((Number) src.resolution.getSecond()).intValue(), src.videoDurationUs, MediaTranscoder.getIntOrDefault(src.video.format, "frame-rate", 30), options, videoCapabilities.getWidthAlignment(), videoCapabilities.getHeightAlignment(), audioBitRate);
                if (!videoCapabilities.areSizeAndRateSupported(cfg.width, cfg.height, cfg.frameRate)) {
                    MediaTranscoder.reject(Rejection.UnsupportedVideo);
                    // reject() always throws
                    throw null;
                }
                // A bitrate outside the encoder's range is reported as a size problem, which the
                // catch maps to OutputLimit.
                if (!videoCapabilities.getBitrateRange().contains(Integer.valueOf(cfg.videoBitRate))) {
                    throw new FileSizeException();
                }
                File audioSource;
                long audioBytes = 0L;
                if (reencodeAudio) {
                    // The temporary audio file is created beside the output; the outer finally
                    // deletes it whether the job succeeds or fails.
                    audioSource = File.createTempFile("ufo-video-audio-", ".m4a", output.getParentFile());
                    tempAudio = audioSource;
                    audioBytes = MediaTranscoder.transcodeAudio(source, audio, audioSource, src.durationUs, cfg.outputBudget, shouldContinue, new ProgressCallback(16, onProgress, src));
                } else {
                    // When audio is kept as is, transcodeVideo reads it straight from the source
                    // file.
                    audioSource = source;
                }
                int rotation = MediaTranscoder.transcodeVideo(source, src, audioSource, reencodeAudio, audioBytes, output, encoder, cfg, shouldContinue, new DispatchLambda(reencodeAudio, onProgress, src, 24));
                ArchiveTextUtil.checkCancelled(shouldContinue);
                // The final file is checked against the budget after muxing, because only then is
                // its real size known.
                if (output.length() > cfg.outputBudget) {
                    throw new FileSizeException();
                }
                // Progress reaches 1.0 only on success.
                onProgress.invoke(1.0F);
                outcome = new Success(cfg.width, cfg.height, rotation, reencodeAudio);
            } finally {
                try {
                    // stop may throw, for instance on a codec that never started, so its error is
                    // ignored and release always runs.
                    encoder.stop();
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
                encoder.release();
            }
            return outcome;
        } catch (OutOfMemoryError e) {
            if (deleteOutput) {
                output.delete();
            }
            return new FailedOutcome(Rejection.UnsafeDimensions);
        } catch (Exception e) {
            // The output is deleted before anything else. Cancellation is rethrown; a
            // CodedException keeps its code, FileSizeException becomes OutputLimit, and anything
            // else, such as an IOException from createTempFile, becomes CodecFailed.
            if (deleteOutput) {
                output.delete();
            }
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            if (e instanceof CodedException) {
                return new FailedOutcome(((CodedException) e).code);
            }
            if (e instanceof FileSizeException) {
                return new FailedOutcome(Rejection.OutputLimit);
            }
            return new FailedOutcome(Rejection.CodecFailed);
        } finally {
            // The nested finally closes the guard even when deleting the temp file throws.
            try {
                if (tempAudio != null) {
                    tempAudio.delete();
                }
            } finally {
                if (release != null) {
                    release.close();
                }
            }
        }
    }

    /**
     * Returns null on success or a user-facing message for recoverable failures; cancellation,
     * size, storage and unsupported-track errors are thrown to the caller instead.
     */
    public static String remux(File src, FileDescriptor fdOut, boolean includeVideo, boolean includeAudio, long startUs, long endUs, Integer rotationDegrees, double speed, Function0 shouldContinue, TaskDispatcher onProgress, Function0 sizeDecider) throws StorageException, UnsupportedTrackException, FileSizeException {
        // 2^31 bytes, the output cap passed to checkLimit.
        Long maxOutputBytes = 2147483648L;
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            extractor.setDataSource(src.getAbsolutePath());
            ArchiveTextUtil.checkCancelled(shouldContinue);
            // Size is checked once before any track is read, with no sample and nothing written
            // yet.
            ArchiveTextUtil.validateSize(0, 0L, ((Number) sizeDecider.invoke()).longValue());
            // At most 17 tracks (indices 0..16) are read, however many the file has.
            IntRange trackRange = ResultUtils.until(0, ResultUtils.coerceAtMost(extractor.getTrackCount(), 17));
            ArrayList<MediaFormat> formats = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(trackRange, 10));
            Iterator it = trackRange.iterator();
            while (it.hasNext()) {
                formats.add(extractor.getTrackFormat(((IntIterator) it).nextInt()));
            }
            ArrayList<String> mimeTypes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(formats, 10));
            for (MediaFormat format : formats) {
                mimeTypes.add(format.getString("mime"));
            }
            List playableIndices = ArchiveTextUtil.filterMediaIndices(mimeTypes, includeVideo, includeAudio);
            HashMap<Integer, Integer> indexMap = new HashMap<>();
            muxer = new MediaMuxer(fdOut, 0);
            int maxInputSize = 0;
            for (Object index : playableIndices) {
                int track = ((Number) index).intValue();
                ArchiveTextUtil.checkCancelled(shouldContinue);
                MediaFormat format = formats.get(track);
                String mimeType = format.getString("mime");
                // A null MIME becomes "", which matches neither prefix, so such a track is added
                // without the MIME check.
                if (mimeType == null) {
                    mimeType = "";
                }
                // Tracks with other prefixes, such as text, pass this check and are added as they
                // are.
                if ((StringUtils2.startsWith(mimeType, "video/") && !videoMimeTypes.contains(mimeType))
                        || (StringUtils2.startsWith(mimeType, "audio/") && !audioMimeTypes.contains(mimeType))) {
                    throw new UnsupportedTrackException();
                }
                // Maps extractor track index to muxer track index; every addTrack must happen
                // before muxer.start.
                indexMap.put(track, muxer.addTrack(format));
                extractor.selectTrack(track);
                // The largest max-input-size over the selected tracks sets the first buffer size.
                if (format.containsKey("max-input-size")) {
                    maxInputSize = Math.max(maxInputSize, format.getInteger("max-input-size"));
                }
            }
            // Nothing was selected, so the muxer was never started and the finally only releases
            // it.
            if (indexMap.isEmpty()) {
                return "No usable track found.";
            }
            if (rotationDegrees != null) {
                // Normalises any angle into 0..359: -90 gives (-90 + 360) % 360 = 270, and 450
                // gives 90.
                muxer.setOrientationHint((rotationDegrees.intValue() % 360 + 360) % 360);
            } else {
                // Without an explicit angle, the source's rotation metadata is kept, and only a
                // nonzero value is applied.
                int rotation = getRotation(src);
                if (rotation != 0) {
                    muxer.setOrientationHint(rotation);
                }
            }
            if (startUs > 0L) {
                // Mode 0 is SEEK_TO_PREVIOUS_SYNC, so reading starts at the key frame at or before
                // startUs and samples slightly before startUs are still written.
                extractor.seekTo(startUs, 0);
            }
            // The orientation hint and every track must be set before start.
            muxer.start();
            muxerStarted = true;

            ByteBuffer buffer;
            try {
                buffer = ByteBuffer.allocateDirect(ArchiveTextUtil.clampBufferSize(maxInputSize));
            } catch (OutOfMemoryError outOfMemoryError) {
                return "Not enough memory to process this video.";
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // -1 means no sample has been written yet.
            long contentBasePts = -1L;
            samples:
            while (true) {
                Integer outputTrack;
                long pts;
                // Finds the next sample of a selected track below endUs; samples of unmapped
                // tracks are skipped, and a negative track index means every track is exhausted,
                // which ends the copy.
                while (true) {
                    ArchiveTextUtil.checkCancelled(shouldContinue);
                    int extractedTrack = extractor.getSampleTrackIndex();
                    if (extractedTrack < 0) {
                        break samples;
                    }
                    outputTrack = indexMap.get(extractedTrack);
                    if (outputTrack == null) {
                        extractor.advance();
                        continue;
                    }
                    pts = extractor.getSampleTime();
                    if (pts < endUs) {
                        break;
                    }
                    // Past the end of the range: stop reading this track
                    extractor.unselectTrack(extractedTrack);
                }
                // Resets position and limit so readSampleData fills the buffer from offset 0.
                buffer.clear();
                int size;
                while (true) {
                    ArchiveTextUtil.checkCancelled(shouldContinue);
                    try {
                        size = extractor.readSampleData(buffer, 0);
                    } catch (IllegalArgumentException illegalArgumentException) {
                        // The sample does not fit: grow the buffer and read it again
                        if (buffer.capacity() >= 67108864) {
                            return "This file has a media sample too large to process (over 64 MB).";
                        }
                        try {
                            // Doubles the capacity but to at least 4 MiB: 1 MiB grows to 4, then 8
                            // and so on; a buffer already at 64 MiB or more stops the copy with a
                            // message.
                            buffer = ByteBuffer.allocateDirect(ResultUtils.coerceAtLeast(buffer.capacity() * 2, 4194304));
                        } catch (OutOfMemoryError outOfMemoryError) {
                            return "Not enough memory to process this video.";
                        }
                        continue;
                    }
                    break;
                }
                // A negative size means the extractor has no more data.
                if (size < 0) {
                    break;
                }
                // The first written sample sets one base shared by all tracks, so output starts
                // near 0; an earlier sample on another track is clamped to 0.
                if (contentBasePts < 0L) {
                    contentBasePts = pts;
                }
                long contentPts = pts - contentBasePts;
                // With base 2,000,000 µs, a sample at 2,500,000 µs gets 500,000 µs, and at speed
                // 2.0 that becomes 250,000 µs; speed 0.5 doubles the times instead.
                info.set(0, size, (long) (ResultUtils.coerceAtLeast(contentPts, 0L) / speed), toBufferFlags(extractor.getSampleFlags()));
                ArchiveTextUtil.checkCancelled(shouldContinue);
                // Checks this sample's size, the value onProgress reports and sizeDecider's value
                // before the write, so a sample that would break the limit is never written.
                ArchiveTextUtil.validateSize(size, ((Number) onProgress.invoke()).longValue(), ((Number) sizeDecider.invoke()).longValue());
                muxer.writeSampleData(outputTrack, buffer, info);
                ArchiveTextUtil.checkLimit(onProgress, maxOutputBytes);
                // advance returning false means the end of the data.
                if (!extractor.advance()) {
                    break;
                }
            }
            // From here on a failure only releases the muxer
            muxerStarted = false;
            ArchiveTextUtil.checkCancelled(shouldContinue);
            // stop finalises the file; if it throws, the generic catch turns it into a message.
            muxer.stop();
            // Limits are checked once more after stop, since finalising also writes to the output.
            ArchiveTextUtil.checkLimit(onProgress, maxOutputBytes);
            ArchiveTextUtil.validateSize(0, ((Number) onProgress.invoke()).longValue(), ((Number) sizeDecider.invoke()).longValue());
            return null;
        } catch (Exception ex) {
            if (ex instanceof CancellationException) {
                throw (CancellationException) ex;
            }
            if (ex instanceof FileSizeException) {
                throw (FileSizeException) ex;
            }
            if (ex instanceof StorageException) {
                throw (StorageException) ex;
            }
            if (ex instanceof UnsupportedTrackException) {
                throw (UnsupportedTrackException) ex;
            }
            // Other exceptions become a message, with the exception's text in parentheses only
            // when it is not blank.
            String message = ex.getMessage();
            String reason = message == null ? null : StringUtils.isBlank(message) ? null : message;
            return reason != null ? "Couldn't process the video (" + reason + ")." : "Couldn't process the video.";
        } finally {
            // The muxer is stopped here only if the copy ended early after start; release errors
            // are ignored, and the extractor is released last.
            if (muxerStarted && muxer != null) {
                try {
                    muxer.stop();
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
            }
            extractor.release();
        }
    }

    /**
     * Bits 4 and 8 are the include-video and include-audio flags; bits 0x10, 0x20, 0x40 and 0x80
     * replace start, end, rotation and speed with 0, Long.MAX_VALUE (no trim), null (use metadata)
     * and 1.0. Mask 0x2C keeps both track kinds and the given start, with no end trim.
     */
    public static String remuxWithDefaults(File src, FileDescriptor fdOut, long startUs, long endUs, Integer rotationDegrees, double speed, Function0 shouldContinue, Function0 sizeDecider, int defaultsMask) throws StorageException, UnsupportedTrackException, FileSizeException {
        return remux(src, fdOut, (defaultsMask & 4) != 0, (defaultsMask & 8) != 0, (defaultsMask & 0x10) != 0 ? 0L : startUs,
                (defaultsMask & 0x20) != 0 ? Long.MAX_VALUE : endUs, (defaultsMask & 0x40) != 0 ? null : rotationDegrees,
                (defaultsMask & 0x80) != 0 ? 1.0 : speed, shouldContinue, new TaskDispatcher(21, fdOut), sizeDecider);
    }
}
