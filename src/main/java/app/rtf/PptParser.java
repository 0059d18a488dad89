/*
 * Converts a legacy PowerPoint compound file into PPTX output, returning either a FormattedOutput
 * or a FallbackResult that carries a reason string. parse opens the compound file and picks the
 * PowerPoint Document, Current User and Pictures streams, either at the root or under a unique
 * PP97_DUALSTORAGE storage, then hands them to Producer. Failures become FallbackResult reasons.
 * When the reason is one of recoverableErrors, parse rescans the raw file bytes for candidate
 * document offsets and retries each one through parseDocument, with a last attempt at extracting
 * workbook strings. checkActive is polled inside long loops, and parse and parseDocument rethrow
 * CancellationException rather than turning it into a fallback.
 */
package app.rtf;

import app.navigation.ViewerHelpers;
import clock.Timestamp;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.MapUtils;
import document.render.ArchiveHelpers;
import formatting.BoxFormatter;
import postscript.JpxBoxParser;
import storage.PictureStreamSource;
import styles.StyleResolver;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class PptParser {
   
   /**
    * Reasons that send parse into its raw-byte rescan. They are matched by exact string equality
    * against FallbackResult.reason, so they must stay identical to the message thrown when opening
    * fails and to readStream's message for the PowerPoint Document stream.
    */
   public static final Set recoverableErrors = ArrayUtils.toSet(new String[]{"Invalid or oversized compound file", "Missing, damaged or oversized PowerPoint Document stream"});
   
   /**
    * Counterpart of check that throws InvalidValueException with the given message when condition
    * is false.
    */
   public static final void require(String message, boolean condition) {
      if (!condition) {
         throw new InvalidValueException(message);
      }
   }
   
   /** Reads up to 4096 bytes of the root "Current User" stream; read errors keep what was read so far. */
   public static byte[] readCurrentUser(CompoundFileReader reader, kotlin.jvm.functions.Function0 checkActive) {
      // Long.MAX_VALUE is passed as the limit; the 4096-byte buffer below bounds how much is
      // actually read.
      StreamOpenResult entry = reader.openStream(ViewerHelpers.listOf("Current User"), Long.MAX_VALUE);
      // Any other StreamOpenResult yields an empty array.
      OpenedStream opened = entry instanceof OpenedStream ? (OpenedStream) entry : null;
      int size = 0;
      if (opened == null) {
         return new byte[0];
      }
      byte[] buffer = new byte[4096];
      try {
         InputStream input = opened.stream;
         try {
            // Loops because one read may return fewer bytes than requested: a 100-byte stream ends
            // when read reports nothing more, giving size 100, while a 10000-byte stream stops at
            // 4096.
            while (size < 4096) {
               // Polled before every read, so a cancelled caller stops the loop by throwing.
               checkActive.invoke();
               int read = input.read(buffer, size, 4096 - size);
               if (read <= 0) {
                  break;
               }
               size += read;
            }
         } catch (Throwable error) {
            ne.b_2.s(input, error);
            throw error;
         }
         ne.b_2.s(input, null);
      } catch (IOException exception) {
      }
      // Trims the buffer to the bytes actually read.
      return Arrays.copyOf(buffer, size);
   }
   
   /** Converts PowerPoint master units to EMU. */
   public static long toEmu(int value) {
      // Accepts -1000000 through 1000000 inclusive; the long multiplication keeps 1000000 * 15875
      // from overflowing int.
      if (!(-1000000 <= value && value < 1000001)) {
         throw new IllegalArgumentException("PowerPoint coordinate limit");
      }
      // Each unit is 1587.5 EMU, truncated toward zero: 576 gives 576 * 15875 / 10 = 914400, and 1
      // gives 1587.
      return (long) value * 15875 / 10;
   }
   
   /**
    * Throws IllegalArgumentException, the type that parse turns into a FallbackResult reason when
    * it reaches parse.
    */
   public static void check(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }
   
   /**
    * Returns a FormattedOutput on success; IllegalArgumentException and other Exceptions become a
    * FallbackResult, while CancellationException propagates.
    */
   public static final ConversionResult parse(File file, kotlin.jvm.functions.Function0 checkActive) {
      ConversionResult fallbackResult;
      le.k_2.g(file, "file");
      le.k_2.g(checkActive, "checkActive");
      try {
         // Opening must yield ParseSuccess; anything else becomes the recoverable "Invalid or
         // oversized compound file" reason, which triggers the raw scan below.
         TerminatorNode opened = PptStreamKt.openFileChecked(CompoundFileReader.helper, file, Long.MAX_VALUE, 50331648L, false, checkActive, 456);
         ParseSuccess success = opened instanceof ParseSuccess ? (ParseSuccess) opened : null;
         if (success == null) {
            throw new IllegalArgumentException("Invalid or oversized compound file");
         }
         CompoundFileReader compoundFileReader = success.reader;
         
         try {
            // This message is not in recoverableErrors, so an ambiguous file ends with a plain
            // FallbackResult and no rescan.
            if (!compoundFileReader.looksLikeDocument()) {
               throw new IllegalArgumentException("Ambiguous compound Office streams");
            }
            Map pathIndex = compoundFileReader.buildPathIndex();
            Object match = null;
            boolean found = false;
            
            // The dual-storage document must be unique
            for (Object element : pathIndex.keySet()) {
               List path = (List) element;
               if (path.size() == 2 && StringUtils2.equalsIgnoreCase((String) path.get(0), "PP97_DUALSTORAGE", true) && StringUtils2.equalsIgnoreCase((String) path.get(1), "PowerPoint Document", true)) {
                  // A second match clears the result, so two dual-storage documents are treated
                  // like none.
                  if (found) {
                     match = null;
                     break;
                  }
                  match = element;
                  found = true;
               }
            }
            if (!found) {
               match = null;
            }
            List dualStorage = (List) match;
            List storagePrefix = dualStorage != null ? CollectionUtils.toList(dualStorage) : null;
            // With no unique dual-storage match, prefix is the empty list and the stream lookups
            // below run against it.
            List prefix = storagePrefix == null ? EmptyLists.EMPTY : storagePrefix;
            // Checked before any stream is read, so a PP40-only file gets its own reason. Without
            // this check it would get the recoverable missing-stream reason.
            if (!compoundFileReader.hasStream("PowerPoint Document") && compoundFileReader.hasStream("PP40")) {
               throw new IllegalArgumentException("Unsupported PowerPoint 4/95 PP40 storage");
            }
            
            List picturesPath = findStream("Pictures", prefix, pathIndex);
            byte[] pictureBytes;
            // When Pictures is located by path, its bytes are not loaded here: pictureBytes stays
            // empty and PictureStreamSource is given the reader and path instead.
            if (picturesPath != null) {
               pictureBytes = new byte[0];
            } else {
               // Without a located path, readStream may still open Pictures by root name; because
               // optional is true, a missing stream gives an empty array.
               pictureBytes = readStream(dualStorage, compoundFileReader, pathIndex, prefix, "Pictures", true);
            }
            List currentUserPath = findStream("Current User", prefix, pathIndex);
            byte[] currentUserBytes;
            // Without a dual storage, the root Current User stream goes through readCurrentUser.
            // Inside one, at most the first 4096 bytes of the located stream are read, and a
            // zero-size, missing or unreadable stream leaves an empty array.
            if (dualStorage == null) {
               currentUserBytes = readCurrentUser(compoundFileReader, checkActive);
            } else if (currentUserPath != null) {
               // The size comes from pathIndex: a 120-byte stream gives 120, a 10000-byte stream
               // gives 4096.
               int min = (int) Math.min(4096L, ((StreamInfo) MapUtils.getValue(currentUserPath, pathIndex)).size);
               if (min != 0) {
                  ParseResult openRange = compoundFileReader.openRange(min, 0L, currentUserPath);
                  StreamBytes streamBytes = openRange instanceof StreamBytes ? (StreamBytes) openRange : null;
                  currentUserBytes = streamBytes != null ? streamBytes.bytes : null;
               } else {
                  currentUserBytes = null;
               }
               if (currentUserBytes == null) {
                  currentUserBytes = new byte[0];
               }
            } else {
               currentUserBytes = new byte[0];
            }
            // Not optional: a missing or unreadable document throws "Missing, damaged or oversized
            // PowerPoint Document stream", one of recoverableErrors.
            byte[] documentBytes = readStream(dualStorage, compoundFileReader, pathIndex, prefix, "PowerPoint Document", false);
            
            FormattedOutput produced;
            try {
               // Producer gets a PictureStreamSource only when picturesPath was found; otherwise
               // it gets null and relies on pictureBytes.
               PictureStreamSource pictureSource = picturesPath != null ? new PictureStreamSource(10, compoundFileReader, picturesPath) : null;
               produced = new Producer(documentBytes, currentUserBytes, pictureBytes, checkActive, pictureSource, null, 32).produce();
            } catch (IllegalArgumentException error) {
               // Only this exact message is retried; every other IllegalArgumentException goes to
               // the outer handler.
               if (!le.k_2.c(error.getMessage(), "Unsupported PowerPoint 95 storage: no edit-chain records")) {
                  throw error;
               }
               
               // The length check keeps both readInt calls inside the array; the two leading
               // values must equal 3 and 65535 for AppContext.recover to run.
               if (documentBytes.length >= 16 && readInt(0, documentBytes) == 3 && readInt(4, documentBytes) == 65535) {
                  produced = AppContext.recover(checkActive, documentBytes);
               } else {
                  throw error;
               }
            }
            
            PresentationStatistics statistics = produced.statistics;
            // Damage is reported when Producer recovered damage or the compound reader repaired
            // the container.
            boolean z = statistics.damageRecovered || compoundFileReader.repaired;
            boolean z2 = false;
            // Pictures also count as omitted when nothing was read and no path was found, yet some
            // listed stream named Pictures has nonzero size, meaning picture data exists where it
            // was not looked up.
            if (statistics.picturesOmitted) {
               z2 = true;
            } else if (pictureBytes.length == 0 && picturesPath == null) {
               for (StreamInfo info : (List<StreamInfo>) compoundFileReader.listStreamNames()) {
                  if (info.name.equalsIgnoreCase("Pictures") && info.size > 0L) {
                     z2 = true;
                     break;
                  }
               }
            }
            // Rebuilds the statistics with the two flags computed above; the PPTX bytes pass
            // through unchanged.
            fallbackResult = new FormattedOutput(produced.pptxBytes, PresentationStatistics.copyWithOmissionFlags(statistics, z2, z, 183));
         } catch (Throwable error) {
            ne.b_2.s(compoundFileReader, error);
            throw error;
         }
         ne.b_2.s(compoundFileReader, null);
      } catch (CancellationException exception) {
         // Caught before the generic handlers because CancellationException is itself an Exception
         // and would otherwise become a fallback.
         throw exception;
      } catch (IllegalArgumentException error) {
         String it = error.getMessage();
         // A null message falls back to the generic reason.
         fallbackResult = new FallbackResult(it == null ? "Malformed PowerPoint structure" : it);
      } catch (Exception exception) {
         fallbackResult = new FallbackResult("Malformed PowerPoint structure");
      }
      
      // Only the two recoverableErrors reasons continue to the scan; successes and other fallbacks
      // return here.
      if (!(fallbackResult instanceof FallbackResult) || !recoverableErrors.contains(((FallbackResult) fallbackResult).reason)) {
         return fallbackResult;
      }
      // Scan the raw file for loose PowerPoint documents or a single embedded workbook
      try {
         // A null file image ends recovery with the original fallback.
         byte[] fileBytes = HwpTextExtractor.readAlignedFile(file);
         if (fileBytes == null) {
            return fallbackResult;
         }
         // Requires the compound-file signature plus fixed 16-bit values at offsets 4, 6, 26, 28
         // and 30; it only gates the workbook-string fallback at the end.
         boolean isOLE = HwpTextExtractor.isOleCompound(fileBytes) && HwpTextExtractor.readUInt16OrNeg1(4, fileBytes) == 45473 && HwpTextExtractor.readUInt16OrNeg1(6, fileBytes) == 57626 && HwpTextExtractor.readUInt16OrNeg1(26, fileBytes) == 3 && HwpTextExtractor.readUInt16OrNeg1(28, fileBytes) == 65534 && HwpTextExtractor.readUInt16OrNeg1(30, fileBytes) == 9;
         // Set by the scan when the 32-bit value 4 bytes after a 4085 marker lies in 28 through
         // 32; it blocks the workbook-string fallback.
         boolean z5 = false;
         // Insertion-ordered and duplicate-free; both loops stop adding once it holds 64 offsets.
         Set<Integer> xlsOffsets = new LinkedHashSet<>();
         // Checks each 512-byte boundary after the first (512, 1024, 1536, and so on) for the
         // 16-bit values 15 then 1000.
         for (int i = 512; i < (fileBytes.length - 8) && xlsOffsets.size() < 64; i += 512) {
            if (HwpTextExtractor.readUInt16OrNeg1(i, fileBytes) == 15 && HwpTextExtractor.readUInt16OrNeg1(i + 2, fileBytes) == 1000) {
               xlsOffsets.add(i);
            }
         }
         // Captured before the byte scan, so it reflects only the 512-aligned matches.
         Integer firstXlsOffset = (Integer) CollectionUtils.firstOrNull(xlsOffsets);
         int ppt97BlocksVisited = 0;
         scan:
         for (int i2 = 0; i2 <= fileBytes.length - 16 && xlsOffsets.size() < 64; i2++) {
            // Polls cancellation once every 65536 offsets: 0, 65536, 131072 and so on.
            if (((long) i2 & 0xFFFFFFFFL & 65535) == 0) {
               checkActive.invoke();
            }
            // Candidates start with two zero bytes; the following 16-bit value selects which check
            // applies.
            if (fileBytes[i2] == 0 && fileBytes[i2 + 1] == 0) {
               int ppt95EditDelta = HwpTextExtractor.readUInt16OrNeg1(i2 + 2, fileBytes);
               if (ppt95EditDelta == 4086 && HwpTextExtractor.readInt32OrNeg1(i2 + 4, fileBytes) >= 20 && HwpTextExtractor.readInt32OrNeg1(i2 + 8, fileBytes) == 20 && HwpTextExtractor.readInt32OrNeg1(i2 + 12, fileBytes) != -476987297) {
                  // A strict edit chain means no byte-level recovery is attempted
                  return fallbackResult;
               }
               // Requires at least 36 bytes from i2 before reading the values at +4 and +20.
               if (ppt95EditDelta == 4085 && i2 <= fileBytes.length - 36) {
                  int editSize = HwpTextExtractor.readInt32OrNeg1(i2 + 4, fileBytes);
                  if (28 <= editSize && editSize < 33) {
                     z5 = true;
                  }
                  // The 32-bit value at +20 is used as a distance back from i2; it must be
                  // nonnegative and smaller than i2.
                  int docPersistOffset = HwpTextExtractor.readInt32OrNeg1(i2 + 20, fileBytes);
                  if (docPersistOffset >= 0 && docPersistOffset < i2) {
                     // Rounds the distance down to a multiple of 512 and walks down to 512. For
                     // example, i2 = 5000 and offset 1200 give 3800, rounded to 3584, so probes
                     // read at 3584 + 1200 + 2 = 4786, then 4274, and so on.
                     int pptBlock = ((i2 - docPersistOffset) / 512) * 512;
                     while (pptBlock >= 512) {
                        // The visit budget is shared across the whole scan. Exceeding 4000000
                        // abandons the scan and also disables the workbook-string fallback.
                        if (++ppt97BlocksVisited > 4000000) {
                           break scan;
                        }
                        if ((ppt97BlocksVisited & 0xffff) == 0) {
                           checkActive.invoke();
                        }
                        // The first block whose probe reads 6002 becomes a candidate and ends this
                        // walk.
                        if (HwpTextExtractor.readUInt16OrNeg1(pptBlock + docPersistOffset + 2, fileBytes) == 6002) {
                           xlsOffsets.add(pptBlock);
                           break;
                        }
                        pptBlock -= 512;
                     }
                  }
               }
            }
         }

         // Candidates are tried in insertion order, 512-aligned matches first, and the first that
         // converts is returned.
         for (int xlsOffset : xlsOffsets) {
            checkActive.invoke();
            // Each attempt parses from the candidate offset to the end of the file, with no
            // Current User or Pictures data.
            ConversionResult parsed = parseDocument(ArrayUtils.copyOfRange(fileBytes, xlsOffset, fileBytes.length), new byte[0], new byte[0], checkActive);
            if (parsed instanceof FormattedOutput) {
               FormattedOutput formattedOutput2 = (FormattedOutput) parsed;
               PresentationStatistics statistics2 = formattedOutput2.statistics;
               // Since no Pictures data was supplied, picture loss is flagged when pictures were
               // omitted or none were produced; damage recovery is set on every such result.
               boolean z6 = statistics2.picturesOmitted || statistics2.pictures == 0;
               return new FormattedOutput(formattedOutput2.pptxBytes, PresentationStatistics.copyWithOmissionFlags(statistics2, z6, true, 55));
            }
         }
         // Last resort, only for a file passing isOLE, with no z5 marker and a completed scan. The
         // sole candidate must be the first 512-aligned match.
         if (isOLE && !z5 && ppt97BlocksVisited <= 4000000 && firstXlsOffset != null && xlsOffsets.size() == 1) {
            ArrayList extractedTexts = TextExtractor.readExcelStrings(fileBytes, firstXlsOffset, checkActive);
            // A null result from readExcelStrings leaves the original fallback.
            if (extractedTexts != null) {
               return new FormattedOutput(JpxBoxParser.concatenate(extractedTexts), new PresentationStatistics(extractedTexts.size(), 0, 0, true, true, false, true, true));
            }
         }
         return fallbackResult;
      } catch (CancellationException exception) {
         throw exception;
      } catch (Exception exception) {
         // Any failure during recovery returns the original reason rather than a new one.
         return fallbackResult;
      }
   }
   
   /**
    * Returns the single path that is one element longer than prefix, matches prefix through
    * CollectionUtils.toList and ends in name ignoring case. No match, or more than one, returns
    * null, so duplicates count as missing.
    */
   public static final List<String> findStream(String name, List<String> prefix, Map<? extends List<String>, StreamInfo> pathIndex) {
      Object match = null;
      boolean found = false;
      
      for (Object element : pathIndex.keySet()) {
         List path = (List) element;
         if (path.size() == prefix.size() + 1 && CollectionUtils.toList(path).equals(prefix) && StringUtils2.equalsIgnoreCase((String) CollectionUtils.lastElement(path), name, true)) {
            if (found) {
               return null;
            }
            match = element;
            found = true;
         }
      }
      if (!found) {
         return null;
      }
      return (List) match;
   }
   
   /**
    * With no storage path the stream is opened by root name, and an optional stream that hasStream
    * reports absent is skipped early. Otherwise the stream is located through findStream under
    * prefix. Optional streams that are missing or unreadable give an empty array; required ones
    * throw the "Missing, damaged or oversized" message.
    */
   public static final byte[] readStream(List<String> storagePath, CompoundFileReader compoundFileReader, Map<? extends List<String>, StreamInfo> pathIndex, List<String> prefix, String name, boolean optional) {
      byte[] pathBytes;
      if (storagePath == null) {
         if (optional && !compoundFileReader.hasStream(name)) {
            return new byte[0];
         }
         ParseResult opened = compoundFileReader.openNamedPath(ViewerHelpers.listOf(name), 33554432L);
         StreamBytes streamBytes = opened instanceof StreamBytes ? (StreamBytes) opened : null;
         pathBytes = streamBytes != null ? streamBytes.bytes : null;
         if (pathBytes == null) {
            if (optional) {
               pathBytes = new byte[0];
            } else {
               throw new IllegalArgumentException("Missing, damaged or oversized " + name + " stream");
            }
         }
         return pathBytes;
      }
      List<String> streamPath = findStream(name, prefix, pathIndex);
      // A missing optional stream is skipped; a missing required one leaves openPath null and
      // reaches the throw below.
      if (streamPath == null && optional) {
         pathBytes = new byte[0];
      } else {
         ParseResult openPath;
         if (streamPath != null) {
            openPath = compoundFileReader.openPath(33554432L, streamPath);
         } else {
            openPath = null;
         }
         StreamBytes streamBytes = openPath instanceof StreamBytes ? (StreamBytes) openPath : null;
         pathBytes = streamBytes != null ? streamBytes.bytes : null;
         if (pathBytes == null) {
            if (optional) {
               pathBytes = new byte[0];
            } else {
               throw new IllegalArgumentException("Missing, damaged or oversized " + name + " stream");
            }
         }
      }
      return pathBytes;
   }
   
   /**
    * Builds a Producer stamped with the current time and no picture source, mapping failures to
    * FallbackResult the same way parse does; the raw-scan retries use it.
    */
   public static ConversionResult parseDocument(byte[] documentBytes, byte[] currentUserBytes, byte[] pictureBytes, kotlin.jvm.functions.Function0 checkActive) {
      Timestamp currentDateAndTime = ArchiveHelpers.currentDateAndTime();
      le.k_2.g(checkActive, "checkActive");
      try {
         return new Producer(documentBytes, currentUserBytes, pictureBytes, checkActive, null, currentDateAndTime, 16).produce();
      } catch (CancellationException exception) {
         throw exception;
      } catch (IllegalArgumentException error) {
         String it = error.getMessage();
         return new FallbackResult(it == null ? "Malformed PowerPoint structure" : it);
      } catch (Exception exception) {
         return new FallbackResult("Malformed PowerPoint structure");
      }
   }
   
   public static void fail(String message) {
      le.k_2.g(message, "message");
      throw new IllegalArgumentException(message);
   }
   
   /**
    * Little-endian: bytes 0x34, 0x12 at i give 0x1234. The bound is computed in long so an i near
    * Integer.MAX_VALUE cannot wrap past the check.
    */
   public static int readUInt16(int i, byte[] bytes) {
      le.k_2.g(bytes, "b");
      if (i < 0 || ((long) i) + 2 > bytes.length) {
         throw new IllegalArgumentException("PowerPoint offset outside stream");
      }
      return (bytes[i] & 0xff) | ((bytes[i + 1] & 0xff) << 8);
   }
   
   /**
    * Writes the PPTX into a fresh temp directory, runs action on it, then deletes the file before
    * the directory, even when action throws, so the path is only valid during action. IOException
    * from creating or writing is rethrown unchecked.
    */
   public static Object withTempFile(FormattedOutput formattedOutput, kotlin.jvm.functions.Function1 action) {
      try {
         File directory = Files.createTempDirectory("ufo-legacy-ppt-").toFile();
         File file = new File(directory, "document.pptx");
         
         try {
            StyleResolver.writeBytes(file, formattedOutput.pptxBytes);
            return action.invoke(file);
         } finally {
            file.delete();
            directory.delete();
         }
      } catch (IOException exception) {
         throw sneakyThrow(exception);
      }
   }
   
   /**
    * Joins two little-endian 16-bit halves: bytes 03 00 00 00 give 3, FF FF 00 00 give 65535.
    * Needs four bytes from i, or readUInt16 throws.
    */
   public static int readInt(int i, byte[] bytes) {
      le.k_2.g(bytes, "b");
      int low = readUInt16(i, bytes);
      return readUInt16(i + 2, bytes) << 16 | low;
   }
   
   /**
    * Replaces the four markup characters with entities. Any other character is kept only if it
    * passes the le.k_2.i check against 32 and is not U+FFFE or U+FFFF, or if it is tab or newline;
    * otherwise it is dropped.
    */
   public static String escapeXml(String str) {
      StringBuilder sb = BoxFormatter.createBuilder(str, "s");
      int length = str.length();
      for (int i = 0; i < length; i++) {
         char charAt = str.charAt(i);
         String entity;
         switch (charAt) {
            case '"':
               entity = "&quot;";
               break;
            case '&':
               entity = "&amp;";
               break;
            case '<':
               entity = "&lt;";
               break;
            case '>':
               entity = "&gt;";
               break;
            default:
               if ((le.k_2.i(charAt, 32) >= 0 && charAt != 65534 && charAt != 65535) || charAt == '\t' || charAt == '\n') {
                  sb.append(charAt);
               }
               continue;
         }
         sb.append(entity);
      }
      return sb.toString();
   }
   
   /**
    * The generic cast is erased at runtime, so the checked exception is rethrown without wrapping;
    * the return type lets callers write throw sneakyThrow(e).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
