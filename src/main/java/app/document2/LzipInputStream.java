/*
 * Reads concatenated lzip members from a buffered source, building an LZMA decoder for each header
 * and checking the stored trailer once the decoder reports the member's end. Header and trailer
 * bytes are read through a tagged filter wrapper created with this stream. The raw buffered source
 * is used only to mark, peek and reset before a member starts. State kept across calls (the
 * current decoder, the running CRC, the output size and the member count) lets read return data in
 * pieces and move from one member to the next without the caller noticing.
 */
package app.document2;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Decodes a sequence of lzip members, checking each member's trailer.
 */
public final class LzipInputStream extends InputStream
{
   public final TaggedFilterInputStream input;
   public final BufferedInputStream source;
   /**
    * Null between members; set when a header is parsed and cleared after its trailer checks out.
    */
   public hi.d0_2 decoder;
   /**
    * Reset to zero for each member and compared with the member size stored in the trailer.
    */
   public long memberInputSize;
   public final CRC32 crc = new CRC32();
   public long memberOutputSize;
   public final QuotaCounter sizeLimit;
   /**
    * Counts the members started so far. The magic peek applies only after the first member, and
    * more than 20000 members raise a decoding limit.
    */
   public int memberIndex;
   public boolean finished;
   
   public LzipInputStream(BufferedInputStream source, QuotaCounter sizeLimit)
   {
      super();

      this.source = source;
      this.sizeLimit = sizeLimit;
      this.input = new TaggedFilterInputStream(source, this, 0);
      source.mark(1);
   }
   
   public final int readByte() throws IOException
   {
      // Reads through the wrapper, so header and trailer bytes take the same path as compressed
      // data.
      int value = input.read();

      if (value < 0)
         throw new EOFException("Truncated lzip stream");
      else
         return value;
   }
   
   @Override public final void close() throws IOException
   {
      source.close();
   }
   
   /**
    * Assembles an unsigned little-endian value, shifting byte i left by 8 times i; bytes 0x01 then
    * 0x02 give 513. readByte throws EOFException if the stream ends first.
    */
   public final long readLittleEndian(int byteCount) throws IOException
   {
      long value = 0;

      for (int i = 0; i < byteCount; i++)
         value |= ((long) readByte()) << (i * 8);

      return value;
   }

   @Override public final int read() throws IOException
   {
      byte[] one = new byte[1];
      // Masking with 0xff turns the signed byte into the 0..255 range that InputStream requires.
      return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
   }
   
   @Override public final int read(byte[] b, int off, int len) throws IOException
   {
      le.k_2.g(b, "b");
      if (len == 0)
         return 0;

      while (!finished)
      {
         var d = decoder;
         if (d == null)
         {
            // Peek at the next member's magic without consuming it.
            source.mark(4);
            byte[] magic = new byte[4];
            int headerRead = source.read(magic);
            source.reset();

            // Nothing is left before a member header, which is a normal end of stream, including
            // for an empty source.
            if (headerRead < 0)
            {
               finished = true;
               return -1;
            }
            else if (memberIndex > 0 && (headerRead != 4 || !new String(magic, te.b_2.e).equals("LZIP")))
            {
               finished = true;
               return -1;
            }

            if (++memberIndex > 20000)
               throw new DecodingLimitException();
            memberInputSize = 0;

            if (readByte() != 'L' || readByte() != 'Z'
                  || readByte() != 'I' || readByte() != 'P')
               throw new RequirementException("This lzip stream is damaged.", 0);
            else if (readByte() != 1)
               throw new RequirementException("This lzip stream is damaged.", 0);

            int coded = readByte();
            // The low five bits give the base power, limited to 12..26; the top three bits
            // subtract that many sixteenths. Example: coded 0x37 gives power 23 and one sixteenth,
            // so 8388608 - 524288 = 7864320.
            int power = coded & 0x1f;
            if (power < 12 || power >= 27)
               throw new DecodingLimitException();

            int dictionarySize = 1 << power;
            dictionarySize -= (dictionarySize / 16)
                  * (coded >>> 5);
            // A size over 64 MiB, or one for which hi.d0_2.h exceeds
            // Lzma2Support.defaultDictSize(), is refused before any quota is charged.
            if (dictionarySize > 67108864
                  || hi.d0_2.h((byte) 0x5d, dictionarySize) > Lzma2Support.defaultDictSize())
               throw new DecodingLimitException();
            // Charges the dictionary size against the shared quota before the decoder is created.
            sizeLimit.consume(dictionarySize, true);

            d = new hi.d0_2(input, -1, (byte) 0x5d, dictionarySize);
            decoder = d;
            memberOutputSize = 0;
            crc.reset();
         }

         d = decoder;
         if (d == null)
            throw new IllegalArgumentException("Required value was null.");
         // A count of zero or less marks the end of this member's compressed data.
         int count = d.read(b, off, len);

         if (count <= 0)
         {
            // End of member: verify CRC, data size and member size from the trailer.
            long storedCrc = readLittleEndian(4);
            long storedSize = readLittleEndian(8);
            long storedMemberSize = readLittleEndian(8);
            // Any mismatch in the CRC32 of the decoded bytes, the decoded length or the member
            // length rejects the whole stream.
            if (storedCrc != crc.getValue() || memberOutputSize != storedSize
                  || storedMemberSize != memberInputSize)
               throw new RequirementException("This lzip stream failed its checksum.", 0);

            decoder = null;
            source.mark(1);
            continue;
         }
         else
         {
            // Updated before returning, so the trailer check covers every byte handed to callers.
            memberOutputSize += count;
            crc.update(b, off, count);
            return count;
         }
      }
      return -1;
   }
}
