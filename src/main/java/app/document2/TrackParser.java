/*
 * Handles one MP4 sample-entry box per invoke call. Each call bumps the shared entryCounter,
 * records the entry type as codec and reads at most 96 header bytes. For video or sound entries it
 * then records dimensions, channels, sample rate and bit depth when they are in range. Any child
 * boxes after the fixed header go to ArchiveParser.walkWithDepth one level deeper, and calls must
 * share one entryCounter for the cap to span entries.
 */
package app.document2;

import java.nio.ByteBuffer;
import java.util.List;

public final class TrackParser implements kotlin.jvm.functions.Function1 {
    public final le.v_2 entryCounter;
    public final long limit;
    public final BoxReader source;
    public final TrackedItem track;
    public final TextBox entry;
    public final int trackIndex;
    public final List outputs;
    public final le.u_2 sampleTable;
    public final boolean isLast;

    public TrackParser(le.v_2 entryCounter, long limit, BoxReader source, TrackedItem track, TextBox entry, int trackIndex, List outputs, le.u_2 sampleTable, boolean isLast) {
        this.entryCounter = entryCounter;
        this.limit = limit;
        this.source = source;
        this.track = track;
        this.entry = entry;
        this.trackIndex = trackIndex;
        this.outputs = outputs;
        this.sampleTable = sampleTable;
        this.isLast = isLast;
    }

    @Override
    public final Object invoke(Object value) {
        TextBox box = (TextBox) value;
        le.k_2.g(box, "entry");
        long end = box.end;
        long start = box.start;
        String type = box.type;
        le.v_2 counter = this.entryCounter;
        // Counted before the check, so with limit 3 the fourth call sees 4 and throws.
        long seen = counter.g + 1L;
        counter.g = seen;
        // At most the declared number of sample entries, and never more than 64.
        if (seen > this.limit || seen > 64L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The codec is recorded before any header check, so even a short entry reports its type.
        ArchiveParser.scanMp4(this.source, this.track, this.entry, "codec", new PlainText(type));
        long size = end - start;
        // Reads min(size, 96) bytes from start, so a small entry yields a short header that the
        // length checks below reject.
        byte[] header = this.source.readBytes((int) Math.min(size, 96L), start);
        // Offset of the child boxes after the sample entry's fixed header.
        Number next;
        // A track titled video, or a known video type, takes the visual branch first; for example,
        // type mp4a in a video track is read as visual.
        if (!le.k_2.c(this.track != null ? this.track.title : null, "video") && !vd.l_2.a2(new String[]{"avc1", "avc3", "hvc1", "hev1", "vp09", "av01", "encv", "jpeg", "mp4v"}).contains(type)) {
            // The sound branch needs at least 28 bytes; a shorter entry or any other type sets
            // next to null and walks no children.
            if ((le.k_2.c(this.track != null ? this.track.title : null, "audio") || vd.l_2.a2(new String[]{"mp4a", "alac", "sowt", "twos", "lpcm", "ac-3", "ec-3", "Opus", "fLaC", "enca"}).contains(type)) && header.length >= 28) {
                // Sound sample entry versions 0, 1 and 2 have 28, 44 and 64 byte headers.
                int version = DocumentUtils2.readUnsignedShort(header, 8, false);
                // Version 2 reads fields as far as byte 51, so it demands the full 64-byte header.
                if (version == 2 && header.length < 64) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                long channels;
                if (version == 2) {
                    channels = DocumentUtils2.readUnsignedInt(header, 40, false);
                } else {
                    channels = DocumentUtils2.readUnsignedShort(header, 16, false);
                }
                double sampleRate;
                if (version == 2) {
                    // ByteBuffer's default big-endian order reads the eight bytes at offset 32 as
                    // a double.
                    sampleRate = ByteBuffer.wrap(header, 32, 8).getDouble();
                } else {
                    // 16.16 fixed point; only the integer part is kept.
                    sampleRate = DocumentUtils2.readUnsignedInt(header, 24, false) >>> 16;
                }
                // Channel counts outside 1 to 256 are not recorded.
                if (1L <= channels && channels < 257L) {
                    ArchiveParser.scanMp4(this.source, this.track, this.entry, "channels", new IntegerValue(channels));
                }
                // The first test fails for NaN and infinities; the rest keeps values from 1 to
                // 768000.
                if (Math.abs(sampleRate) <= Double.MAX_VALUE && 1.0 <= sampleRate && sampleRate <= 768000.0) {
                    ArchiveParser.scanMp4(this.source, this.track, this.entry, "sample_rate", new SampleRateValue(sampleRate));
                }
                if (vd.l_2.a2(new String[]{"sowt", "twos", "lpcm", "in24", "in32", "fl32", "fl64"}).contains(type)) {
                    int bits;
                    if (version == 2) {
                        bits = (int) DocumentUtils2.readUnsignedInt(header, 48, false);
                    } else {
                        bits = DocumentUtils2.readUnsignedShort(header, 18, false);
                    }
                    // Bit depths outside 1 to 64 are dropped; a version 2 value above
                    // Integer.MAX_VALUE turns negative in the cast and is dropped too.
                    if (1 <= bits && bits < 65) {
                        ArchiveParser.scanMp4(this.source, this.track, this.entry, "bits_per_sample", new BitsPerSampleValue(bits));
                    }
                }
                // Version 0 gives start + 28, version 1 gives 44 and version 2 gives 64. Any other
                // version gives start + size, which equals end and so walks nothing.
                next = start + (version != 0 ? version != 1 ? version != 2 ? size : 64L : 44L : 28L);
            } else {
                next = null;
            }
        } else if (header.length >= 78) {
            // Width and height sit at bytes 24 and 26; a zero in either skips the record.
            int width = DocumentUtils2.readUnsignedShort(header, 24, false);
            int height = DocumentUtils2.readUnsignedShort(header, 26, false);
            if (width > 0 && height > 0) {
                ArchiveParser.scanMp4(this.source, this.track, this.entry, "dimensions", new DimensionsValue(width, height));
            }
            next = start + 78;
        } else {
            next = null;
        }
        if (next != null) {
            // A next at or beyond end leaves no room for child boxes.
            if (next.longValue() >= end) {
                next = null;
            }
            if (next != null) {
                long offset = next.longValue();
                long boxEnd = box.end;
                // trackIndex + 1 is passed as the depth for the nested walk.
                int depth = this.trackIndex + 1;
                ArchiveParser.walkWithDepth(this.source, this.outputs, this.sampleTable, this.isLast, offset, boxEnd, depth, this.track);
            }
        }
        return ud.o_2.a;
    }
}
