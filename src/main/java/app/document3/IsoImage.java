/*
 * Reads bounded byte ranges from an ISO 9660 image and turns raw directory records into
 * ArchiveEntry objects paired with the byte offset of their extent. readAt refuses any range that
 * falls outside the file. parseRecord checks a record's fixed fields, its extent against limit,
 * its System Use entries and its name, then builds the entry path under parentPath. Both report
 * bad input through ContentParser's damaged or unsupported-layout calls rather than returning
 * partial results.
 */
package app.document3;

import paths.FileNames;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.regex.Pattern;

public final class IsoImage {
   public final RandomAccessFile file;
   public final long length;
   /**
    * Upper bound that parseRecord checks extents against; it starts at the file length and is
    * public and mutable, so a caller can narrow it.
    */
   public long limit;

   public IsoImage(RandomAccessFile file) {
      try {
         this.file = file;
         this.length = file.length();
         this.limit = this.length;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Rejects a negative position, a position past the end, and a length longer than the bytes
    * left. Writing the test as length <= size - position avoids overflow in position + length.
    * Example: size 4096 and position 4000 leave 96 bytes, so a length of 200 is refused.
    */
   public final byte[] readAt(int length, long position) {
      try {
         if (position >= 0L) {
            long size = this.length;
            if (position <= size && (long)length <= size - position) {
               byte[] buffer = new byte[length];
               RandomAccessFile source = this.file;
               source.seek(position);
               source.readFully(buffer);
               return buffer;
            }
         }

         ContentParser.throwDamaged();
         throw null;
      } catch (Throwable e) {
         // Checked exceptions from seek or readFully leave here unwrapped.
         throw rethrow(e);
      }
   }

   public final DirectoryRecord parseRecord(byte[] record, String parentPath, boolean joliet, boolean rootRecord) {
      int recordLength = record[0] & 255;
      // Byte 0 is the record length; 34 is the 33-byte fixed part plus at least one name byte, and
      // the record cannot claim more bytes than the array holds.
      if (recordLength >= 34 && recordLength <= record.length) {
         byte flags = record[25];
         // Requires a zero extended-attribute length (byte 1), zero interleave fields (bytes 26
         // and 27), flags using only the two low bits (mask 252), and volume sequence number 1;
         // anything else is an unsupported layout rather than damage.
         if ((record[1] & 255) == 0 && (record[26] & 255) == 0 && (record[27] & 255) == 0 && (flags & 252) == 0 && ContentParser.readCheckedInt(28, record) == 1) {
            // The extent is stored as a 2048-byte sector number; sector 20 becomes byte offset
            // 40960.
            long extentOffset = ContentParser.readCheckedLong(2, record) * 2048L;
            long dataLength = ContentParser.readCheckedLong(10, record);
            long limit = this.limit;
            // Subtracting instead of adding keeps the end-of-extent test from overflowing.
            if (extentOffset <= limit && dataLength <= limit - extentOffset) {
               int nameLen = record[32] & 255;
               if (nameLen != 0 && 33 + nameLen <= recordLength) {
                  // System Use entries after the padded name; some signatures mark an unsupported layout
                  int offset = 33 + nameLen + (nameLen % 2 == 0 ? 1 : 0);
                  // Each entry needs at least 4 bytes: a 2-character signature, then a length byte
                  // at offset+2. For nameLen 8, the padding byte puts the first entry at 33 + 8 +
                  // 1 = 42.
                  while (offset + 4 <= recordLength) {
                     byte[] sig = ld.m_2.q0(record, offset, offset + 2);
                     String sysSig = new String(sig, ie.a_2.e);
                     int len = record[offset + 2] & 255;
                     if (ld.m_2.n1(new String[]{"SL", "CL", "PL", "RE", "CE"}).contains(sysSig)) {
                        ContentParser.throwUnsupportedLayout();
                        throw null;
                     }

                     // A length under 4 would never move offset forward, so the scan stops instead
                     // of looping.
                     if (len < 4) {
                        break;
                     }

                     offset += len;
                     if (offset > recordLength) {
                        break;
                     }
                  }

                  String entryName = "";
                  // The root record keeps an empty name, so its path is just parentPath.
                  if (!rootRecord) {
                     byte[] nameBytes = ld.m_2.q0(record, 33, 33 + nameLen);
                     String decoded;
                     try {
                        // REPORT makes malformed or unmappable bytes throw, and the catch turns
                        // that into a damaged-image error instead of a name with replacement
                        // characters.
                        CharsetDecoder decoder = (joliet ? ie.a_2.c : ie.a_2.e).newDecoder();
                        CodingErrorAction action = CodingErrorAction.REPORT;
                        decoded = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(nameBytes)).toString();
                     } catch (Exception e) {
                        ContentParser.throwDamaged();
                        throw null;
                     }

                     // drop the ";<version>" suffix before checking the name
                     String withoutVersion = Pattern.compile(";[0-9]+$").matcher(decoded).replaceAll("");
                     entryName = ie.m_2.F1(withoutVersion, ".");
                     if (ie.m_2.q1(entryName) || ie.m_2.Z0(entryName, '/') || ie.m_2.Z0(entryName, '\\')) {
                        ContentParser.throwUnsupportedLayout();
                        throw null;
                     }

                     // A name is accepted only if PathNormalizer.normalize leaves it unchanged;
                     // names the normalizer would rewrite are refused, not altered.
                     if (!PathNormalizer.normalize(entryName).equals(entryName)) {
                        ContentParser.throwUnsupportedLayout();
                        throw null;
                     }
                  }

                  // Example: parent "docs" and name "a.txt" give "docs/a.txt"; an empty parent
                  // gives "a.txt".
                  String path = parentPath.length() != 0 ? FileNames.concat(parentPath, "/", entryName) : entryName;
                  // Paths longer than 4096 characters are refused as an unsupported layout.
                  if (path.length() > 4096) {
                     ContentParser.throwUnsupportedLayout();
                     throw null;
                  }

                  if (!rootRecord) {
                     // The joined path is normalized again, so a parent and child that are each
                     // acceptable still cannot combine into a path the normalizer would change.
                     if (!PathNormalizer.normalize(path).equals(path)) {
                        ContentParser.throwUnsupportedLayout();
                        throw null;
                     }
                  }

                  // Flag bit value 2 marks a directory. dataLength fills both the size and the
                  // boxed length argument, and extentOffset is returned beside the entry so its
                  // content can be located.
                  return new DirectoryRecord(new ArchiveEntry(path, dataLength, (flags & 2) != 0, Long.valueOf(dataLength), Boolean.FALSE, null, false, null, false, null, null, null, null, 32736), extentOffset);
               } else {
                  ContentParser.throwDamaged();
                  throw null;
               }
            } else {
               ContentParser.throwDamaged();
               throw null;
            }
         } else {
            ContentParser.throwUnsupportedLayout();
            throw null;
         }
      } else {
         ContentParser.throwDamaged();
         throw null;
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
