/*
 * Helpers for planning track-level media edits. They pick one video track and at most one audio
 * track from a list of MIME types, report the first way two clip shapes differ, turn a time range
 * into sample spans, and size byte offsets. No mutable state is shared, since the codec sets are
 * fixed when the class loads. Spans from buildSampleRanges carry a resumeAfterCut flag that
 * effectiveLength reads.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class MediaUtils2 {
    public static final Set VIDEO_CODECS = ArrayUtils.setOf(new String[]{"video/avc", "video/hevc", "video/mp4v-es", "video/3gpp"});
    public static final Set AUDIO_CODECS = ArrayUtils.setOf(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
    /**
     * 64 MiB, the smallest forward distance that isLargeGap treats as large.
     */
    private static final int MIN_GAP_BYTES = 64 * 1024 * 1024;

    /**
     * Accepts a list of one or two tracks only. Each MIME must be an exact entry in the video or
     * audio set. A second video, a second audio, an unknown or null MIME, or no video at all
     * yields null. Example: [video/avc, audio/mp4a-latm] gives video 0 and audio 1, while
     * [audio/3gpp] alone gives null.
     */
    public static StreamLayout findTrackPair(ArrayList trackMimes) {
        if (trackMimes.size() >= 1 && trackMimes.size() < 3) {

            boolean hadVideo = false;
            int index = 0;
            int videoTrack = 0;
            Integer audioTrack = null;

            for (Object item : trackMimes) {
                String mime = (String) item;

                if (mime != null && StringUtils2.startsWith(mime, "video/", false) && VIDEO_CODECS.contains(mime)) {
                    if (hadVideo) return null;
                    hadVideo = true;
                    videoTrack = index;

                } else {
                    if (mime == null || !StringUtils2.startsWith(mime, "audio/", false) || !AUDIO_CODECS.contains(mime))
                        return null;
                    if (audioTrack != null) return null;
                    audioTrack = index;
                }

                index++;
            }
            return !hadVideo ? null : new StreamLayout(videoTrack, audioTrack);

        } else return null;
    }

    /**
     * Checks in a fixed order and returns the first difference found: video codec, size, rotation,
     * audio presence, audio format, then codec records. Null means the shapes match. Both shapes
     * need a non-null video.
     */
    public static VideoInfoKind compareTracks(ClipShape shape, ClipShape other) {

        MediaShape video = shape.video;
        MediaShape sound = shape.audio;
        MediaShape otherVideo = other.video;
        MediaShape audio2 = other.audio;

        String videoMime = shape.video.mime;
        String otherMime = other.video.mime;
        if (!videoMime.equals(otherMime)) return VideoInfoKind.VideoCodec;
        else if (video.width != otherVideo.width || video.height != otherVideo.height) return VideoInfoKind.Size;
        else if (shape.rotation != other.rotation) return VideoInfoKind.Rotation;
        else {

            // A mismatch is reported when only one side has audio; when both lack audio, the audio
            // checks are skipped.
            if ((sound == null) != (audio2 == null)) return VideoInfoKind.SoundPresence;
            if (sound != null && audio2 != null) {

                String audio1Mime = sound.mime;
                String otherAudio2Mime = audio2.mime;
                int sampleRate = sound.sampleRate;
                int otherSound = audio2.sampleRate;


                if (!audio1Mime.equals(otherAudio2Mime) || sampleRate != otherSound || sound.channels != audio2.channels) return VideoInfoKind.SoundFormat;

            }

            if (!video.config.equals(otherVideo.config)) return VideoInfoKind.CodecRecord;
            if ((sound != null && audio2 != null) && !sound.config.equals(audio2.config)) return VideoInfoKind.CodecRecord;
            return null;
        }

    }

    /**
     * True only when start is at or after prevEnd and at least 64 MiB past it. A start before
     * prevEnd is never a large gap.
     */
    public static boolean isLargeGap(long prevEnd, long start) { return start >= prevEnd && start - prevEnd >= (long) MIN_GAP_BYTES; }

    /**
     * Ends are clamped to the duration. The result is null for a non-positive duration, an invalid
     * cut, a negative start, an empty trim or full span, or when nothing non-empty remains. Any
     * other range that is not FullRange.INSTANCE throws. Example: removing 2s..5s from a 10s clip
     * gives spans 0..2s and 5s..10s, and only the second span is flagged.
     */
    public static ArrayList buildSampleRanges(TimeRange timeRange, long durationUs) {
        if (durationUs <= 0) return null;

        List spans;

        if (timeRange instanceof TrimRange) {
            TrimRange trim = (TrimRange) timeRange;
            spans = ComposeUtilsKt.singletonList(new Span(trim.startUs, Math.min(trim.endUs, durationUs), false));
        } else if (timeRange instanceof RemoveMiddleRange) {
            RemoveMiddleRange cut = (RemoveMiddleRange) timeRange;
            if (cut.startUs < 0 || cut.endUs <= cut.startUs) return null;
            spans = ComposeUtilsKt.listOfElements(new Span[]{
                    new Span(0L, Math.min(cut.startUs, durationUs), false),
                    new Span(Math.min(cut.endUs, durationUs), durationUs, true)});
        } else {
            if (!timeRange.equals(FullRange.INSTANCE)) {
                throw new b3.e_2(0);
            } else spans = ComposeUtilsKt.singletonList(new Span(0L, durationUs, false));

        }
        boolean hasNegativeStart = spans.isEmpty();
        if (!hasNegativeStart) {
            Iterator e = spans.iterator();
            while (e.hasNext()) {
                if (((Span) e.next()).startUs < 0) {
                    hasNegativeStart = true;
                    break;
                }
            }
            if (hasNegativeStart) return null;
        }


        // only a removed middle may leave an empty span behind
        if (!(timeRange instanceof RemoveMiddleRange) && !spans.isEmpty()) {
            boolean emptySpan = false;

            Iterator e2 = spans.iterator();
            while (true) {
                if (e2.hasNext()) {
                    Span span = (Span) e2.next();
                    if (span.endUs <= span.startUs) {
                        emptySpan = true;
                        break;
                    }
                } else break;
            }
            if (emptySpan) return null;
        }

        // Empty spans left by a removed middle are dropped here rather than rejected. Examples are
        // a cut starting at 0, or one ending at or past the duration.
        ArrayList nonEmpty = new ArrayList();
        Iterator e3 = spans.iterator();
        while (true) {
            if (e3.hasNext()) {
                Object element = e3.next();
                Span span2 = (Span) element;
                if (span2.endUs > span2.startUs) {
                    nonEmpty.add(element);
                }
            } else return !nonEmpty.isEmpty() ? nonEmpty : null;
        }
    }

    /**
     * Yields 0 for a span starting at or before 0. Otherwise the resumed span keeps the whole
     * value, and any other span is capped at its start.
     */
    public static long effectiveLength(Span span, long longOrSuffix) {
        long start = span.startUs;
        if (start <= 0) return 0L;
        else return span.resumeAfterCut ? longOrSuffix : Math.min(longOrSuffix, start);
    }

    /**
     * Maps an offset into the half-open window [start, end), or returns null when the offset falls
     * outside it.
     */
    public static Long mapOffset(long offset, long start, long end) { return offset >= start && offset < end ? offset - start : null; }

    /**
     * Example: size 1000, offset 40 and total 100 give ceil(1000*40/100*1.25) = 500. Offset 90
     * gives 1125, which is capped to 1000. A negative offset counts as 0.
     */
    public static long clampWithHeadroom(long size, long offset, long longOrSuffix) {
        if (size <= 0 || longOrSuffix <= 0) return 0;
        else if (offset >= longOrSuffix) return size;
        else {
            // proportional share of size with 25% headroom, capped at size
            long scaled = (long) Math.ceil((double) size * (offset < 0 ? 0L : offset) / longOrSuffix * 125L / 100.0D);
            return scaled <= size ? scaled : size;
        }
    }
}
