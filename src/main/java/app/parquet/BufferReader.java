/*
 * Serves byte ranges of one buffer inside a message body. Uncompressed buffers are read from the
 * file through a cached read window. When the record batch declares compression, the whole buffer
 * is decoded once into decodedCache and reads come from that copy. ColumnFactory creates each
 * reader with the buffer's offset and length relative to message.body, and column readers call
 * readBytes or readLong with a byte position inside that buffer. Every read first checks the
 * reader deadline and rejects a negative position or count.
 */
package app.parquet;

import docx.DocumentHelpers;
import docx.OfficeUtil;
import djvu.ByteReader;
import app.decode.BoundedBinaryReader;

public final class BufferReader {
   public final ColumnFactory source;
   public final long offset;
   public final long length;
   /**
    * Bytes last read from the file for uncompressed buffers. It starts empty with windowStart -1,
    * so the first read always misses it.
    */
   public byte[] window;
   public long windowStart;
   public byte[] decodedCache;

   public BufferReader(ColumnFactory source, long offset, long length) {
      this.source = source;
      this.offset = offset;
      this.length = length;
      this.window = new byte[0];
      this.windowStart = -1L;
   }

   /**
    * Reads count bytes at position and combines them into one long through
    * DocumentHelpers.readLongAt.
    */
   public final long readLong(int count, long position) {
      byte[] bytes = this.readBytes(count, position);
      return DocumentHelpers.readLongAt(bytes, 0, count);
   }

   public final byte[] readBytes(int count, long position) {
      ColumnFactory factory = this.source;
      Message message = factory.footer;
      FileRangeReader reader = factory.source;
      reader.checkDeadline();
      boolean invalid;
      if (position >= 0L && count >= 0) {
         invalid = false;
      } else {
         invalid = true;
      }

      if (invalid) {
         DocumentHelpers.throwDamagedTable();
         throw null;
      } else if (factory.compression != 0) {
         byte[] decoded = this.decodedCache;
         // The whole buffer is read and decoded on the first call; later calls only slice the
         // cached bytes.
         if (decoded == null) {
            // The raw buffer may be at most 16,777,216 bytes, and the declared uncompressed length
            // below has the same cap.
            DocumentHelpers.checkReaderLimit(this.length <= 16777216L);
            byte[] raw = reader.readRange((int)this.length, message.body + this.offset);
            if (raw.length == 0) {
               decoded = new byte[0];
            } else {
               if (raw.length < 8) {
                  DocumentHelpers.throwDamagedTable();
                  throw null;
               }

               // an eight-byte length prefix; -1 means the body is not compressed
               long uncompressedLength = (new ByteReader(raw, 0, 10)).readUnsignedLong(8);
               decoded = ld.m_2.q0(raw, 8, raw.length);
               if (uncompressedLength != -1L) {
                  DocumentHelpers.checkReaderLimit(0L <= uncompressedLength && uncompressedLength < 16777217L);
                  // Field 0 of the compression table selects the codec. Values 0 and 1 map to the
                  // ids passed to OfficeUtil.decompressColumn, and any other value is rejected.
                  int codec = (int)BoundedBinaryReader.readValueOr(message.flatbuffer, factory.compression, 0, 1, 0L, 8);
                  int codecId;
                  if (codec == 0) {
                     codecId = 100;
                  } else if (codec == 1) {
                     codecId = 6;
                  } else {
                     DocumentHelpers.throwDamagedTable();
                     throw null;
                  }

                  decoded = OfficeUtil.decompressColumn(reader, codecId, decoded, (int)uncompressedLength);
               }
            }

            this.decodedCache = decoded;
         }

         // Written as count <= length - position rather than position + count <= length, so large
         // values cannot overflow.
         if (position <= (long)decoded.length && (long)count <= (long)decoded.length - position) {
            int start = (int)position;
            return ld.m_2.q0(decoded, start, count + start);
         } else {
            DocumentHelpers.throwDamagedTable();
            throw null;
         }
      } else if (position <= this.length && (long)count <= this.length - position) {
         // The window is refilled only when the requested range is not fully inside it. The refill
         // starts at position and takes at least 65,536 bytes, clamped to what is left of the
         // buffer. For a 1,000,000-byte buffer, reading 8 bytes at 100 loads bytes 100 to 65,635,
         // and a later read at 200 is served from window index 100.
         if (position < this.windowStart || (long)count + position > this.windowStart + (long)this.window.length) {
            this.windowStart = position;
            long fileOffset = message.body + this.offset + position;
            this.window = reader.readRange((int)Math.min((long)Math.max(65536, count), this.length - position), fileOffset);
         }

         int start = (int)(position - this.windowStart);
         return ld.m_2.q0(this.window, start, count + start);
      } else {
         DocumentHelpers.throwDamagedTable();
         throw null;
      }
   }
}
