/*
 * Acts as a no-argument callback whose behaviour is chosen by mode. Mode 0 toggles playback of a
 * MediaPlayer and copies the playing flag into a Compose state. Any other mode reads audio header
 * bytes from a BoxReader at a given offset. ADTS streams are handed to AudioMetadataReader;
 * otherwise up to 64 KiB is searched for the first plausible MPEG audio frame header, whose codec,
 * sample rate, channels and frame bitrate go to the reader's collector. Duration and average
 * bitrate come from a Xing, Info or VBRI tag holding a frame count, or else from a guarded
 * MpegFrameScanner started at that frame.
 */
package app.viewer;

import android.media.MediaPlayer;

import app.document2.AdmissionDigests;
import app.document2.AudioMetadataReader;
import app.document2.Bitrate;
import app.document2.BoxReader;
import app.document2.Count;
import app.document2.MetadataLevel;
import app.document2.DocumentUtils2;
import app.document2.Duration2;
import app.document2.EntryCollector;
import app.document2.Hertz;
import app.document2.MetadataSource;
import app.document2.MpegFrameScanner;
import app.document2.PageCountSource;
import app.document2.PlainText;
import app.document2.ScanScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import ud.Unit;
import vd.ArraysKt;

import java.util.ArrayList;

public final class MediaAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 for playback toggling, anything else for audio header
     * parsing.
     */
    public final int mode;
    /**
     * A MediaPlayer, possibly null, in mode 0; otherwise a BoxReader over the file, so the casts
     * in invoke must match what the constructor was given.
     */
    public final Object target;
    /**
     * In mode 0, the playback position at or past which a start rewinds to zero; otherwise the
     * file offset where header reading begins.
     */
    public final long position;
    /**
     * A MutableState that receives the playing flag in mode 0; otherwise an ArrayList passed on to
     * the ADTS frame reader.
     */
    public final Object state;

    public MediaAction(Object target, long position, Object state, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        // Starting at or after the given position restarts from the beginning
                        // instead of resuming past it.
                        if (mediaPlayer.getCurrentPosition() >= this.position) {
                            mediaPlayer.seekTo(0);
                        }
                        mediaPlayer.start();
                    }
                    ((MutableState) this.state).setValue(mediaPlayer.isPlaying());
                }
                return unit;
            default:
                BoxReader boxReader = (BoxReader) this.target;
                ArrayList arrayList = (ArrayList) this.state;
                Object keyMap = AudioMetadataReader.vorbisKeyMap;
                long size = boxReader.size;
                long start = this.position;
                // The bytes left from start to the end of the file bound every read and the
                // frame-fit check below.
                long remaining = size - start;
                // Reads at most 7 bytes, and fewer near the end, so the length check must come
                // before the ADTS test.
                byte[] header = boxReader.readBytes((int) Math.min(7L, remaining), start);
                // A sync word with layer bits 00 marks an ADTS stream
                if (header.length >= 7 && DocumentUtils2.unsignedByteAt(0, header) == 255
                        && (DocumentUtils2.unsignedByteAt(1, header) & 0xf6) == 240) {
                    AudioMetadataReader.readAdtsFrames(boxReader, arrayList, start);
                    return unit;
                }
                EntryCollector collector = boxReader.collector;
                MetadataSource source = AudioMetadataReader.audioTag("MPEG frame");
                // Fewer than four bytes past start cannot hold a frame header, so nothing is
                // reported.
                if (start >= size - 4L) {
                    return unit;
                }
                // The search window is capped at 64 KiB, and lastOffset keeps each 4-byte
                // big-endian read inside it.
                byte[] bytes = boxReader.readBytes((int) Math.min(65536L, remaining), start);
                int lastOffset = bytes.length - 4;
                for (int i = 0; i <= lastOffset; i++) {
                    // Checks for cancellation once every 1024 offsets so that a long search can be
                    // stopped.
                    if (i % 1024 == 0) {
                        collector.checkCancelled();
                    }
                    long word = DocumentUtils2.readUInt32(bytes, i, false);
                    // The top 11 bits must all be set for a frame sync; 2047 is 0x7FF.
                    if (word >>> 21 != 2047L) {
                        continue;
                    }
                    // These are standard MPEG audio header fields: version 3 is MPEG-1, 2 is
                    // MPEG-2 and 0 is MPEG-2.5; layer 3 is Layer I, 2 is Layer II and 1 is Layer
                    // III.
                    int version = (int) ((word >>> 19) & 3L);
                    int layer = (int) ((word >>> 17) & 3L);
                    int bitrateIndex = (int) ((word >>> 12) & 0xfL);
                    int sampleRateIndex = (int) ((word >>> 10) & 3L);
                    // Rejects the reserved version, the reserved layer, free-format and invalid
                    // bitrate indexes, and the reserved sample-rate index, which keeps the table
                    // lookups below in range.
                    if (version == 1 || layer == 0 || bitrateIndex < 1 || bitrateIndex >= 15 || sampleRateIndex == 3) {
                        continue;
                    }
                    // MPEG-2 halves and MPEG-2.5 quarters the MPEG-1 rate, so index 0 gives 44100,
                    // 22050 or 11025 Hz.
                    int sampleRate = new int[]{44100, 48000, 32000}[sampleRateIndex]
                            / (version != 2 ? version != 3 ? 4 : 1 : 2);
                    int[] bitrates;
                    // Picks the kbps table by version and layer; bitrate index 1 maps to element
                    // 0, so 14 entries cover indexes 1 to 14.
                    if (version == 3) {
                        if (layer != 2) {
                            if (layer != 3) {
                                bitrates = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
                            } else {
                                bitrates = new int[]{32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
                            }
                        } else {
                            bitrates = new int[]{32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
                        }
                    } else if (layer == 3) {
                        bitrates = new int[]{32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
                    } else {
                        bitrates = new int[]{8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
                    }
                    long bitrate = bitrates[bitrateIndex - 1] * 1000L;
                    int samplesPerFrame = 384;
                    if (layer != 3) {
                        if (layer == 1 && version != 3) {
                            samplesPerFrame = 576;
                        } else {
                            samplesPerFrame = 1152;
                        }
                    }
                    long frameLength;
                    if (layer == 3) {
                        frameLength = (12 * bitrate / sampleRate + ((word >>> 9) & 1L)) * 4L;
                    } else {
                        int slotFactor = (layer == 1 && version != 3) ? 72 : 144;
                        frameLength = slotFactor * bitrate / sampleRate + ((word >>> 9) & 1L);
                    }
                    // A frame that would run past the end of the file, or is shorter than its own
                    // header, is treated as a false sync, and the search moves on.
                    if (frameLength > remaining - i || frameLength < 4L) {
                        continue;
                    }
                    int channels;
                    // Channel mode 3 is single channel; every other mode counts as two channels.
                    if (((word >>> 6) & 3L) == 3L) {
                        channels = 1;
                    } else {
                        channels = 2;
                    }
                    AudioMetadataReader.addDeclaredField(collector, "codec",
                            new PlainText("MPEG-" + (version != 2 ? version != 3 ? "2.5" : "1" : "2") + " Layer " + (4 - layer)),
                            source);
                    Hertz hertz = new Hertz(sampleRate);
                    PageCountSource pageCountSource = PageCountSource.Declared;
                    AudioMetadataReader.addTechnicalField(collector, "sample_rate", hertz, source, pageCountSource);
                    AudioMetadataReader.addTechnicalField(collector, "channels", new Count(channels), source, pageCountSource);
                    Bitrate frameBitrate = new Bitrate(bitrate);
                    MetadataLevel documentSection = MetadataLevel.Technical;
                    EntryCollector.addWithDefaults$default(collector, "frame_bitrate", frameBitrate, documentSection, source, ScanScope.InspectedPrefix, null, 32);
                    // Skips the CRC when the protection bit is clear
                    int sideInfoStart = i + 4 + (((word >>> 16) & 1L) == 0L ? 2 : 0);
                    // MPEG-1 side information takes 17 bytes mono or 32 stereo, MPEG-2 and 2.5
                    // take 9 or 17, and a Xing or Info tag starts right after it.
                    int sideInfoSize;
                    if (version == 3) {
                        sideInfoSize = channels != 1 ? 32 : 17;
                    } else if (channels == 1) {
                        sideInfoSize = 9;
                    } else {
                        sideInfoSize = 17;
                    }
                    int tagOffset = sideInfoStart + sideInfoSize;
                    Long frameCount = null;
                    Long byteCount = null;
                    // Requires 12 bytes from the tag so the name, flags and frame-count field fit;
                    // the byte-count field gets its own bound check.
                    if (tagOffset <= bytes.length - 12
                            && ArraysKt.a2(new String[]{"Xing", "Info"}).contains(AdmissionDigests.bytesToLatin1String(bytes, tagOffset, 4))) {
                        long flags = DocumentUtils2.readUInt32(bytes, tagOffset + 4, false);
                        int fieldOffset = tagOffset + 8;
                        // Flag bit 0 means a frame count follows the flags, and bit 1 means a byte
                        // count, placed after the frame count when both are present.
                        if ((flags & 1L) != 0L) {
                            frameCount = DocumentUtils2.readUInt32(bytes, fieldOffset, false);
                            fieldOffset = tagOffset + 12;
                        }
                        if ((flags & 2L) != 0L && fieldOffset <= bytes.length - 4) {
                            byteCount = DocumentUtils2.readUInt32(bytes, fieldOffset, false);
                        }
                        // Xing marks variable bitrate and Info constant, so only Info makes this
                        // frame's bitrate the stream bitrate.
                        collector.addText("bitrate_mode", AdmissionDigests.bytesToLatin1String(bytes, tagOffset, 4).equals("Xing") ? "VBR" : "CBR", source, documentSection);
                        if (AdmissionDigests.bytesToLatin1String(bytes, tagOffset, 4).equals("Info")) {
                            AudioMetadataReader.addTechnicalField(collector, "bitrate", new Bitrate(bitrate), source, pageCountSource);
                        }
                    }
                    // A VBRI tag sits 32 bytes after the 4-byte header, with its byte and frame
                    // counts at tag offsets 10 and 14; the 18-byte bound covers both, and its
                    // values replace any taken from Xing or Info.
                    int vbriOffset = i + 36;
                    if (vbriOffset <= bytes.length - 18 && AdmissionDigests.bytesToLatin1String(bytes, vbriOffset, 4).equals("VBRI")) {
                        byteCount = DocumentUtils2.readUInt32(bytes, i + 46, false);
                        frameCount = DocumentUtils2.readUInt32(bytes, i + 50, false);
                        collector.addText("bitrate_mode", "VBR", source, documentSection);
                    }
                    // For example, 1000 frames of 1152 samples at 44100 Hz give
                    // 1000*1152*1000/44100 = 26122 ms. Average bitrate is bytes*8000/ms, in bits
                    // per second, and is kept only when the byte count fits within the file size.
                    if (frameCount != null && frameCount > 0L) {
                        long durationMs = frameCount * samplesPerFrame * 1000 / sampleRate;
                        AudioMetadataReader.addTechnicalField(collector, "duration", new Duration2(durationMs), source, pageCountSource);
                        if (byteCount != null && byteCount > 0L && byteCount <= size && durationMs > 0L) {
                            EntryCollector.addWithDefaults$default(collector, "bitrate", new Bitrate(byteCount * 8000 / durationMs), documentSection, source, null, PageCountSource.Calculated, 16);
                        }
                        // Only the first valid frame is examined, and with a counted tag the work
                        // ends here.
                        return unit;
                    }
                    // Without a usable frame count, MpegFrameScanner takes over under runGuarded,
                    // given the start offset, the frame's offset within the window and its header
                    // fields.
                    boxReader.runGuarded(AudioMetadataReader.audioTag("MPEG frame scan"),
                            new MpegFrameScanner(boxReader, start, i, version, layer, sampleRate));
                    return unit;
                }
                // When no frame header is found in the window, nothing is added.
                return unit;
        }
    }
}
