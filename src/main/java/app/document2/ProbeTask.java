package app.document2;

import java.time.Instant;
import kotlin.jvm.functions.Function0;
import le.k_2;
import le.v_2;
import kotlin.Pair;
import ud.o_2;
import vd.b0_2;

public final class ProbeTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BoxReader source;
    public final EntryCollector sink;
    public final MetadataSource context;

    public ProbeTask(BoxReader related, EntryCollector collector, MetadataSource requester, int i) {
        this.kind = i;
        this.source = related;
        this.sink = collector;
        this.context = requester;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BoxReader source = this.source;
                long fileSize = source.size;
                if (fileSize >= 10) {
                    byte[] header = source.readBytes(10, 0L);
                    if (DocumentUtils2.readUnsignedByte(0, header) == 31 && DocumentUtils2.readUnsignedByte(1, header) == 139) {
                        if (DocumentUtils2.readUnsignedByte(2, header) != 8 || (DocumentUtils2.readUnsignedByte(3, header) & 224) != 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int flg = DocumentUtils2.readUnsignedByte(3, header);
                        v_2 cursor = new v_2(0);
                        cursor.g = 10L;
                        long unsignedInt = DocumentUtils2.readUnsignedInt(header, 4, true);
                        MetadataLevel gzipSection = MetadataLevel.Overview;
                        EntryCollector sink = this.sink;
                        MetadataSource requester = this.context;
                        if (unsignedInt > 0) {
                            String instant = Instant.ofEpochSecond(unsignedInt).toString();
                            k_2.f(instant, "toString(...)");
                            EntryCollector.addWithDefaults$default(sink, "modified", new IsoDate(instant, true), gzipSection, requester, null, null, 48);
                        }
                        if ((flg & 4) != 0) {
                            int extraLength = DocumentUtils2.readUnsignedShort(source.readBytes(2, cursor.g), 0, true);
                            cursor.g += 2;
                            if (extraLength > fileSize - cursor.g) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            cursor.g += extraLength;
                        }
                        if ((flg & 8) != 0) {
                            Decoder.readGzipField(source, cursor, sink, requester, "stored_filename", MetadataLevel.Contents);
                        }
                        if ((flg & 16) != 0) {
                            Decoder.readGzipField(source, cursor, sink, requester, "archive_comment", gzipSection);
                        }
                    }
                }
                return o_2.a;
            default:
                BoxReader boxReader = this.source;
                long j = boxReader.size;
                byte[] readBytes = boxReader.readBytes((int) Math.min(j, 100L), 0L);
                if (readBytes.length < 16 || !AdmissionDigests.bytesToLatin1String(readBytes, 0, 16).equals("SQLite format 3\u0000")) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (readBytes.length < 100) {
                    this.sink.addIssue(ParseLimitKind.MissingData, this.context);
                    return o_2.a;
                }
                int readUnsignedShort = DocumentUtils2.readUnsignedShort(readBytes, 16, false);
                // A stored page size of 1 stands for 65536
                if (readUnsignedShort == 1) {
                    readUnsignedShort = 65536;
                }
                if (512 <= readUnsignedShort && readUnsignedShort < 65537 && ((readUnsignedShort - 1) & readUnsignedShort) == 0) {
                    ByteCount pageSize = new ByteCount(readUnsignedShort);
                    MetadataLevel technical = MetadataLevel.Technical;
                    EntryCollector sink2 = this.sink;
                    MetadataSource requester2 = this.context;
                    EntryCollector.addWithDefaults$default(sink2, "page_size", pageSize, technical, requester2, null, null, 48);
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "write_version", DocumentUtils2.readUnsignedByte(18, readBytes));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "read_version", DocumentUtils2.readUnsignedByte(19, readBytes));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "reserved_bytes", DocumentUtils2.readUnsignedByte(20, readBytes));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "file_change_counter", DocumentUtils2.readUnsignedInt(readBytes, 24, false));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "saved_page_count", DocumentUtils2.readUnsignedInt(readBytes, 28, false));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "first_freelist_page", DocumentUtils2.readUnsignedInt(readBytes, 32, false));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "freelist_pages", DocumentUtils2.readUnsignedInt(readBytes, 36, false));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "schema_cookie", DocumentUtils2.readUnsignedInt(readBytes, 40, false));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "schema_format", DocumentUtils2.readUnsignedInt(readBytes, 44, false));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "user_version", DocumentUtils2.readUnsignedInt(readBytes, 60, false));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "application_id", DocumentUtils2.readUnsignedInt(readBytes, 68, false));
                    AdmissionDigests.logTechnicalNotice(this.sink, this.context, "sqlite_version", DocumentUtils2.readUnsignedInt(readBytes, 96, false));
                    String encoding = (String) b0_2.X(new kotlin.Pair[]{new kotlin.Pair(1L, "UTF-8"), new kotlin.Pair(2L, "UTF-16LE"), new kotlin.Pair(3L, "UTF-16BE")}).get(Long.valueOf(DocumentUtils2.readUnsignedInt(readBytes, 56, false)));
                    if (encoding != null) {
                        this.sink.addText("encoding", encoding, this.context, technical);
                    }
                    EntryCollector.addWithDefaults$default(this.sink, "physical_pages", new Count(j / readUnsignedShort), technical, this.context, null, PageCountSource.Counted, 16);
                    return o_2.a;
                }
                throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
