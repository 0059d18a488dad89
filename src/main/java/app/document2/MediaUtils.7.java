/*
 * Joins several media files, or copies a selected part of one file, into an existing empty
 * destination with MediaExtractor and MediaMuxer, without re-encoding. concatenate validates the
 * destination, the selection and the sources, and opens each source as a MediaSegment. It checks
 * the segments' tracks against a reference segment, caps the total duration, builds sample ranges
 * and weighs an output size estimate against a size limit and the free space. It then copies
 * samples range by range, shifting timestamps so each range follows the previous one, and checks
 * that no source changed. A finally block stops the muxer if it is still started, then releases it
 * and every opened extractor.
 */
package app.document2;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import app.document2.geom2.Pair2;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

public abstract class MediaUtils {

    /**
     * shouldContinue is polled between steps for cancellation, onProgress receives a fraction, and
     * availableSpace returns free bytes. Success yields a FileResult; refusals come back as
     * RefusedOutcome or NotCopyable. Cancellation, VideoOutputLimitException and ParseException
     * propagate; any other exception becomes CodecFailed, unless free space is below 64 MB.
     */
    public static ActionStatus concatenate(List<File> list, PdfMarker selection, File file, kotlin.jvm.functions.Function0 shouldContinue, kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function0 availableSpace, Long expectedLength) {
        try {
            le.k_2.g(shouldContinue, "shouldContinue");
            le.k_2.g(onProgress, "onProgress");
            ArrayList<MediaSegment> segments = new ArrayList<>();
            MediaMuxer muxer = null;
            boolean started = false;
            try {
                VideoSupport.throwIfCancelled(shouldContinue);
                // The destination must be an existing empty file that is none of the sources.
                if (!file.isFile() || file.length() != 0L || list.isEmpty()) {
                    return new RefusedOutcome(ConversionFailure.UnsafeDestination);
                }
                // Canonical files are compared, so a destination reached through another path or a
                // link to a source is still refused.
                for (File source : list) {
                    if (le.k_2.c(source.getCanonicalFile(), file.getCanonicalFile())) {
                        return new RefusedOutcome(ConversionFailure.UnsafeDestination);
                    }
                }
                // A whole selection is allowed only for two or more files, and a partial one only
                // for a single file. For example, one file with WholeSelection gives true != false
                // and is refused. More than 32 sources are refused too.
                boolean wholeSelection = le.k_2.c(selection, WholeSelection.INSTANCE);
                boolean multipleFiles = list.size() >= 2;
                if (wholeSelection != multipleFiles || list.size() > 32) {
                    return new RefusedOutcome(ConversionFailure.InvalidSelection);
                }
                for (File source : list) {
                    VideoSupport.throwIfCancelled(shouldContinue);
                    // Each segment is added as soon as it opens, so the finally block releases its
                    // extractor even if a later source fails to open.
                    MediaSegment segment = openMediaSource(source);
                    if (segment == null) {
                        return new NotCopyable("tracks");
                    }
                    segments.add(segment);
                }
                // endUs is the value the final check compares with the source's byte length. A
                // mismatch with the caller's expected length means the last source changed.
                if (expectedLength != null
                        && ((MediaSegment) CollectionUtils.last(segments)).endUs != expectedLength.longValue()) {
                    return new RefusedOutcome(ConversionFailure.SourceChanged);
                }
                // The segment picked by CollectionUtils.last is the reference: its formats define
                // the output tracks, its rotation and the reported video size.
                MediaSegment mediaSegment = (MediaSegment) CollectionUtils.last(segments);
                // The segments after the first are compared with the reference by
                // MediaUtils2.compareTracks; a non-null VideoInfoKind names the mismatch in the
                // refusal.
                Iterator others = CollectionUtils.drop(segments, 1).iterator();
                while (others.hasNext()) {
                    MediaSegment next = (MediaSegment) others.next();
                    VideoInfoKind mismatch = MediaUtils2.compareTracks(mediaSegment.getChapter(), next.getChapter());
                    if (mismatch != null) {
                        return new NotCopyable(mismatch.name());
                    }
                }
                long totalDurationUs = 0L;
                for (MediaSegment segment : segments) {
                    long durationUs = segment.durationUs;
                    // Total input duration is capped at six hours.
                    if (durationUs > 21600000000L - totalDurationUs) {
                        return new NotCopyable("duration");
                    }
                    totalDurationUs += durationUs;
                }
                ArrayList rangesPerSegment = new ArrayList(CollectionUtils2.collectionSizeOrDefault(segments, 10));
                int segmentCount = segments.size();
                for (int index = 0; index < segmentCount; index++) {
                    MediaSegment segment = segments.get(index);
                    // The same selection is turned into sample ranges for each segment, bounded by
                    // that segment's duration; null means the selection does not fit.
                    List ranges = MediaUtils2.buildSampleRanges(selection, segment.durationUs);
                    if (ranges == null) {
                        return new RefusedOutcome(ConversionFailure.InvalidSelection);
                    }
                    rangesPerSegment.add(ranges);
                }
                // The selected time across all ranges is the progress denominator and the duration
                // reported in the stats. Ranges 0–2 s and 5–6 s give 3,000,000 µs.
                long totalSelectedUs = 0L;
                int rangeListCount = rangesPerSegment.size();
                for (int index = 0; index < rangeListCount; index++) {
                    Iterator spans = ((List) rangesPerSegment.get(index)).iterator();
                    long selectedUs = 0L;
                    while (spans.hasNext()) {
                        Span span = (Span) spans.next();
                        selectedUs = span.getEndUs() - span.startUs + selectedUs;
                    }
                    totalSelectedUs += selectedUs;
                }
                List sizedSegments = CollectionUtils.zip(segments, rangesPerSegment);
                int sizedCount = sizedSegments.size();
                long estimatedBytes = 0L;
                for (int index = 0; index < sizedCount; index++) {
                    Pair2 pair = (Pair2) sizedSegments.get(index);
                    MediaSegment segment = (MediaSegment) pair.first();
                    Iterator spans = ((List) pair.second()).iterator();
                    long selectedUs = 0L;
                    while (spans.hasNext()) {
                        Span span = (Span) spans.next();
                        selectedUs = span.getEndUs() - span.startUs + selectedUs;
                    }
                    // Each segment's size estimate comes from its endUs, its selected time and its
                    // duration via clampWithHeadroom, and the estimates are summed.
                    estimatedBytes += MediaUtils2.clampWithHeadroom(segment.endUs, selectedUs, segment.durationUs);
                }
                if (estimatedBytes > VideoSupport.getSizeLimit()) {
                    throw new VideoOutputLimitException();
                }
                // This check runs before the destination is opened, so a refusal leaves the empty
                // file untouched.
                if (!MediaUtils2.isLargeGap(estimatedBytes, ((Number) availableSpace.invoke()).longValue())) {
                    throw new ParseException();
                }
                // Output format 0 is MPEG-4. Tracks must be added before start, and an audio track
                // exists only when the reference segment has an outputFormat.
                muxer = new MediaMuxer(file.getAbsolutePath(), 0);
                int videoTrack = muxer.addTrack(mediaSegment.trackFormat);
                MediaFormat outputFormat = mediaSegment.outputFormat;
                Integer audioTrack = outputFormat != null ? muxer.addTrack(outputFormat) : null;
                // MediaMuxer accepts an orientation hint only before start.
                if (mediaSegment.getChapter().rotation != 0) {
                    muxer.setOrientationHint(mediaSegment.getChapter().rotation);
                }
                muxer.start();
                // From here the finally block must stop the muxer if the method leaves early.
                started = true;

                // The largest max input size over every segment's video and audio formats sizes
                // the shared copy buffer.
                Iterator sizeIterator = segments.iterator();
                if (!sizeIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                MediaSegment firstSegment = (MediaSegment) sizeIterator.next();
                int firstVideoSize = getMaxInputSize(firstSegment.trackFormat);
                MediaFormat firstOutputFormat = firstSegment.outputFormat;
                int maxInputSize = Math.max(firstVideoSize, firstOutputFormat != null ? getMaxInputSize(firstOutputFormat) : 0);
                while (sizeIterator.hasNext()) {
                    MediaSegment next = (MediaSegment) sizeIterator.next();
                    int videoSize = getMaxInputSize(next.trackFormat);
                    MediaFormat nextOutputFormat = next.outputFormat;
                    int size = Math.max(videoSize, nextOutputFormat != null ? getMaxInputSize(nextOutputFormat) : 0);
                    if (maxInputSize < size) {
                        maxInputSize = size;
                    }
                }

                // The buffer is held between 1 MB and 32 MB: a largest size of 200,000 bytes still
                // gets 1,048,576.
                ByteBuffer buffer = ByteBuffer.allocateDirect(MathUtils.clamp(maxInputSize, 1048576, 33554432));
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                List pairs = CollectionUtils.zip(segments, rangesPerSegment);
                int pairCount = pairs.size();
                // outputBaseUs is where the next range starts on the output timeline; processedUs
                // sums the selected input time already copied, for progress.
                long outputBaseUs = 0L;
                long processedUs = 0L;
                long videoSamples = 0L;
                long bytesSinceProgress = 0L;
                long audioSamples = 0L;
                for (int index = 0; index < pairCount; index++) {
                    Pair2 pair = (Pair2) pairs.get(index);
                    MediaSegment segment = (MediaSegment) pair.first();
                    List ranges = (List) pair.second();
                    MediaExtractor extractor = segment.getExtractor();
                    Iterator rangeIterator = ranges.iterator();
                    while (rangeIterator.hasNext()) {
                        Span span = (Span) rangeIterator.next();
                        VideoSupport.throwIfCancelled(shouldContinue);
                        // All tracks are unselected and only video is selected, so the seek lands
                        // on a video sync frame. Mode 1 seeks to the next sync sample and 0 to the
                        // previous one.
                        int videoIndex = segment.tracks.videoIndex();
                        Number audioIndex = segment.tracks.audioIndex();
                        int trackCount = extractor.getTrackCount();
                        for (int track = 0; track < trackCount; track++) {
                            extractor.unselectTrack(track);
                        }
                        extractor.selectTrack(videoIndex);
                        extractor.seekTo(span.startUs, span.seekToNextSync ? 1 : 0);
                        if (extractor.getSampleTrackIndex() < 0
                                || span.seekToNextSync && extractor.getSampleTime() >= span.getEndUs()) {
                            // No sync frame inside the range: skip it when allowed, else the selection is invalid.
                            if (span.seekToNextSync) {
                                continue;
                            }
                            return new RefusedOutcome(ConversionFailure.InvalidSelection);
                        }
                        // startUs is the time origin subtracted from this range's samples by
                        // outputOffsetUs.
                        long startUs = MediaUtils2.effectiveStartUs(span, extractor.getSampleTime());
                        // Audio is selected only after the video seek, then re-seeked to the video
                        // sample time so both tracks start at the same point.
                        if (audioIndex != null) {
                            extractor.selectTrack(audioIndex.intValue());
                            extractor.seekTo(extractor.getSampleTime(), 0);
                        }
                        // The extractor yields samples of the selected tracks in time order; the
                        // loop ends once no selected track has samples left.
                        while (true) {
                            VideoSupport.throwIfCancelled(shouldContinue);
                            int sampleTrackIndex = extractor.getSampleTrackIndex();
                            if (sampleTrackIndex < 0) {
                                break;
                            }
                            long sampleTime = extractor.getSampleTime();
                            if (sampleTime >= span.getEndUs()) {
                                // This track reached the end of the range; the other one may still have samples.
                                extractor.unselectTrack(sampleTrackIndex);
                                continue;
                            }
                            // A null offset means this sample is not written, so the extractor
                            // only advances.
                            Long offsetUs = MediaUtils2.outputOffsetUs(sampleTime, startUs, span.getEndUs());
                            if (offsetUs == null) {
                                if (!extractor.advance()) {
                                    break;
                                }
                                continue;
                            }
                            int sampleSize;
                            // readSampleData throws IllegalArgumentException when the sample does
                            // not fit. The buffer then doubles, with a 4 MB floor: 1 MB, 4 MB, 8
                            // MB and so on up to 64 MB, then the copy is refused. The larger
                            // buffer is kept for later samples.
                            while (true) {
                                ((Buffer) buffer).clear();
                                try {
                                    sampleSize = extractor.readSampleData(buffer, 0);
                                    break;
                                } catch (IllegalArgumentException ignored) {
                                }
                                // The sample does not fit: grow the buffer, up to 64 MB.
                                if (buffer.capacity() >= 67108864) {
                                    return new RefusedOutcome(ConversionFailure.CodecFailed);
                                }
                                buffer = ByteBuffer.allocateDirect(MathUtils.atLeast(buffer.capacity() * 2, 4194304));
                            }
                            if (sampleSize < 0) {
                                break;
                            }
                            // Extractor flag bit 1 marks a sync sample and is passed on as the
                            // muxer's key-frame flag.
                            int flags = (extractor.getSampleFlags() & 1) != 0 ? 1 : 0;
                            // Presentation time is the offset within the range plus the output
                            // time of earlier ranges.
                            bufferInfo.set(0, sampleSize, outputBaseUs + offsetUs, flags);
                            bytesSinceProgress += (long) sampleSize;
                            // Every 4 MB written, re-check the free space and report progress.
                            if (bytesSinceProgress >= 4194304L) {
                                // Below 64 MB free mid-copy, ParseException aborts the copy.
                                if (((Number) availableSpace.invoke()).longValue() < 67108864L) {
                                    throw new ParseException();
                                }
                                double position = processedUs + offsetUs;
                                // The denominator is at least 1, so zero selected time cannot
                                // divide by zero. The value is capped at 0.99 until success: 3 s
                                // processed plus a 1 s offset over 8 s gives 0.5.
                                onProgress.invoke((float) MathUtils.clampDouble(position / MathUtils.atLeastLong(totalSelectedUs, 1L), 0.0, 0.99));
                                bytesSinceProgress = 0L;
                            }
                            if (sampleTrackIndex == videoIndex) {
                                muxer.writeSampleData(videoTrack, buffer, bufferInfo);
                                videoSamples += 1L;
                            } else {
                                // An audio sample with no audio track throws, which the generic
                                // catch turns into CodecFailed.
                                if (audioTrack == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                muxer.writeSampleData(audioTrack.intValue(), buffer, bufferInfo);
                                audioSamples += 1L;
                            }
                            if (!extractor.advance()) {
                                break;
                            }
                        }
                        // The base advances by the range end, clipped to the duration, minus
                        // startUs, so the next range follows with no gap. A 2–5 s range with
                        // startUs 2.2 s and a 4 s duration adds 1.8 s; processedUs grows by the
                        // full 3 s.
                        outputBaseUs = Math.min(span.getEndUs(), segment.durationUs) - startUs + outputBaseUs;
                        processedUs = span.getEndUs() - span.startUs + processedUs;
                    }
                }
                // Writing no video sample makes the result EmptyOutput.
                if (videoSamples == 0L) {
                    return new RefusedOutcome(ConversionFailure.EmptyOutput);
                }
                VideoSupport.throwIfCancelled(shouldContinue);
                // Stopped here, so the cleanup must not stop the muxer again.
                started = false;
                muxer.stop();
                // Each source's length and modification time must still match what was recorded
                // when it was opened; otherwise the copy is refused.
                for (MediaSegment segment : segments) {
                    File source = segment.file;
                    if (source.length() != segment.endUs || source.lastModified() != segment.lastModified()) {
                        return new RefusedOutcome(ConversionFailure.SourceChanged);
                    }
                }
                Long outputLength = readFileLength(file);
                if (outputLength == null) {
                    return new RefusedOutcome(ConversionFailure.EmptyOutput);
                }
                long length = outputLength;
                // Only a successful copy reports 1.0, as progress in the loop stops at 0.99.
                onProgress.invoke(1.0F);
                // The stats carry the selected duration, output length, video and audio sample
                // counts and the reference segment's video size.
                return new FileResult(new ConcatStats(totalSelectedUs, length, videoSamples, 0L, audioSamples,
                        null, null, 0L, mediaSegment.getChapter().videoSize.width(),
                        mediaSegment.getChapter().videoSize.height(), null, 3072));
            } catch (CancellationException | VideoOutputLimitException | ParseException e) {
                throw e;
            } catch (Exception e) {
                // A failure with little free space left is reported as such, anything else as a codec failure.
                boolean lowOnSpace;
                try {
                    // If the free-space query itself throws, space is not treated as low.
                    lowOnSpace = ((Number) availableSpace.invoke()).longValue() < 67108864L;
                } catch (Throwable th) {
                    ComposeUtilsKt.wrapFailure(th);
                    lowOnSpace = false;
                }
                if (lowOnSpace) {
                    throw new ParseException();
                }
                return new RefusedOutcome(ConversionFailure.CodecFailed);
            } finally {
                if (started && muxer != null) {
                    try {
                        muxer.stop();
                    } catch (Throwable th) {
                        ComposeUtilsKt.wrapFailure(th);
                    }
                }
                if (muxer != null) {
                    try {
                        muxer.release();
                    } catch (Throwable th) {
                        ComposeUtilsKt.wrapFailure(th);
                    }
                }
                int count = segments.size();
                for (int index = 0; index < count; index++) {
                    MediaSegment segment = segments.get(index);
                    try {
                        segment.getExtractor().release();
                    } catch (Throwable th) {
                        ComposeUtilsKt.wrapFailure(th);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
