/*
 * Identifies the binary format of a file from its leading bytes and extracts a summary from its
 * headers, returning an ExecutableInfo or null. detectFile opens a path and passes a ByteSource2
 * adapter to detectFormat. detectFormat branches on the first 8 bytes into PE, ELF, single Mach-O
 * or universal Mach-O parsing, and the universal path calls readMachOArch once per listed slice.
 * Every multi-byte field goes through the four endian helpers, and codes become names through the
 * static maps at the end. Reads of sections, debug entries, program headers, load commands and
 * payloads each have a count or byte cap, which bounds their size whatever the header values are.
 */
package app.document2;

import static kotlin.TuplesKt.to;
import static kotlin.collections.MapsKt.mapOf;

import app.zip.FileByteSource;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public abstract class ExecutableDetector {

   /**
    * Joins two bytes with the low byte first. The & 255 undoes Java's sign extension, so 0xFE,0xFF
    * gives 65534 rather than a negative value. offset+1 must lie inside bytes, or an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public static int readUInt16LE(int offset, byte[] bytes) {
      return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8);
   }

   /**
    * Built from two 16-bit halves in long arithmetic, so values of 2^31 and above stay positive.
    * For example, halves 0x0001 and 0x8000 give 0x80000001.
    */
   public static long readUInt32LE(int offset, byte[] bytes) {
      return (long)readUInt16LE(offset, bytes) | ((long)readUInt16LE(offset + 2, bytes) << 16);
   }

   /**
    * Big-endian counterpart: the first byte is the high byte, so 0x12,0x34 yields 0x1234.
    */
   public static int readUInt16BE(int offset, byte[] bytes) {
      return ((bytes[offset] & 255) << 8) | (bytes[offset + 1] & 255);
   }

   /**
    * The high half is shifted by 16 in long arithmetic, so the result always lies in 0 to 2^32-1.
    */
   public static long readUInt32BE(int offset, byte[] bytes) {
      return ((long)readUInt16BE(offset, bytes) << 16) | (long)readUInt16BE(offset + 2, bytes);
   }

   // Reads entry `index` of the PE data directory table as (address, size)
   public static final Pair readDataDirectory(int optMagic, int count, int index, byte[] o) {
      // optMagic is used here as the table's start offset within o. Each entry is 8 bytes, a
      // 4-byte address followed by a 4-byte size, so index 6 with start 96 lands at 144.
      int off = optMagic + index * 8;
      // Returns null when no optional header was read, when the index is at or beyond count (which
      // the caller caps at 16), or when the 8 bytes would run past o, which may have been cut to
      // 240 bytes.
      if (o != null && index < count && o.length >= off + 8) {
         Long rva = readUInt32LE(off, o);
         off += 4;
         Long size = readUInt32LE(off, o);
         return new Pair(rva, size);
      } else {
         return null;
      }
   }

   public static ExecutableInfo detectFormat(ByteSource2 raf) {
      // Eight bytes are enough for every signature check below, including the universal header's
      // slice count at offset 4. A null read ends detection with null.
      byte[] h0 = raf.readBytes(8, 0L);
      if (h0 == null) return null;

      // "MZ": PE image
      if (h0[0] == 0x4D && h0[1] == 0x5A) {
         byte[] dos = raf.readBytes(64, 0L);
         if (dos == null) return null;
         // Offset 60 of the 64-byte header holds the position of the PE signature. Values below 4
         // or above 0x1000000 are rejected, which also keeps the int cast of peOff + 24 from
         // overflowing.
         long peOff = readUInt32LE(60, dos);
         if (peOff >= 4 && peOff <= 0x1000000) {
            // The 24 bytes cover the 4-byte signature and the header fields read below at offsets
            // 4, 6, 8, 20 and 22 from the signature.
            byte[] pesig = raf.readBytes(24, peOff);
            if (pesig == null || pesig[0] != 0x50 || pesig[1] != 0x45 || pesig[2] != 0x00 || pesig[3] != 0x00) return null;

            int machine = readUInt16LE(4, pesig);
            int numSections = readUInt16LE(6, pesig);
            long timestamp = readUInt32LE(8, pesig);
            int optSize = readUInt16LE(20, pesig);
            int characteristics = readUInt16LE(22, pesig);
            int optOff = (int)(peOff + 24);

            // At most 240 bytes are read. That reaches the end of a full 16-entry directory table
            // in either layout: the 64-bit table starts at 112, and 112 + 16 × 8 = 240.
            byte[] opt = (optSize >= 2) ? raf.readBytes(Math.min(optSize, 240), (long)optOff) : null;
            Integer magic = opt != null ? readUInt16LE(0, opt) : null;
            // Magic 523 selects the 64-bit layout and 267 the 32-bit one. Any other value leaves
            // bits null and is64 false.
            boolean is64 = magic != null && magic == 523;
            Integer bits = null;
            if (magic != null && magic == 267) {
               bits = 32;
            } else if (magic != null && magic == 523) {
               bits = 64;
            }

            Number subsystem = null;
            if (opt != null && ((magic != null && magic == 267) || (magic != null && magic == 523)) && opt.length >= 70) {
               subsystem = readUInt16LE(68, opt);
            }

            // The directory count sits at 92 or 108, and the table follows it directly. ddCount
            // stays 0 when the optional header is missing or unrecognised, which makes every
            // readDataDirectory call below return null.
            int ddCountOff = is64 ? 108 : 92;
            int ddStart = ddCountOff + 4;
            int ddCount = 0;
            if (opt != null && bits != null && opt.length >= ddStart) {
               long raw = readUInt32LE(ddCountOff, opt);
               ddCount = (int)(raw > 16 ? 16 : raw);
            }

            java.util.List sections = new java.util.ArrayList();
            // The section table begins after the declared optional-header size, not after the
            // truncated opt array. Each entry is 40 bytes, at most 96 entries are read, and each
            // is stored as {vaddr, vsize, rawSize, rawPtr}.
            int secOff = optOff + optSize;
            int readSec = numSections > 96 ? 96 : numSections;
            // If the whole block can't be read, sections stays empty, so the debug lookup finds no
            // match and reproducible stays false.
            byte[] secData = raf.readBytes(readSec * 40, (long)secOff);
            if (secData != null) {
               for (int i = 0; i < readSec; ++i) {
                  int off = i * 40;
                  long vsize = readUInt32LE(off + 8, secData);
                  long vaddr = readUInt32LE(off + 12, secData);
                  long rawSize = readUInt32LE(off + 16, secData);
                  long rawPtr = readUInt32LE(off + 20, secData);
                  sections.add(new long[]{vaddr, vsize, rawSize, rawPtr});
               }
            }

            // Data directory 6: debug directory
            Pair dbg = readDataDirectory(ddStart, ddCount, 6, opt);
            boolean reproducible = false;
            if (dbg != null) {
               long debugRva = ((Number)dbg.getFirst()).longValue();
               long debugSize = ((Number)dbg.getSecond()).longValue();
               // A debug directory at address 0, or one smaller than a single 28-byte entry, is
               // skipped.
               if (debugRva != 0L && debugSize >= 28L) {
                  Object section = null;

                  for (Iterator sectionIterator = sections.iterator(); sectionIterator.hasNext(); section = null) {
                     Object element = sectionIterator.next();
                     long[] s = (long[])element;
                     // The larger of the virtual and raw sizes is used, so a section whose virtual
                     // size is 0 can still match by its raw size.
                     long vsz = Math.max(s[1], s[2]);
                     if (debugRva >= s[0] && debugRva < s[0] + vsz) {
                        section = element;
                        break;
                     }
                  }

                  long[] match = (long[])section;
                  Long fileOff = null;
                  if (match != null) {
                     // Maps the address to a file offset. For example, debugRva 0x3000 in a
                     // section with vaddr 0x2000 and rawPtr 0x1400 gives 0x2400.
                     fileOff = debugRva - match[0] + match[3];
                  }

                  if (fileOff != null) {
                     long offSafe = ((Number)fileOff).longValue();
                     // At most 32 entries are read, which is 896 bytes. A debugSize of 100 gives 3
                     // entries, and the remainder is ignored.
                     int count = (int)(debugSize / 28);
                     if (count > 32) {
                        count = 32;
                     }

                     byte[] debugData = raf.readBytes(count * 28, offSafe);
                     if (debugData != null) {
                        // Debug entry type 16 marks a reproducible build
                        for (IntIterator entries = RangesKt.until(0, count).iterator(); entries.hasNext(); ) {
                           int entryOff = entries.nextInt() * 28;
                           // The entry type is the 32-bit field at offset 12 of each 28-byte
                           // entry.
                           if (readUInt32LE(entryOff + 12, debugData) == 16L) {
                              reproducible = true;
                              break;
                           }
                        }
                     }
                  }
               }
            }

            // Data directory 4: certificate table
            Pair sec = readDataDirectory(ddStart, ddCount, 4, opt);
            Boolean signed = null;
            String signer = null;
            if (sec != null) {
               long certOff = ((Number)sec.getFirst()).longValue();
               long certSize = ((Number)sec.getSecond()).longValue();
               boolean valid = false;

               // Unlike the debug directory, this entry's first field is used directly as a file
               // offset, without section translation. It must fit inside the source together with
               // its size.
               if (certOff != 0L && certSize >= 8L && certOff + certSize <= raf.getLength()) {
                  byte[] certHeader = raf.readBytes(8, certOff);
                  if (certHeader != null) {
                     long total = readUInt32LE(0, certHeader);
                     int revision = readUInt16LE(4, certHeader);
                     int certType = readUInt16LE(6, certHeader);
                     // The 8-byte header holds the total length, the revision and the type. The
                     // entry is accepted only when the length lies between 8 and the directory
                     // size, the revision is 256 or 512, and the type is 1 to 4.
                     if (8L <= total && total <= certSize && (revision == 256 || revision == 512) && 1 <= certType && certType < 5) {
                        valid = true;
                     }

                     // Only a type-2 payload of at most 1 MiB after the header is decoded. A
                     // RuntimeException from CertValidator.decodeString leaves signer null while
                     // signed stays true.
                     if (valid && certType == 2) {
                        long payloadSize = total - 8L;
                        if (payloadSize <= 1048576L) {
                           byte[] payload = raf.readBytes((int)payloadSize, certOff + 8L);
                           if (payload != null) {
                              try {
                                 signer = CertValidator.decodeString(payload);
                              } catch (RuntimeException ex) {
                                 signer = null;
                              }
                           }
                        }
                     }
                  }
               }

               // signed is null only when the certificate directory is absent and the
               // optional-header magic was unrecognised. It is false when the header was
               // recognised but no valid entry exists.
               signed = valid;
            } else if (bits != null) {
               signed = false;
            }

            // Data directory 14: CLR runtime header
            Pair clr = readDataDirectory(ddStart, ddCount, 14, opt);
            boolean clr8 = false;
            if (clr != null) {
               long rva = ((Number)clr.getFirst()).longValue();
               long size = ((Number)clr.getSecond()).longValue();
               clr8 = rva != 0L && size != 0L;
            }

            // Bit 0x2000 of the characteristics selects "dll".
            String type = ((characteristics & 8192) != 0) ? "dll" : "exe";
            String machineName = (String)((Map)peMachines).get(machine);
            // When the optional magic was unrecognised, bits falls back on the machine code. For
            // example, 34404 gives 64 and 332 gives 32, while codes not listed leave bits null.
            if (bits == null) {
               if (machine == 332 || machine == 448 || machine == 450 || machine == 452 || machine == 20530) {
                  bits = 32;
               } else if (machine == 512 || machine == 34404 || machine == 43620 || machine == 25188 || machine == 20580) {
                  bits = 64;
               }
            }

            String subsystemName = null;
            if (subsystem != null) {
               int sub = subsystem.intValue();
               subsystemName = (String)((Map) peSubsystems).get(sub);
               if (subsystemName == null) {
                  // Subsystem codes missing from the map are kept as text, so 4 becomes "unknown
                  // (4)".
                  subsystemName = "unknown (" + sub + ")";
               }
            }

            Integer sections_ = numSections;
            Long timestamp_ = timestamp;
            // The timestamp is reported only when it is neither 0 nor all ones. A reproducible
            // debug entry suppresses it even when it is otherwise valid.
            Long linkTime = (timestamp != 0L && timestamp != 0xFFFFFFFFL && !reproducible) ? timestamp_ : null;
            return new ExecutableInfo(BinaryFormat.Pe, type, machineName, bits, subsystemName, sections_, linkTime, reproducible, signed, clr8, null, signer, 1024);
         } else return null;
      } else if (h0[0] == 127 && h0[1] == 69 && h0[2] == 76 && h0[3] == 70) {
         // 64 bytes cover the larger header layout. A retry with 52 bytes serves only the 32-bit
         // layout, because the 64-bit check below rejects a shorter array.
         byte[] eh = raf.readBytes(64, 0L);
         if (eh == null) {
            eh = raf.readBytes(52, 0L);
            if (eh == null) return null;
         }

         byte cls = eh[4];
         byte enc = eh[5];
         // Class must be 1 or 2 (2 means 64-bit), encoding 1 or 2 (1 means little-endian), and
         // byte 6 must be 1. Anything else returns null.
         if (1 <= cls && cls < 3 && 1 <= enc && enc < 3 && eh[6] == 1) {
            boolean le = enc == 1;
            boolean is64 = cls == 2;
            if (is64 && eh.length < 64) return null;

            long version = le ? readUInt32LE(20, eh) : readUInt32BE(20, eh);
            if (version != 1L) return null;

            int type = le ? readUInt16LE(16, eh) : readUInt16BE(16, eh);
            int machine = le ? readUInt16LE(18, eh) : readUInt16BE(18, eh);
            // In the 64-bit layout the program header offset is 8 bytes at 32, joined from two
            // 32-bit words in the file's byte order. In the 32-bit layout it is 4 bytes at 28.
            long phoff = is64 ? (le ? ((Number)readUInt32LE(32, eh)).longValue() | ((Number)readUInt32LE(36, eh)).longValue() << 32 : ((Number)readUInt32BE(32, eh)).longValue() << 32 | ((Number)readUInt32BE(36, eh)).longValue()) : (le ? ((Number)readUInt32LE(28, eh)).longValue() : ((Number)readUInt32BE(28, eh)).longValue());
            int phentsz = is64 ? (le ? readUInt16LE(54, eh) : readUInt16BE(54, eh)) : (le ? readUInt16LE(42, eh) : readUInt16BE(42, eh));
            int phnum = is64 ? (le ? readUInt16LE(56, eh) : readUInt16BE(56, eh)) : (le ? readUInt16LE(44, eh) : readUInt16BE(44, eh));
            int shnum = is64 ? (le ? readUInt16LE(60, eh) : readUInt16BE(60, eh)) : (le ? readUInt16LE(48, eh) : readUInt16BE(48, eh));
            // A shared object with a PT_INTERP program header is a position-independent executable
            boolean dynamic = false;
            // Only type 3 needs the scan. An entry size of at least 8 guarantees the 4-byte type
            // field fits, at most 256 entries are read, and the stride is the declared entry size
            // rather than a fixed one.
            if (type == 3 && phnum > 0 && phentsz >= 8 && phoff > 0L) {
               int readNum = phnum > 256 ? 256 : phnum;
               byte[] ph = raf.readBytes(readNum * phentsz, phoff);
               if (ph != null) {
                  for (IntIterator headers = RangesKt.until(0, readNum).iterator(); headers.hasNext(); ) {
                     int ptOff = headers.nextInt() * phentsz;
                     long pt = le ? readUInt32LE(ptOff, ph) : readUInt32BE(ptOff, ph);
                     if (pt == 3L) {
                        dynamic = true;
                        break;
                     }
                  }
               }
            }

            // Type codes outside 1 to 4 give a null type name, and shnum is reported as the
            // section count.
            String typeName = type == 1 ? "relocatable"
                    : (type == 2 ? "executable"
                    : (type == 3 ? (dynamic ? "executable" : "shared_library")
                    : (type == 4 ? "core_dump" : null)));
            String machineName = (String)((Map) elfMachines).get(machine);
            Integer elfBits = is64 ? 64 : 32;
            return new ExecutableInfo(BinaryFormat.Elf, typeName, machineName, elfBits, null, shnum, null, false, null, false, null, null, 3792);
         } else return null;
      } else if ((readUInt32BE(0, h0) & 4294967295L) != 3405691582L && (readUInt32BE(0, h0) & 4294967295L) != 3405691583L) {
         ArchEntry single = readMachOArch(raf, 0L);
         return single != null ? (new ExecutableInfo(BinaryFormat.MachO, single.type, single.machine, single.bits, null, null, null, false, single.signed, false, null, null, 3824)) : null;
      } else {
         // Universal (fat) Mach-O binary
         byte[] fat = raf.readBytes(8, 0L);
         if (fat == null) return null;

         // The second universal value selects 32-byte entries with 64-bit offset and size at 8 and
         // 16. Otherwise entries are 20 bytes with 32-bit fields at 8 and 12.
         boolean fat64 = (readUInt32BE(0, fat) & 4294967295L) == 3405691583L;
         long count = readUInt32BE(4, fat) & 4294967295L;
         if (count >= 1L && count <= 16L) {
            int entrySize = fat64 ? 32 : 20;
            int total = (int)count;
            byte[] table = raf.readBytes(total * entrySize, 8L);
            if (table == null) return null;

            java.util.List archs = new java.util.ArrayList();
            java.util.List names = new java.util.ArrayList();

            for (int i = 0; i < total; ++i) {
               int off = i * entrySize;
               long cpuType = readUInt32BE(off, table) & 4294967295L;
               long fileOff = fat64 ? (readUInt32BE(off + 8, table) << 32) | (readUInt32BE(off + 12, table) & 4294967295L)
                       : readUInt32BE(off + 8, table) & 4294967295L;
               long fileSize = fat64 ? (readUInt32BE(off + 16, table) << 32) | (readUInt32BE(off + 20, table) & 4294967295L)
                       : readUInt32BE(off + 12, table) & 4294967295L;

               // A single slice with a zero offset or size, or one running past the end, makes the
               // whole result null, even if earlier slices parsed.
               if (fileOff <= 0L || fileSize <= 0L || fileOff + fileSize > raf.getLength()) {
                  return null;
               }

               // Unknown CPU codes are shown as "cpu N". names gets one entry per slice, including
               // slices whose readMachOArch call failed.
               String cpu = (String)((Map) machOCpuTypes).get(cpuType);
               if (cpu == null) cpu = "cpu " + cpuType;
               names.add(cpu);

               ArchEntry parsed = readMachOArch(raf, fileOff);
               if (parsed != null) archs.add(parsed);
            }

            if (archs.isEmpty()) return null;

            // The reported type comes from the first slice that parsed.
            String type = ((ArchEntry) CollectionsKt.first(archs)).type;
            // Names are joined with ", ", and a limit of -1 means the list is never truncated.
            String cpuList = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
            java.util.List bitsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(archs, 10));
            for (Object arch : archs) {
               bitsList.add(Integer.valueOf(((ArchEntry) arch).bits));
            }
            // Bits are reported only when every parsed slice has the same width; mixed widths give
            // null.
            Object bitsUnique = CollectionsKt.singleOrNull(CollectionsKt.distinct(bitsList));
            // allSigned needs every listed slice to have parsed and to carry a signature command,
            // so one unparsed slice makes it false.
            boolean allSigned = archs.size() == total;
            if (allSigned) {
               for (Object arch : archs) {
                  if (!((ArchEntry) arch).signed) {
                     allSigned = false;
                     break;
                  }
               }
            }

            ExecutableInfo result = new ExecutableInfo(
                    BinaryFormat.MachOUniversal,
                    type,
                    cpuList,
                    (Integer)bitsUnique,
                    null, null, null,
                    false,
                    allSigned,
                    false,
                    names, null, 2800
            );
            return result;
         } else {
            return null;
         }
      }
   }

   /**
    * The source is closed by try-with-resources. CancellationException is rethrown so cancellation
    * still propagates, while any other exception, including a failure to open, yields null.
    */
   public static ExecutableInfo detectFile(String path) {
      try (FileByteSource source = new FileByteSource(new File(path))) {
         return detectFormat(new ByteSourceAdapter(source, 0));
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Parses one Mach-O header at offset o and scans its load commands for a signature command. The
    * magic is read big-endian, and the four accepted values fix the byte order and width; any
    * other value returns null.
    */
   public static ArchEntry readMachOArch(ByteSource2 raf, long o) {
      byte[] h = raf.readBytes(32, o);
      if (h == null) {
         return null;
      } else {
         long magic = (long)readUInt32BE(0, h);
         boolean le = false;
         boolean is64 = false;
         if (magic == 4277009102L) {
            le = false;
            is64 = false;
         } else if (magic == 4277009103L) {
            le = false;
            is64 = true;
         } else if (magic == 3472551422L) {
            le = true;
            is64 = false;
         } else {
            if (magic != 3489328638L) {
               return null;
            }

            le = true;
            is64 = true;
         }

         long cpuType = le ? (long)readUInt32LE(4, h) : (long)readUInt32BE(4, h);
         long fileType = le ? (long)readUInt32LE(12, h) : (long)readUInt32BE(12, h);
         long ncmds = le ? (long)readUInt32LE(16, h) : (long)readUInt32BE(16, h);
         long sizeofcmds = le ? (long)readUInt32LE(20, h) : (long)readUInt32BE(20, h);
         // The 64-bit header is 32 bytes and the 32-bit one 28, and load commands begin right
         // after it.
         int headerLen = is64 ? 32 : 28;
         boolean signed = false;
         // A command count outside 1 to 4096, or a commands area under 8 bytes, returns null
         // rather than an unsigned entry.
         if (ncmds >= 1L && ncmds <= 4096L && sizeofcmds >= 8L) {
            long loadStart = o + (long)headerLen;
            // The commands area must fit inside the source. The read is capped at 1 MiB, so
            // commands beyond that are never scanned.
            if (loadStart + sizeofcmds > raf.getLength()) {
               return null;
            } else {
               byte[] lc = raf.readBytes((int)(sizeofcmds > 1048576L ? 1048576L : sizeofcmds), loadStart);
               // If the read fails, the entry is still returned, with signed false.
               if (lc != null) {
                  int p = 0;
                  long i = 0L;
                  outer:
                  while (i < ncmds && p + 8 <= lc.length) {
                     long cmd = le ? (long)readUInt32LE(p, lc) : (long)readUInt32BE(p, lc);
                     long cmdsize = le ? (long)readUInt32LE(p + 4, lc) : (long)readUInt32BE(p + 4, lc);
                     // The scan stops on a command size under 8, which would never advance p, or
                     // on a command running past the buffer.
                     if (cmdsize < 8L) break;
                     long next = (long)p + cmdsize;
                     if (next > lc.length) break;
                     // Command 29 sets signed and ends the scan. Any other command advances p by
                     // its size: a command at 0 with size 72 moves p to 72.
                     switch ((int)cmd) {
                        // LC_CODE_SIGNATURE
                        case 29:
                           signed = true;
                           break outer;
                        default:
                           ++i;
                           p += (int)cmdsize;
                     }
                  }
               }

               // Codes missing from the maps give a null type or machine name.
               String type = (String)((Map) machOFileTypes).get((int)fileType);
               String machine = (String)((Map) machOCpuTypes).get(cpuType);
               int bits = is64 ? 64 : 32;
               return new ArchEntry(type, signed, machine, bits);
            }
         } else {
            return null;
         }
      }
   }

   /**
    * Keys are Integer because lookups pass a boxed int machine field. A Long key here would never
    * match.
    */
   public static final Object peMachines = mapOf(
           to(332, "x86"),
           to(34404, "x86-64"),
           to(43620, "arm64"),
           to(448, "arm"),
           to(450, "arm-thumb"),
           to(452, "armv7"),
           to(42561, "arm64ec"),
           to(42574, "arm64x"),
           to(512, "ia64"),
           to(3772, "efi-bytecode"),
           to(20530, "riscv32"),
           to(20580, "riscv64"),
           to(25188, "loongarch64"),
           to(358, "mips"),
           to(496, "powerpc")
   );

   /**
    * Keyed by the int subsystem field. Codes absent here are rendered as "unknown (N)" by
    * detectFormat.
    */
   public static final Object peSubsystems = mapOf(
           to(1, "native"),
           to(2, "windows_gui"),
           to(3, "windows_console"),
           to(5, "os2_console"),
           to(7, "posix_console"),
           to(9, "windows_ce_gui"),
           to(10, "efi_application"),
           to(11, "efi_boot_service_driver"),
           to(12, "efi_runtime_driver"),
           to(13, "efi_rom"),
           to(14, "xbox"),
           to(16, "windows_boot_application")
   );

   /**
    * Keyed by Integer, because the ELF machine field is read as an int.
    */
   public static final Object elfMachines = mapOf(
           to(2, "sparc"),
           to(3, "x86"),
           to(8, "mips"),
           to(20, "powerpc"),
           to(21, "powerpc64"),
           to(22, "s390x"),
           to(40, "arm"),
           to(43, "sparc64"),
           to(50, "ia64"),
           to(62, "x86-64"),
           to(183, "arm64"),
           to(243, "riscv"),
           to(247, "bpf"),
           to(258, "loongarch")
   );

   /**
    * Keys are Long because cpuType is looked up as a long in both Mach-O paths. An Integer key
    * would never match.
    */
   public static final Object machOCpuTypes = mapOf(
           to(7L, "x86"),
           to(16777223L, "x86-64"),
           to(12L, "arm"),
           to(16777228L, "arm64"),
           to(33554444L, "arm64_32"),
           to(18L, "powerpc"),
           to(16777234L, "powerpc64")
   );

   /**
    * Looked up with the file type cast to int, so keys are Integer.
    */
   public static final Object machOFileTypes = mapOf(
           to(1, "object"),
           to(2, "executable"),
           to(3, "fixed_vm_library"),
           to(4, "core_dump"),
           to(5, "preload"),
           to(6, "dylib"),
           to(7, "dylinker"),
           to(8, "bundle"),
           to(9, "dylib_stub"),
           to(10, "debug_symbols"),
           to(11, "kext"),
           to(12, "fileset")
   );
}
