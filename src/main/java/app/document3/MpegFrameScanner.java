/*
 * Walks an MPEG audio stream frame by frame, from the end of a leading header block to the end of
 * the file, checking each 4-byte frame header against the expected version, layer and sample rate
 * while counting frames and samples. When at least one frame is found, it records a play time and
 * an average bitrate on the reader's collector. A malformed header, an unexpected rate, or a frame
 * that runs past the end throws IllegalArgumentException, so nothing is recorded for a stream that
 * is only partly valid.
 */
package app.document3;

import app.document2.MetadataLevel;
import app.document2.PageCountSource;
import app.document2.MetadataSource;

/**
 * The fields fix where audio starts (baseOffset plus headerLength) and the version, layer and
 * sample rate that every frame header must repeat.
 */
public final class MpegFrameScanner implements kotlin.jvm.functions.Function0 {
    public final long baseOffset;
    public final BoundedFileReader reader;
    public final int headerLength;
    public final int version;
    public final int layer;
    public final int sampleRate;

    public MpegFrameScanner(BoundedFileReader reader, long baseOffset, int headerLength, int version, int layer, int sampleRate) {
        this.baseOffset = baseOffset;
        this.reader = reader;
        this.headerLength = headerLength;
        this.version = version;
        this.layer = layer;
        this.sampleRate = sampleRate;
    }

    @Override
    public final Object invoke() {
        Object parsers = MetadataParsersKt.INSTANCE;
        long start = this.baseOffset + this.headerLength;
        MetadataSource context = MetadataParsersKt.context("MPEG frame scan");
        BoundedFileReader reader = this.reader;
        ContentCollector collector = reader.collector;
        int version = this.version;
        int layer = this.layer;
        long end = reader.size;
        // A trailing ID3v1 tag is not part of the audio frames.
        long tagOffset = end < 128 ? end : end - 128;
        // An ID3v1 tag is the last 128 bytes and starts with "TAG"; for a file shorter than 128
        // bytes tagOffset equals end, so this test fails and end is left alone.
        if (tagOffset < end && BinaryDecoders.readAscii(reader.readBytes(3, tagOffset), 0, 3).equals("TAG")) {
            end = tagOffset;
        }
        // Bitrates in kbit/s by version and layer
        int[] bitrates = new int[14];
        // In version 3, layer value 2 uses the 32 to 384 table, layer value 3 uses the 32 to 448
        // table and other layers use the 32 to 320 table; other versions share two tables split on
        // layer value 3. Slot 0 holds header bitrate index 1.
        if (version == 3) {
            if (layer == 2) {
                bitrates[0] = 32;
                bitrates[1] = 48;
                bitrates[2] = 56;
                bitrates[3] = 64;
                bitrates[4] = 80;
                bitrates[5] = 96;
                bitrates[6] = 112;
                bitrates[7] = 128;
                bitrates[8] = 160;
                bitrates[9] = 192;
                bitrates[10] = 224;
                bitrates[11] = 256;
                bitrates[12] = 320;
                bitrates[13] = 384;
            } else if (layer != 3) {
                bitrates[0] = 32;
                bitrates[1] = 40;
                bitrates[2] = 48;
                bitrates[3] = 56;
                bitrates[4] = 64;
                bitrates[5] = 80;
                bitrates[6] = 96;
                bitrates[7] = 112;
                bitrates[8] = 128;
                bitrates[9] = 160;
                bitrates[10] = 192;
                bitrates[11] = 224;
                bitrates[12] = 256;
                bitrates[13] = 320;
            } else {
                bitrates[0] = 32;
                bitrates[1] = 64;
                bitrates[2] = 96;
                bitrates[3] = 128;
                bitrates[4] = 160;
                bitrates[5] = 192;
                bitrates[6] = 224;
                bitrates[7] = 256;
                bitrates[8] = 288;
                bitrates[9] = 320;
                bitrates[10] = 352;
                bitrates[11] = 384;
                bitrates[12] = 416;
                bitrates[13] = 448;
            }
        } else if (layer == 3) {
            bitrates[0] = 32;
            bitrates[1] = 48;
            bitrates[2] = 56;
            bitrates[3] = 64;
            bitrates[4] = 80;
            bitrates[5] = 96;
            bitrates[6] = 112;
            bitrates[7] = 128;
            bitrates[8] = 144;
            bitrates[9] = 160;
            bitrates[10] = 176;
            bitrates[11] = 192;
            bitrates[12] = 224;
            bitrates[13] = 256;
        } else {
            bitrates[0] = 8;
            bitrates[1] = 16;
            bitrates[2] = 24;
            bitrates[3] = 32;
            bitrates[4] = 40;
            bitrates[5] = 48;
            bitrates[6] = 56;
            bitrates[7] = 64;
            bitrates[8] = 80;
            bitrates[9] = 96;
            bitrates[10] = 112;
            bitrates[11] = 128;
            bitrates[12] = 144;
            bitrates[13] = 160;
        }
        // Samples per frame are 384 for layer value 3, 1152 for layer value 2 or for any layer in
        // version 3, and 576 otherwise.
        int samplesPerFrame = layer == 3 ? 384 : (layer != 1 || version == 3) ? 1152 : 576;
        long frames = 0;
        long position = start;
        long frameLength = 0;
        long samples = 0;
        while (position < end) {
            reader.checkpoint();
            // Fewer than 4 bytes left before end cannot hold a header, so trailing bytes of that
            // size make the whole scan fail instead of being ignored.
            if (position > end - 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long header = BinaryDecoders.readUInt32(0, false, reader.readBytes(4, position));
            // From the top, the header holds 11 sync bits that must all be set (2047), then 2
            // version bits and 2 layer bits; the bitrate index sits in bits 12-15, the rate index
            // in bits 10-11 and padding in bit 9. Bitrate indexes 0 and 15 and rate index 3 are
            // rejected.
            int bitrateIndex = (int) ((header >>> 12) & 15);
            int rateIndex = (int) ((header >>> 10) & 3);
            if ((header >>> 21) != 2047 || ((int) ((header >>> 19) & 3)) != version || ((int) ((header >>> 17) & 3)) != layer || 1 > bitrateIndex || bitrateIndex >= 15 || rateIndex >= 3) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Base rates are halved for version 2 and quartered for any version other than 2 or 3;
            // for example, rate index 1 in version 2 gives 48000 / 2 = 24000.
            int rate = new int[]{44100, 48000, 32000}[rateIndex] / (version != 2 ? version != 3 ? 4 : 1 : 2);
            if (rate != this.sampleRate) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int padding = (int) ((header >>> 9) & 1);
            int kbps = bitrates[bitrateIndex - 1];
            long bitsPerSecond = kbps * 1000L;
            // Layer value 3 counts the length in 4-byte slots. Other layers use factor * bits per
            // second / rate + padding; for example, version 3 at 128 kbit/s and 44100 Hz gives 144
            // * 128000 / 44100 = 417, plus 1 if the frame is padded.
            if (layer == 3) {
                frameLength = (((12 * bitsPerSecond) / rate) + padding) * 4;
            } else {
                int factor = (layer != 1 || version == 3) ? 144 : 72;
                frameLength = ((factor * bitsPerSecond) / rate) + padding;
            }
            // A length under 4 would not move past the header, and one larger than what remains
            // means the final frame is truncated.
            if (frameLength < 4 || frameLength > end - position) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            position += frameLength;
            frames++;
            samples += samplesPerFrame;
        }
        if (frames > 0) {
            // Duration is samples * 1000 / sampleRate; for example, 100 frames of 1152 samples at
            // 44100 Hz give 115200000 / 44100 = 2612.
            long duration = (samples * 1000) / this.sampleRate;
            ContentCollector.addField(collector, "duration", new Duration2(duration), MetadataLevel.Technical, context, null, PageCountSource.Counted, 16);
            if (duration > 0) {
                // Average bitrate is (end - start) * sampleRate * 8 / samples, which is the
                // scanned byte span expressed in bits per second of audio.
                ContentCollector.addField(collector, "bitrate", new Bitrate((long) ((double) (end - start) * this.sampleRate * 8 / samples)), MetadataLevel.Technical, context, null, PageCountSource.Calculated, 16);
            }
        }
        return kd.o_2.a;
    }
}
