/*
 * Scans MPEG audio frames from just past a header to the end of the data, leaving out a trailing
 * ID3v1 block, and turns the frame count into a duration field and an average bitrate field.
 * invoke first picks a bitrate table and a samples-per-frame count from the constructor's version
 * and layer codes. It then hops from frame to frame, reading each 4-byte header to work out the
 * length of that frame. Every frame must match the constructor's version, layer and sample rate
 * and must fit within the data; the first mismatch throws IllegalArgumentException, and then no
 * field is recorded.
 */
package app.document2;

// Walks the MPEG audio frames after the header and records duration and average bitrate.
public final class MpegFrameScanner implements kotlin.jvm.functions.Function0 {
    public final BoxReader reader;

    public final long offset;

    public final int headerSize;

    public final int version;

    public final int layer;

    public final int sampleRate;

    /**
     * The first frame is expected at offset plus headerSize; version and layer are the raw two-bit
     * header codes that every frame must repeat.
     */
    public MpegFrameScanner(BoxReader reader, long offset, int headerSize, int version, int layer, int sampleRate) {
        this.reader = reader;
        this.offset = offset;
        this.headerSize = headerSize;
        this.version = version;
        this.layer = layer;
        this.sampleRate = sampleRate;
    }

    @Override
    public final Object invoke() {
        Object keyMap = AudioMetadataReader.vorbisKeyMap;
        long headerLength = this.headerSize;
        long start = this.offset + headerLength;
        FieldSource source = AudioMetadataReader.audioTag("MPEG frame scan");
        BoxReader reader = this.reader;
        Logs logs = reader.guard;
        long end = reader.size;
        // A trailing 128-byte "TAG" block (ID3v1) is not audio data.
        if (end >= 128L) {
            long tagStart = end - 128;
            if (AdmissionDigests.bytesToLatin1String(reader.readBytes(3, tagStart), 0, 3).equals("TAG")) {
                end = tagStart;
            }
        }
        int version = this.version;
        int layer = this.layer;
        // Bitrates in kbit/s for bitrate indices 1..14.
        int[] bitrates;
        // The table is chosen by the version code (3 against any other value) and then by the
        // layer code, following the MPEG audio bitrate index.
        if (version == 3) {
            bitrates = new int[14];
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
            } else if (layer == 3) {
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
            } else {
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
            }
        } else {
            bitrates = new int[14];
            if (layer == 3) {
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
        }
        // A layer code of 3 gives 384 samples, and a layer code of 1 outside version 3 gives 576;
        // every other combination gives 1152.
        int samplesPerFrame = layer == 3 ? 384 : layer == 1 && version != 3 ? 576 : 1152;
        long position = start;
        long frames = 0L;
        long samples = 0L;
        int sampleRate;
        // The loop ends because each pass moves position forward by at least 4 bytes, since frame
        // lengths below 4 are rejected.
        while (true) {
            sampleRate = this.sampleRate;
            if (position >= end) {
                break;
            }
            reader.checkCount();
            long headerBytes = 4;
            // If fewer than 4 bytes remain, the whole scan fails instead of ignoring a partial
            // trailing header.
            if (position > end - headerBytes) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long header = DocumentUtils2.readUInt32(reader.readBytes(4, position), 0, false);
            int bitrateIndex = (int) (header >>> 12 & 0xfL);
            int rateIndex = (int) (header >>> 10 & 3L);
            // This requires all 11 sync bits to be set, the same version and layer, a bitrate
            // index from 1 to 14 (0 and 15 are rejected) and a rate index from 0 to 2.
            if (header >>> 21 != 2047L || (int) (header >>> 19 & 3L) != version || (int) (header >>> 17 & 3L) != layer || 1 > bitrateIndex || bitrateIndex >= 15
                    || rateIndex >= 3) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The base rate is divided by 1 for version 3, 2 for version 2 and 4 otherwise; for
            // example, rate index 0 with version 2 gives 22050, which must equal the constructor's
            // sampleRate.
            int frameRate = (new int[]{44100, 48000, 32000})[rateIndex] / (version != 2 ? version != 3 ? 4 : 1 : 2);
            if (frameRate != sampleRate) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // This maps indices 1 to 14 onto array slots 0 to 13.
            bitrateIndex--;
            long bitsPerSecond = bitrates[bitrateIndex] * 1000L;
            long frameLength;
            if (layer == 3) {
                // For a layer code of 3, the length is counted in 4-byte units, and the padding
                // bit adds one unit.
                frameLength = (12 * bitsPerSecond / frameRate + (header >>> 9 & 1L)) * headerBytes;
            } else {
                // Example: with version 3, layer 1, 128 kbit/s and 44100 Hz, 144 * 128000 / 44100
                // gives 417 after integer division, and the padding bit makes it 418.
                frameLength = (header >>> 9 & 1L) + (layer == 1 && version != 3 ? 72 : 144) * bitsPerSecond / frameRate;
            }
            if (frameLength < 4L || frameLength > end - position) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            position += frameLength;
            frames += 1L;
            samples += (long) samplesPerFrame;
        }
        if (frames > 0L) {
            // Example: 1000 frames of 1152 samples at 44100 Hz gives 1152000 * 1000 / 44100 =
            // 26122 ms, truncated.
            long durationMs = samples * 1000 / sampleRate;
            AudioMetadataReader.addTechnicalField(logs, "duration", new Duration2(durationMs), source, PageCountSource.Counted);
            if (durationMs > 0L) {
                // The average bitrate counts every byte from the first frame to end, frame headers
                // included, as bits per second of sampled audio.
                Logs.addWithDefaults(logs, "bitrate", new Bitrate((long) ((double) (end - start) * sampleRate * 8 / samples)), MetadataLevel.Technical, source, null,
                        PageCountSource.Calculated, 16);
            }
        }
        return ud.o_2.a;
    }
}
