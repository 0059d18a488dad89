/*
 * Serves byte ranges of a disk image described by a list of sector runs, each zero-filled, stored
 * raw in the file, or stored compressed. read turns each absolute byte offset into a 512-byte
 * sector and binary-searches blkx for the run that holds it. It then fills the caller's buffer one
 * run or gap at a time until the request is met. Compressed runs are loaded through readRaw and
 * decoded whole to the run's full sector size. The decoded bytes go into a small cache keyed by
 * run index, while a running total and the cancel callback bound the work. Malformed data is
 * reported as RequirementException with one shared message.
 */
package app.document2;

import app.zip.ByteArrayStream;
import app.zip.ColumnNames;
import app.zip.InflaterWrapper;
import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.zip.Inflater;

public final class DiskImageReader {
   /**
    * Shared by readRaw and read, and every access seeks first, so the file pointer's position
    * between calls carries no meaning.
    */
   public final RandomAccessFile file;
   /**
    * Runs must be ordered by firstSector without overlaps, because read binary-searches them and
    * scans forward for the next run.
    */
   public final ArrayList blkx;
   /**
    * Polled only when a compressed run must be decoded; a true result aborts with
    * ArchiveExtractionCancelledException.
    */
   public final kotlin.jvm.functions.Function0 cancelCheck;
   /**
    * Running total of decoded run sizes across all read calls on this reader; going past 1 GiB
    * throws DecodingLimitException.
    */
   public long decodedBytes;
   /**
    * Maps a run's index in blkx to its decoded bytes; insertion order doubles as recency order for
    * eviction.
    */
   public final LinkedHashMap blockCache = new LinkedHashMap();

   public DiskImageReader(RandomAccessFile file, ArrayList blkx, kotlin.jvm.functions.Function0 cancelCheck) {
      this.file = file;
      this.blkx = blkx;
      this.cancelCheck = cancelCheck;
   }

   /**
    * Loads a run's stored bytes whole. Lengths outside 0 to 64 MiB are rejected before any
    * allocation. A file too short for the run (EOFException) becomes the damaged-image error,
    * while other IOExceptions propagate.
    */
   public final byte[] readRaw(BlockRun run) throws IOException {
      byte[] bytes;
      if (run.dataLength >= 0L && run.dataLength < 67108865L) {
         try {
            bytes = new byte[(int)run.dataLength];
            this.file.seek(run.dataOffset);
            this.file.readFully(bytes);
            return bytes;
         } catch (EOFException e) {
            throw new RequirementException("This disk image is damaged or incomplete.", 0);
         }
      } else {
         throw new RequirementException("This disk image is damaged or incomplete.", 0);
      }
   }

   /**
    * Copies length bytes of the decoded image, starting at absoluteOffset, into out from outStart.
    * Each pass of the outer loop handles one run or gap and advances bytesWritten by its share, so
    * a request spanning several runs takes several passes.
    */
   public final void read(long absoluteOffset, byte[] out, int outStart, int length) {
      try {
         int bytesWritten = 0;

         while (bytesWritten < length) {
            final long pos = absoluteOffset + bytesWritten;
            // Sectors are 512 bytes, so offset 1500 lies in sector 2.
            final long sector = pos / 512L;
            int index = -1;
            int low = 0;
            int high = this.blkx.size() - 1;

            // Binary search for the run that contains this sector.
            while (low <= high) {
               // The unsigned shift halves the sum without turning negative if the addition
               // overflows.
               final int mid = low + high >>> 1;
               final BlockRun run = (BlockRun)this.blkx.get(mid);
               if (sector < run.firstSector) {
                  high = mid - 1;
               } else {
                  if (sector < run.firstSector + run.sectorCount) {
                     index = mid;
                     break;
                  }

                  low = mid + 1;
               }
            }

            if (index < 0) {
               // No run covers this sector: zero-fill up to the next run.
               BlockRun nextRun = null;
               final int runCount = this.blkx.size();
               // Linear scan for the first run that starts after this sector. With no such run the
               // limit below is unbounded, and the rest of the request is zero-filled.
               for (int k = 0; k < runCount; k++) {
                  final BlockRun candidate = (BlockRun)this.blkx.get(k);
                  if (candidate.firstSector > sector) {
                     nextRun = candidate;
                     break;
                  }
               }

               final long limit = nextRun != null ? nextRun.firstSector * 512L : Long.MAX_VALUE;
               // Example: pos 1000 (sector 1) with the next run at sector 4 gives a limit of 2048,
               // so up to 1048 zero bytes are written before the loop searches again.
               int gapLength = (int)Math.min((long)(length - bytesWritten), limit - pos);
               Arrays.fill(out, outStart + bytesWritten, outStart + bytesWritten + gapLength, (byte)0);
               bytesWritten += gapLength;
            } else {
               final BlockRun run = (BlockRun)this.blkx.get(index);
               // Types 0 and 2 are zero-filled and type 1 is copied straight from the file; any
               // other type goes through the decoded-block path below.
               if (run.type != 0L && run.type != 2L) {
                  if (run.type == 1L) {
                     // Byte offset of pos inside the run. The stored data must cover inRun plus
                     // the copy length, or the image is treated as damaged.
                     final long inRun = pos - run.firstSector * 512L;
                     final int inRunLength = (int)Math.min((long)(length - bytesWritten), run.sectorCount * 512L - inRun);
                     if (inRun + inRunLength > run.dataLength) {
                        throw new RequirementException("This disk image is damaged or incomplete.", 0);
                     }

                     try {
                        this.file.seek(run.dataOffset + inRun);
                        this.file.readFully(out, outStart + bytesWritten, inRunLength);
                     } catch (EOFException e) {
                        throw new RequirementException("This disk image is damaged or incomplete.", 0);
                     }

                     bytesWritten += inRunLength;
                  } else {
                     final int inDec = (int)(pos - run.firstSector * 512L);
                     // Removing a hit and putting it back moves it to the end of the map's
                     // iteration order, which keeps recently used runs away from eviction.
                     byte[] block = (byte[])this.blockCache.remove(index);
                     if (block != null) {
                        this.blockCache.put(index, block);
                     } else {
                        // Cancellation and the decode budget are checked only on a cache miss,
                        // before any decoding work starts.
                        if ((Boolean)this.cancelCheck.invoke()) {
                           throw new ArchiveExtractionCancelledException();
                        }

                        final BlockRun size = (BlockRun)this.blkx.get(index);
                        // A decoded run always spans its full sector count: a run of 8 sectors
                        // decodes to 4096 bytes whatever its stored size.
                        final int decLen = (int)(size.sectorCount * 512L);
                        this.decodedBytes = this.decodedBytes + decLen;
                        if (this.decodedBytes > 1073741824L) {
                           throw new DecodingLimitException();
                        }

                        if (size.type != 0L && size.type != 2L) {
                           if (size.type == 2147483652L) {
                              // ADC-compressed run.
                              final byte[] input = this.readRaw(size);
                              final byte[] out1 = new byte[decLen];
                              int p = 0;
                              int q = 0;

                              while (p < input.length && q < decLen) {
                                 final int pptr = p + 1;
                                 // This is a signed byte, so a value with bit 7 set is negative
                                 // here, but the masks below still read its low bits correctly.
                                 final int opcode = input[p];
                                 if ((opcode & 128) != 0) {
                                    // Literal: the low seven bits plus one give 1 to 128 bytes,
                                    // copied straight from the input that follows the opcode.
                                    final int litLen = (opcode & 127) + 1;
                                    p = pptr + litLen;
                                    if (p > input.length || q + litLen > decLen) {
                                       throw new RequirementException(
                                          "This disk image is damaged or incomplete.", 0
                                       );
                                    }

                                    vd.l_2.V0(input, q, pptr, out1, p);
                                    q += litLen;
                                 } else {
                                    int matchLen;
                                    int offset;
                                    // Three-byte match: length 4 to 67, with the offset taken from
                                    // the next two bytes big-endian plus one, so 1 to 65536 bytes
                                    // back.
                                    if ((opcode & 64) != 0) {
                                       if (pptr + 2 > input.length) {
                                          throw new RequirementException(
                                             "This disk image is damaged or incomplete.", 0
                                          );
                                       }

                                       matchLen = (opcode & 63) + 4;
                                       offset = ((input[pptr] & 255) << 8 | input[pptr + 1] & 255) + 1;
                                       p = pptr + 2;
                                    } else {
                                       if (pptr >= input.length) {
                                          throw new RequirementException(
                                             "This disk image is damaged or incomplete.", 0
                                          );
                                       }

                                       // Two-byte match: bits 2 to 5 give a length of 3 to 18, and
                                       // bits 0 to 1 with the next byte give an offset of 1 to
                                       // 1024. Example: opcode 37 yields length 12 and offset next
                                       // byte plus 257.
                                       matchLen = ((opcode & 63) >> 2) + 3;
                                       offset = (input[pptr] & 255 | (opcode & 3) << 8) + 1;
                                       p = pptr + 1;
                                    }

                                    // A back-reference may not reach before the start of the
                                    // output or run past the run's decoded size.
                                    if (offset > q || q + matchLen > decLen) {
                                       throw new RequirementException(
                                          "This disk image is damaged or incomplete.", 0
                                       );
                                    }

                                    int i = 0;

                                    // Copying byte by byte lets a match overlap the bytes it is
                                    // writing: offset 1 with length 5 repeats the last byte five
                                    // times.
                                    while (i < matchLen) {
                                       out1[q] = out1[q - offset];
                                       i++;
                                       q++;
                                    }
                                 }
                              }

                              // Input that ends before the whole run is filled is rejected, so no
                              // partly decoded block reaches the cache.
                              if (q != decLen) {
                                 throw new RequirementException(
                                    "This disk image is damaged or incomplete.", 0
                                 );
                              }

                              block = out1;
                           } else if (size.type == 2147483653L) {
                              // zlib-compressed run.
                              final byte[] compressed = this.readRaw(size);
                              // Checks the two-byte zlib header from RFC 1950: the compression
                              // method nibble must be 8 and the 16-bit header value a multiple of
                              // 31. Input shorter than six bytes is rejected outright.
                              if (compressed.length < 6
                                 || (compressed[0] & 15) != 8
                                 || ((compressed[0] & 255) << 8 | compressed[1] & 255) % 31 != 0) {
                                 throw new RequirementException(
                                    "This disk image is damaged or incomplete.", 0
                                 );
                              }

                              final InflaterWrapper inflater = ColumnNames.newInflater();
                              final Inflater zlib = inflater.inflater;

                              try {
                                 // Inflation starts after the two header bytes validated above.
                                 inflater.setInput(compressed, 2, compressed.length - 2);
                                 // The spare byte exposes output longer than the run: if it gets
                                 // filled, filled ends at decLen + 1 and the size check below
                                 // fails.
                                 final byte[] decoded = new byte[decLen + 1];
                                 int filled = 0;

                                 while (!zlib.finished() && filled < decoded.length) {
                                    final int count = inflater.inflate(decoded, filled, decoded.length - filled);
                                    // Zero output while the stream is unfinished means the input
                                    // ran out before the stream ended; without this check the loop
                                    // would spin.
                                    if (count == 0 && !zlib.finished()) {
                                       throw new RequirementException(
                                          "This disk image is damaged or incomplete.", 0
                                       );
                                    }

                                    filled += count;
                                 }

                                 if (filled != decLen || !zlib.finished()) {
                                    throw new RequirementException(
                                       "This disk image is damaged or incomplete.", 0
                                    );
                                 }

                                 block = Arrays.copyOf(decoded, decLen);
                              } catch (RequirementException e) {
                                 throw e;
                              } catch (ArchiveExtractionCancelledException e) {
                                 throw e;
                              } catch (Exception e) {
                                 // Any other failure while inflating, such as a malformed stream,
                                 // is reported as damage; the two exception types caught above
                                 // pass through unchanged.
                                 throw new RequirementException("This disk image is damaged or incomplete.", 0);
                              } finally {
                                 // Runs on every exit from the try, so the inflater is closed even
                                 // when decoding fails.
                                 inflater.close();
                              }
                           } else if (size.type == 2147483654L) {
                              // bzip2-compressed run.
                              final byte[] compressed = this.readRaw(size);

                              try {
                                 final Bzip2InputStream stream = new Bzip2InputStream(
                                    new ByteArrayStream(compressed),
                                    new QuotaCounter((long)decLen + 1L, 100000)
                                 );

                                 try {
                                    // As with zlib, the extra byte exposes overlong output through
                                    // the filled != decLen check.
                                    final byte[] decoded = new byte[decLen + 1];
                                    int filled = 0;

                                    // Reads until the buffer is full or the stream returns -1; a
                                    // short stream leaves filled below decLen and fails the check.
                                    while (filled < decoded.length) {
                                       final int count = stream.read(decoded, filled, decoded.length - filled);
                                       if (count < 0) {
                                          break;
                                       }

                                       filled += count;
                                    }

                                    if (filled != decLen) {
                                       throw new RequirementException(
                                          "This disk image is damaged or incomplete.", 0
                                       );
                                    }

                                    block = Arrays.copyOf(decoded, decLen);
                                 } catch (Throwable t) {
                                    a.a_2.q(stream, t);
                                    throw t;
                                 }

                                 stream.close();
                              } catch (RequirementException e) {
                                 throw e;
                              } catch (ParserStateException e) {
                                 throw e;
                              } catch (Exception e) {
                                 throw new RequirementException(
                                    "This disk image is damaged or incomplete.", 0
                                 );
                              }
                           } else {
                              // Types 2147483655 and 2147483656 get a named message; any other
                              // unknown type reports a generic one.
                              if (size.type == 2147483655L) {
                                 throw new UnsupportedCompressionException("LZFSE");
                              }

                              if (size.type == 2147483656L) {
                                 throw new UnsupportedCompressionException("LZMA");
                              }

                              throw new UnsupportedCompressionException("image");
                           }
                        } else {
                           block = new byte[decLen];
                        }

                        // Keep at most four decoded runs; evict the oldest.
                        if (this.blockCache.size() >= 4) {
                           final Set keys = this.blockCache.keySet();
                           this.blockCache.remove(vd.o_2.r0(keys));
                        }

                        // The newly decoded run is cached under its index; eviction runs first
                        // whenever four entries are already held.
                        this.blockCache.put(index, block);
                     }

                     // inDec is where pos falls inside the decoded run, and the copy stops at the
                     // run's end or the request's end, whichever comes first.
                     final int copy = Math.min(length - bytesWritten, block.length - inDec);
                     vd.l_2.V0(block, outStart + bytesWritten, inDec, out, inDec + copy);
                     bytesWritten += copy;
                  }
               } else {
                  // Zero-filled run, filled up to the run's end. Example: first sector 10 with 2
                  // sectors ends at byte 6144, so pos 5500 gets up to 644 zeros.
                  int zeroLength = (int)Math.min(
                     (long)(length - bytesWritten), (run.firstSector + run.sectorCount) * 512L - pos
                  );
                  Arrays.fill(out, outStart + bytesWritten, outStart + bytesWritten + zeroLength, (byte)0);
                  bytesWritten += zeroLength;
               }
            }
         }
      } catch (Throwable t) {
         // Rethrows every throwable unchanged, including checked IOException from seek and
         // readFully, even though read declares no exceptions.
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
