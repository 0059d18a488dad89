package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public final class ChunkParser implements kotlin.jvm.functions.Function0 {

    public final String $chunkId;
    public final long $chunkSize;
    public final EntryCollector $collector;
    public final MetadataSource $context;
    public final int $depth;
    public final String $formType;
    public final le.v_2 $byteRate;
    public final le.v_2 $pcmSize;
    public final BoxReader $reader;
    public final ArrayList $specialTagPatches;
    public final long $startOffset;
    public final boolean isInfoList;
    public final boolean $isCompressed;

    public ChunkParser(String chunkId, long chunkSize, BoxReader reader, long startOffset, int depth, boolean isInfoList, EntryCollector collector, MetadataSource metadataSource, ArrayList specialTagPatches, le.v_2 byteRate, String formType, le.v_2 pcmSize, boolean isCompressed) {
        this.$chunkId = chunkId;
        this.$chunkSize = chunkSize;
        this.$reader = reader;
        this.$startOffset = startOffset;
        this.$depth = depth;
        this.isInfoList = isInfoList;
        this.$collector = collector;
        this.$context = metadataSource;
        this.$specialTagPatches = specialTagPatches;
        this.$byteRate = byteRate;
        this.$formType = formType;
        this.$pcmSize = pcmSize;
        this.$isCompressed = isCompressed;
    }

    @Override
    public final Object invoke() {
        Object vorbisKeyMap = AudioMetadataReader.vorbisKeyMap;
        String chunkId = this.$chunkId;
        if (chunkId.equals("LIST") && this.$chunkSize >= 4) {
            byte[] listType = this.$reader.readBytes(4, this.$startOffset);
            String listTypeName = AdmissionDigests.bytesToLatin1String(listType, 0, 4);
            if (listTypeName.equals("INFO")) {
                long start = this.$startOffset;
                AudioMetadataReader.parseMp4Atoms(this.$collector, this.$reader, this.$isCompressed, this.$formType, this.$specialTagPatches, this.$byteRate, this.$pcmSize, 4 + start, start + this.$chunkSize, this.$depth + 1, true);
            }
        } else if (this.isInfoList) {
            Map infoKeys = vd.b0_2.X(new kotlin.Pair("INAM", "TITLE"), new kotlin.Pair("IART", "ARTIST"), new kotlin.Pair("IPRD", "ALBUM"), new kotlin.Pair("ICRD", "DATE"), new kotlin.Pair("ICMT", "COMMENT"), new kotlin.Pair("ICOP", "COPYRIGHT"), new kotlin.Pair("IGNR", "GENRE"));
            String key = (String) infoKeys.get(chunkId);
            if (key != null) {
                byte[] valueBytes = this.$reader.readBytes((int) Math.min(this.$chunkSize, 16384L), this.$startOffset);
                String decoded = te.u_2.c0(valueBytes);
                AudioMetadataReader.addVorbisEntry(this.$collector, this.$context, key, te.n_2.O1(decoded, '\u0000'));
                if (this.$chunkSize > valueBytes.length) {
                    this.$collector.addIssue(ParseLimitKind.ByteLimit, this.$context);
                }
            }
        } else {
            String lowerCaseId = chunkId.toLowerCase(Locale.ROOT);
            le.k_2.f(lowerCaseId, "toLowerCase(...)");
            if (le.k_2.c(te.n_2.L1(lowerCaseId).toString(), "id3")) {
                long start = this.$startOffset;
                long end = start + this.$chunkSize;
                ArrayList patches = this.$specialTagPatches;

                Id3ChapterParser id3ChapterParser = new Id3ChapterParser();
                AudioMetadataReader.parseId3v2Tag(this.$reader, start, end, patches, id3ChapterParser);
            } else if (chunkId.equals("fmt ") && this.$chunkSize >= 16) {
                byte[] fmt = this.$reader.readBytes((int) Math.min(this.$chunkSize, 40L), this.$startOffset);
                int formatTag = DocumentUtils2.readUnsignedShort(fmt, 0, true);
                int channels = DocumentUtils2.readUnsignedShort(fmt, 2, true);
                long sampleRate = DocumentUtils2.readUnsignedInt(fmt, 4, true);
                this.$byteRate.g = DocumentUtils2.readUnsignedInt(fmt, 8, true);

                // WAVE_FORMAT_EXTENSIBLE carries the real format code in its SubFormat GUID
                int formatCode;
                if (formatTag == 65534 && fmt.length >= 40) {
                    formatCode = DocumentUtils2.readUnsignedShort(fmt, 24, true);
                } else {
                    formatCode = formatTag;
                }
                String codec = (String) vd.b0_2.X(
                        new kotlin.Pair(1, "PCM"),
                        new kotlin.Pair(3, "IEEE float"),
                        new kotlin.Pair(6, "A-law"),
                        new kotlin.Pair(7, "\u03bc-law"),
                        new kotlin.Pair(85, "MP3"),
                        new kotlin.Pair(17, "IMA ADPCM")
                ).get(formatCode);
                if (codec == null) {
                    codec = HashUtil.format(formatCode, "WAVE ");
                }

                AudioMetadataReader.addDeclaredField(this.$collector, "codec", new PlainText(codec), this.$context);
                if (1 <= channels && channels < 257) {
                    AudioMetadataReader.addTechnicalField(this.$collector, "channels", new Count(channels), this.$context, PageCountSource.Declared);
                }

                if (1 <= sampleRate && sampleRate < 768001) {
                    AudioMetadataReader.addTechnicalField(this.$collector, "sample_rate",
                            new Hertz(sampleRate), this.$context, PageCountSource.Declared);
                }
                int bitsPerSample;
                if (formatTag == 65534 && fmt.length >= 40) {
                    int containerBits = DocumentUtils2.readUnsignedShort(fmt, 14, true);
                    int validBits = DocumentUtils2.readUnsignedShort(fmt, 18, true);
                    bitsPerSample = (1 > validBits || validBits > containerBits)
                            ? DocumentUtils2.readUnsignedShort(fmt, 14, true)
                            : DocumentUtils2.readUnsignedShort(fmt, 18, true);
                } else {
                    bitsPerSample = DocumentUtils2.readUnsignedShort(fmt, 14, true);
                }
                if (1 <= bitsPerSample && bitsPerSample < 65) {
                    AudioMetadataReader.addTechnicalField(this.$collector, "bits_per_sample", new Bits(bitsPerSample), this.$context, PageCountSource.Declared);
                }
                long byteRate = this.$byteRate.g;
                if (byteRate > 0) {
                    AudioMetadataReader.addTechnicalField(this.$collector, "bitrate",
                            new Bitrate(byteRate * 8), this.$context, PageCountSource.Declared);
                }

                if (formatTag == 65534 && fmt.length >= 40) {
                    AudioMetadataReader.addTechnicalField(this.$collector, "channel_mask",
                            new Count(DocumentUtils2.readUnsignedInt(fmt, 20, true)),
                            this.$context, PageCountSource.Declared);
                }
            } else if (chunkId.equals("data") && this.$formType.equals("WAVE")) {
                this.$pcmSize.g += this.$chunkSize;
            } else if (chunkId.equals("COMM") && !this.$isCompressed && this.$chunkSize >= 18) {
                byte[] comm = this.$reader.readBytes((int) Math.min(this.$chunkSize, 22L), this.$startOffset);
                int exponent = DocumentUtils2.readUnsignedShort(comm, 8, false);
                long mantissa = DocumentUtils2.readLong(10, comm);
                int shift = exponent - 16446;
                // 80-bit extended sample rate: unsigned 64-bit mantissa scaled by a power of two
                double sampleRate = Math.pow(2.0d, shift) * ((double) (mantissa >>> 1) * 2 + (mantissa & 1L));

                String codec = "PCM";
                if (this.$formType.equals("AIFC") && comm.length >= 22) {
                    codec = AdmissionDigests.bytesToLatin1String(comm, 18, 4);
                }
                AudioMetadataReader.addDeclaredField(this.$collector, "codec", new PlainText(codec), this.$context);
                AudioMetadataReader.addTechnicalField(this.$collector, "channels", new Count((long) DocumentUtils2.readUnsignedShort(comm, 0, false)), this.$context, PageCountSource.Declared);
                AudioMetadataReader.addTechnicalField(this.$collector, "bits_per_sample", new Bits(DocumentUtils2.readUnsignedShort(comm, 6, false)), this.$context, PageCountSource.Declared);
                if (Math.abs(sampleRate) <= Double.MAX_VALUE && 1.0d <= sampleRate && sampleRate <= 768000.0d) {
                    AudioMetadataReader.addTechnicalField(this.$collector, "sample_rate",
                            new Hertz(sampleRate),
                            this.$context, PageCountSource.Declared);
                    AudioMetadataReader.addTechnicalField(this.$collector, "duration", new Duration2((long) (DocumentUtils2.readUnsignedInt(comm, 2, false) * 1000 / sampleRate)), this.$context, PageCountSource.Declared);
                }
            } else if (!this.$isCompressed && vd.l_2.a2(new String[]{"NAME", "AUTH", "ANNO", "(c) "}).contains(chunkId)) {
                Map textKeys = vd.b0_2.X(
                        new kotlin.Pair("NAME", "TITLE"),
                        new kotlin.Pair("AUTH", "ARTIST"),
                        new kotlin.Pair("ANNO", "COMMENT"),
                        new kotlin.Pair("(c) ", "COPYRIGHT"));
                String key = (String) vd.b0_2.V(chunkId, textKeys);
                byte[] valueBytes = this.$reader.readBytes((int) Math.min(this.$chunkSize, 16384L), this.$startOffset);
                AudioMetadataReader.addVorbisEntry(this.$collector, this.$context, key, AdmissionDigests.bytesToLatin1String(valueBytes, 0, valueBytes.length));
            }
        }
        return ud.o_2.a;
    }
}
