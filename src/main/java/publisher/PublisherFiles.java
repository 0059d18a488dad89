package publisher;

import app.icons.OutlinedIconsKt;
import app.icons.OutlinedIconsKt2;
import app.ui3.ShapeListTask;
import app.viewer4.TaskDispatcher;
import escher.EscherStreams;
import hwpx.PowerPointParser;
import hwpx.PropertyStore;
import ie.t_2;
import app.kotlin.collections.v_2;
import docx.jb_2;
import tasks.TextLinesTask;
import w7.u_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class PublisherFiles {

   // Path of the text stream inside the compound file.
   public static final List contentStreamNames = u_2.d0(new String[]{"quill", "quillsub", "contents"});

   public static boolean isLegacyOfficeDocument(PropertyStore store) {
      Iterable paths = (Iterable) store.entries.keySet();
      if (!(paths instanceof Collection) || !((Collection) paths).isEmpty()) {
         for (List path : (Iterable<List>) paths) {
            if (path.size() == 1 && ld.m_2.n1(new String[]{"worddocument", "workbook", "book", "powerpoint document"}).contains(path.get(0))) {
               return true;
            }
         }
      }

      return false;
   }

   // Prepends a BITMAPFILEHEADER to a packed DIB.
   public static byte[] wrapDibAsBmp(byte[] dib) {
      require(dib.length >= 40);
      int headerSize = readInt32(0, dib);
      require(ld.m_2.n1(new Integer[]{40, 52, 56, 108, 124}).contains(headerSize) && headerSize <= dib.length);
      int bitCount = readUInt16(14, dib);
      require(ld.m_2.n1(new Integer[]{1, 4, 8, 16, 24, 32}).contains(bitCount));
      int compression = readInt32(16, dib);
      require(ld.m_2.n1(new Integer[]{0, 3, 6}).contains(compression));
      int colorsUsed = readInt32(32, dib);
      require(colorsUsed >= 0 && colorsUsed <= 256);
      if (colorsUsed <= 0) {
         if (bitCount <= 8) {
            colorsUsed = 1 << bitCount;
         } else {
            colorsUsed = 0;
         }
      }

      int maskSize = headerSize == 40 && ld.m_2.n1(new Integer[]{3, 6}).contains(compression) ? compression == 6 ? 16 : 12 : 0;
      int pixelOffset = colorsUsed * 4 + (headerSize + 14 + maskSize);
      require(pixelOffset <= dib.length + 14);
      int fileSize = dib.length + 14;
      byte[] bmp = new byte[fileSize];
      bmp[0] = 66;
      bmp[1] = 77;

      for (int index = 0; index < 4; index++) {
         bmp[2 + index] = (byte) (fileSize >>> index * 8);
      }

      for (int index = 0; index < 4; index++) {
         bmp[10 + index] = (byte) (pixelOffset >>> index * 8);
      }

      ld.m_2.m0(14, 0, 0, 12, dib, bmp);
      return bmp;
   }

   public static int readInt32(int offset, byte[] bytes) {
      int low = readUInt16(offset, bytes);
      return readUInt16(offset + 2, bytes) << 16 | low;
   }

   public static void require(boolean condition) {
      if (!condition) {
         throwStructureError();
         throw null;
      }
   }

   public static void checkBounds(byte[] bytes, int offset, int length) {
      require(offset >= 0 && length >= 0 && (long) offset + length <= bytes.length);
   }

   public static PublisherDocument openDocument(File file, kotlin.jvm.functions.Function0 cancellationCheck) {
      ae.l_2.g(file, "file");

      try {
         PropertyStore store = PowerPointParser.openPresentation(4, 52428800L, file, cancellationCheck);
         if (store == null) {
            throwStructureError();
            throw null;
         }

         PublisherDocument document;
         try {
            document = parseDocument(store, cancellationCheck, false);
         } catch (Throwable failure) {
            jb_2.d(store, failure);
            throw failure;
         }

         store.close();
         return document;
      } catch (CancellationException cancelled) {
         throw cancelled;
      } catch (PublisherException failure) {
         throw failure;
      } catch (Exception error) {
         throwStructureError();
         throw null;
      }
   }

   public static PublisherDocument parseDocument(PropertyStore store, kotlin.jvm.functions.Function0 cancellationCheck, boolean lenient) {
      cancellationCheck.invoke();
      Iterable paths = (Iterable) store.entries.keySet();
      if (!(paths instanceof Collection) || !((Collection) paths).isEmpty()) {
         for (List path : (Iterable<List>) paths) {
            if (ld.m_2.n1(new String[]{"encryptioninfo", "encryptedpackage", "encryption"}).contains(ld.o_2.j1(path))) {
               throw new PublisherException(FailureReason.Protected);
            }
         }
      }

      require(!isLegacyOfficeDocument(store));
      byte[] contents = readStream(store, u_2.c0("contents"));
      if (contents == null) {
         throwStructureError();
         throw null;
      }

      // Signature and the accepted header versions of the CONTENTS stream.
      require(contents.length >= 8 && readUInt16(0, contents) == 44264);
      int version = readUInt16(2, contents);
      boolean supportedVersion;
      if (version != 34) {
         if (version != 44 || readUInt16(4, contents) != 1000) {
            supportedVersion = false;
         } else {
            int minorVersion = readUInt16(6, contents);
            supportedVersion = 261 <= minorVersion && minorVersion < 263;
         }
      } else {
         supportedVersion = readUInt16(4, contents) == 300 && readUInt16(6, contents) == 261;
      }

      require(supportedVersion);

      byte[] quill;
      try {
         quill = readStream(store, PublisherFiles.contentStreamNames);
      } catch (CancellationException cancelled) {
         throw cancelled;
      } catch (Exception error) {
         if (!lenient) {
            throw error;
         }

         quill = null;
      }

      v_2 empty = v_2.h;
      List emptyList = empty;
      List textLines;
      if (quill == null && readUInt16(2, contents) == 34) {
         // Older layout keeps the text inside the CONTENTS stream itself.
         textLines = emptyList;
         if (contents.length >= 30) {
            int textHeader = OutlinedIconsKt2.readIntLe(18, contents);
            if (textHeader >= 30) {
               long headerOffset = textHeader;
               if (headerOffset + 22 <= contents.length && OutlinedIconsKt2.readShortLe(textHeader, contents) == 61662) {
                  int headerLength = OutlinedIconsKt2.readShortLe(textHeader + 2, contents);
                  int textStart = OutlinedIconsKt2.readIntLe(textHeader + 14, contents);
                  int textEnd = OutlinedIconsKt2.readIntLe(textHeader + 18, contents);
                  if (22 <= headerLength && headerLength < 4097 && headerOffset + headerLength <= contents.length
                        && textStart >= textHeader + headerLength && textEnd >= textStart && textEnd <= contents.length) {
                     int textLength = Math.min(textEnd - textStart, 2000000);
                     Charset charset = Charset.forName("windows-1252");
                     ae.l_2.f(charset, "forName(...)");
                     String text = t_2.N0(t_2.M0(new String(contents, textStart, textLength, charset), "\r\n", "\n", false), '\r', '\n');
                     StringBuilder builder = new StringBuilder();
                     int length = text.length();
                     int lineCount = 0;
                     for (int index = 0; index < length; index++) {
                        char ch = text.charAt(index);
                        if (ch == '\n' && ++lineCount > 20000) {
                           break;
                        }

                        if (ae.l_2.i(ch, 32) >= 0 || ch == '\n' || ch == '\t') {
                           builder.append(ch);
                        }
                     }

                     String filtered = builder.toString();
                     ae.l_2.f(filtered, "toString(...)");
                     Iterable candidates = u_2.c0(ie.m_2.o2(filtered, '\n'));
                     ArrayList nonBlank = new ArrayList<>();
                     textLines = nonBlank;
                     for (Object candidate : candidates) {
                        if (!ie.m_2.q1((String) candidate)) {
                           nonBlank.add(candidate);
                        }
                     }
                  }
               }
            }
         }
      } else if (quill != null) {
         textLines = (List) tryOrDefault(lenient, empty, new TextLinesTask(quill, cancellationCheck, lenient, 10));
      } else {
         textLines = emptyList;
      }

      byte[] escherStream;
      try {
         escherStream = readStream(store, u_2.d0(new String[]{"escher", "escherstm"}));
      } catch (CancellationException cancelled) {
         throw cancelled;
      } catch (Exception error) {
         if (!lenient) {
            throw error;
         }

         escherStream = null;
      }

      byte[] escherDelayStream;
      try {
         escherDelayStream = readStream(store, u_2.d0(new String[]{"escher", "escherdelaystm"}));
      } catch (CancellationException cancelled) {
         throw cancelled;
      } catch (Exception error) {
         if (!lenient) {
            throw error;
         }

         escherDelayStream = null;
      }

      EscherStreams escher;
      if (escherStream != null) {
         byte[] delayBytes = escherDelayStream == null ? new byte[0] : escherDelayStream;
         escher = new EscherStreams(escherStream, delayBytes, cancellationCheck);
      } else {
         escher = null;
      }

      List shapes;
      if (escher != null) {
         shapes = (List) tryOrDefault(lenient, empty, new ShapeListTask(escher, lenient, 5));
      } else {
         shapes = null;
      }

      if (shapes == null) {
         shapes = emptyList;
      }

      PublisherLayout layout;
      try {
         if (readUInt16(2, contents) == 34) {
            layout = OutlinedIconsKt2.parseStoryLayout(contents, quill, textLines, cancellationCheck);
         } else {
            layout = OutlinedIconsKt.parseStoryLayouts(contents, escherStream, quill, textLines, cancellationCheck);
         }
      } catch (CancellationException cancelled) {
         throw cancelled;
      } catch (Exception error) {
         layout = new PublisherLayout(emptyList, emptyList, null, 24);
      }

      boolean hasContent = true;
      Object stories = layout.stories;
      PublisherPicture thumbnail = (PublisherPicture) tryOrDefault(lenient, null, new TaskDispatcher(26, store));
      boolean hasText = false;
      for (Object line : textLines) {
         if (!ie.m_2.q1((String) line)) {
            hasText = true;
            break;
         }
      }

      if (!hasText && shapes.isEmpty() && thumbnail == null && ((Collection) stories).isEmpty()) {
         hasContent = false;
      }

      require(hasContent);
      List escherShapes;
      if (escher != null) {
         escherShapes = ld.o_2.W1((ArrayList) escher.shapes);
      } else {
         escherShapes = null;
      }

      List shapeList = escherShapes != null ? escherShapes : emptyList;
      return new PublisherDocument(textLines, shapes, thumbnail, lenient, (List) stories, layout.pages, shapeList, layout.partial, layout.warnings, layout.pageSetup);
   }

   public static final Object tryOrDefault(boolean lenient, v_2 fallback, kotlin.jvm.functions.Function0 task) {
      try {
         return task.invoke();
      } catch (CancellationException cancelled) {
         throw cancelled;
      } catch (Exception error) {
         if (!lenient) {
            throw error;
         }

         return fallback;
      }
   }

   public static final byte[] readStream(PropertyStore store, List path) {
      if (store.entries.containsKey(path)) {
         return store.readEntry(16777216L, path);
      }

      return null;
   }

   public static PublisherDocument openDocumentLenient(File file, kotlin.jvm.functions.Function0 cancellationCheck) {
      ae.l_2.g(file, "file");

      try {
         return openDocument(file, cancellationCheck);
      } catch (CancellationException cancelled) {
         throw cancelled;
      } catch (PublisherException failure) {
         if (failure.reason == FailureReason.Protected) {
            throw failure;
         }

         try {
            PropertyStore store = PowerPointParser.openPresentation(4, 52428800L, file, cancellationCheck);
            if (store == null) {
               throwStructureError();
               throw null;
            }

            PublisherDocument document;
            try {
               document = parseDocument(store, cancellationCheck, true);
            } catch (Throwable parseFailure) {
               jb_2.d(store, parseFailure);
               throw parseFailure;
            }

            store.close();
            return document;
         } catch (CancellationException retryCancelled) {
            throw retryCancelled;
         } catch (PublisherException retryFailure) {
            throw retryFailure;
         } catch (Exception error) {
            throwStructureError();
            throw null;
         }
      }
   }

   public static void throwStructureError() {
      throw new PublisherException(FailureReason.Structure);
   }

   // Reads the thumbnail picture kept as clipboard data in a property set stream.
   public static PublisherPicture parseThumbnail(byte[] bytes) {
      ae.l_2.g(bytes, "bytes");
      try {
         checkBounds(bytes, 0, 48);
         require(readUInt16(0, bytes) == 65534);
         int sectionCount = readInt32(24, bytes);
         require(1 <= sectionCount && sectionCount < 9);
         checkBounds(bytes, 28, sectionCount * 20);
         PublisherPicture picture = null;
         for (int section = 0; section < sectionCount; section++) {
            int sectionOffset = readInt32(section * 20 + 44, bytes);
            checkBounds(bytes, sectionOffset, 8);
            int sectionSize = readInt32(sectionOffset, bytes);
            int propertyCount = readInt32(sectionOffset + 4, bytes);
            checkBounds(bytes, sectionOffset, sectionSize);
            require(propertyCount >= 0 && propertyCount < 4097 && propertyCount * 8L + 8L <= sectionSize);
            for (int property = 0; property < propertyCount; property++) {
               int entry = property * 8 + (sectionOffset + 8);
               if (readInt32(entry, bytes) == 17) {
                  int valueOffset = readInt32(entry + 4, bytes);
                  require(valueOffset >= propertyCount * 8 + 8 && valueOffset <= sectionSize - 16);
                  int value = sectionOffset + valueOffset;
                  require(readInt32(value, bytes) == 71);
                  int dataSize = readInt32(value + 4, bytes);
                  require(8 <= dataSize && dataSize < 8388609 && (long) valueOffset + 8 + dataSize <= sectionSize);
                  int data = value + 8;
                  if (readInt32(data, bytes) == -1) {
                     int format = readInt32(value + 12, bytes);
                     int start = value + 16;
                     int end = data + dataSize;
                     if (format != 3) {
                        picture = format != 8 ? format != 14 ? null : new PublisherPicture("emf", ld.m_2.q0(bytes, start, end))
                              : new PublisherPicture("bmp", wrapDibAsBmp(ld.m_2.q0(bytes, start, end)));
                     } else {
                        require(end - start >= 8);
                        picture = new PublisherPicture("wmf", ld.m_2.q0(bytes, value + 24, end));
                     }
                  }
               }
            }
         }

         return picture;
      } catch (Exception error) {
         return null;
      }
   }

   // Reads the TEXT chunk of a CHNKINK container, split by the lengths of the optional STRS chunk.
   public static ArrayList extractTextLines(kotlin.jvm.functions.Function0 cancellationCheck, byte[] bytes) throws IOException {
      boolean validHeader;
      if (bytes.length >= 32) {
         byte[] magic = ld.m_2.q0(bytes, 0, 8);
         byte[] expected = "CHNKINK ".getBytes(ie.a_2.e);
         ae.l_2.f(expected, "getBytes(...)");
         validHeader = Arrays.equals(magic, expected);
      } else {
         validHeader = false;
      }

      require(validHeader);
      require(readUInt16(8, bytes) == 4 && readUInt16(10, bytes) == 7);
      ArrayList chunks = new ArrayList<>();
      ArrayList directoryRanges = new ArrayList<>();
      HashSet visited = new HashSet<>();
      for (int offset = 24; offset != -1; offset += 4, offset = readInt32(offset, bytes)) {
         cancellationCheck.invoke();
         require(visited.size() < 256 && visited.add(offset));
         checkBounds(bytes, offset, 8);
         require(readUInt16(offset, bytes) == 504);
         int entryCount = readUInt16(offset + 2, bytes);
         require(entryCount <= 4096 - chunks.size());
         int entriesStart = offset + 8;
         int entriesLength = entryCount * 24;
         checkBounds(bytes, entriesStart, entriesLength);
         directoryRanges.add(u_2.v0(offset, entriesLength + entriesStart));
         for (int index = 0; index < entryCount; index++) {
            cancellationCheck.invoke();
            int entry = index * 24 + entriesStart;
            require(readUInt16(entry, bytes) == 24);
            int chunkOffset = readInt32(entry + 16, bytes);
            int chunkLength = readInt32(entry + 20, bytes);
            checkBounds(bytes, chunkOffset, chunkLength);
            chunks.add(new Chunk(new String(bytes, entry + 2, 4, ie.a_2.e), chunkOffset, chunkLength));
         }
      }

      ArrayList nonEmptyChunks = new ArrayList<>();
      for (Object chunk : chunks) {
         if (((Chunk) chunk).length > 0) {
            nonEmptyChunks.add(chunk);
         }
      }

      // Chunk data must lie past the header and must not overlap a directory.
      for (Chunk chunk : (ArrayList<Chunk>) nonEmptyChunks) {
         boolean outsideDirectories;
         if (chunk.offset >= 32) {
            outsideDirectories = true;
            for (Object range : directoryRanges) {
               kotlin.ranges.IntProgression progression = (kotlin.ranges.IntRange) range;
               int start = chunk.offset;
               if (start <= progression.getLast() && (long) start + chunk.length > progression.getFirst()) {
                  outsideDirectories = false;
                  break;
               }
            }
         } else {
            outsideDirectories = false;
         }

         require(outsideDirectories);
      }

      ArrayList textChunks = new ArrayList<>();
      for (Object chunk : chunks) {
         if (((Chunk) chunk).tag.equals("TEXT")) {
            textChunks.add(chunk);
         }
      }

      require(textChunks.size() == 1);
      Chunk textChunk = (Chunk) ld.o_2.E1(textChunks);
      int textLength = textChunk.length;
      require(textLength % 2 == 0 && textLength / 2 <= 2000000);
      String text = new String(bytes, textChunk.offset, textChunk.length, ie.a_2.d);
      int breakCount = 0;
      for (int index = 0; index < text.length(); index++) {
         char ch = text.charAt(index);
         if (ch == '\r' || ch == '\n' || ch == '\u000b') {
            breakCount++;
         }
      }

      require(breakCount <= 20000);
      ArrayList stringChunks = new ArrayList<>();
      for (Object chunk : chunks) {
         if (((Chunk) chunk).tag.equals("STRS")) {
            stringChunks.add(chunk);
         }
      }

      require(stringChunks.size() <= 1);
      Chunk stringsChunk = (Chunk) ld.o_2.G1(stringChunks);
      List lengths;
      if (stringsChunk != null) {
         int chunkLength = stringsChunk.length;
         int chunkOffset = stringsChunk.offset;
         require(chunkLength >= 12);
         int count = readInt32(chunkOffset, bytes);
         require(count >= 0 && count < 4097 && count * 4L + 12L <= chunkLength);
         require(readInt32(chunkOffset + 4, bytes) == 8);
         ArrayList values = new ArrayList<>(count);
         lengths = values;
         for (int index = 0; index < count; index++) {
            int value = readInt32(index * 4 + (chunkOffset + 12), bytes);
            require(value >= 0 && value < 2000001);
            values.add(Integer.valueOf(value));
         }
      } else {
         lengths = u_2.c0(text.length());
      }

      long total = 0L;
      for (Object length : lengths) {
         total += (long) ((Number) length).intValue();
      }

      require(total == text.length());
      ArrayList result = new ArrayList<>(ld.p_2.y0(lengths, 10));
      int start = 0;
      for (Object item : lengths) {
         int length = ((Number) item).intValue();
         cancellationCheck.invoke();
         int end = length + start;
         String piece = text.substring(start, end);
         ae.l_2.f(piece, "substring(...)");
         String normalized = t_2.N0(t_2.N0(t_2.N0(t_2.M0(piece, "\r\n", "\n", false), '\r', '\n'), '\u000b', '\n'), '\u0007', '\t');
         StringBuilder builder = new StringBuilder();
         int normalizedLength = normalized.length();
         for (int index = 0; index < normalizedLength; index++) {
            char ch = normalized.charAt(index);
            if (ae.l_2.i(ch, 32) >= 0 || ch == '\n' || ch == '\t') {
               builder.append(ch);
            }
         }

         result.add(ie.m_2.o2(builder.toString(), '\n'));
         start = end;
      }

      return result;
   }

   public static int readUInt16(int offset, byte[] bytes) {
      int low = bytes[offset] & 0xff;
      return (bytes[offset + 1] & 0xff) << 8 | low;
   }
}
