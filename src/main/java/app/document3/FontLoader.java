/*
 * Reads metadata from a TrueType/OpenType file or collection by walking its table directory and
 * then pulling fields out of the maxp, name, fvar and OS/2 tables it finds, and builds one
 * FontMetadata from them. The load method drives the parse through RandomAccessFile and the
 * readTag, readUInt16, readUInt32 and readNameTable helpers, calling throwIfCancelled between loop
 * steps so a caller can stop long reads. detectFormat inspects the first four bytes separately and
 * turns the result into a FontSource or a FontLoadException. The helpers share no state; each call
 * seeks to an absolute offset before it reads.
 */
package app.document3;

import java.lang.Number;
import app.viewer4.ConstantProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class FontLoader {
   /**
    * Point sizes in ascending order, from 12 up to 64.
    */
   public static final List PreviewSizes;
   public static final List SampleTexts;

   static {
      PreviewSizes = w7.u_2.d0(new Integer[]{12, 16, 20, 28, 36, 48, 64});
      SampleTexts = w7.u_2.d0(new String[]{"A", "a", "g", "Q", "5", "n", "e"});
   }

   /**
    * Returns partial metadata rather than failing when the header or directory is out of range,
    * and any IOException or CancellationException escapes unchecked through rethrow. Only the
    * first font of a collection is read, though fontCount reports how many the header declares.
    */
   public static FontMetadata load(File file, Locale locale, kotlin.jvm.functions.Function0 isCancelled) {
      try {
         // Checked before the file is opened, so a cancelled call does no I/O at all.
         throwIfCancelled(isCancelled);
         RandomAccessFile rf = new RandomAccessFile(file, "r");
         FontMetadata metadata;
         try {
            parse: {
               long fileLen = rf.length();
               // Twelve bytes is the size of the sfnt offset table: a 4-byte version, then
               // numTables, searchRange, entrySelector and rangeShift at two bytes each.
               if (fileLen < 12L) {
                  metadata = new FontMetadata(0, 262143);
                  break parse;
               }

               boolean isCollection = readTag(rf, 0L).equals("ttcf");
               int fontCount = 1;
               long dirOffset;
               if (isCollection) {
                  // In a collection header the font count sits at offset 8, right after the tag
                  // and version, and the first font's directory offset follows it.
                  rf.seek(8L);
                  fontCount = (int) readUInt32(rf);
                  // A count above Integer.MAX_VALUE wraps negative in the int cast, so it ends up
                  // as 1 here, the same as a zero count.
                  if (fontCount < 1) {
                     fontCount = 1;
                  }

                  dirOffset = readUInt32(rf);
                  // A directory offset of 0 or one whose 12-byte header would pass the end of the
                  // file gives metadata that carries only the declared font count.
                  if (dirOffset <= 0L || 12L + dirOffset > fileLen) {
                     metadata = new FontMetadata(fontCount, 262079);
                     break parse;
                  }
               } else {
                  dirOffset = 0L;
               }

               // Skipping the 4-byte version puts numTables at dirOffset + 4; counts of 0 or above
               // 4096 are rejected.
               rf.seek(dirOffset + 4L);
               int numTables = readUInt16(rf);
               if (numTables <= 0 || numTables > 4096) {
                  metadata = new FontMetadata(fontCount, 262079);
                  break parse;
               }

               long dirStart = dirOffset + 12L;
               long maxpOffset = 0L;
               long fvarOffset = 0L;
               long nameLength = 0L;
               long fvarLength = 0L;
               long nameOffset = 0L;
               long os2Offset = 0L;
               long os2Length = 0L;
               boolean hasFvar = false;

               for (int table = 0; table < numTables; table++) {
                  throwIfCancelled(isCancelled);
                  // Each directory record is 16 bytes; with dirOffset 0, table 2 starts at 2 * 16
                  // + 12 = 44.
                  long recordOffset = table * 16L + dirStart;
                  // A truncated directory ends the scan and keeps whatever tables were found
                  // before it.
                  if (16L + recordOffset > fileLen) {
                     break;
                  }

                  String tag = readTag(rf, recordOffset);
                  // Skips the 4-byte checksum that follows the tag to reach the offset and length
                  // fields.
                  rf.seek(recordOffset + 8L);
                  long tableOffset = readUInt32(rf);
                  long tableLength = readUInt32(rf);
                  // Compares the length against fileLen - tableOffset instead of adding offset and
                  // length, so large 32-bit values cannot overflow; out-of-range records are
                  // ignored and a later record with the same tag overwrites an earlier one.
                  if (tableOffset <= fileLen && tableLength <= fileLen - tableOffset) {
                     switch (tag) {
                        case "OS/2":
                           os2Offset = tableOffset;
                           os2Length = tableLength;
                           break;
                        case "fvar":
                           fvarOffset = tableOffset;
                           fvarLength = tableLength;
                           hasFvar = true;
                           break;
                        case "maxp":
                           maxpOffset = tableOffset;
                           break;
                        case "name":
                           nameOffset = tableOffset;
                           nameLength = tableLength;
                           break;
                        default:
                           break;
                     }
                  }
               }

               int fvarAxisCount;
               // The axis count sits at fvar offset 8, after the version, axes-array offset and a
               // reserved field.
               if (hasFvar && 16L + fvarOffset <= fileLen) {
                  rf.seek(8L + fvarOffset);
                  fvarAxisCount = readUInt16(rf);
               } else {
                  fvarAxisCount = 0;
               }

               Integer glyphCount = null;
               // A maxp offset of 0 means the table was not found; numGlyphs is at offset 4, and a
               // count of 0 becomes null.
               if (1L <= maxpOffset && maxpOffset < fileLen && maxpOffset + 6L <= fileLen) {
                  rf.seek(maxpOffset + 4L);
                  int glyphs = readUInt16(rf);
                  glyphCount = glyphs <= 0 ? null : glyphs;
               }

               Map names;
               // Six bytes is the name table header (format, count, string offset), so shorter
               // tables are skipped.
               if (1L <= nameOffset && nameOffset < fileLen && nameLength >= 6L) {
                  names = readNameTable(rf, nameOffset, nameOffset + nameLength, locale);
               } else {
                  names = ld.w_2.h;
               }

               ArrayList axes = new ArrayList<>();
               ArrayList instancesList = new ArrayList<>();
               boolean incomplete = false;
               if (fvarLength >= 16L) {
                  // A malformed variation table keeps what was read so far and marks the result incomplete
                  try {
                     rf.seek(fvarOffset + 4L);
                     int axesOffset = readUInt16(rf);
                     // The reserved field is read only to advance the file pointer.
                     readUInt16(rf);
                     int axesCount = readUInt16(rf);
                     int axisSize = readUInt16(rf);
                     int instanceCount = readUInt16(rf);
                     int instanceSize = readUInt16(rf);
                     // An axis record holds a 4-byte tag, three 16.16 values and two 16-bit ids,
                     // 20 bytes in all; an instance needs 4 bytes of ids plus 4 per axis, so with
                     // 2 axes instanceSize must be at least 12.
                     if (axesCount > 64 || 20 > axisSize || axisSize >= 1025 || instanceCount > 256
                           || instanceSize < axesCount * 4 + 4 || instanceSize > 1024) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     // The long casts keep the product from overflowing int; with axesOffset 16, 2
                     // axes of 20 and 3 instances of 12, fvarLength must be at least 16 + 40 + 36
                     // = 92.
                     if (axesOffset < 16 || (long) instanceSize * instanceCount
                           + ((long) axisSize * axesCount + axesOffset) > fvarLength) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     for (int axisIndex = 0; axisIndex < axesCount; axisIndex++) {
                        throwIfCancelled(isCancelled);
                        // Advances by axisSize rather than 20, so any extra bytes at the end of a
                        // larger record are skipped.
                        rf.seek(fvarOffset + axesOffset + axisIndex * axisSize);
                        byte[] tagBytes = new byte[4];
                        rf.readFully(tagBytes);
                        String tag = new String(tagBytes, ie.a_2.e);
                        // 16.16 fixed-point: a raw value of 98304 (0x00018000) gives 98304 / 65536
                        // = 1.5.
                        double min = rf.readInt() / 65536.0;
                        double def = rf.readInt() / 65536.0;
                        double max = rf.readInt() / 65536.0;
                        int flags = readUInt16(rf);
                        int nameId = readUInt16(rf);
                        // An axis whose default lies outside [min, max] stops the parse and leaves
                        // the axes read so far.
                        if (!(min <= def) || !(def <= max)) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }

                        // The axis label comes from the name table by nameId and is null when that
                        // id was not decoded; bit 0 of the flags is the fvar hidden-axis bit.
                        axes.add(new VariationAxis(tag, (String) names.get(Integer.valueOf(nameId)), min, def, max,
                              (flags & 1) != 0));
                     }

                     for (int instanceIndex = 0; instanceIndex < instanceCount; instanceIndex++) {
                        throwIfCancelled(isCancelled);
                        // Instances follow the whole axis array; with fvarOffset 100, axesOffset
                        // 16, 2 axes of 20 and instanceSize 12, instance 1 starts at 100 + 16 + 40
                        // + 12 = 168.
                        long pos = fvarOffset + axesOffset + axesCount * axisSize + instanceIndex * instanceSize;
                        rf.seek(pos);
                        int subfamilyId = readUInt16(rf);
                        readUInt16(rf);
                        LinkedHashMap coords = new LinkedHashMap<>();
                        Iterator iterator = axes.iterator();

                        while (iterator.hasNext()) {
                           VariationAxis axis = (VariationAxis) iterator.next();
                           double value = rf.readInt() / 65536.0;
                           // A coordinate outside its axis range ends the instance loop, keeping
                           // the instances already added.
                           if (!(value <= axis.maxValue) || !(axis.minValue <= value)) {
                              throw new IllegalArgumentException("Failed requirement.");
                           }

                           coords.put(axis.tag, value);
                        }

                        instancesList.add(new FontNamedInstance((String) names.get(Integer.valueOf(subfamilyId)), coords));
                     }
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Exception e) {
                     incomplete = true;
                  }
               }

               Integer fsType;
               // fsType is the 16-bit field at OS/2 offset 8, so the table must be at least 10
               // bytes long.
               if (os2Length >= 10L) {
                  rf.seek(os2Offset + 8L);
                  fsType = readUInt16(rf);
               } else {
                  fsType = null;
               }

               String vendorId;
               // The four vendor-id bytes sit at OS/2 offsets 58 to 61; a value for which
               // ie.m_2.q1 is true is stored as null.
               if (os2Length >= 62L) {
                  vendorId = ie.m_2.l2(readTag(rf, os2Offset + 58L)).toString();
                  if (ie.m_2.q1(vendorId)) {
                     vendorId = null;
                  }
               } else {
                  vendorId = null;
               }

               // Name id 1 is preferred and the typographic family, id 16, is used only when id 1
               // is absent; subfamily uses 2 with 17 as its fallback in the same way.
               String familyName = (String) names.get(1);
               if (familyName == null) {
                  familyName = (String) names.get(16);
               }

               String subfamily = (String) names.get(2);
               if (subfamily == null) {
                  subfamily = (String) names.get(17);
               }

               String fullName = (String) names.get(4);
               String rawVersion = (String) names.get(5);
               String version;
               if (rawVersion == null) {
                  version = null;
               } else {
                  // The version string is passed through ie.m_2.D1 with "Version " and then
                  // ie.m_2.l2; a result for which ie.m_2.q1 is true becomes null.
                  version = ie.m_2.l2(ie.m_2.D1("Version ", rawVersion)).toString();
                  if (ie.m_2.q1(version)) {
                     version = null;
                  }
               }

               String designer = (String) names.get(9);
               String copyright = (String) names.get(0);
               String manufacturer = (String) names.get(8);
               String vendorUrl = (String) names.get(11);
               String licence = (String) names.get(13);
               String licenceUrl = (String) names.get(14);
               // incomplete is true only when the fvar block stopped early; the axes and instances
               // lists then hold what was parsed before the failure.
               metadata = new FontMetadata(familyName, subfamily, fullName, version, designer, copyright, fontCount,
                     fvarAxisCount, glyphCount, manufacturer, vendorUrl, licence, licenceUrl, vendorId, fsType, axes,
                     instancesList, incomplete);
            }
         } catch (Throwable e) {
            // On any failure the file is handed to pb.jb_2.d with the exception before rethrowing,
            // and rf.close() below is not reached.
            pb.jb_2.d(rf, e);
            throw e;
         }

         rf.close();
         return metadata;
      } catch (Throwable e) {
         // Lets checked IOExceptions leave a method that declares none.
         throw rethrow(e);
      }
   }

   /**
    * Either the caller's flag or the thread's interrupt status ends the work; the interrupt status
    * is only read, not cleared.
    */
   public static final void throwIfCancelled(kotlin.jvm.functions.Function0 isCancelled) {
      if ((Boolean) isCancelled.invoke() || Thread.currentThread().isInterrupted()) {
         throw new CancellationException();
      }
   }

   /**
    * Bit 2 of mask replaces the given locale with Locale.ROOT, which matches no entry in the
    * name-table locale maps.
    */
   public static FontMetadata loadWithDefaults(File file, Locale locale, int mask) {
      if ((mask & 2) != 0) {
         locale = Locale.ROOT;
      }

      return load(file, locale, new ConstantProvider(28));
   }

   /**
    * Maps each name id to the single best string among its records, reading only records and
    * strings that lie before end. Returns ld.w_2.h when the record count is 0 or above 4096.
    */
   public static Map readNameTable(RandomAccessFile raf, long off, long end, Locale locale) throws IOException {
      raf.seek(off);
      readUInt16(raf);
      int count = readUInt16(raf);
      int stringOff = readUInt16(raf);
      if (count > 0 && count <= 4096) {
         long stringStart = off + stringOff;
         HashMap best = new HashMap<>();
         HashMap table = new HashMap<>();
         // Name records begin right after the 6-byte header and are 12 bytes each.
         long pos = off + 6L;
         long bytesRead = 0L;

         for (int i = 0; i < count; i++) {
            long rec = i * 12L + pos;
            if (12L + rec > end) {
               break;
            }

            raf.seek(rec);
            int platformId = readUInt16(raf);
            int encodingId = readUInt16(raf);
            int languageId = readUInt16(raf);
            int nameId = readUInt16(raf);
            int len = readUInt16(raf);
            int strOff = readUInt16(raf);
            // Strings of length 0 or above 16384 bytes are skipped, and at most 1048576 bytes are
            // read across all records.
            if (len > 0 && len <= 16384) {
               long length = len;
               if (length <= 1048576L - bytesRead) {
                  long strPos = stringStart + strOff;
                  if (strPos >= 0L && strPos + length <= end) {
                     // Windows names in the requested locale rank highest, then Unicode, then Mac Roman
                     int score;
                     if (platformId == 3 && ld.m_2.n1(new Integer[]{0, 1, 10}).contains(encodingId)) {
                        Integer primaryLang = (Integer) ld.b0_2.A0(new kotlin.Pair[]{
                              new kotlin.Pair("en", 9),
                              new kotlin.Pair("de", 7),
                              new kotlin.Pair("es", 10),
                              new kotlin.Pair("fr", 12),
                              new kotlin.Pair("hi", 57),
                              new kotlin.Pair("id", 33),
                              new kotlin.Pair("in", 33)}).get(locale.getLanguage());
                        Integer exactLang = (Integer) ld.b0_2.A0(new kotlin.Pair[]{
                              new kotlin.Pair("en-US", 1033),
                              new kotlin.Pair("en-GB", 2057),
                              new kotlin.Pair("de-DE", 1031),
                              new kotlin.Pair("es-MX", 2058),
                              new kotlin.Pair("es-ES", 3082),
                              new kotlin.Pair("fr-FR", 1036),
                              new kotlin.Pair("hi-IN", 1081),
                              new kotlin.Pair("id-ID", 1057)}).get(locale.toLanguageTag());
                        if (exactLang == null || languageId != exactLang.intValue()) {
                           // The low ten bits of a Windows language id hold the primary language,
                           // so any regional variant of the locale's language scores 5 and any
                           // English variant (primary 9) scores 4.
                           if (primaryLang != null && (languageId & 0x3ff) == primaryLang.intValue()) {
                              score = 5;
                           } else if ((languageId & 0x3ff) == 9) {
                              score = 4;
                           } else {
                              score = 1;
                           }
                        } else {
                           score = 6;
                        }
                     } else if (platformId == 0) {
                        score = 3;
                     } else if (platformId == 1 && encodingId == 0) {
                        score = 2;
                     } else {
                        score = 0;
                     }

                     if (score != 0) {
                        // Score fills the upper bits and 65535 - languageId the lower, so score
                        // always decides first and a lower language id wins within a score: score
                        // 6 with id 1033 gives 393216 + 64502 = 457718.
                        int rank = 65535 - languageId + score * 65536;
                        // Ties are read as well, so an equal-ranked record can still replace the
                        // stored string in the check below.
                        if (((Number) best.getOrDefault(nameId, -1)).intValue() <= rank) {
                           // Counted against the byte cap before the decoded value is checked, so
                           // skipped strings still use up the budget.
                           bytesRead += length;
                           byte[] data = new byte[len];
                           raf.seek(strPos);
                           raf.readFully(data);
                           String value = ie.m_2.l2(platformId == 1
                                 ? ld.m_2.R0(data, "", null, null, new ContentTransform(28), 30)
                                 : new String(data, ie.a_2.c)).toString();
                           if (ie.m_2.q1(value)) {
                              value = null;
                           }

                           if (value != null) {
                              Integer oldRank = (Integer) best.get(nameId);
                              // Between two records of equal rank the string that sorts first is
                              // kept, so the result does not depend on record order.
                              if (oldRank != null && oldRank.intValue() == rank) {
                                 String current = (String) table.get(nameId);
                                 if (current == null) {
                                    current = "";
                                 }

                                 if (current.compareTo(value) <= 0) {
                                    continue;
                                 }
                              }

                              table.put(nameId, value);
                              best.put(nameId, rank);
                           }
                        }
                     }
                  }
               }
            }
         }

         return table;
      } else {
         // Records whose strings fall outside the bounds or decode to nothing are left out, so the
         // map may be empty.
         return ld.w_2.h;
      }
   }

   public static String readTag(RandomAccessFile raf, long off) throws IOException {
      raf.seek(off);
      byte[] b = new byte[4];
      raf.readFully(b);
      return new String(b, ie.a_2.e);
   }

   /**
    * Big-endian: bytes 0x01 then 0x02 give 258; if either byte is past the end of the file the
    * result is 0, not an exception.
    */
   public static int readUInt16(RandomAccessFile raf) throws IOException {
      int hi = raf.read();
      int lo = raf.read();
      return hi >= 0 && lo >= 0 ? lo | hi << 8 : 0;
   }

   public static long readUInt32(RandomAccessFile raf) throws IOException {
      long a = raf.read();
      long b = raf.read();
      long c = raf.read();
      long d = raf.read();
      // Returned as a long so values up to 4294967295 stay positive; any missing byte yields 0.
      return a >= 0L && b >= 0L && c >= 0L && d >= 0L ? a << 24 | b << 16 | c << 8 | d : 0L;
   }

   /**
    * Throws a FontLoadException for short, web-font or non-font headers and for failed conversion;
    * otherwise returns the file itself or converted bytes.
    */
   public static FontSource detectFormat(File file) {
      byte[] header = new byte[4];
      Object readResult;
      try {
         FileInputStream stream = new FileInputStream(file);
         int read;
         try {
            read = stream.read(header);
         } catch (Throwable e) {
            pb.jb_2.d(stream, e);
            throw e;
         }

         stream.close();
         readResult = read;
      } catch (Throwable e) {
         readResult = w7.u_2.H(e);
      }

      Integer zero = 0;
      // Any exception from opening or reading is caught, and a kotlin.Result.Failure counts as
      // zero bytes read.
      int readCount = ((Number) (readResult instanceof kotlin.Result.Failure ? zero : readResult)).intValue();
      if (readCount < 4) {
         // A short read shrinks the header to the bytes actually read, with -1 at end of file
         // becoming length 0, so the length check below sees it.
         header = new byte[readCount < 0 ? 0 : readCount];
      }

      FontFormat format;
      if (header.length < 4) {
         format = FontFormat.TooShort;
      } else {
         Charset tagCharset = ie.a_2.e;
         if (new String(header, tagCharset).equals("wOFF")) {
            format = FontFormat.Woff1;
         } else if (new String(header, tagCharset).equals("wOF2")) {
            format = FontFormat.Woff2;
         } else if (header.length >= 4) {
            // The bytes 00 01 00 00 are accepted as sfnt without decoding, as are the tags "OTTO",
            // "true" and "ttcf".
            if (header[0] != 0 || header[1] != 1 || header[2] != 0 || header[3] != 0) {
               String magic = new String(ld.m_2.q0(header, 0, 4), tagCharset);
               if (!magic.equals("OTTO") && !magic.equals("true") && !magic.equals("ttcf")) {
                  format = FontFormat.Unknown;
               } else {
                  format = FontFormat.Sfnt;
               }
            } else {
               format = FontFormat.Sfnt;
            }
         } else {
            format = FontFormat.Unknown;
         }
      }

      // Ordinal 0 throws EmptyOrTruncated, 1 uses the file directly, 2 converts it, 3 throws
      // WebFont, 4 throws NotAFont, and any other ordinal throws b3.e_2.
      int ordinal = format.ordinal();
      if (ordinal == 0) {
         throw new FontLoadException(FontLoadError.EmptyOrTruncated);
      }

      FontSource source;
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal == 3) {
               throw new FontLoadException(FontLoadError.WebFont);
            }

            if (ordinal != 4) {
               throw new b3.e_2(0);
            }

            throw new FontLoadException(FontLoadError.NotAFont);
         }

         // A null result from ArchiveTextUtil.readFontFile is reported as a damaged font.
         ExportResult converted = ArchiveTextUtil.readFontFile(file);
         if (converted == null) {
            throw new FontLoadException(FontLoadError.Damaged);
         }

         byte[] bytes = converted.bytes;
         source = new ConvertedBytes(bytes);
      } else {
         source = new FileFontSource(file);
      }

      return source;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
