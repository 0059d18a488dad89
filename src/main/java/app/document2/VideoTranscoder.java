/*
 * Probes, trims and re-encodes video files with the Android media classes (MediaExtractor,
 * MediaMuxer, MediaCodec, MediaMetadataRetriever). readVideoInfo reads the first video and first
 * audio track into a MediaProbe, using readRotation and the two codec sets to report whether the
 * tracks could be copied without decoding. transcodeVideo checks the destination, waits for the
 * single-flight gate, picks an AVC encoder that accepts surface input, checks free space, and
 * hands the work to MediaTranscoder, first re-encoding audio into a temporary file when needed.
 * remux copies encoded samples from selected tracks into a muxer between two timestamps, scaling
 * time by a speed factor; it returns null on success or a user-facing message. Cancellation,
 * output-limit, space and load failures are thrown rather than returned.
 */
package app.document2;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import concurrency.CancellationGuard;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.viewer.ContextTask;
import app.viewer.DispatchLambda3;
import kotlin.ranges.IntRange;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.FileDescriptor;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoTranscoder {

    /**
     * Video mime types that remux copies unchanged; any other video/ track there raises
     * LoadException, and readVideoInfo reports videoMuxable from this set.
     */
    public static final Set VIDEO_CODECS = ArrayUtils.toSet(new String[]{"video/avc", "video/hevc", "video/mp4v-es", "video/3gpp"});
    /**
     * Audio mime types that remux copies unchanged, and the set readVideoInfo uses for
     * audioMuxable.
     */
    public static final Set AUDIO_CODECS = ArrayUtils.toSet(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});

    /**
     * Returns the decoded frame nearest to timeUs, or null. A negative time is read as 0. Mode 3
     * is MediaMetadataRetriever.OPTION_CLOSEST, which can pick a frame that is not a sync frame.
     * Any throwable, such as an unreadable file, gives null, and getFrameAtTime itself may also
     * return null.
     */
    public static Bitmap extractFrame(long timeUs, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Object frameAtTime;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                frameAtTime = retriever.getFrameAtTime(timeUs < 0 ? 0L : timeUs, 3);
            } finally {
                // Released in finally so the native retriever is freed even when setDataSource or
                // the frame read throws.
                retriever.release();
            }
        } catch (Throwable wrapFailure) {
            frameAtTime = ComposeUtilsKt.wrapFailure(wrapFailure);
        }
        // A wrapped failure becomes null, so callers never see the exception.
        return (Bitmap) (frameAtTime instanceof Failure ? null : frameAtTime);
    }

    /**
     * Delegates to ArchiveParser.editVideo with a fresh default VideoEncodeOptions. Only the two
     * callbacks are null-checked here.
     */
    public static ResultMarker3 transcodeMedia(List list, PdfMarker range, File file, Function0 shouldContinue, Function1 onProgress) {
        Intrinsics.checkNotNullParameter(shouldContinue, "shouldContinue");
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        return ArchiveParser.editVideo(list, range, file, new VideoEncodeOptions(), shouldContinue, onProgress);
    }

    /**
     * Maps MediaExtractor sample flags to the muxer's key-frame flag by keeping bit 0 only. For
     * example, flags 3 give 1 and flags 2 give 0, so every other extractor flag is dropped.
     */
    public static int toSyncFlag(int flags) {
        if ((flags & 1) != 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Scans all tracks once, returning null when there is neither a video nor an audio track or
     * when any Exception escapes (for example from setDataSource). Only the first video track sets
     * width, height and videoMuxable, and only the first audio track sets audioMime and
     * audioMuxable. Duration is the largest durationUs over tracks that have a mime type.
     */
    public static MediaProbe readVideoInfo(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        MediaExtractor extractor = new MediaExtractor();
        try {
            try {
                extractor.setDataSource(file.getAbsolutePath());
                // Mime types, possibly null, of at most the first three tracks in file order;
                // MediaUtils2.findTrackPair is checked against this list.
                ArrayList arrayList = new ArrayList();
                int trackCount = extractor.getTrackCount();
                boolean hasVideo = false;
                boolean hasAudio = false;
                boolean videoMuxable = false;
                boolean audioMuxable = false;
                int width = 0;
                int height = 0;
                String audioMime = null;
                long durationUs = 0;
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat trackFormat = extractor.getTrackFormat(i);
                    Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                    if (arrayList.size() < 3) {
                        arrayList.add(trackFormat.getString("mime"));
                    }
                    String mime = trackFormat.getString("mime");
                    if (mime != null) {
                        // A track without durationUs counts as 0, so it can't lower the result.
                        long trackDurationUs = trackFormat.containsKey("durationUs") ? trackFormat.getLong("durationUs") : 0L;
                        // The longest track decides the duration.
                        if (trackDurationUs > durationUs) {
                            durationUs = trackDurationUs;
                        }
                        // The !hasVideo guard makes later video tracks fall through to the audio
                        // test, which they fail, so they are ignored.
                        if (StringUtils2.startsWith(mime, "video/", false) && !hasVideo) {
                            videoMuxable = VIDEO_CODECS.contains(mime);
                            Object wrapFailure2;
                            try {
                                // MediaFormat.getInteger throws when the key is missing; the
                                // wrapped failure then turns into a width of 0.
                                wrapFailure2 = trackFormat.getInteger("width");
                            } catch (Throwable e) {
                                wrapFailure2 = ComposeUtilsKt.wrapFailure(e);
                            }
                            if (wrapFailure2 instanceof Failure) {
                                wrapFailure2 = 0;
                            }
                            width = ((Number) wrapFailure2).intValue();
                            Object wrapFailure3;
                            try {
                                // Same fallback as width: a missing or unreadable height becomes
                                // 0.
                                wrapFailure3 = trackFormat.getInteger("height");
                            } catch (Throwable e) {
                                wrapFailure3 = ComposeUtilsKt.wrapFailure(e);
                            }
                            if (wrapFailure3 instanceof Failure) {
                                wrapFailure3 = 0;
                            }
                            height = ((Number) wrapFailure3).intValue();
                            hasVideo = true;
                        } else if (StringUtils2.startsWith(mime, "audio/", false) && !hasAudio) {
                            audioMuxable = AUDIO_CODECS.contains(mime);
                            audioMime = mime;
                            hasAudio = true;
                        }
                    }
                }
                // A file with only other tracks, such as subtitles, is reported as null, the same
                // result as an unreadable file.
                if (!hasVideo && !hasAudio) {
                    return null;
                }
                int rotation = readRotation(file);
                // Stays UnsupportedVideo when there is no video track. It is cleared to null only
                // when probeSource succeeds. A DownloadFailedException supplies its own issue.
                TranscodeIssue reencodeFailure = TranscodeIssue.UnsupportedVideo;
                if (hasVideo) {
                    try {
                        MediaTranscoder.probeSource(file);
                        reencodeFailure = null;
                    } catch (Exception e2) {
                        // Only a reported issue replaces the default; other failures keep it.
                        if (e2 instanceof DownloadFailedException) {
                            reencodeFailure = ((DownloadFailedException) e2).error;
                        }
                    }
                }
                // Without video, the copy-edit check is skipped and UnsupportedVideo is reported
                // directly.
                ErrorCode3 copyEditable = hasVideo ? ArchiveParser.checkVideoSupport(file) : ErrorCode3.UnsupportedVideo;
                // Copy editing also needs findTrackPair to find a pair among the first three track
                // mime types.
                boolean copy = hasVideo && MediaUtils2.findTrackPair(arrayList) != null;
                return new MediaProbe(hasVideo, hasAudio, videoMuxable, audioMuxable, durationUs, rotation, audioMime, width, height, reencodeFailure, copyEditable, copy);
            } finally {
                try {
                    // Errors from release are swallowed so they can't replace the probe result or
                    // the null from the catch below.
                    extractor.release();
                } catch (Throwable wrapFailure7) {
                    ComposeUtilsKt.wrapFailure(wrapFailure7);
                }
            }
        } catch (Exception e) {
            // Only Exception is caught here; an Error such as OutOfMemoryError still propagates.
            return null;
        }
    }

    /**
     * Reads the rotation metadata (key 24 is METADATA_KEY_VIDEO_ROTATION) as an integer. A missing
     * or non-numeric value gives 0, and so does any throwable. The value is returned as stored,
     * without normalising it to 0–359.
     */
    public static int readRotation(File file) {
        Object result;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            int rotation;
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String extractMetadata = retriever.extractMetadata(24);
                Integer intOrNull;
                if (extractMetadata != null && (intOrNull = StringUtils2.toIntOrNull(extractMetadata)) != null) {
                    rotation = intOrNull;
                } else {
                    rotation = 0;
                }
            } finally {
                retriever.release();
            }
            result = rotation;
        } catch (Throwable error) {
            result = ComposeUtilsKt.wrapFailure(error);
        }
        if (result instanceof Failure) {
            result = Integer.valueOf(0);
        }
        return ((Number) result).intValue();
    }

    /**
     * Produces a CompressionSuccess or a Failure6. Cancellation and the free-space ParseException
     * are thrown instead. file must be an existing empty file; on any failure after that check it
     * is deleted. The temporary audio file and the gate permit are released in finally on every
     * path.
     */
    public static TranscodeOutcome transcodeVideo(File source, File file, VideoEncodeOptions options, Function0 shouldContinue, Function1 onProgress, ContextTask availableBytes) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(shouldContinue, "shouldContinue");
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        // Audio whose mime type is in this set is copied into the output; any other audio track is
        // re-encoded.
        Set supportedAudioMimes = MediaTranscoder.supportedAudioMimes;
        // Once the destination has been accepted, a failed run deletes it.
        boolean deleteOutput = false;
        File tempAudio = null;
        PermitRelease permit = null;
        try {
            VideoSupport.throwIfCancelled(shouldContinue);
            // The destination must be an existing, empty file other than the source.
            if (Intrinsics.areEqual(source.getCanonicalFile(), file.getCanonicalFile()) || !file.isFile() || file.length() != 0L) {
                // Returned before deleteOutput is set, so a rejected destination is never deleted.
                return new Failure6(TranscodeIssue.UnsafeDestination);
            }
            deleteOutput = true;
            boolean tryAcquire;
            // Polls the shared gate every 10 ms instead of blocking, so a cancellation is noticed
            // while another transcode holds the gate.
            do {
                VideoSupport.throwIfCancelled(shouldContinue);
                tryAcquire = SingleFlightGate.gate.tryAcquire(10L, TimeUnit.MILLISECONDS);
            } while (!tryAcquire);
            // Created only after the gate is acquired; the finally block closes it only when it is
            // non-null, so a cancelled wait releases nothing.
            permit = new PermitRelease(new AtomicBoolean(false));
            // A DownloadFailedException thrown here is turned into Failure6 with its error by the
            // Exception handler below.
            MediaSource h1 = MediaTranscoder.probeSource(source);
            kotlin.Pair dimensions = h1.dimensions;
            Track audioTrack = h1.audioTrack;
            // Audio that can't be copied as is gets re-encoded into a temporary file.
            boolean reencodeAudio;
            if (audioTrack != null) {
                reencodeAudio = !CollectionUtils.contains(supportedAudioMimes, audioTrack.format.getString("mime"));
            } else {
                reencodeAudio = false;
            }
            int audioBitrate;
            if (audioTrack != null) {
                MediaFormat mediaFormat = audioTrack.format;
                // Re-encoded audio always targets 128000 bit/s. Copied audio keeps its own bitrate
                // clamped to 8000–512000, so a 640000 source counts as 512000 and a missing key
                // counts as 128000.
                audioBitrate = 128000;
                if (!reencodeAudio) {
                    audioBitrate = MathUtils.clamp(MediaTranscoder.getIntOrDefault(mediaFormat, "bitrate", 128000), 8000, 512000);
                }
            } else {
                audioBitrate = 0;
            }
            int width = ((Number) dimensions.getFirst()).intValue();
            int height = ((Number) dimensions.getSecond()).intValue();
            long durationUs = h1.durationUs;
            EncodeSettingsFactory.computeEncodeSettings(width, height, durationUs, MediaTranscoder.getIntOrDefault(h1.videoTrack.format, "frame-rate", 30), options, 2, 2, audioBitrate);
            // Flag 0 is MediaCodecList.REGULAR_CODECS.
            MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
            Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");

            TranscodeIssue g2 = TranscodeIssue.UnsupportedVideo;
            MediaCodecInfo info = null;
            // Takes the first encoder, in list order, that advertises video/avc and passes the
            // surface and format check below; if none passes, info stays null.
            for (MediaCodecInfo candidate : codecInfos) {
                boolean avcEncoder = false;
                if (candidate.isEncoder()) {
                    String[] supportedTypes = candidate.getSupportedTypes();
                    Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                    for (String type : supportedTypes) {
                        if (StringUtils2.equalsIgnoreCase(type, "video/avc", true)) {
                            avcEncoder = true;
                            break;
                        }
                    }
                }
                if (!avcEncoder) {
                    continue;
                }
                // The encoder has to take surface input in the format computed for it.
                Object hasSurfaceSupport;
                try {
                    MediaCodecInfo.CodecCapabilities capabilitiesForType = candidate.getCapabilitiesForType("video/avc");
                    MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                    if (videoCapabilities == null) {
                        MediaTranscoder.throwError(g2);
                        throw null;
                    }
                    // Settings are recomputed with this encoder's own width and height alignment,
                    // so the format checked is one this encoder could be asked to produce.
                    EncodeSettings j = EncodeSettingsFactory.computeEncodeSettings(((Number) h1.dimensions.getFirst()).intValue(), ((Number) h1.dimensions.getSecond()).intValue(), h1.durationUs, MediaTranscoder.getIntOrDefault(h1.videoTrack.format, "frame-rate", 30), options, videoCapabilities.getWidthAlignment(), videoCapabilities.getHeightAlignment(), audioBitrate);
                    int[] colorFormats = capabilitiesForType.colorFormats;
                    Intrinsics.checkNotNullExpressionValue(colorFormats, "colorFormats");
                    // The encoder must list COLOR_FormatSurface among its color formats and accept
                    // the exact output format built from the settings.
                    hasSurfaceSupport = ArrayUtils.indexOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface, colorFormats) >= 0
                            && capabilitiesForType.isFormatSupported(MediaTranscoder.createVideoFormat(j));
                } catch (Throwable th) {
                    // Any throw, including throwError for missing video capabilities, only marks
                    // this candidate as unusable; the search goes on.
                    hasSurfaceSupport = ComposeUtilsKt.wrapFailure(th);
                }
                if (hasSurfaceSupport instanceof Failure) {
                    hasSurfaceSupport = Boolean.FALSE;
                }
                if ((Boolean) hasSurfaceSupport) {
                    info = candidate;
                    break;
                }
            }

            if (info != null) {
                String name = info.getName();
                if (name != null) {
                    MediaCodec codec = MediaCodec.createByCodecName(name);
                    Intrinsics.checkNotNullExpressionValue(codec, "createByCodecName(...)");
                    try {
                        // The capabilities are read again from the created codec, and the settings
                        // are rebuilt from them before the stricter checks.
                        MediaCodecInfo.VideoCapabilities videoCapabilities2 = codec.getCodecInfo().getCapabilitiesForType("video/avc").getVideoCapabilities();
                        if (videoCapabilities2 == null) {
                            MediaTranscoder.throwError(g2);
                            throw null;
                        }
                        EncodeSettings j = EncodeSettingsFactory.computeEncodeSettings(((Number) h1.dimensions.getFirst()).intValue(), ((Number) h1.dimensions.getSecond()).intValue(), h1.durationUs, MediaTranscoder.getIntOrDefault(h1.videoTrack.format, "frame-rate", 30), options, videoCapabilities2.getWidthAlignment(), videoCapabilities2.getHeightAlignment(), audioBitrate);
                        // Size, frame rate and bitrate must all be in the encoder's ranges;
                        // otherwise the run fails with UnsupportedVideo through throwError.
                        if (!videoCapabilities2.areSizeAndRateSupported(j.width, j.height, j.frameRate)
                                || !videoCapabilities2.getBitrateRange().contains(Integer.valueOf(j.bitrate))) {
                            MediaTranscoder.throwError(g2);
                            throw null;
                        }
                        long requiredBytes;
                        Long e10 = j.maxOutputBytes;
                        if (e10 == null) {
                            // Without an output cap, the estimate is 1.5 times the video bitrate
                            // plus the audio bitrate, times the duration, over 8,000,000
                            // (microseconds to seconds, bits to bytes). For example, 2,000,000 and
                            // 128,000 bit/s over 10,000,000 µs give 3,910,000 bytes. The product
                            // is a double, and the cast truncates it.
                            requiredBytes = (long) ((j.bitrate * 1.5 + audioBitrate) * h1.durationUs / 8000000);
                        } else {
                            requiredBytes = e10;
                        }
                        // Keep 64 MB of free space beyond the expected output.
                        if (((Number) availableBytes.get()).longValue() < requiredBytes + 67108864L) {
                            // Too little free space; this exception is rethrown to the caller
                            // instead of becoming a Failure6.
                            throw new ParseException(0);
                        }
                        File file2;
                        long audioSize = 0L;
                        if (reencodeAudio) {
                            // The temporary file is created beside the destination. It is recorded
                            // in tempAudio before use so the finally block deletes it on every
                            // path.
                            file2 = File.createTempFile("ufo-video-audio-", ".m4a", file.getParentFile());
                            tempAudio = file2;
                            Intrinsics.checkNotNull(file2);
                            audioSize = MediaTranscoder.transcodeAudio(source, audioTrack, file2, h1.audioInfo, j.maxOutputBytes, shouldContinue, new IndexedLambda(4, onProgress, h1));
                        } else {
                            // When audio is copied, the source file itself supplies the audio
                            // track to the video stage.
                            file2 = source;
                        }
                        // Its int result is passed unchanged into the CompressionSuccess below.
                        int d = MediaTranscoder.transcodeVideo(source, h1, file2, reencodeAudio, audioSize, file, codec, j, shouldContinue, new DispatchLambda3(reencodeAudio, onProgress, h1, 11));
                        VideoSupport.throwIfCancelled(shouldContinue);
                        Long outputLimit = j.maxOutputBytes;
                        // The cap is enforced after writing; an oversized file becomes
                        // Failure6(OutputLimit) and is deleted.
                        if (outputLimit != null && file.length() > outputLimit) {
                            throw new VideoOutputLimitException();
                        }
                        // Progress reaches 1.0 only on success, after the size check.
                        onProgress.invoke(1.0F);
                        return new CompressionSuccess(j.width, j.height, d, reencodeAudio);
                    } finally {
                        try {
                            // stop can throw depending on the codec's state; swallowing that lets
                            // release always run.
                            codec.stop();
                        } catch (Throwable th4) {
                            ComposeUtilsKt.wrapFailure(th4);
                        }
                        codec.release();
                    }
                }
            }
            // Reached when no encoder passed the checks or it had no name.
            MediaTranscoder.throwError(g2);
            throw null;
        } catch (CancellationException e) {
            // A cancelled run still deletes the partial output and then rethrows unchanged.
            if (deleteOutput) {
                file.delete();
            }
            throw e;
        } catch (OutOfMemoryError e) {
            if (deleteOutput) {
                file.delete();
            }
            // Running out of memory at any stage is reported as UnsafeDimensions.
            return new Failure6(TranscodeIssue.UnsafeDimensions);
        } catch (Exception e) {
            if (deleteOutput) {
                file.delete();
            }
            if (e instanceof DownloadFailedException) {
                return new Failure6(((DownloadFailedException) e).error);
            }
            if (e instanceof VideoOutputLimitException) {
                return new Failure6(TranscodeIssue.OutputLimit);
            }
            if (e instanceof ParseException) {
                // Thrown unchecked through sneakyThrow because this method declares no checked
                // exceptions.
                throw VideoTranscoder.<RuntimeException>sneakyThrow(e);
            }
            // Any other exception, including codec errors, becomes CodecFailed.
            return new Failure6(TranscodeIssue.CodecFailed);
        } finally {
            // Nested finally blocks make sure the permit is closed even if deleting the temporary
            // file throws.
            try {
                if (tempAudio != null) {
                    tempAudio.delete();
                }
            } finally {
                if (permit != null) {
                    CancellationGuard.closeResource(permit);
                }
            }
        }
    }

    /**
     * Copies encoded samples without decoding. It returns null on success or a message for the
     * user. Cancellation, output-limit, ParseException and LoadException failures are thrown
     * instead. The muxer writes MPEG-4 to the descriptor. Timestamps start at 0 from the first
     * copied sample and are divided by speed. The extractor and muxer are released on every path.
     */
    public static String remux(File src, FileDescriptor descriptor, boolean hasVideo, boolean hasAudio, long startUs, long endUs, Integer rotationOverride, double speed, Function0 shouldContinue, BackgroundTask writtenBytes, Function0 endProvider, long maxBytes) throws ParseException, LoadException, VideoOutputLimitException {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(shouldContinue, "shouldContinue");
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        // True while the muxer runs and still has to be stopped on cleanup.
        boolean started = false;
        try {
            extractor.setDataSource(src.getAbsolutePath());
            VideoSupport.throwIfCancelled(shouldContinue);
            // The size window is checked once before anything is written, with zero bytes counted.
            VideoSupport.checkWindow(0, 0L, ((Number) endProvider.invoke()).longValue(), maxBytes);
            // The number of track formats read is capped at 17, however many tracks the file has.
            IntRange intRange = MathUtils.intRange(0, MathUtils.minOf(extractor.getTrackCount(), 17));
            ArrayList arrayList = new ArrayList(CollectionUtils2.mapSize(intRange, 10));
            IntIterator iterator = (IntIterator) intRange.iterator();
            while (iterator.hasNext()) {
                arrayList.add(extractor.getTrackFormat(iterator.nextInt()));
            }
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.mapSize(arrayList, 10));
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                arrayList2.add(((MediaFormat) arrayList.get(i)).getString("mime"));
            }
            // Chooses source track indices from the mime list and the hasVideo and hasAudio flags.
            ArrayList trackIndices = VideoSupport.selectVideoTracks(arrayList2, hasVideo, hasAudio);

            // Maps a source track index to its muxer track index; samples from any track not in
            // the map are skipped.
            HashMap trackMap = new HashMap();
            muxer = new MediaMuxer(descriptor, 0);
            int bufferSize = 0;
            int size2 = trackIndices.size();
            for (int index = 0; index < size2; index++) {
                int sourceIndex = ((Number) trackIndices.get(index)).intValue();
                VideoSupport.throwIfCancelled(shouldContinue);
                Object trackFormat = arrayList.get(sourceIndex);
                Intrinsics.checkNotNullExpressionValue(trackFormat, "get(...)");
                MediaFormat mediaFormat = (MediaFormat) trackFormat;
                String mimeType = mediaFormat.getString("mime");
                if (mimeType == null) {
                    // A track without a mime type matches neither prefix, so the codec check below
                    // doesn't reject it.
                    mimeType = "";
                }
                if (StringUtils2.hasPrefix(mimeType, "video/") && !VIDEO_CODECS.contains(mimeType)
                        || StringUtils2.hasPrefix(mimeType, "audio/") && !AUDIO_CODECS.contains(mimeType)) {
                    // One unsupported video or audio codec aborts the whole remux with
                    // LoadException.
                    throw new LoadException();
                }
                trackMap.put(sourceIndex, muxer.addTrack(mediaFormat));
                extractor.selectTrack(sourceIndex);
                if (mediaFormat.containsKey("max-input-size")) {
                    // The largest max-input-size over selected tracks sizes the first sample
                    // buffer.
                    bufferSize = Math.max(bufferSize, mediaFormat.getInteger("max-input-size"));
                }
            }
            if (trackMap.isEmpty()) {
                // Returned before start, so cleanup only releases the muxer and doesn't stop it.
                return "No usable track found.";
            }
            if (rotationOverride != null) {
                // Normalises any override to 0–359: -90 gives 270 and 450 gives 90.
                muxer.setOrientationHint((rotationOverride.intValue() % 360 + 360) % 360);
            } else {
                int rotation = readRotation(src);
                if (rotation != 0) {
                    muxer.setOrientationHint(rotation);
                }
            }
            if (startUs > 0L) {
                // Mode 0 is SEEK_TO_PREVIOUS_SYNC, so copying starts at the sync sample at or
                // before startUs; that sample's time becomes output time 0.
                extractor.seekTo(startUs, 0);
            }
            // All addTrack and orientation calls must come before start, as MediaMuxer requires.
            muxer.start();
            started = true;

            ByteBuffer buffer;
            try {
                // The buffer starts between 1 MB and 32 MB; with no max-input-size it is 1,048,576
                // bytes.
                buffer = ByteBuffer.allocateDirect(MathUtils.clamp(bufferSize, 1048576, 33554432));
            } catch (OutOfMemoryError e) {
                return "Not enough memory to process this video.";
            }
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // -1 means nothing has been written yet; the first written sample's time is subtracted
            // from every later one.
            long firstTimestamp = -1L;
            readLoop:
            while (true) {
                VideoSupport.throwIfCancelled(shouldContinue);
                int trackIndex = extractor.getSampleTrackIndex();
                if (trackIndex < 0) {
                    break;
                }
                Integer outputId = (Integer) trackMap.get(trackIndex);
                if (outputId == null) {
                    extractor.advance();
                    continue;
                }
                long sampleTimestampUs = extractor.getSampleTime();
                // Reaching endUs unselects only that track; the loop keeps reading the others
                // until getSampleTrackIndex reports none left.
                if (sampleTimestampUs >= endUs) {
                    extractor.unselectTrack(trackIndex);
                    continue;
                }
                ((Buffer) buffer).clear();
                while (true) {
                    VideoSupport.throwIfCancelled(shouldContinue);
                    int sampleBytes;
                    try {
                        // MediaExtractor.readSampleData throws IllegalArgumentException when the
                        // buffer is too small for the sample.
                        sampleBytes = extractor.readSampleData(buffer, 0);
                    } catch (IllegalArgumentException e) {
                        // The sample doesn't fit: grow the buffer, up to 64 MB, and read again.
                        if (buffer.capacity() >= 67108864) {
                            return "This file has a media sample too large to process (over 64 MB).";
                        }
                        try {
                            // The new buffer is at least 4 MB and doubles on each retry: 1 MB
                            // becomes 4 MB, then 8 MB, and so on. A buffer of 64 MB or more that
                            // still fails gives up with a message. The same sample is then read
                            // again.
                            buffer = ByteBuffer.allocateDirect(MathUtils.maxOf(buffer.capacity() * 2, 4194304));
                            continue;
                        } catch (OutOfMemoryError oom) {
                            return "Not enough memory to process this video.";
                        }
                    }
                    if (sampleBytes < 0) {
                        // A negative size means no sample is left, so the whole copy ends.
                        break readLoop;
                    }
                    if (firstTimestamp < 0L) {
                        firstTimestamp = sampleTimestampUs;
                    }
                    // Output time is (sample time − first time) / speed, never below 0. For
                    // example, 3,000,000 µs with a first time of 1,000,000 µs at speed 2.0 gives
                    // 1,000,000 µs.
                    bufferInfo.set(0, sampleBytes, (long) (MathUtils.maxOfLong(sampleTimestampUs - firstTimestamp, 0L) / speed), toSyncFlag(extractor.getSampleFlags()));
                    VideoSupport.throwIfCancelled(shouldContinue);
                    // The window is checked with the pending sample size before writing, and the
                    // written-byte limit is checked again after writing.
                    VideoSupport.checkWindow(sampleBytes, ((Number) writtenBytes.invoke()).longValue(), ((Number) endProvider.invoke()).longValue(), maxBytes);
                    muxer.writeSampleData(outputId, buffer, bufferInfo);
                    VideoSupport.checkMaxValue(writtenBytes, maxBytes);
                    if (!extractor.advance()) {
                        break readLoop;
                    }
                    // Moves on to the next sample; the inner loop repeats only to retry a read
                    // after the buffer grows.
                    continue readLoop;
                }
            }
            // Cleared before stop so the finally block never stops the muxer a second time, even
            // when this stop throws.
            started = false;
            VideoSupport.throwIfCancelled(shouldContinue);
            muxer.stop();
            VideoSupport.checkMaxValue(writtenBytes, maxBytes);
            // The final size checks run on the completed file, after stop has written it.
            VideoSupport.checkWindow(0, ((Number) writtenBytes.invoke()).longValue(), ((Number) endProvider.invoke()).longValue(), maxBytes);
            return null;
        } catch (CancellationException e) {
            // These four exception types reach the caller unchanged; any other Exception becomes a
            // message below.
            throw e;
        } catch (VideoOutputLimitException e) {
            throw e;
        } catch (ParseException e) {
            throw e;
        } catch (LoadException e) {
            throw e;
        } catch (Exception e) {
            String message = e.getMessage();
            // A blank message is treated like a missing one, so the generic text is used.
            if (message != null && StringUtils.isBlank(message)) {
                message = null;
            }
            return message != null ? "Couldn't process the video (" + message + ")." : "Couldn't process the video.";
        } finally {
            // Stopping is only tried while the muxer is still started, and failures there are
            // swallowed so release and the extractor release still run.
            if (started && muxer != null) {
                try {
                    muxer.stop();
                } catch (Throwable error) {
                    ComposeUtilsKt.wrapFailure(error);
                }
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Throwable error) {
                    ComposeUtilsKt.wrapFailure(error);
                }
            }
            extractor.release();
        }
    }

    /**
     * Bits of i choose the defaults: 4 turns on video and 8 turns on audio; 16 starts at 0, 32
     * ends at Long.MAX_VALUE, 64 keeps the file's own rotation and 128 forces speed 1.0. For
     * example, i = 4|16|32 copies only the video over the whole file. The startUs and endUs
     * arguments are ignored when their bits are set. Written bytes are counted through a
     * BackgroundTask over the descriptor, and VideoSupport.sizeLimit is the byte cap.
     */
    public static String remuxWithDefaults(File file, FileDescriptor descriptor, long startUs, long endUs, Integer rotationOverride, double speed, Function0 shouldContinue, Function0 endProvider, int i) throws ParseException, LoadException, VideoOutputLimitException {
        boolean hasVideo = (i & 4) != 0;
        boolean hasAudio = (i & 8) != 0;
        long start = (i & 16) != 0 ? 0L : startUs;
        long end = (i & 32) != 0 ? Long.MAX_VALUE : endUs;
        Integer rotation = (i & 64) != 0 ? null : rotationOverride;
        double playbackSpeed = (i & 128) != 0 ? 1.0 : speed;
        return remux(file, descriptor, hasVideo, hasAudio, start, end, rotation, playbackSpeed, shouldContinue, new BackgroundTask(11, descriptor), endProvider, VideoSupport.sizeLimit);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the given throwable, checked or not,
        // propagates unchanged; the method never returns.
        throw (T) thrown;
    }
}
