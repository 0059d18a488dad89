/*
 * Per-track record for a timed media container. It holds the track's boxes, header values
 * (duration, timescale, creation time, size), references to its sample, chunk, size, key and
 * offset tables, and the first sample and sample count. A mutable block after the final fields
 * tracks reading progress, so an instance is shared state for whoever walks the track.
 */
package app.document2;

import geom.Checks;

public final class TrackInfo2 {
    public final Box3 box;
    public final Box3 headerBox;
    public final Box3 sampleBox;
    public final long duration;
    public final boolean enabled;
    public final String name;
    public final long timescale;
    public final long creationTime;
    public final Edit sampleTable;
    public final TableRef decodeTable;
    public final long firstSample;
    public final long sampleCount;
    public final TableRef offsets;
    public final TableRef sizes;
    public final TableRef keys;
    public final boolean flagged;
    public final TableRef chunks;
    public final TableRef sampleToChunk;
    public final int widthPixels;
    public final int heightPixels;

    /**
     * Mutable fields below are not set by the constructor and start at Java defaults, except the
     * two timestamp bounds.
     */
    public long position;
    public long timeBase;
    /**
     * Starts at the opposite extremes, so any real timestamp replaces each bound, and a track that
     * records none keeps minTimestamp greater than maxTimestamp.
     */
    public long minTimestamp = Long.MAX_VALUE;
    public long maxTimestamp = Long.MIN_VALUE;
    public Edit cursor;
    public boolean ended;
    public long limit;

    public TrackInfo2(
        Box3 box,
        Box3 headerBox,
        Box3 sampleBox,
        Box3 extBox,
        long duration,
        boolean enabled,
        String name,
        long timescale,
        long creationTime,
        Edit sampleTable,
        TableRef decodeTable,
        long firstSample,
        long sampleCount,
        TableRef offsets,
        TableRef sizes,
        TableRef keys,
        boolean flagged,
        TableRef chunks,
        TableRef sampleToChunk,
        int widthPixels,
        int heightPixels
    ) {
        // Only box is null-checked. Every other reference may be stored as null.
        Checks.notNull(box, "box");
        this.box = box;
        this.headerBox = headerBox;
        this.sampleBox = sampleBox;
        this.duration = duration;
        this.enabled = enabled;
        this.name = name;
        this.timescale = timescale;
        this.creationTime = creationTime;
        this.sampleTable = sampleTable;
        this.decodeTable = decodeTable;
        this.firstSample = firstSample;
        this.sampleCount = sampleCount;
        this.offsets = offsets;
        this.sizes = sizes;
        this.keys = keys;
        this.flagged = flagged;
        this.chunks = chunks;
        this.sampleToChunk = sampleToChunk;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
    }
}
