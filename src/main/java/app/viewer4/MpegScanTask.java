/*
 * Runs one of two jobs, chosen by `kind`. Kind 0 toggles a `MediaPlayer` and writes its playing
 * flag into a state. Any other kind inspects an audio stream in a `BoundedFileReader` at
 * `startPosition`. Streams that start with an ADTS sync go to `parseAdtsFrames`. Otherwise the job
 * searches up to 64 KiB for the first valid MPEG audio frame header and records codec, sample
 * rate, channels and frame bitrate. It then takes frame and byte totals from a Xing/Info or VBRI
 * header for duration and average bitrate. Without a frame count it hands off to
 * `MpegFrameScanner`.
 */
package app.viewer4;

import android.media.MediaPlayer;

import app.document3.Bitrate;
import app.document3.BinaryDecoders;
import app.document3.BoundedFileReader;
import app.document2.MetadataSource;
import app.document3.CountValue;
import app.document3.Duration2;
import app.document2.MetadataLevel;
import app.document3.FrequencyValue;
import app.document3.MetadataCollector;
import app.document3.MetadataParsersKt;
import app.document3.MpegFrameScanner;
import app.document3.ScanExtent;
import app.document3.TextValue;
import app.document3.ValueOrigin;

import java.util.ArrayList;

public final class MpegScanTask implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the player toggle, and every other value selects the file scan. It also fixes how
     * `target` and `state` are cast.
     */
    public final int kind;
    public final Object target;
    /**
     * In mode 0 this is the player position at or beyond which playback restarts from 0. In scan
     * mode it is the file offset where the stream begins.
     */
    public final long startPosition;
    public final Object state;

    public MpegScanTask(Object target, long startPosition, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.startPosition = startPosition;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        Object stateValue = this.state;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                MediaPlayer mediaPlayer = (MediaPlayer) targetValue;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) stateValue;
                // A null player makes the toggle a no-op, and the state is not written.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        // Starting at or past the threshold rewinds first, so pressing play after
                        // the end replays from the start instead of stopping at once.
                        if (mediaPlayer.getCurrentPosition() >= this.startPosition) {
                            mediaPlayer.seekTo(0);
                        }
                        mediaPlayer.start();
                    }
                    // The state is read back from the player, not inverted, so it matches what the
                    // player actually did.
                    state.setValue(mediaPlayer.isPlaying());
                    break;
                }
                break;
            default:
                BoundedFileReader file = (BoundedFileReader) targetValue;
                ArrayList fields = (ArrayList) stateValue;
                Object list = MetadataParsersKt.vorbisKeys;
                long length = file.fileLength;
                long position = this.startPosition;
                // Bytes left from the start offset. It caps both reads and the frame-size check
                // below.
                long maxBytes = length - position;
                byte[] bytes = file.readBytes((int) Math.min(7L, maxBytes), position);
                // A first byte 0xFF with the second byte under mask 0xF6 equal to 0xF0 selects the
                // ADTS path. A short read, fewer than 7 bytes, also falls into the MPEG search.
                if (bytes.length < 7 || BinaryDecoders.readUInt8(0, bytes) != 255 || (BinaryDecoders.readUInt8(1, bytes) & 246) != 240) {
                    MetadataCollector scanner = file.budget;
                    MetadataSource group = MetadataParsersKt.createAudioGroup("MPEG frame");
                    // With 4 or fewer bytes left there is no room for a frame header, so nothing
                    // is recorded.
                    if (position >= length - 4) {
                        break;
                    }
                    byte[] scanBytes = file.readBytes((int) Math.min(65536L, maxBytes), position);
                    // The last offset where a 4-byte header still fits in the window. If it is
                    // negative the window is too small and the scan ends.
                    int scanEnd = scanBytes.length - 4;
                    if (scanEnd < 0) {
                        break;
                    }
                    int idx = 0;
                    while (true) {
                        // Cancellation is checked once per 1024 offsets, keeping the check cheap
                        // while still stopping long searches.
                        if (idx % 1024 == 0) {
                            scanner.checkCancelled();
                        }
                        long header = BinaryDecoders.readUInt32(idx, false, scanBytes);
                        // The top 11 bits must all be set, which is the MPEG frame sync.
                        if (header >>> 21 == 2047) {
                            int version = (int) ((header >>> 19) & 3);
                            int layer = (int) ((header >>> 17) & 3);
                            int bitrateIdx = (int) ((header >>> 12) & 15);
                            int srIdx = (int) ((header >>> 10) & 3);
                            // Rejects reserved version 1, reserved layer 0, bitrate indexes 0 and
                            // 15, and sample-rate index 3. Index 0 being excluded is why the
                            // tables below are read at `bitrateIdx - 1`.
                            if (version != 1 && layer != 0 && 1 <= bitrateIdx && bitrateIdx < 15 && srIdx != 3) {
                                int[] sampleRates = {44100, 48000, 32000};
                                int baseSR = sampleRates[srIdx];
                                // Version field 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5,
                                // matching the name chosen below. For example, srIdx 0 with
                                // version 2 gives 44100/2 = 22050.
                                int versionDiv = version == 2 ? 2 : version == 3 ? 1 : 4;
                                int sampleRate = baseSR / versionDiv;
                                int[] bitrateTable = version == 3
                                        ? (layer == 2 ? new int[]{32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384} : layer == 3 ? new int[]{32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448} : new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320})
                                        : (layer == 3 ? new int[]{32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256} : new int[]{8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160});
                                // For example, MPEG-1 (version 3) with layer field 1 uses the
                                // third table, so bitrateIdx 9 reads 128 and gives 128000 bits per
                                // second.
                                long bitrateBits = (long) bitrateTable[bitrateIdx - 1] * 1000;
                                int samplesPerFrame = layer == 3 ? 384 : (layer == 1 && version != 3) ? 576 : 1152;
                                int padding = (int) ((header >>> 9) & 1);
                                long frameSize = layer == 3
                                        ? ((bitrateBits * 12 / sampleRate) + padding) * 4
                                        : ((layer == 1 && version != 3) ? 72 : 144) * bitrateBits / sampleRate + padding;
                                // The frame must fit in the file bytes left past this offset, not
                                // just the window. A smaller size counts as a false sync and the
                                // search moves on.
                                if (frameSize <= maxBytes - idx && frameSize >= 4) {
                                    int channelMode = (int) ((header >>> 6) & 3);
                                    int channels = channelMode == 3 ? 1 : 2;
                                    String mpegVersion = version == 2 ? "2" : version == 3 ? "1" : "2.5";
                                    // 4 minus the layer field gives the layer number, so field 3
                                    // is reported as Layer 1.
                                    MetadataParsersKt.addTechnicalField(scanner, "codec", new TextValue("MPEG-" + mpegVersion + " Layer " + (4 - layer)), group, ValueOrigin.Declared);
                                    MetadataParsersKt.addTechnicalField(scanner, "sample_rate", new FrequencyValue(sampleRate), group, ValueOrigin.Declared);
                                    MetadataParsersKt.addTechnicalField(scanner, "channels", new CountValue(channels), group, ValueOrigin.Declared);
                                    MetadataCollector.addField(scanner, "frame_bitrate", new Bitrate(bitrateBits), MetadataLevel.Technical, group, ScanExtent.InspectedPrefix, null, 32);

                                    // A protection bit of 0 means a 16-bit CRC follows the header,
                                    // adding 2 bytes before the side information.
                                    int crcSkip = ((header >>> 16) & 1) == 0L ? 2 : 0;
                                    // Skips the side information, 17 or 32 bytes for MPEG-1 and 9
                                    // or 17 for the others depending on mono, to reach where a
                                    // Xing or Info tag starts.
                                    int xingOffset = idx + 4 + crcSkip + (version == 3
                                            ? (channels == 1 ? 17 : 32)
                                            : (channels == 1 ? 9 : 17));

                                    Long totalFrames = null;
                                    Long totalBytes = null;
                                    // Requires 12 bytes at the tag, for the tag, the flags and a
                                    // frame count.
                                    if (xingOffset <= scanBytes.length - 12 && ld.m_2.n1(new String[]{"Xing", "Info"}).contains(BinaryDecoders.bytesToString(scanBytes, xingOffset, 4))) {
                                        long flags = BinaryDecoders.readUInt32(xingOffset + 4, false, scanBytes);
                                        int pos = xingOffset + 8;
                                        // Flag bit 1 means a frame count follows and bit 2 a byte
                                        // count. The byte count's offset depends on whether the
                                        // frame count was present.
                                        if ((flags & 1) != 0L) {
                                            totalFrames = BinaryDecoders.readUInt32(pos, false, scanBytes);
                                            pos += 4;
                                        }
                                        if ((flags & 2) != 0L && pos <= scanBytes.length - 4) {
                                            totalBytes = BinaryDecoders.readUInt32(pos, false, scanBytes);
                                        }
                                        // A Xing tag marks the stream VBR and an Info tag marks it
                                        // CBR. Only Info also records the frame bitrate as the
                                        // stream bitrate.
                                        scanner.addText("bitrate_mode", BinaryDecoders.bytesToString(scanBytes, xingOffset, 4).equals("Xing") ? "VBR" : "CBR", group, MetadataLevel.Technical);
                                        if (BinaryDecoders.bytesToString(scanBytes, xingOffset, 4).equals("Info")) {
                                            MetadataParsersKt.addTechnicalField(scanner, "bitrate", new Bitrate(bitrateBits), group, ValueOrigin.Declared);
                                        }
                                    }

                                    // The bound keeps the reads at offsets 46 and 50 inside the
                                    // window. A VBRI header overrides any totals taken from a Xing
                                    // tag.
                                    if (idx + 36 <= scanBytes.length - 18 && BinaryDecoders.bytesToString(scanBytes, idx + 36, 4).equals("VBRI")) {
                                        totalBytes = BinaryDecoders.readUInt32(idx + 46, false, scanBytes);
                                        totalFrames = BinaryDecoders.readUInt32(idx + 50, false, scanBytes);
                                        scanner.addText("bitrate_mode", "VBR", group, MetadataLevel.Technical);
                                    }

                                    if (totalFrames != null && totalFrames > 0L) {
                                        // For example, 10000 frames of 1152 samples at 44100 Hz
                                        // gives 11520000000/44100 = 261224 ms.
                                        long durationMs = totalFrames * samplesPerFrame * 1000 / sampleRate;
                                        MetadataParsersKt.addTechnicalField(scanner, "duration", new Duration2(durationMs), group, ValueOrigin.Declared);
                                        // The byte total is used only when it is positive and no
                                        // larger than the file, and the duration is nonzero, which
                                        // also keeps the division valid.
                                        if (totalBytes != null && totalBytes > 0L && totalBytes <= length && durationMs > 0L) {
                                            // For example, 4180000 bytes over 261224 ms gives
                                            // 4180000*8000/261224 = 128012 bits per second.
                                            MetadataCollector.addField(scanner, "bitrate", new Bitrate(totalBytes * 8000 / durationMs), MetadataLevel.Technical, group, null, ValueOrigin.Calculated, 16);
                                        }
                                    } else {
                                        // Without a usable frame count the work moves to
                                        // `MpegFrameScanner`, given the stream start, the frame
                                        // offset and the decoded header fields, and run through
                                        // `runGuarded`.
                                        file.runGuarded(MetadataParsersKt.createAudioGroup("MPEG frame scan"), new MpegFrameScanner(file, position, idx, version, layer, sampleRate));
                                    }
                                    // Only the first valid frame is used. Leaving here ends the
                                    // search.
                                    break;
                                }
                            }
                        }
                        // Reaching the last offset with no valid frame ends the scan with no
                        // fields added.
                        if (idx == scanEnd) {
                            break;
                        }
                        idx++;
                    }
                } else {
                    // `fields` is used only on this path.
                    MetadataParsersKt.parseAdtsFrames(file, fields, position);
                }
                break;
        }
        return unit;
    }
}
