/*
 * InputStream that decodes one or more concatenated lzip members through LzmaDecoderStream,
 * checking each member's CRC32 and sizes against its trailer. read opens a member by parsing its
 * header whenever no decoder is active, returns decoded bytes while the decoder yields them, then
 * checks the trailer and clears decoder so the next pass of the loop looks for another member.
 * Dictionary size, memory use and member count are bounded, and each dictionary is charged to the
 * ByteBudget before decoding starts.
 */
package app.document3;

import app.codec.ArchiveStreamResult;
import app.util.Intrinsics;
import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import lzma.LzmaDecoderStream;
import text.CharsetTable;

public final class LzipInputStream extends InputStream {
 public final BufferedInputStream input;
 public final ByteBudget limiter;

 public final ArchiveStreamResult pushback;
 public LzmaDecoderStream decoder;
 public final CRC32 crc = new CRC32();
 public long memberSize;
 public long bytesRead;
 public int memberCount;
 /**
  * Set once the input ends or non-lzip data follows a member; later reads then return -1 at once.
  */
 public boolean finished;

 public LzipInputStream(BufferedInputStream input, ByteBudget limiter) {
  this.input = input;
  this.limiter = limiter;
  this.pushback = new ArchiveStreamResult(input, this, 2);

  this.input.mark(1);
 }

 @Override
 public void close() throws IOException {
  this.input.close();
 }

 public int readByte() throws IOException {
  int b = pushback.read();
  if (b < 0) {
   throw new EOFException("Truncated lzip stream");
  }
  return b;
 }

 /**
  * Assembles bytes least significant first, e.g. 0x01 then 0x02 gives 513; a short input throws
  * EOFException from readByte.
  */
 public long readLittleEndian(int bytes) throws IOException {
  long value = 0;
  for (int i = 0; i < bytes; i++) {
   value |= (long) readByte() << (8 * i);
  }
  return value;
 }

 @Override
 public int read() throws IOException {
  // Goes through the array read so both paths share the member logic; masking turns the signed
  // byte into 0 to 255.
  byte[] one = new byte[1];
  if (read(one, 0, 1) < 0) return -1;
  return one[0] & 0xFF;
 }

 @Override
 public int read(byte[] b, int off, int len) throws IOException {
  Intrinsics.checkNotNullParameter(b, "b");

  // A zero-length read returns before any header is touched.
  if (len == 0) return 0;

  while (!finished) {
   var currentDecoder = decoder;

   if (currentDecoder == null) {
    // Peeks four bytes and rewinds, so the header check below reads the same bytes again.
    input.mark(4);
    byte[] magic = new byte[4];
    int count = input.read(magic);
    input.reset();

    // Empty input ends the stream; after at least one member, a short read or bytes other than
    // "LZIP" count as trailing data and end it without error, while the first member is checked
    // strictly below.
    if (count < 0 || (memberCount > 0 && (count != 4 || !new String(magic, CharsetTable.headerCharset).equals("LZIP")))) {
     finished = true;
     return -1;
    }

    memberCount++;

    if (memberCount > 20_000) {
     throw new VolumeLimitException();
    }

    memberSize = 0;

    if (readByte() != 'L' || readByte() != 'Z' || readByte() != 'I' || readByte() != 'P' || readByte() != 1) {
     throw new DamagedArchiveException("This lzip stream is damaged.", 0);
    }

    int dictByte = readByte();
    int bits = dictByte & 0x1F;

    if (bits < 12 || bits >= 27) {
     throw new VolumeLimitException();
    }

    // The low five bits give a power of two and the top three bits subtract that many sixteenths
    // of it, e.g. byte 0x35 gives 2^21 = 2097152 minus 1 × 131072 = 1966080.
    int dictionarySize = (1 << bits);
    dictionarySize -= (dictionarySize / 16) * (dictByte >>> 5);

    if (dictionarySize > 64 * 1024 * 1024 || LzmaDecoderStream.memoryUsage((byte) 0x5D, dictionarySize) > TextContext.memoryLimit()) {
     throw new VolumeLimitException();
    }

    limiter.charge(dictionarySize, true);

    decoder = new LzmaDecoderStream(pushback, -1L, (byte) 0x5D, dictionarySize);
    currentDecoder = decoder;
    bytesRead = 0;
    crc.reset();
   }

   var active = currentDecoder;
   if (active == null)
      throw new IllegalArgumentException("Required value was null.");

   // A count of zero or less ends the member's data, so the trailer is read next.
   int count = active.read(b, off, len);

   if (count > 0) {
    bytesRead += (long) count;

    crc.update(b, off, count);
    return count;
   }

   // Member trailer: CRC32, data size, member size
   long storedCrc = readLittleEndian(4);
   long storedSize = readLittleEndian(8);
   long storedMemberSize = readLittleEndian(8);

   // Any mismatch in checksum, decoded length or member size rejects the stream.
   if (storedCrc != crc.getValue() || bytesRead != storedSize || storedMemberSize != memberSize) {
    throw new DamagedArchiveException("This lzip stream failed its checksum.", 0);
   }

   decoder = null;
   input.mark(1);
  }

  return -1;
 }
}
