/*
 * Callback run once per sample-entry box. It bumps a shared counter, records the box type as the
 * codec, then reads fixed-offset fields of the video or audio entry header and reports them
 * through ContentParser.parseMp4Item. Bytes after that header go to ContentParser.parseBoxes one
 * level deeper, using the reader, child list, sink and flag captured at construction. The counter
 * object is shared, so every call counts against both the captured limit and the hard cap of 64.
 */
package app.document3;

import app.util.l_2;
import app.util.v_2;
import app.util.w_2;
import kotlin.jvm.functions.Function1;
import java.nio.ByteBuffer;
import java.util.List;
import kd.o_2;
import app.kotlin.collections.m_2;

public final class SampleEntryParser implements Function1 {
    public final w_2 state;
    public final long limit;
    public final BoundedFileReader buffer;
    public final ReferenceMissing track;
    public final Box2 sampleSource;
    public final int depth;
    public final List children;
    public final v_2 sink;
    public final boolean flag;

    public SampleEntryParser(w_2 state, long limit, BoundedFileReader buffer, ReferenceMissing track,
            Box2 sampleSource, int depth, List children, v_2 sink, boolean flag) {
        this.state = state;
        this.limit = limit;
        this.buffer = buffer;
        this.track = track;
        this.sampleSource = sampleSource;
        this.depth = depth;
        this.children = children;
        this.sink = sink;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        Box2 entry = (Box2) value;
        l_2.g(entry, "entry");
        long end = entry.end;
        long start = entry.start;
        String type = entry.type;
        w_2 counter = this.state;
        long count;
        // The counter rises before the check, so with limit 10 the eleventh entry throws. The cap
        // of 64 applies even when limit is larger.
        counter.h = count = counter.h + 1L;
        if (!(count <= this.limit) || !(count <= 64L)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        TextValue codecValue = new TextValue(type);
        BoundedFileReader reader = this.buffer;
        ReferenceMissing trackInfo = this.track;
        Box2 source = this.sampleSource;
        ContentParser.parseMp4Item(reader, trackInfo, source, "codec", codecValue);
        long size = end - start;
        // Requests min(size, 96) bytes from the entry start; the length checks below guard shorter
        // results.
        byte[] header = reader.readBytes((int) Math.min(size, 96L), start);
        // Offset of the child boxes that follow the sample entry header, if any
        Long childStart = null;
        // The visual branch is taken when the handler type is "video" or the type is a listed
        // video code. Only otherwise is the audio test tried, and an entry matching neither gets
        // no child parsing.
        if (!l_2.c(trackInfo != null ? trackInfo.handlerType : null, "video")
                && !m_2.n1(
                        new String[] {"avc1", "avc3", "hvc1", "hev1", "vp09", "av01", "encv", "jpeg",
                                "mp4v"}).contains(type)) {
            if ((l_2.c(trackInfo != null ? trackInfo.handlerType : null, "audio") || m_2
                    .n1(new String[] {"mp4a", "alac", "sowt", "twos", "lpcm", "ac-3", "ec-3",
                            "Opus", "fLaC", "enca"}).contains(type)) && header.length >= 28) {
                // Version 0 or 1 reads a 16-bit channel count at 16 and a 16.16 rate at 24.
                // Version 2 needs 64 bytes and reads 32-bit channels at 40, a double rate at 32
                // and bits at 48.
                int version = BinaryDecoders.readUInt16Ordered(8, false, header);
                if (version == 2 && header.length < 64) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                long channels;
                if (version == 2) {
                    channels = BinaryDecoders.readUInt32Ordered(40, false, header);
                } else {
                    channels = (long) BinaryDecoders.readUInt16Ordered(16, false, header);
                }

                // For version 0 or 1, a 32-bit value of 0xAC440000 shifted right by 16 gives a
                // rate of 44100.
                double sampleRate;
                if (version == 2) {
                    sampleRate = ByteBuffer.wrap(header, 32, 8).getDouble();
                } else {
                    // 16.16 fixed-point sample rate
                    sampleRate = (double) (
                            BinaryDecoders.readUInt32Ordered(24, false, header) >>> 16);
                }

                // Only channel counts from 1 to 256 are reported; others are dropped without
                // error.
                if (1L <= channels && channels < 257L) {
                    ContentParser.parseMp4Item(reader, trackInfo, source,
                            "channels", new CountedList(channels));
                }

                // The Math.abs comparison is false for NaN and infinity, so those are dropped
                // along with rates outside 1 Hz to 768 kHz.
                if (Math.abs(sampleRate) <= Double.MAX_VALUE && 1.0D <= sampleRate
                        && sampleRate <= 768000.0D) {
                    ContentParser.parseMp4Item(reader, trackInfo, source,
                            "sample_rate", new FormatChanges(sampleRate));
                }

                // Bits per sample are reported only for these raw sample types and only when they
                // fall in 1..64.
                if (m_2.n1(
                        new String[] {"sowt", "twos", "lpcm", "in24", "in32", "fl32", "fl64"})
                        .contains(type)) {
                    int bitsPerSample;
                    if (version == 2) {
                        bitsPerSample = (int) BinaryDecoders.readUInt32Ordered(48, false, header);
                    } else {
                        bitsPerSample = BinaryDecoders.readUInt16Ordered(18, false, header);
                    }

                    if (1 <= bitsPerSample && bitsPerSample < 65) {
                        ContentParser.parseMp4Item(reader, trackInfo, source,
                                "bits_per_sample", new Bits(bitsPerSample));
                    }
                }

                // Header size by version: 0 gives 28, 1 gives 44, 2 gives 64. Any other version
                // uses the whole entry size, which makes childStart equal end so no children are
                // parsed.
                long headerSize = version != 0 ? (version != 1 ? (version != 2 ? size : 64L) : 44L)
                        : 28L;
                childStart = start + headerSize;
            }
        } else if (header.length >= 78) {
            // Width and height are read at offsets 24 and 26, and are reported only when both are
            // positive.
            int width = BinaryDecoders.readUInt16Ordered(24, false, header);
            int height = BinaryDecoders.readUInt16Ordered(26, false, header);
            if (width > 0 && height > 0) {
                ContentParser.parseMp4Item(reader, trackInfo, source,
                        "dimensions", new CutStatus(width, height));
            }

            childStart = start + 78L;
        }

        if (childStart != null) {
            // A child start at or beyond the entry end leaves no room for nested boxes.
            if (childStart.longValue() >= end) {
                childStart = null;
            }

            if (childStart != null) {
                long childOffset = childStart.longValue();
                long childEnd = entry.end;
                // Nested boxes are parsed one depth deeper over the rest of this entry.
                int childDepth = this.depth + 1;
                ContentParser.parseBoxes(reader, this.children, this.sink,
                        this.flag, childOffset, childEnd, childDepth, trackInfo);
            }
        }

        return o_2.a;
    }
}
