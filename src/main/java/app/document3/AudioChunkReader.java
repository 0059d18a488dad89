/*
 * Decodes one chunk of a RIFF/WAVE or AIFF/AIFC style container and records what it finds, and it
 * is invoked as a no-argument function. The constructor captures the chunk's id, payload size and
 * offset, the reader and the shared outputs. invoke branches on the chunk id: INFO lists are
 * handed to parseAtoms for nested parsing, text chunks become tag fields, ID3 chunks go to
 * parseId3v2Header, and WAVE fmt or AIFF COMM chunks become technical fields. Two shared holders
 * carry values between chunk calls: rawBitrate.h receives the fmt byte rate and rawDataBytes.h
 * sums WAVE data sizes.
 */
package app.document3;

import app.document2.PageCountSource;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import app.ripple.StringUtils;
import java.util.ArrayList;
import java.util.Locale;

public final class AudioChunkReader implements kotlin.jvm.functions.Function0 {
    public final ContentCollector $issues;
    /**
     * Start of the chunk payload; every read and the nested parse range are measured from here.
     */
    public final long $offset;
    /**
     * Holder shared with the caller; its h field is overwritten with the fmt chunk's average bytes
     * per second.
     */
    public final ae.w_2 $rawBitrate;
    /**
     * Holder shared with the caller; its h field grows by the size of each WAVE data chunk.
     */
    public final ae.w_2 $rawDataBytes;
    /**
     * When true, every id except LIST is checked only against the INFO tag table, so fmt, data and
     * ID3 chunks are not decoded in this mode.
     */
    public final boolean $riffMode;
    public final MetadataSource $root;
    public final String $type;
    public final BoundedFileReader $window;
    /**
     * When true, COMM and the AIFF text chunks are skipped.
     */
    public final boolean $windows;
    public final ArrayList $windowsEntries;
    public final String $windowsForm;
    public final long $windowsSize;
    /**
     * Nesting depth, passed one level deeper when an INFO list is parsed.
     */
    public final int $windowsTier;

    /**
     * References are kept as given, so changes made through issues, windowsEntries and both
     * holders are seen by the code that passed them.
     */
    public AudioChunkReader(String type, long windowsSize, BoundedFileReader window, long offset, int windowsTier, boolean riffMode, ContentCollector issues, MetadataSource root, ArrayList windowsEntries, ae.w_2 rawBitrate, String windowsForm, ae.w_2 rawDataBytes, boolean windows) {
        this.$type = type;
        this.$windowsSize = windowsSize;
        this.$window = window;
        this.$offset = offset;
        this.$windowsTier = windowsTier;
        this.$riffMode = riffMode;
        this.$issues = issues;
        this.$root = root;
        this.$windowsEntries = windowsEntries;
        this.$rawBitrate = rawBitrate;
        this.$windowsForm = windowsForm;
        this.$rawDataBytes = rawDataBytes;
        this.$windows = windows;
    }

    @Override
    public final Object invoke() {
        String type = this.$type;
        long size = this.$windowsSize;
        long offset = this.$offset;
        BoundedFileReader window = this.$window;
        ArrayList entries = this.$windowsEntries;
        int tier = this.$windowsTier;
        ae.w_2 rawBitrate = this.$rawBitrate;
        String form = this.$windowsForm;
        ae.w_2 rawDataBytes = this.$rawDataBytes;
        boolean windows = this.$windows;
        // A LIST payload needs at least 4 bytes for its form type. A shorter LIST falls through to
        // the later branches, where no case matches it.
        if (type.equals("LIST") && size >= 4L) {
            if (BinaryDecoders.bytesToString(window.readBytes(4, offset), 0, 4).equals("INFO")) {
                // Sub-chunks start after the 4-byte form type and end at the end of this chunk.
                MetadataParsersKt.parseAtoms(this.$issues, window, windows, form, entries, rawBitrate, rawDataBytes, offset + 4, offset + size, tier + 1, true);
            }
        } else if (this.$riffMode) {
            MetadataSource root = this.$root;
            ContentCollector issues = this.$issues;
            // The chunk id is looked up among the INFO tag pairs, and field stays null when the id
            // is not one of them, so the chunk is then ignored.
            String field = (String) ld.b0_2.A0(new kotlin.Pair("INAM", "TITLE"), new kotlin.Pair("IART", "ARTIST"), new kotlin.Pair("IPRD", "ALBUM"), new kotlin.Pair("ICRD", "DATE"), new kotlin.Pair("ICMT", "COMMENT"), new kotlin.Pair("ICOP", "COPYRIGHT"), new kotlin.Pair("IGNR", "GENRE")).get(type);
            if (field != null) {
                // Reads at most 16384 bytes. A larger chunk is cut short and flagged as a
                // byte-limit issue below.
                byte[] bytes = window.readBytes((int) Math.min(size, 16384L), offset);
                MetadataParsersKt.addVorbisField(field, ie.m_2.o2(new String(bytes, ie.a_2.a), '\0'), issues, root);
                if (size > bytes.length) {
                    issues.addIssue(ParseLimitKind.ByteLimit, root);
                }
            }
        } else {
            Locale ROOT = Locale.ROOT;
            ae.l_2.f(ROOT, "ROOT");
            // Locale.ROOT keeps the case mapping independent of the default locale, for example
            // the Turkish dotless i.
            String lowerCase = type.toLowerCase(ROOT);
            ae.l_2.f(lowerCase, "toLowerCase(...)");
            if (ae.l_2.c(ie.m_2.l2(lowerCase).toString(), "id3")) {
                MetadataParsersKt.parseId3v2Header(window, offset, offset + size, entries);
            } else if (type.equals("fmt ") && size >= 16L) {
                // Reads at most 40 bytes, enough for the extensible layout. The 16-byte minimum
                // covers the fixed fields read at offsets 0 to 15.
                byte[] format = window.readBytes((int) Math.min(size, 40L), offset);
                int formatTag = BinaryDecoders.readUInt16Ordered(0, true, format);
                int channels = BinaryDecoders.readUInt16Ordered(2, true, format);
                long sampleRate = BinaryDecoders.readUInt32Ordered(4, true, format);
                // Stored in the shared holder before it is read back below as byteRate.
                rawBitrate.h = BinaryDecoders.readUInt32Ordered(8, true, format);
                // WAVE_FORMAT_EXTENSIBLE keeps the real codec tag in the sub-format field
                int codecTag = formatTag;
                if (formatTag == 65534 && format.length >= 40) {
                    codecTag = BinaryDecoders.readUInt16Ordered(24, true, format);
                }
                String codec = (String) ld.b0_2.A0(new kotlin.Pair(1, "PCM"), new kotlin.Pair(3, "IEEE float"), new kotlin.Pair(6, "A-law"), new kotlin.Pair(7, "μ-law"), new kotlin.Pair(85, "MP3"), new kotlin.Pair(17, "IMA ADPCM")).get(Integer.valueOf(codecTag));
                if (codec == null) {
                    codec = StringUtils.describeCode(codecTag, "WAVE ");
                }
                MetadataParsersKt.addTechnicalField(this.$issues, "codec", new TextValue(codec), this.$root, PageCountSource.Declared);
                // Counts outside 1 to 256 are treated as invalid and produce no channels field.
                int channelCount = (channels < 1 || channels >= 257) ? -1 : channels;
                if (channelCount != -1) {
                    MetadataParsersKt.addTechnicalField(this.$issues, "channels", new CountedList(channelCount), this.$root, PageCountSource.Declared);
                }
                long rate = (1 > sampleRate || sampleRate >= 768001) ? -1L : sampleRate;
                if (rate != -1) {
                    MetadataParsersKt.addTechnicalField(this.$issues, "sample_rate", new FormatChanges(rate), this.$root, PageCountSource.Declared);
                }
                int bitsPerSample;
                // For extensible formats the valid-bits field at offset 18 is used when it lies
                // between 1 and the container size at offset 14. Otherwise the container size is
                // used, for example valid 20 with container 24 gives 20.
                if (formatTag == 65534 && format.length >= 40) {
                    int containerBits = BinaryDecoders.readUInt16Ordered(14, true, format);
                    int validBits = BinaryDecoders.readUInt16Ordered(18, true, format);
                    if (1 <= validBits && validBits <= containerBits) {
                        bitsPerSample = BinaryDecoders.readUInt16Ordered(18, true, format);
                    } else {
                        bitsPerSample = BinaryDecoders.readUInt16Ordered(14, true, format);
                    }
                } else {
                    bitsPerSample = BinaryDecoders.readUInt16Ordered(14, true, format);
                }
                if (1 <= bitsPerSample && bitsPerSample < 65) {
                    MetadataParsersKt.addTechnicalField(this.$issues, "bits_per_sample", new Bits(bitsPerSample), this.$root, PageCountSource.Declared);
                }
                long byteRate = rawBitrate.h;
                if (byteRate > 0) {
                    // The field holds bytes per second, so 176400 becomes a 1411200 bit-per-second
                    // bitrate.
                    MetadataParsersKt.addTechnicalField(this.$issues, "bitrate", new Bitrate(byteRate * 8), this.$root, PageCountSource.Declared);
                }
                if (formatTag == 65534 && format.length >= 40) {
                    long channelMask = BinaryDecoders.readUInt32Ordered(20, true, format);
                    // Offset 20 of the extensible layout holds the channel mask.
                    MetadataParsersKt.addTechnicalField(this.$issues, "channel_mask", new CountedList(channelMask), this.$root, PageCountSource.Declared);
                }
            } else if (type.equals("data") && form.equals("WAVE")) {
                // Several data chunks add up rather than replace one another.
                rawDataBytes.h += size;
            } else if (type.equals("COMM") && !windows && size >= 18L) {
                // Big-endian layout: channels at 0, frame count at 2, sample size at 6, rate at 8
                // to 17, and the AIFC compression id at 18 to 21.
                byte[] common = window.readBytes((int) Math.min(size, 22L), offset);
                // Sample rate is an 80-bit IEEE extended float: 16-bit exponent, 64-bit mantissa
                long exponent = BinaryDecoders.readUInt16Ordered(8, false, common);
                long mantissa = BinaryDecoders.readBigEndianLong(10, common);
                double lowBit = mantissa & 1;
                // A set top bit would make the long negative. Shifting right unsigned, doubling
                // and adding back the low bit yields the mantissa as a non-negative double.
                double highBits = (double) (mantissa >>> 1) * 2;
                double two = 2;
                // 16446 is the exponent bias 16383 plus 63 for the mantissa's binary point. For
                // 44100 Hz the exponent is 16398 and the mantissa is 44100 times 2^48, so 2^-48
                // times the mantissa gives 44100.
                double sampleRate = Math.pow(two, exponent - 16446) * (lowBit + highBits);
                boolean aifc = form.equals("AIFC");
                String codec = "PCM";
                if (aifc && common.length >= 22) {
                    codec = BinaryDecoders.bytesToString(common, 18, 4);
                }
                MetadataParsersKt.addTechnicalField(this.$issues, "codec", new TextValue(codec), this.$root, PageCountSource.Declared);
                long channelCount = BinaryDecoders.readUInt16Ordered(0, false, common);
                MetadataParsersKt.addTechnicalField(this.$issues, "channels", new CountedList(channelCount), this.$root, PageCountSource.Declared);
                int bitsPerSample = BinaryDecoders.readUInt16Ordered(6, false, common);
                MetadataParsersKt.addTechnicalField(this.$issues, "bits_per_sample", new Bits(bitsPerSample), this.$root, PageCountSource.Declared);
                // The abs check rejects infinity and NaN before the range test, so no rate or
                // duration is written for a broken exponent.
                if (Math.abs(sampleRate) <= Double.MAX_VALUE && 1.0d <= sampleRate && sampleRate <= 768000.0d) {
                    MetadataParsersKt.addTechnicalField(this.$issues, "sample_rate", new FormatChanges(sampleRate), this.$root, PageCountSource.Declared);
                    // Frame count times 1000 divided by the rate gives milliseconds, so 441000
                    // frames at 44100 Hz give 10000.
                    long durationMillis = (long) (BinaryDecoders.readUInt32Ordered(2, false, common) * 1000 / sampleRate);
                    MetadataParsersKt.addTechnicalField(this.$issues, "duration", new Duration2(durationMillis), this.$root, PageCountSource.Declared);
                }
            } else if (!windows && ld.m_2.n1(new String[]{"NAME", "AUTH", "ANNO", "(c) "}).contains(type)) {
                // The membership test above guarantees the id has an entry here.
                String field = (String) ld.b0_2.y0(type, ld.b0_2.A0(new kotlin.Pair("NAME", "TITLE"), new kotlin.Pair("AUTH", "ARTIST"), new kotlin.Pair("ANNO", "COMMENT"), new kotlin.Pair("(c) ", "COPYRIGHT")));
                // Reads at most 16384 bytes, and text past that limit is dropped.
                byte[] text = window.readBytes((int) Math.min(size, 16384L), offset);
                MetadataParsersKt.addVorbisField(field, new String(text, ie.a_2.f), this.$issues, this.$root);
            }
        }
        return kd.o_2.a;
    }
}
