/*
 * Immutable record tying one media file to its MediaExtractor, track and output MediaFormats, its
 * ClipShape chapter, its StreamLayout segment, and start, end and duration times.
 */
package app.document2;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;

public final class MediaSegment {
    public final File file;
    public final MediaExtractor extractor;
    public final ClipShape chapter;
    public final StreamLayout segment;
    public final MediaFormat trackFormat;
    public final MediaFormat outputFormat;
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    /**
     * The constructor takes segment before chapter, which differs from the field order, so callers
     * must pass them in the parameter order.
     */
    public MediaSegment(File file, MediaExtractor extractor, StreamLayout segment, ClipShape chapter, MediaFormat trackFormat, MediaFormat outputFormat, long startUs, long endUs, long durationUs) {
        le.k_2.g(file, "file");
        this.file = file;
        this.extractor = extractor;
        this.segment = segment;
        this.chapter = chapter;
        this.trackFormat = trackFormat;
        this.outputFormat = outputFormat;
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
    }

    /**
     * Only the extractor, duration and chapter have getters; the other fields are read directly,
     * since all are public and final.
     */
    public final MediaExtractor getExtractor() { return this.extractor; }

    public final long getDurationUs() { return this.durationUs; }

    public final ClipShape getChapter() { return this.chapter; }
}
