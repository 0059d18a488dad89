/*
 * Identifies a file's format from header signatures, its extension and ZIP contents, and extracts
 * a preview image and metadata from it. sniffFormat reads the file's bytes to find a format,
 * classifyFormat maps that format to a SourceFormat, and readImageInfo dispatches on the format to
 * a loader. ZIP-based formats go through withValidatedZip, which checks the archive's end records
 * and central directory by hand before ZipFile opens it, then hands the open archive to a
 * callback. Candidate PNG or JPEG bytes are checked by readImageHeader, and readInDesignMetadata
 * pulls XMP packets straight out of the raw bytes.
 */
package app.document3;

import java.lang.Number;
import adapters.EnumerationIterator;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.IntValueIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.util.CounterRef;
import app.util.FlagRef;
import app.util.ValueRef;
import app.viewer4.SwitchLambda;
import docx2.CloseUtils;
import docx.DocumentUtils;
import docx.OfficeIcons;
import kotlin.jvm.functions.Function1;
import helpers.ResultUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.ranges.IntProgressionIterator;
import sequences.OnceSequence;
import sequences.Sequences;
import text.MatchGroupList;
import kotlin.text.MatchResult;
import text.StringUtils;
import text.StringUtils2;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds only static members and keeps no per-instance state.
 */
public final class FileTypeDetector2 {

  /**
   * Extensions accepted when classifyFormat falls back to the file name because sniffing found
   * nothing; an extension outside this set gives no classification.
   */
  public static final Set supportedExtensions = ArrayUtils.toSet(new String[]{
      "",
      "", "procreate", "sketch", "indd", "indt",
      "", "afphoto", "afdesign", "",
      "clip", "", "blend", "", "", "",
      "sldasm"
  });
  /**
   * Prefix compared against file headers by sniffFormat and matchesEmptySignature.
   */
  public static final byte[] emptyBytes = new byte[]{};

  /**
   * Translates an XMP property, given by namespace and name, into the display key used in the
   * metadata map, or returns null for any other property. For the first namespace the name is
   * matched through a switch on its hashCode, and the equals call after each hash match stops a
   * different string with the same hash from being mapped; CreateDate, for example, becomes
   * Created. The second namespace maps title to Title and creator to Author.
   */
  public static final String mapXmpKey(String namespace, String path) {
    if (Intrinsics.areEqual(namespace, "")) {
      if (path != null) {
        int hashCode = path.hashCode();
        if (hashCode != -1090597976) {
          if (hashCode != -932773142) {
            if (hashCode == 1477185476) {
              if (path.equals("CreatorTool")) {
                return "Software";
              }
            }
          } else if (path.equals("CreateDate")) {
            return "Created";
          }
        } else if (path.equals("ModifyDate")) {
          return "Modified";
        }
      }
    } else if (Intrinsics.areEqual(namespace, "http://purl.org/dc/elements/1.1/")) {
      if (Intrinsics.areEqual(path, "title")) {
        return "Title";
      }
      if (Intrinsics.areEqual(path, "creator")) {
        return "Author";
      }
    }
    return null;
  }

  /**
   * Adds a non-null, non-blank name cut to its first 256 characters, and drops it silently once
   * the list already holds 256 names, so the list stays bounded however many names a file holds.
   */
  public static void addArtboardName(String name, ArrayList names) {
    if (name != null && !StringUtils.isBlank(name) && names.size() < 256) {
      names.add(StringUtils.take(256, name));
    }
  }

  /**
   * Accepts only 1 to 1,000,000 inclusive; null, non-numeric text, "0" or "1000001" all give null
   * rather than an exception.
   */
  public static Integer parseDimension(String value) {
    Integer dimension;
    return (value == null || (dimension = StringUtils2.toIntOrNull(value)) == null || dimension.intValue() < 1 || dimension.intValue() > 1000000) ? null : dimension;
  }

  /**
   * Identifies a format from the file contents, returning null when nothing matches or when any
   * failure other than cancellation occurs. PictureLoader.detectFormat is asked first; otherwise
   * up to 64 header bytes are compared against a fixed sequence of signatures, and the first match
   * decides the result. A file that reaches the last check is opened as a ZIP archive, and the
   * ArchiveMapper callback supplies the answer.
   */
  public static String sniffFormat(File file) {
    try {
      String detected = PictureLoader.detectFormat(file);
      if (detected != null) {
        return detected;
      }
      FileInputStream fileInputStream = new FileInputStream(file);
      byte[] header;
      try {
        header = OfficeIcons.readAtMost(fileInputStream, 64);
      } catch (Throwable th) {
        CloseUtils.closeFinally(fileInputStream, th);
        throw th;
      }
      // Closed before the signature checks, so the ZIP inspection below reopens the file on its
      // own.
      fileInputStream.close();
      if (startsWith(header, emptyBytes)) {
        return "indd";
      }
      Charset charset = Charsets.UTF_8;
      byte[] bytes = "".getBytes(charset);
      if (startsWith(header, bytes)) {
        return "";
      }
      byte[] clipBytes = "CSFCHUNK".getBytes(charset);
      if (startsWith(header, clipBytes)) {
        return "clip";
      }
      // Files with this signature take their format from the extension when it is one of the three
      // listed, and otherwise get the first listed format.
      if (startsWith(header, new byte[]{})) {
        String extension = PathUtils.extensionOf(file.getName());
        if (extension != null && ArrayUtils.toSet(new String[]{"afphoto", "afdesign", ""}).contains(extension)) {
          return extension;
        }
        return "afphoto";
      }
      // Only a file carrying this last prefix is treated as a ZIP; the limits passed are 128 MiB
      // for the file, 4096 entries and 4 MiB for the central directory.
      if (!startsWith(header, new byte[]{})) {
        return null;
      }
      return (String) withValidatedZip(file, 134217728L, 4096, 4194304L, new ArchiveMapper(10));
    } catch (CancellationException e) {
      throw e;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Reports whether the first 16 bytes start with emptyBytes; a missing or unreadable file gives
   * false rather than an exception, because the null set in the catch block never equals
   * Boolean.TRUE.
   */
  public static boolean matchesEmptySignature(File file) {
    Boolean matches;
    try {
      FileInputStream fileInputStream = new FileInputStream(file);
      byte[] header;
      try {
        header = OfficeIcons.readAtMost(fileInputStream, 16);
      } catch (Throwable th) {
        CloseUtils.closeFinally(fileInputStream, th);
        throw th;
      }
      fileInputStream.close();
      matches = Boolean.valueOf(startsWith(header, emptyBytes));
    } catch (CancellationException e) {
      throw e;
    } catch (Exception e) {
      matches = null;
    }
    return Intrinsics.areEqual(matches, Boolean.TRUE);
  }

  /**
   * Validates a ZIP file's end records and central directory by reading them directly, then opens
   * it with ZipFile, checks entry names and runs action on the open archive, returning its result.
   * A failed check throws IllegalArgumentException or IllegalStateException, and checked I/O
   * exceptions escape unwrapped through sneakyThrow. The archive is closed before the result is
   * returned, so the result must not need the ZipFile afterwards.
   */
  public static Object withValidatedZip(File file, long maxFileSize, int maxEntries, long maxDirectorySize, Function1 action) {
    try {
      RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
      try {
        long fileLength = randomAccessFile.length();
        // 22 bytes is the size of an end-of-central-directory record with no comment, the smallest
        // possible ZIP.
        if (22L > fileLength || fileLength > maxFileSize) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        // 65557 is 22 plus the largest comment length of 65535, so the tail holds the record
        // wherever its comment ends.
        int tailSize = (int) Math.min(65557L, randomAccessFile.length());
        byte[] tail = new byte[tailSize];
        randomAccessFile.seek(randomAccessFile.length() - tailSize);
        randomAccessFile.readFully(tail);
        ByteBuffer order = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);

        // Search backwards for the end-of-central-directory record whose comment ends exactly at the end of the file
        Iterator it = ResultUtils.downTo(tailSize - 22, 0).iterator();
        Object candidate;
        while (true) {
          if (!((IntProgressionIterator) it).hasNext()) {
            candidate = null;
            break;
          }
          candidate = ((IntValueIterator) it).next();
          int position = ((Number) candidate).intValue();
          // The record needs its signature plus a comment length that ends exactly at the end of
          // the tail. For a 1000-byte file with no comment the scan starts at 978, and 978 + 22 +
          // 0 equals 1000. Scanning downward picks the last matching record.
          if (order.getInt(position) == 101010256 && position + 22 + (order.getShort(position + 20) & 65535) == tailSize) {
            break;
          }
        }

        Integer num = (Integer) candidate;
        if (num == null) {
          throw new IllegalStateException("No ZIP directory");
        }
        int eocdOffset = num.intValue();
        // The disk number must be 0, and the entries on this disk must equal the total entries, so
        // only single-disk archives pass.
        if (order.getInt(eocdOffset + 4) != 0) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        int entryCount = order.getShort(eocdOffset + 10) & 65535;
        if ((order.getShort(eocdOffset + 8) & 65535) != entryCount) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        // Masking with 0xFFFFFFFF reads the 32-bit size and offset as unsigned values.
        long directorySize = order.getInt(eocdOffset + 12) & 4294967295L;
        long directoryOffset = order.getInt(eocdOffset + 16) & 4294967295L;
        long totalEntries = entryCount;
        // Absolute position of the record, needed to find the ZIP64 locator 20 bytes before it and
        // for the final check that the directory is contiguous.
        long recordPosition = (randomAccessFile.length() - tailSize) + eocdOffset;
        // A field at its all-ones sentinel means the real value lives in the ZIP64 record.
        if (entryCount == 65535 || directorySize == 4294967295L || directoryOffset == 4294967295L) {
          // ZIP64: follow the locator to the ZIP64 end-of-central-directory record
          if (recordPosition < 20L) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          byte[] locator = new byte[20];
          long locatorPosition = recordPosition - 20;
          randomAccessFile.seek(locatorPosition);
          randomAccessFile.readFully(locator);
          ByteBuffer order2 = ByteBuffer.wrap(locator).order(ByteOrder.LITTLE_ENDIAN);
          // The locator must carry its signature, name disk 0 and a total of one disk; its offset
          // then points at the ZIP64 record, which must fit whole (56 bytes) before the locator.
          if (order2.getInt(0) != 117853008 || order2.getInt(4) != 0 || order2.getInt(16) != 1) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          recordPosition = order2.getLong(8);
          if (recordPosition < 0L || recordPosition > locatorPosition - 56) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          byte[] record = new byte[56];
          randomAccessFile.seek(recordPosition);
          randomAccessFile.readFully(record);
          ByteBuffer order3 = ByteBuffer.wrap(record).order(ByteOrder.LITTLE_ENDIAN);
          long recordSize = order3.getLong(4);
          // The stored size leaves out the 12 bytes of signature and size field, so it must equal
          // the gap to the locator minus 12. A size of 44, for example, means a 56-byte record
          // that ends right at the locator. Sizes of 1025 and up are rejected.
          if (order3.getInt(0) != 101075792 || 44L > recordSize || recordSize >= 1025L || recordSize != (locatorPosition - recordPosition) - 12) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          if (order3.getInt(16) != 0 || order3.getInt(20) != 0 || order3.getLong(24) != order3.getLong(32)) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          long totalEntries64 = order3.getLong(32);
          long directorySize64 = order3.getLong(40);
          long directoryOffset64 = order3.getLong(48);
          // Where the classic record holds a real value rather than a sentinel, the ZIP64 value
          // must match it.
          if ((entryCount != 65535 && totalEntries64 != totalEntries) || (directorySize != 4294967295L && directorySize64 != directorySize) || (directoryOffset != 4294967295L && directoryOffset64 != directoryOffset)) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          totalEntries = totalEntries64;
          directoryOffset = directoryOffset64;
          directorySize = directorySize64;
        }
        // The central directory must end exactly where the end record or ZIP64 record begins, with
        // no gap or overlap, and it must stay within the entry and size limits.
        if (0L > totalEntries || totalEntries > maxEntries || 0L > directorySize || directorySize > maxDirectorySize || directoryOffset < 0L || directoryOffset > recordPosition || directorySize != recordPosition - directoryOffset) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        randomAccessFile.seek(directoryOffset);
        int count = (int) totalEntries;
        // Steps over each fixed 46-byte header plus its variable name, extra and comment fields
        // without reading them; a header with a 10-byte name and no extra or comment moves the
        // pointer by 56 bytes.
        for (int index = 0; index < count; index++) {
          long directoryEnd = directoryOffset + directorySize;
          // Rejects before reading when fewer than 46 bytes remain, so the walk never reads past
          // the directory.
          if (randomAccessFile.getFilePointer() > directoryEnd - 46) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          byte[] header = new byte[46];
          randomAccessFile.readFully(header);
          ByteBuffer order4 = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
          if (order4.getInt() != 33639248) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          int nameLength = order4.getShort(28) & 65535;
          int extraLength = order4.getShort(30) & 65535;
          int commentLength = order4.getShort(32) & 65535;
          // Names must be 1 to 1024 bytes, and the variable fields must fit in what is left of the
          // directory.
          if (1 > nameLength || nameLength >= 1025 || nameLength + extraLength + commentLength > directoryEnd - randomAccessFile.getFilePointer()) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          randomAccessFile.seek(randomAccessFile.getFilePointer() + nameLength + extraLength + commentLength);
        }
        // The headers must fill the directory exactly; any leftover bytes fail.
        if (randomAccessFile.getFilePointer() != directoryOffset + directorySize) {
          throw new IllegalArgumentException("Failed requirement.");
        }
      } catch (Throwable th) {
        CloseUtils.closeFinally(randomAccessFile, th);
        throw th;
      }
      randomAccessFile.close();

      ZipFile zipFile = new ZipFile(file);
      Object invoke;
      try {
        // ZipFile builds its own list of entries, so the count and names are checked again on that
        // list. Names longer than 1024 characters are rejected, and so are repeated names, which
        // would make a lookup by name ambiguous.
        if (zipFile.size() > maxEntries) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        HashSet names = new HashSet();
        Enumeration entries = zipFile.entries();
        Iterator entryIterator = ((OnceSequence) Sequences.asSequence(new EnumerationIterator(entries))).iterator();
        while (entryIterator.hasNext()) {
          ZipEntry zipEntry = (ZipEntry) entryIterator.next();
          if (zipEntry.getName().length() > 1024 || !names.add(zipEntry.getName())) {
            throw new IllegalArgumentException("Failed requirement.");
          }
        }
        invoke = action.invoke(zipFile);
      } catch (Throwable th) {
        CloseUtils.closeFinally(zipFile, th);
        throw th;
      }
      zipFile.close();
      return invoke;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Checks that bytes hold either one complete PNG or a JPEG with a readable frame header, and
   * wraps it in an ImageFormat2 with its width and height; any failure returns null. Inputs under
   * 24 bytes or over 16 MiB are refused before parsing.
   */
  public static ImageFormat2 readImageHeader(byte[] bytes, SourceFormat sourceFormat) {
    Pair pair;
    int length = bytes.length;
    if (length < 24 || length > 16777216) {
      return null;
    }
    boolean isPng = startsWith(bytes, new byte[]{});
    int steps = 0;
    if (isPng) {
      if (!new String(bytes, 12, 4, Charsets.US_ASCII).equals("")) {
        return null;
      }
      // Walk the chunks, checking each CRC, until an empty IEND that follows image data
      Integer end;
      // Starts after the 8-byte signature. Each chunk holds a 4-byte length, a 4-byte type, its
      // data and a 4-byte CRC over the type and data, so it takes length + 12 bytes. The first
      // chunk must have a fixed type and length 13, and that type may not recur. The walk stops
      // after 4096 chunks, and only a zero-length IEND after at least one IDAT ends it
      // successfully.
      int offset = 8;
      boolean sawData = false;
      while (true) {
        if (offset <= bytes.length - 12 && ++steps <= 4096) {
          int chunkLength = ByteBuffer.wrap(bytes, offset, 4).getInt();
          if (chunkLength >= 0 && chunkLength <= bytes.length - offset - 12) {
            String type = new String(bytes, offset + 4, 4, Charsets.US_ASCII);
            if ((steps != 1 || (type.equals("") && chunkLength == 13)) && (steps <= 1 || !type.equals(""))) {
              CRC32 crc32 = new CRC32();
              crc32.update(bytes, offset + 4, chunkLength + 4);
              if (crc32.getValue() == (ByteBuffer.wrap(bytes, offset + 8 + chunkLength, 4).getInt() & 4294967295L)) {
                offset += chunkLength + 12;
                if (type.equals("IDAT")) {
                  sawData = true;
                }
                if (!type.equals("IEND")) {
                  continue;
                }
                if (chunkLength == 0 && sawData) {
                  end = offset;
                  break;
                }
              }
            }
          }
        }
        end = null;
        break;
      }
      // The image must end exactly at the end of the array, so bytes trailing IEND reject it.
      if (end == null || end.intValue() != bytes.length) {
        return null;
      }
      ByteBuffer wrap = ByteBuffer.wrap(bytes);
      // Width and height sit at offsets 16 and 20, inside the 13-byte first chunk.
      pair = new Pair(wrap.getInt(16), wrap.getInt(20));
    } else {
      pair = null;
      // 0xFF 0xD8 opens a JPEG.
      if (bytes[0] == -1 && bytes[1] == -40) {
        // Walk the segments up to the first start-of-frame marker
        int lengthPosition;
        // Each segment is a 0xFF marker, possibly preceded by extra 0xFF fill bytes, followed by a
        // two-byte big-endian length that counts itself. A marker at 3 with length 16 moves the
        // next position to 4 + 16 = 20.
        int segmentLength;
        for (int position = 2; position + 4 <= bytes.length && ++steps <= 4096; position = lengthPosition + segmentLength) {
          int markerPosition = position + 1;
          if ((bytes[position] & 255) != 255) {
            break;
          }
          while (markerPosition < bytes.length && (bytes[markerPosition] & 255) == 255) {
            markerPosition++;
          }
          if (markerPosition + 3 > bytes.length) {
            break;
          }
          lengthPosition = markerPosition + 1;
          int marker = bytes[markerPosition] & 255;
          segmentLength = (bytes[lengthPosition] & 255) << 8 | (bytes[markerPosition + 2] & 255);
          if (segmentLength < 2 || segmentLength > bytes.length - lengthPosition) {
            break;
          }
          // For a start-of-frame marker, height sits at +4 and width at +6 from the marker byte;
          // requiring a length of at least 8 keeps those reads inside the segment. The pair is
          // ordered width first, then height.
          if (ArrayUtils.toSet(new Integer[]{192, 193, 194}).contains(marker)) {
            if (segmentLength < 8) {
              break;
            }
            pair = new Pair((bytes[markerPosition + 6] & 255) << 8 | (bytes[markerPosition + 7] & 255), (bytes[markerPosition + 4] & 255) << 8 | (bytes[markerPosition + 5] & 255));
            break;
          }
          // End of image or start of scan means no frame header comes before the compressed data,
          // so the search ends with no size.
          if (marker == 217 || marker == 218) {
            break;
          }
        }
      }
      if (pair == null) {
        return null;
      }
    }
    Number width = (Number) pair.getFirst();
    Number height = (Number) pair.getSecond();
    int widthValue = width.intValue();
    int heightValue = height.intValue();
    // Each side must be 1 to 16384, and their product, taken as a long, may not exceed the smaller
    // of 16,000,000 and DefaultTimeout.timeoutMillis(). A 4000 by 4000 image is exactly 16,000,000
    // and passes only if that value is at least as large.
    if (widthValue < 1 || widthValue > 16384 || heightValue < 1 || heightValue > 16384 || height.longValue() * widthValue > Math.min(16000000L, DefaultTimeout.timeoutMillis())) {
      return null;
    }
    return new ImageFormat2(sourceFormat, isPng ? ImageEncoding.Png : ImageEncoding.Jpeg, bytes, widthValue, heightValue, 0, 96);
  }

  /**
   * Loads a preview, choosing a loader from the sniffed format or, failing that, from the
   * extension of name. Because classifyFormat rejects extensions outside supportedExtensions, an
   * unrecognized extension ends with null. Exceptions other than cancellation also give null.
   */
  public static ImageFormat2 readImageInfo(File file, String name) {
    try {
      String format = sniffFormat(file);
      if (format == null && (format = PathUtils.extensionOf(name)) == null) {
        return null;
      }
      SourceFormat sourceFormat = classifyFormat(file, name);
      if (sourceFormat == null) {
        return null;
      }
      switch (format) {
        case "sldprt":
        case "sldasm":
        case "slddrw":
          return SolidWorksPreview.load(file);
        case "skp":
        case "pdn":
        case "blend":
          return PictureLoader.loadPicture(file, format);
        case "afphoto":
        case "afdesign":
        case "afpub":
        case "clip":
          // For these formats the extension alone is not enough: the content must also sniff as
          // one of the listed formats before the bytes are scanned for an embedded PNG.
          if (!ListUtils.contains((Iterable) ArrayUtils.toSet(new String[]{"afphoto", "afdesign", "", "clip"}), sniffFormat(file))) {
            return null;
          }
          return findEmbeddedPng(file, sourceFormat);
        case "xcf": {
          RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
          ImageData decode;
          try {
            decode = new XcfDecoder(randomAccessFile).decode();
          } catch (Throwable th) {
            CloseUtils.closeFinally(randomAccessFile, th);
            throw th;
          }
          randomAccessFile.close();
          // The decoded pixels are re-encoded as PNG for the result.
          return new ImageFormat2(sourceFormat, ImageEncoding.Png, FileBytes.encodePng(decode.width, decode.height, decode.pixels), decode.width, decode.height, 0, 96);
        }
        case "procreate":
        case "sketch":
        case "kra":
        case "ora":
          // SwitchLambda receives the format and source format and runs against the validated
          // archive, with the same limits as sniffFormat.
          return (ImageFormat2) withValidatedZip(file, 134217728L, 4096, 4194304L, new SwitchLambda(27, format, sourceFormat));
        case "indd":
        case "indt":
          // The content must also sniff as indd; only the first half of the returned pair, the
          // thumbnail, is used.
          if (Intrinsics.areEqual(sniffFormat(file), "indd")) {
            return (ImageFormat2) readInDesignMetadata(file).getFirst();
          }
          return null;
        default:
          return null;
      }
    } catch (CancellationException e) {
      throw e;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Reads one entry fully and returns it only if its length and CRC-32 match the entry's header.
   * The declared size must be 0 to maxSize, and the compressed size at most the declared size plus
   * 64 KiB, capped at 128 MiB. With maxSize 1000 and a size of 1000, up to 66,536 compressed bytes
   * are allowed. Reading maxSize + 1 bytes lets content longer than allowed show up as too long.
   */
  public static byte[] readZipEntryBytes(ZipFile zipFile, ZipEntry zipEntry, int maxSize) {
    try {
      if (maxSize <= 0 || zipEntry.getSize() < 0L || zipEntry.getSize() > maxSize
          || zipEntry.getCompressedSize() < 0L || zipEntry.getCompressedSize() > Math.min(134217728L, zipEntry.getSize() + 65536)) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      InputStream inputStream = zipFile.getInputStream(zipEntry);
      byte[] data;
      try {
        data = OfficeIcons.readAtMost(inputStream, maxSize + 1);
      } catch (Throwable th) {
        CloseUtils.closeFinally(inputStream, th);
        throw th;
      }
      inputStream.close();
      if (data.length > maxSize || data.length != zipEntry.getSize()) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      CRC32 crc32 = new CRC32();
      crc32.update(data);
      if (crc32.getValue() == zipEntry.getCrc()) {
        return data;
      }
      throw new IllegalArgumentException("Failed requirement.");
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * Gathers artboard names recursively from a tree of maps and lists. A map whose _class is
   * artboard contributes its name, and its layers list is searched in turn; anything that is not a
   * map is skipped. depth grows by one per level, and a value over 32 throws.
   */
  public static final void collectArtboardNames(ArrayList names, Object node, int depth) {
    Map map;
    List list;
    if (depth > 32) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    if (node instanceof Map) {
      map = (Map) node;
    } else {
      map = null;
    }
    if (map != null) {
      if (Intrinsics.areEqual(map.get("_class"), "artboard")) {
        Object name = map.get("name");
        addArtboardName(name instanceof String ? (String) name : null, names);
      }
      Object layers = map.get("layers");
      if (layers instanceof List) {
        list = (List) layers;
      } else {
        list = null;
      }
      if (list != null) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
          collectArtboardNames(names, it.next(), depth + 1);
        }
      }
    }
  }

  /**
   * Picks the SourceFormat from the sniffed format, or from the name's extension only when it is
   * in supportedExtensions, and returns null when neither applies. Formats not listed fall through
   * to Creative.
   */
  public static SourceFormat classifyFormat(File file, String name) {
    String format = sniffFormat(file);
    if (format == null && ((format = PathUtils.extensionOf(name)) == null || !supportedExtensions.contains(format))) {
      format = null;
    }
    if (format == null) {
      return null;
    }
    switch (format) {
      case "sldprt":
      case "sldasm":
      case "slddrw":
      case "skp":
      case "blend":
        return SourceFormat.ModelPicture;
      case "afphoto":
      case "afdesign":
      case "afpub":
        return SourceFormat.Affinity;
      case "clip":
        return SourceFormat.ClipStudio;
      case "xcf":
        return SourceFormat.Gimp;
      default:
        return SourceFormat.Creative;
    }
  }

  /**
   * True when data is at least as long as prefix and matches it byte for byte from index 0; a
   * prefix longer than data never matches.
   */
  public static boolean startsWith(byte[] data, byte[] prefix) {
    if (data.length >= prefix.length) {
      Iterable indices = ArrayUtils.indices(prefix);
      if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
        Iterator it = indices.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
          int index = ((IntValueIterator) it).nextInt();
          if (data[index] != prefix[index]) {
            return false;
          }
        }
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Finds the largest valid PNG embedded in the first 16 MiB plus one byte of the file; files over
   * 128 MiB are refused outright. Each signature start triggers a chunk walk with CRC checks. The
   * bytes from the signature through IEND go to readImageHeader, and a candidate replaces the best
   * so far only when its pixel area is strictly larger, so with equal areas the earlier one is
   * kept.
   */
  public static ImageFormat2 findEmbeddedPng(File file, SourceFormat sourceFormat) throws IOException {
    if (file.length() > 134217728L) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    FileInputStream fileInputStream = new FileInputStream(file);
    byte[] data;
    try {
      data = OfficeIcons.readAtMost(fileInputStream, 16777217);
    } catch (Throwable th) {
      CloseUtils.closeFinally(fileInputStream, th);
      throw th;
    }
    fileInputStream.close();
    // At least 32 bytes must follow a start before it is tried.
    int limit = data.length - 32;
    ImageFormat2 best = null;
    long totalChunkBytes = 0L;
    int pngCount = 0;
    for (int start = 0; start < limit; start++) {
      // PNG signature start: 0x89 'P' 'N' 'G'
      if (data[start] == -119 && data[start + 1] == 80 && data[start + 2] == 78 && data[start + 3] == 71) {
        // More than 32 signature starts, or more than 512 MiB of chunk data counted across all
        // walks, throw rather than keep scanning.
        if (++pngCount > 32) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        int offset = start + 8;
        int chunkCount = 0;
        while (offset <= data.length - 12 && ++chunkCount <= 4096) {
          int chunkLength = ByteBuffer.wrap(data, offset, 4).getInt();
          if (chunkLength < 0 || chunkLength > (data.length - offset) - 12) {
            break;
          }
          totalChunkBytes += chunkLength + 12L;
          if (totalChunkBytes > 536870912L) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          CRC32 crc32 = new CRC32();
          crc32.update(data, offset + 4, chunkLength + 4);
          if (crc32.getValue() != (ByteBuffer.wrap(data, offset + 8 + chunkLength, 4).getInt() & 4294967295L)) {
            break;
          }
          boolean isEnd = new String(data, offset + 4, 4, Charsets.US_ASCII).equals("IEND");
          offset += chunkLength + 12;
          if (!isEnd) {
            continue;
          }
          // The walk ends at the first IEND whether or not the copy passes, so each signature
          // gives at most one candidate.
          ImageFormat2 candidate = readImageHeader(ArrayUtils.copyOfRange(data, start, offset), sourceFormat);
          if (candidate != null) {
            if (best != null && (long) candidate.width * candidate.height <= (long) best.width * best.height) {
              break;
            }
            best = candidate;
          }
          break;
        }
      }
    }
    return best;
  }

  /**
   * Extracts metadata and a thumbnail from XMP packets embedded in the file, returning a Pair of
   * the thumbnail object and a FileMetadata. Packets are found by a pattern in the raw bytes and
   * parsed by MetadataHandler, which shares thumbnailRef and countRef across all packets and fills
   * a fresh fields map for each one. Files over 128 MiB are refused.
   */
  public static Pair readInDesignMetadata(File file) {
    try {
      ValueRef thumbnailRef = new ValueRef(0);
      ValueRef countRef = new ValueRef(0);
      // Format is put back whenever the map is refilled, so a size of 1 below means no packet has
      // been accepted yet.
      LinkedHashMap metadata = MapFactory.linkedMapOf(new Pair("Format", "Adobe InDesign"));
      RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
      try {
        if (randomAccessFile.length() > 134217728L) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        // Scan the first and the last 8 MiB of the file for XMP packets
        Iterator it = ListUtils.distinct(ResultUtils.listOf(new Long[]{0L, Math.max(0L, randomAccessFile.length() - 8388608)})).iterator();
        // Duplicate offsets are dropped, so a file of 8 MiB or less is scanned once; for a 5 MiB
        // file both offsets are 0.
        while (it.hasNext()) {
          long offset = ((Number) it.next()).longValue();
          randomAccessFile.seek(offset);
          byte[] block = new byte[(int) Math.min(8388608L, randomAccessFile.length() - offset)];
          randomAccessFile.readFully(block);
          // ISO-8859-1 maps each byte to one character, so string indices equal byte offsets and
          // getBytes below gives back the exact bytes.
          String text = new String(block, Charsets.ISO_8859_1);
          int position = 0;
          int packets = 0;
          while (position < text.length()) {
            Pattern compile = Pattern.compile("");
            Matcher matcher = compile.matcher(text);
            MatchResult match = ResultUtils.findMatch(matcher, position, text);
            if (match == null) {
              break;
            }
            int start = match.getRange().getFirst();
            // Group 1 of the match is placed before xmpmeta to form the closing tag searched for
            // next.
            String closingTag = "</" + ((MatchGroupList) match.getGroups()).get(1) + "xmpmeta>";
            packets++;
            // At most 16 packets are read per block; a missing closing tag or a packet over 4 MiB
            // also ends the block.
            if (packets > 16) {
              break;
            }
            int end = StringUtils.indexOf(text, closingTag, start, false, 4);
            if (end < start || end - start > 4194304) {
              break;
            }
            // The next search starts after this packet's closing tag.
            position = end + closingTag.length();

            LinkedHashMap fields;
            StringBuilder sb;
            FlagRef flagRef;
            FlagRef flagRef2;
            StringBuilder sb2;
            ValueRef valueRef;
            CounterRef counterRef;
            CounterRef counterRef2;
            StringBuilder sb3;
            try {
              fields = new LinkedHashMap();
              sb = new StringBuilder();
              flagRef = new FlagRef(0);
              flagRef2 = new FlagRef(0);
              sb2 = new StringBuilder();
              valueRef = new ValueRef(0);
              counterRef = new CounterRef(0);
              counterRef2 = new CounterRef(0);
              sb3 = new StringBuilder();
            } catch (CancellationException e) {
              throw e;
            } catch (Exception e) {
              continue;
            }

            Boolean parsed = null;
            try {
              String substring = text.substring(start, position);
              byte[] bytes = substring.getBytes(Charsets.ISO_8859_1);
              MetadataHandler handler = new MetadataHandler(counterRef2, valueRef, flagRef, sb, flagRef2, sb2, countRef, counterRef, sb3, fields, thumbnailRef);
              ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
              try {
                DocumentUtils.parseXml(byteArrayInputStream, handler);
              } catch (Throwable th) {
                CloseUtils.closeFinally(byteArrayInputStream, th);
                throw th;
              }
              byteArrayInputStream.close();
              parsed = Boolean.TRUE;
            } catch (CancellationException e) {
              throw e;
            } catch (Exception e) {
              // A packet that fails to parse can still be used when the fields read so far name InDesign
            }

            // A packet that failed to parse is kept only if the fields read before the failure
            // have a Software value containing the expected product string.
            if (!Intrinsics.areEqual(parsed, Boolean.TRUE)) {
              String software = (String) fields.get("Software");
              if (software == null || !StringUtils.contains(software, "InDesign", false)) {
                continue;
              }
            }
            // Once a packet has been accepted, a later one replaces it only when the current
            // Software lacks that string and the new packet's Software has it, so the first packet
            // naming the product wins.
            if (metadata.size() != 1) {
              String current = (String) metadata.get("Software");
              if (current != null && StringUtils.contains(current, "InDesign", false)) {
                continue;
              }
              String software = (String) fields.get("Software");
              if (software == null || !StringUtils.contains(software, "InDesign", false)) {
                continue;
              }
            }
            // Replacing instead of merging keeps fields from different packets apart, with Format
            // put back first.
            metadata.clear();
            metadata.put("Format", "Adobe InDesign");
            metadata.putAll(fields);
          }
        }
      } catch (Throwable th) {
        CloseUtils.closeFinally(randomAccessFile, th);
        throw th;
      }
      randomAccessFile.close();
      Object thumbnail = thumbnailRef.value;
      Integer count = (Integer) countRef.value;
      Set entries = metadata.entrySet();
      ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
      for (Object item : entries) {
        Map.Entry entry = (Map.Entry) item;
        list.add(new Pair(entry.getKey(), entry.getValue()));
      }
      // The metadata map becomes an ordered list of key-value pairs, and count is whatever the
      // handler left in countRef.
      FileMetadata fileMetadata = new FileMetadata(null, null, null, null, null, count, list, 31);
      return new Pair(thumbnail, fileMetadata);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is not checked at run time and the original throwable, checked or
    // not, is thrown unchanged. The RuntimeException return type only lets callers write throw
    // sneakyThrow(th); the method never returns.
    throw (T) thrown;
  }

}
