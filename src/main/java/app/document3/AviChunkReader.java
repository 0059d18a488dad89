/*
 * Handles one chunk of a RIFF AVI file as a deferred no-argument callback, reading metadata by
 * chunk id. LIST chunks of type hdrl or strl recurse through ContentParser.parseRiffChunks. A strl
 * list first creates a new track that becomes the current track for the nested chunks. Later avih,
 * strh and strf chunks add duration, codec, frame-rate, dimension and audio entries. The shared
 * entries list collects tracks across all recursive calls, so track numbering depends on how many
 * strl lists came before.
 */
package app.document3;

import app.document2.ParseLimitKind;
import app.document2.ReportException;
import app.ripple.StringUtils;
import java.util.ArrayList;

public final class AviChunkReader implements kotlin.jvm.functions.Function0 {
    public final String chunkId;
    public final long chunkSize;
    public final BoundedFileReader source;
    /**
     * Start of the chunk payload; a LIST's four-character type is read from here.
     */
    public final long offset;
    public final int depth;
    /**
     * Track list shared with the enclosing parse and appended to as strl lists are found.
     */
    public final ArrayList entries;
    /**
     * Track that owns the current strh/strf chunks; it is null outside a strl list.
     */
    public final ReferenceMissing streamTrack;

    public AviChunkReader(String chunkId, long chunkSize, BoundedFileReader source, long offset, int depth, ArrayList entries, ReferenceMissing streamTrack) {
        this.chunkId = chunkId;
        this.chunkSize = chunkSize;
        this.source = source;
        this.offset = offset;
        this.depth = depth;
        this.entries = entries;
        this.streamTrack = streamTrack;
    }

    @Override
    public final Object invoke() {
        boolean isList = this.chunkId.equals("LIST");
        long size = this.chunkSize;
        BoundedFileReader reader = this.source;
        long start = this.offset;
        // A LIST needs at least four bytes for its type. A shorter one matches none of the later
        // ids and returns without effect.
        if (isList && size >= 4) {
            String listType = BinaryDecoders.bytesToString(reader.readBytes(4, start), 0, 4);
            boolean isHeaderList = listType.equals("hdrl");
            int depth = this.depth;
            ArrayList tracks = this.entries;
            if (isHeaderList) {
                // The recursion covers the payload after the type and runs with no current track,
                // so an avih inside hdrl is recorded with a null track.
                ContentParser.parseRiffChunks(reader, tracks, start + 4, start + size, depth + 1, null);
                return kd.o_2.a;
            }
            if (listType.equals("strl")) {
                // At most 256 tracks are allowed; the 257th strl list throws a count-limit
                // ReportException.
                if (tracks.size() >= 256) {
                    throw new ReportException(ParseLimitKind.CountLimit);
                }
                // Track ids are 1-based positions, so the first strl list creates track "1".
                ReferenceMissing newTrack = new ReferenceMissing(String.valueOf(tracks.size() + 1));
                tracks.add(newTrack);
                ContentParser.parseRiffChunks(reader, tracks, start + 4, start + size, depth + 1, newTrack);
                return kd.o_2.a;
            }
            // Any other list type is skipped without descending into it.
            return kd.o_2.a;
        }
        boolean isAviHeader = this.chunkId.equals("avih");
        ReferenceMissing track = this.streamTrack;
        if (isAviHeader && size >= 40) {
            byte[] header = reader.readBytes(40, start);
            // Microseconds per frame times total frames, converted to milliseconds.
            double d = (double) BinaryDecoders.readUInt32Ordered(0, true, header) * BinaryDecoders.readUInt32Ordered(16, true, header) / 1000;
            // Keeps only finite results from 1 ms up to the long range. For example, 40000 µs per
            // frame times 250 frames gives 10000 ms, while a zero product or NaN is dropped.
            if (Math.abs(d) <= Double.MAX_VALUE && 1.0d <= d && d <= 9.223372036854776E18d) {
                ContentParser.addDeclaredEntry(reader, track, "duration", new Duration2((long) d), "RIFF", "AVI");
            }
            return kd.o_2.a;
        }
        if (this.chunkId.equals("strh") && size >= 48) {
            byte[] streamHeader = reader.readBytes(48, start);
            // The stream type is assigned only inside a strl list; an unknown four-character code
            // becomes "other".
            if (track != null) {
                String fourCc = BinaryDecoders.bytesToString(streamHeader, 0, 4);
                String trackType;
                switch (fourCc) {
                    case "auds":
                        trackType = "audio";
                        break;
                    case "txts":
                        trackType = "subtitle";
                        break;
                    case "vids":
                        trackType = "video";
                        break;
                    default:
                        trackType = "other";
                        break;
                }
                track.type = trackType;
            }
            // For video streams, bytes 4 to 8 of the stream header are recorded as the codec.
            if (ae.l_2.c(track != null ? track.type : null, "video")) {
                ContentParser.addDeclaredEntry(reader, track, "codec", new TextValue(BinaryDecoders.bytesToString(streamHeader, 4, 4)), "RIFF", "AVI");
            }
            long scale = BinaryDecoders.readUInt32Ordered(20, true, streamHeader);
            long rate = BinaryDecoders.readUInt32Ordered(24, true, streamHeader);
            long length = BinaryDecoders.readUInt32Ordered(32, true, streamHeader);
            // A zero scale or rate is skipped to avoid dividing by zero. For example, length 250,
            // scale 1 and rate 25 give 250*1*1000/25 = 10000 ms, and a frame rate of 25/1 fps.
            if (scale > 0 && rate > 0) {
                long durationMillis = (long) (((double) length) * ((double) scale) * 1000 / ((double) rate));
                ContentParser.addDeclaredEntry(reader, track, "duration", new Duration2(durationMillis), "RIFF", "AVI");
                if (ae.l_2.c(track != null ? track.type : null, "video")) {
                    ContentParser.addDeclaredEntry(reader, track, "frame_rate", new Rational2(rate, scale, "fps"), "RIFF", "AVI");
                }
            }
            return kd.o_2.a;
        }
        if (!this.chunkId.equals("strf") || track == null) {
            return kd.o_2.a;
        }
        // At most 40 bytes are read, which is the size of the bitmap header; the size checks below
        // guard shorter format chunks.
        byte[] format = reader.readBytes((int) Math.min(size, 40), start);
        if (ae.l_2.c(track.type, "video") && format.length >= 20) {
            int width = (int) BinaryDecoders.readUInt32Ordered(4, true, format);
            int height = (int) BinaryDecoders.readUInt32Ordered(8, true, format);
            // Height may be negative for top-down bitmaps, so its absolute value is stored.
            // Integer.MIN_VALUE is excluded because Math.abs would leave it negative.
            if (width > 0 && height != Integer.MIN_VALUE && height != 0) {
                ContentParser.addDeclaredEntry(reader, track, "dimensions", new CutStatus(width, Math.abs(height)), "RIFF", "AVI");
            }
            // The codec here is the four-byte compression field at offset 16. It is added after
            // any codec already recorded from strh.
            ContentParser.addDeclaredEntry(reader, track, "codec", new TextValue(BinaryDecoders.bytesToString(format, 16, 4)), "RIFF", "AVI");
        }
        if (ae.l_2.c(track.type, "audio") && format.length >= 16) {
            // The codec text joins the 16-bit format tag at offset 0 with the "WAVE " label.
            ContentParser.addDeclaredEntry(reader, track, "codec", new TextValue(StringUtils.joinInt(BinaryDecoders.readUInt16Ordered(0, true, format), "WAVE ")), "RIFF", "AVI");
            ContentParser.addDeclaredEntry(reader, track, "channels", new CountedList(BinaryDecoders.readUInt16Ordered(2, true, format)), "RIFF", "AVI");
            ContentParser.addDeclaredEntry(reader, track, "sample_rate", new FormatChanges(BinaryDecoders.readUInt32Ordered(4, true, format)), "RIFF", "AVI");
            // Offset 8 holds average bytes per second, scaled to bits; for example, 176400 × 8 =
            // 1411200.
            ContentParser.addDeclaredEntry(reader, track, "bitrate", new Bitrate(BinaryDecoders.readUInt32Ordered(8, true, format) * 8), "RIFF", "AVI");
            ContentParser.addDeclaredEntry(reader, track, "bits_per_sample", new Bits(BinaryDecoders.readUInt16Ordered(14, true, format)), "RIFF", "AVI");
        }
        return kd.o_2.a;
    }
}
