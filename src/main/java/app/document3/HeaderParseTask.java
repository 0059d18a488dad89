package app.document3;

import app.document2.MetadataLevel;
import app.document2.PageCountSource;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import java.time.Instant;

public final class HeaderParseTask implements kotlin.jvm.functions.Function0 {

   public final BoundedFileReader file;
   public final ContentCollector sink;
   public final MetadataSource context;
   public final int kind;

   public HeaderParseTask(BoundedFileReader file, ContentCollector sink, MetadataSource context, int kind) {
      this.kind = kind;
      this.file = file;
      this.sink = sink;
      this.context = context;
   }

   @Override
   public final Object invoke() {

      kotlin.Unit result;

        switch (this.kind) {
          case 0: {
            BoundedFileReader file2 = this.file;
            long j = file2.fileLength;
            if (j >= 10) {
               byte[] header = file2.readBytes(10, 0L);

                if (  BinaryDecoders.readUInt8(0, header) == 31) {
                  if (  BinaryDecoders.readUInt8(1, header) == 139) {
                     if (  BinaryDecoders.readUInt8(2, header) != 8) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     int flg = BinaryDecoders.readUInt8(3, header);

                     if ((flg & 224) != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     ae.w_2  offset = new ae.w_2(0);
                     offset.h = 10;
                     long extraLen = BinaryDecoders.readUInt32Ordered(4, true, header);

                     if (extraLen > 0 ) {
                        String str = Instant.ofEpochSecond(extraLen).toString();
                        IsoDate value = new IsoDate(str, true);
                        ContentCollector.addField(this.sink, "modified", value, MetadataLevel.Overview, this.context, null, null, 48);
                     }

                     if ((flg & 4) != 0) {  // FEXTRA
                        int extraBytesLen = BinaryDecoders.readUInt16Ordered(0, true, file2.readBytes(2, offset.h));
                        offset.h += 2;

                        if (extraBytesLen > j - offset.h) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }
                        offset.h += extraBytesLen;
                     }

                     if ((flg & 8) != 0) {  // FNAME
                        ContentCollector collector = this.sink;
                        BinaryDecoders.readPrefixedString(file2, offset, collector, this.context, "stored_filename", MetadataLevel.Contents);
                     }

                     if ((flg & 16) != 0) { // FCOMMENT
                        BinaryDecoders.readPrefixedString(file2, offset, this.sink, this.context, "archive_comment", MetadataLevel.Overview);
                     }
                  }
               }
            }

            result = kd.o_2.a;
            break;
          }
          default: {
            BoundedFileReader file = this.file;
            long j = file.fileLength;
            int length = (int) Math.min(j, 100L);
            byte[] header = file.readBytes(length, 0L);
            if (header.length < 16 || !BinaryDecoders.readString(header, 0, 16).equals("SQLite format 3\u0000")) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            if (header.length < 100) {
               this.sink.addError(ParseLimitKind.MissingData, this.context);
            } else {
               int pageSize = BinaryDecoders.readUInt16Ordered(16, false, header);
               if (pageSize == 1) {
                  pageSize = 65536;
               }

               // The page size must be a power of two from 512 to 65536.
               int j2 = pageSize;
               if ((512 > pageSize)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }

               boolean belowLimit = j2 < 65537;

              if (!belowLimit) {
                 throw new IllegalArgumentException("Failed requirement.");
              }

              int lowerBits = j2 - 1;
              if ((j2 & lowerBits) != 0) {
                 throw new IllegalArgumentException("Failed requirement.");
              }
               ByteSize pageSizeValue = new ByteSize((long) j2);
               ContentCollector.addField(this.sink, "page_size", pageSizeValue, MetadataLevel.Technical, this.context, null, null, 48);

               FormatUtils.addNumber(this.sink, this.context, "write_version", BinaryDecoders.readUInt8(18, header));
               FormatUtils.addNumber(this.sink, this.context, "read_version", BinaryDecoders.readUInt8(19, header));
               FormatUtils.addNumber(this.sink, this.context, "reserved_bytes", BinaryDecoders.readUInt8(20, header));
               FormatUtils.addNumber(this.sink, this.context, "file_change_counter", BinaryDecoders.readUInt32Ordered(24, false, header));
               FormatUtils.addNumber(this.sink, this.context, "saved_page_count", BinaryDecoders.readUInt32Ordered(28, false, header));
               FormatUtils.addNumber(this.sink, this.context, "first_freelist_page", BinaryDecoders.readUInt32Ordered(32, false, header));
               FormatUtils.addNumber(this.sink, this.context, "freelist_pages", BinaryDecoders.readUInt32Ordered(36, false, header));
               FormatUtils.addNumber(this.sink, this.context, "schema_cookie", BinaryDecoders.readUInt32Ordered(40, false, header));
               FormatUtils.addNumber(this.sink, this.context, "schema_format", BinaryDecoders.readUInt32Ordered(44, false, header));
               FormatUtils.addNumber(this.sink, this.context, "user_version", BinaryDecoders.readUInt32Ordered(60, false, header));
               FormatUtils.addNumber(this.sink, this.context, "application_id", BinaryDecoders.readUInt32Ordered(68, false, header));
               FormatUtils.addNumber(this.sink, this.context, "sqlite_version", BinaryDecoders.readUInt32Ordered(96, false, header));

               kotlin.Pair[] encodingPairs = new kotlin.Pair[3];
               encodingPairs[0] = new kotlin.Pair(1L, "UTF-8");
               encodingPairs[1] = new kotlin.Pair(2L, "UTF-16LE");
               encodingPairs[2] = new kotlin.Pair(3L, "UTF-16BE");
               String encoding = (String) ld.b0_2.A0(encodingPairs).get(BinaryDecoders.readUInt32Ordered(56, false, header));
               if (encoding != null) {
                  this.sink.addText("encoding", encoding, this.context, MetadataLevel.Technical);

               }
               long j3 = j / j2;

               CountedList value = new CountedList(j3);
               ContentCollector.addField(this.sink, "physical_pages", value, MetadataLevel.Technical, this.context, null, PageCountSource.Counted, 16);
            }

            result = kd.o_2.a;
            break;
          }
    }

      return result;

   }
}
