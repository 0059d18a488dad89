/*
 * Parses one FLV tag body when invoked, dispatching on tagType: type 18 reads AMF values from the
 * payload, type 8 fills an audio track and type 9 a video track. All reads go through the
 * BoxReader at the given offset. metaSink, trackSink and outputs are handed to ArchiveParser,
 * which finds or creates the track and records tags on it. AVC video tags additionally decode
 * their sequence parameter sets to derive frame dimensions, and audio and video tags raise the
 * shared stats.g to at least durationCapUs.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.MapUtils;
import app.coroutine.jobs.HashUtil;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class FlvTagParser implements Function0 {
    public final BoxReader reader;
    public final ArrayList outputs;
    public final long offset;
    public final le.w_2 metaSink;
    public final int dataSize;
    public final long durationCapUs;
    public final le.w_2 trackSink;
    public final int tagType;
    public final le.v_2 stats;

    public FlvTagParser(int tagType, int dataSize, BoxReader reader, long offset, le.v_2 stats, long durationCapUs, le.w_2 metaSink, le.w_2 trackSink, ArrayList outputs) {
        this.tagType = tagType;
        this.dataSize = dataSize;
        this.reader = reader;
        this.offset = offset;
        this.stats = stats;
        this.durationCapUs = durationCapUs;
        this.metaSink = metaSink;
        this.trackSink = trackSink;
        this.outputs = outputs;
    }

    /**
     * Returns Unit.INSTANCE. An oversized metadata payload and an out-of-bounds AVC record
     * propagate as exceptions, while a malformed SPS is silently skipped.
     */
    @Override
    public final Object invoke() {
        int tagType = this.tagType;
        int dataSize = this.dataSize;
        BoxReader reader = this.reader;
        long offset = this.offset;
        le.w_2 metaSink = this.metaSink;
        le.w_2 trackSink = this.trackSink;
        ArrayList outputs = this.outputs;
        if (tagType == 18) {
            // Metadata payloads over 1,048,576 bytes raise ReportException with ByteLimit before
            // any bytes are read.
            if (dataSize > 1024 * 1024) {
                throw new ReportException(ParseLimitKind.ByteLimit);
            }
            byte[] bytes = reader.readBytes(dataSize, offset);
            le.u_2 position = new le.u_2(0);
            // The loop ends only once position.g reaches the payload length, so each readAmfValue
            // call has to move position.g forward.
            while (position.g < bytes.length) {
                ArchiveParser.readAmfValue(reader, bytes, position, metaSink, trackSink, outputs, 0, "");
            }
        } else {
            le.v_2 stats = this.stats;
            long durationCapUs = this.durationCapUs;
            if (tagType == 8 && dataSize >= 1) {
                TrackedItem track = ArchiveParser.getOrCreateTrack(metaSink, trackSink, outputs, "audio");
                // Non-AAC formats need only the first byte and AAC needs four, so at most 16 bytes
                // are read.
                byte[] header = reader.readBytes(Math.min(dataSize, 16), offset);
                int flags = DocumentUtils2.readUnsignedByte(0, header);
                // Flags byte: the upper four bits are the sound format, bits 2–3 the rate index
                // and bit 0 the channel flag. Example: 0x2F gives format 2 (MP3), rate index 3
                // (44100 Hz) and 2 channels.
                int soundFormat = flags >>> 4;
                String name = (String) MapUtils.mapOf(new Pair[]{new Pair(0, "PCM"), new Pair(1, "ADPCM SWF"), new Pair(2, "MP3"), new Pair(3, "PCM"), new Pair(4, "Nellymoser"), new Pair(5, "Nellymoser"), new Pair(6, "Nellymoser"), new Pair(7, "A-law"), new Pair(8, "mu-law"), new Pair(10, "AAC"), new Pair(11, "Speex")}).get(soundFormat);
                // Formats missing from the table, such as 9 or 12, get a name built by
                // HashUtil.withPrefix from the number and "FLV ".
                String codec = name == null ? HashUtil.withPrefix(soundFormat, "FLV ") : name;
                ArchiveParser.emitTag(reader, track, "codec", new PlainText(codec));
                if (soundFormat != 10) {
                    // Formats 4 and 11 keep 16000 Hz and format 5 uses 8000 Hz whatever the rate
                    // bits hold; every other non-AAC format looks up the two rate bits.
                    int sampleRate = 16000;
                    if (soundFormat != 4) {
                        if (soundFormat == 5) {
                            sampleRate = 8000;
                        } else if (soundFormat != 11) {
                            sampleRate = (new int[]{5512, 11025, 22050, 44100})[flags >>> 2 & 3];
                        }
                    }
                    ArchiveParser.emitTag(reader, track, "sample_rate", new Hertz(sampleRate));
                    long channels = (flags & 1) == 0 ? 1L : 2L;
                    ArchiveParser.emitTag(reader, track, "channels", new Count(channels));
                } else if (header.length >= 4 && DocumentUtils2.readUnsignedByte(1, header) == 0) {
                    // AAC audio specific config: sampling frequency index and channel configuration
                    int indexHigh = (DocumentUtils2.readUnsignedByte(2, header) & 7) << 1;
                    // For AAC, only a packet whose byte 1 is 0 is parsed; other AAC packets get
                    // just the codec tag. The 4-bit frequency index joins the low three bits of
                    // byte 2 with the top bit of byte 3: bytes 0x12, 0x10 give index 4 (44100 Hz)
                    // and channel configuration 2.
                    int sampleRateIndex = DocumentUtils2.readUnsignedByte(3, header) >>> 7 | indexHigh;
                    int[] sampleRates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
                    // Indices 13 to 15 have no table entry, so no sample rate is emitted for them.
                    if (sampleRateIndex >= 0 && sampleRateIndex < 13) {
                        double sampleRateHz = sampleRates[sampleRateIndex];
                        ArchiveParser.emitTag(reader, track, "sample_rate", new Hertz(sampleRateHz));
                    }
                    int channelConfig = DocumentUtils2.readUnsignedByte(3, header) >>> 3 & 0xf;
                    if (1 <= channelConfig && channelConfig < 8) {
                        // Configuration 7 is reported as 8 channels, 1 to 6 map directly, and 0
                        // emits nothing.
                        long channels = channelConfig == 7 ? 8L : channelConfig;
                        ArchiveParser.emitTag(reader, track, "channels", new Count(channels));
                    }
                }
                // Raises stats.g to at least durationCapUs and never lowers it.
                stats.g = Math.max(stats.g, durationCapUs);
            } else if (tagType == 9 && dataSize >= 1) {
                TrackedItem track = ArchiveParser.getOrCreateTrack(metaSink, trackSink, outputs, "video");
                // Up to 65,536 bytes are read so that a whole AVC decoder configuration record can
                // be scanned for SPS entries.
                byte[] header = reader.readBytes(Math.min(dataSize, 65536), offset);
                // The codec ID is the low nibble of the first byte; for example, 0x17 gives 7,
                // named avc1.
                int codecId = DocumentUtils2.readUnsignedByte(0, header) & 0xf;
                String name = (String) MapUtils.mapOf(new Pair[]{new Pair(2, "flv1"), new Pair(3, "flashsv"), new Pair(4, "vp6f"), new Pair(5, "vp6a"), new Pair(6, "flashsv2"), new Pair(7, "avc1")}).get(codecId);
                String codec = name == null ? HashUtil.withPrefix(codecId, "FLV ") : name;
                ArchiveParser.emitTag(reader, track, "codec", new PlainText(codec));
                // Only AVC packets whose byte 1 is 0 and that hold at least 13 bytes are scanned;
                // other video tags emit only the codec tag.
                if (codecId == 7 && header.length >= 13 && DocumentUtils2.readUnsignedByte(1, header) == 0) {
                    // AVC decoder configuration record: walk the SPS entries
                    int spsCount = DocumentUtils2.readUnsignedByte(10, header) & 0x1f;
                    int position = 11;
                    int index = 0;
                    while (index < spsCount) {
                        reader.checkCount();
                        // These bounds checks sit outside the try below, so a truncated record
                        // throws IllegalArgumentException out of invoke instead of being skipped.
                        if (position > header.length - 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int spsLength = DocumentUtils2.readUnsignedShort(header, position, false);
                        position += 2;
                        if (spsLength > header.length - position) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int end = position + spsLength;
                        byte[] sps = ArrayUtils.copyOfRange(header, position, end);
                        Object parsed;
                        // A malformed SPS yields no dimensions instead of an error.
                        try {
                            int length = sps.length;
                            // The SPS must be 4 to 65,536 bytes long, and its first byte must
                            // carry NAL type 7 in its low five bits.
                            if (4 > length || length >= 65537 || (DocumentUtils2.readUnsignedByte(0, sps) & 0x1f) != 7) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Strip emulation prevention bytes
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // Starting at index 1 drops the NAL header byte. A 3 that follows two
                            // zero bytes is removed and the zero run restarts, so 00 00 03 01
                            // becomes 00 00 01.
                            int spsSize = sps.length;
                            int zeroCount = 0;
                            for (int i = 1; i < spsSize; i++) {
                                int value = DocumentUtils2.readUnsignedByte(i, sps);
                                if (zeroCount >= 2 && value == 3) {
                                    zeroCount = 0;
                                } else {
                                    stream.write(value);
                                    zeroCount = value == 0 ? zeroCount + 1 : 0;
                                }
                            }
                            byte[] rbsp = stream.toByteArray();
                            le.u_2 bitPosition = new le.u_2(0);
                            // Reads profile_idc, skips 16 bits of constraint flags and level, then
                            // reads the seq_parameter_set_id.
                            int profileIdc = ArchiveParser.readBits2(8, bitPosition, rbsp);
                            ArchiveParser.readBits2(16, bitPosition, rbsp);
                            ArchiveParser.readExpGolomb(bitPosition, rbsp);
                            int chromaFormatIdc;
                            int separateColourPlane;
                            // Only these profiles carry chroma format, bit depth and scaling
                            // fields; all other profiles default to chroma format 1 with no
                            // separate colour plane.
                            if (ArrayUtils.toSet(new Integer[]{100, 110, 122, 244, 44, 83, 86, 118, 128, 138, 139, 134, 135}).contains(profileIdc)) {
                                chromaFormatIdc = ArchiveParser.readExpGolomb(bitPosition, rbsp);
                                if (chromaFormatIdc > 3) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                separateColourPlane = chromaFormatIdc == 3 ? ArchiveParser.readBits2(1, bitPosition, rbsp) : 0;
                                // Both bit-depth values must be at most 6; the single bit skipped
                                // after them is not interpreted.
                                if (ArchiveParser.readExpGolomb(bitPosition, rbsp) > 6 || ArchiveParser.readExpGolomb(bitPosition, rbsp) > 6) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                ArchiveParser.readBits2(1, bitPosition, rbsp);
                                if (ArchiveParser.readBits2(1, bitPosition, rbsp) != 0) {
                                    // Skip the scaling lists
                                    int listCount = chromaFormatIdc == 3 ? 12 : 8;
                                    // There are eight lists, or twelve for chroma format 3; the
                                    // first six have 16 entries and the rest 64. Each delta is
                                    // added modulo 256, and once nextScale reaches 0 the remaining
                                    // entries read no bits.
                                    for (int list = 0; list < listCount; list++) {
                                        if (ArchiveParser.readBits2(1, bitPosition, rbsp) != 0) {
                                            int listSize = list < 6 ? 16 : 64;
                                            int nextScale = 8;
                                            int lastScale = 8;
                                            for (int j = 0; j < listSize; j++) {
                                                if (nextScale != 0) {
                                                    nextScale = lastScale + ArchiveParser.readSignedVint(bitPosition, rbsp) + 256 & 0xff;
                                                }
                                                if (nextScale != 0) {
                                                    lastScale = nextScale;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                chromaFormatIdc = 1;
                                separateColourPlane = 0;
                            }
                            // The value read here must be at most 12, and the picture order count
                            // type must be 0, 1 or 2.
                            if (ArchiveParser.readExpGolomb(bitPosition, rbsp) > 12) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int picOrderCntType = ArchiveParser.readExpGolomb(bitPosition, rbsp);
                            if (picOrderCntType > 2) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (picOrderCntType == 0 && ArchiveParser.readExpGolomb(bitPosition, rbsp) > 12) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Type 1 carries a flag, two signed values and up to 256 per-frame
                            // offsets, all read and discarded.
                            if (picOrderCntType == 1) {
                                ArchiveParser.readBits2(1, bitPosition, rbsp);
                                ArchiveParser.readSignedVint(bitPosition, rbsp);
                                ArchiveParser.readSignedVint(bitPosition, rbsp);
                                int offsetCount = ArchiveParser.readExpGolomb(bitPosition, rbsp);
                                if (offsetCount > 256) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                for (int i = 0; i < offsetCount; i++) {
                                    ArchiveParser.readSignedVint(bitPosition, rbsp);
                                }
                            }
                            // Skips one exp-Golomb value and one flag before the picture size in
                            // macroblocks.
                            ArchiveParser.readExpGolomb(bitPosition, rbsp);
                            ArchiveParser.readBits2(1, bitPosition, rbsp);
                            // Sizes are coded minus one, so a coded 119 means 120 macroblocks, or
                            // 1920 pixels before cropping.
                            int widthInMbs = ArchiveParser.readExpGolomb(bitPosition, rbsp) + 1;
                            int heightInMbs = ArchiveParser.readExpGolomb(bitPosition, rbsp) + 1;
                            if (widthInMbs > 65536 || heightInMbs > 65536) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // When frame_mbs_only is 0, one extra flag is skipped and fieldFactor
                            // doubles the height.
                            int frameMbsOnly = ArchiveParser.readBits2(1, bitPosition, rbsp);
                            if (frameMbsOnly == 0) {
                                ArchiveParser.readBits2(1, bitPosition, rbsp);
                            }
                            ArchiveParser.readBits2(1, bitPosition, rbsp);
                            int cropLeft;
                            int cropRight;
                            int cropTop;
                            int cropBottom;
                            // The crop offsets stay zero when the cropping flag is 0.
                            if (ArchiveParser.readBits2(1, bitPosition, rbsp) != 0) {
                                cropLeft = ArchiveParser.readExpGolomb(bitPosition, rbsp);
                                cropRight = ArchiveParser.readExpGolomb(bitPosition, rbsp);
                                cropTop = ArchiveParser.readExpGolomb(bitPosition, rbsp);
                                cropBottom = ArchiveParser.readExpGolomb(bitPosition, rbsp);
                            } else {
                                cropBottom = 0;
                                cropLeft = 0;
                                cropRight = 0;
                                cropTop = 0;
                            }
                            // With a separate colour plane the chroma format is treated as 0,
                            // which makes both crop units 1.
                            if (separateColourPlane != 0) {
                                chromaFormatIdc = 0;
                            }
                            int fieldFactor = 2 - frameMbsOnly;
                            // Horizontal crop unit is 2 for chroma formats 1 and 2, else 1;
                            // vertical is 2 for format 1, else 1, times fieldFactor. Example: 120
                            // × 16 = 1920 wide, and 68 × 16 − 4 × 2 = 1080 high with a bottom crop
                            // of 4.
                            int frameWidth = widthInMbs * 16 - (cropLeft + cropRight) * (chromaFormatIdc != 1 && chromaFormatIdc != 2 ? 1 : 2);
                            int frameHeight = heightInMbs * 16 * fieldFactor - (cropTop + cropBottom) * ((chromaFormatIdc == 1 ? 2 : 1) * fieldFactor);
                            // A crop that uses up the whole picture fails here and turns into a
                            // null result below.
                            if (frameWidth <= 0 || frameHeight <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Integer widthValue = frameWidth;
                            Integer heightValue = frameHeight;
                            parsed = new Pair(widthValue, heightValue);
                        } catch (Throwable e) {
                            parsed = ComposeUtilsKt.wrapFailure(e);
                        }
                        // Any Throwable in the SPS parse becomes a Result.Failure and is dropped
                        // as null, so no dimensions are written for that entry.
                        if (parsed instanceof Result.Failure) {
                            parsed = null;
                        }
                        Pair dimensions = (Pair) parsed;
                        if (dimensions != null) {
                            int width = ((Number) dimensions.getFirst()).intValue();
                            int height = ((Number) dimensions.getSecond()).intValue();
                            // Runs for every SPS entry that parses, each time with the "AVC
                            // sequence header" label.
                            ArchiveParser.writeFlvIfMissing(reader, track, "dimensions", new Dimensions(width, height), "AVC sequence header");
                        }
                        index++;
                        // Continues at the byte after this entry's data.
                        position = end;
                    }
                }
                stats.g = Math.max(stats.g, durationCapUs);
            }
        }
        return Unit.INSTANCE;
    }
}
