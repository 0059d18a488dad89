/*
 * Decides how to read a legacy Excel workbook file and always reports the outcome as a ParseResult
 * rather than throwing the parse errors. open first sends OLE-detected or oversized files to
 * OleReader or the windowed path. It then loads the workbook bytes, either whole from a bare BIFF
 * file or from the "Workbook"/"Book" stream of a compound file, into an intermediate value. That
 * value is parsed by parseWorkbook, which picks a parser from the leading record words.
 * Size-limit, invalid and unsupported-version outcomes are retried through BiffUtils.openWorkbook.
 * hasBiffHeader is the shared header test, and onCpu is invoked between stages and per read chunk.
 */
package biff;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.SetOps;
import docx.Closeables;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import hwpx.CfbFailure;
import hwpx.CfbNotCompound;
import hwpx.CfbOpenResult;
import hwpx.CfbOpened;
import hwpx.CfbTooLarge;
import hwpx.CompoundFile;
import hwpx.CompoundFileFactory;
import hwpx.OleReader;
import hwpx.StreamFailed;
import hwpx.StreamFound;
import hwpx.StreamMissing;
import hwpx.StreamReadResult;
import hwpx.StreamTooLarge;

/** Opens legacy Excel (BIFF) workbooks, either as a bare BIFF file or from a compound file. */
public final class WorkbookOpener {

   /**
    * Opens using the default limits ([Biff8Limits.instance]). The [NoArgFunction] is
    * invoked between steps so that the caller can cancel the work. Where the direct
    * parse fails or hits a limit, [BiffUtils.openWorkbook] is tried instead.
    */
   public static ParseResult open(File file, Function0 onCpu) {
      Biff8Limits limits = Biff8Limits.instance;
      Set oleEntries = OleReader.ENTRIES;
      // A non-null format from OleReader.detectFormat hands the whole open to OleReader with the
      // last flag true; a later check passes false.
      String headerOle = OleReader.detectFormat(file, onCpu);
      if (headerOle != null) {
         return OleReader.open(file, limits, onCpu, true);
      }

      // Files above 16 MiB go straight to the windowed reader.
      if (file.length() > 16777216L) {
         // Mask 54 has bits 4 and 32 set but not 8, so openWithLimits resets start row and column
         // to 0 and keeps the limits passed here.
         return openWithLimits(file, 0, limits, 0, onCpu, 54);
      }

      onCpu.invoke();
      String ole = OleReader.detectFormat(file, onCpu);
      if (ole != null) {
         return OleReader.open(file, limits, onCpu, false);
      }

      if (hasBiffHeader(file)) {
         byte[] headerBytes;
         try {
            headerBytes = new byte[8];
            FileInputStream stream = new FileInputStream(file);
            try {
               // readFully needs all eight bytes; a shorter file raises EOFException, which is an
               // IOException and lands in the truncated-record result below.
               new DataInputStream(stream).readFully(headerBytes);
            } catch (Throwable e) {
               Closeables.closeFinally(stream, e);
               throw e;
            }
            stream.close();
         } catch (IOException e) {
            return new InvalidResult(BiffErrorType.TruncatedRecord);
         }

         // A header whose first word is 9 qualifies, as does first word 2057 with any word at
         // offset 6 except 5; for example 2057 with 16 at offset 6 goes to BiffUtils, but 2057
         // with 5 falls through to the full load below.
         if (BiffUtils2.readUnsignedShort(0, headerBytes) == 9
               || (BiffUtils2.readUnsignedShort(0, headerBytes) == 2057
               && BiffUtils2.readUnsignedShort(6, headerBytes) != 5)) {
            return BiffUtils.openWorkbook(file, limits, onCpu, (WindowRequest)null);
         }
      }

      onCpu.invoke();
      // The header test splits loading into two paths: bare BIFF bytes read whole, or a compound
      // file whose workbook stream is extracted.
      boolean isBiff = hasBiffHeader(file);
      Object loaded;
      if (isBiff) {
         long fileLength = file.length();
         if (fileLength > 16777216L) {
            loaded = new TooLarge(LimitKind.InputBytes, 16777216L, fileLength);
         } else if (fileLength > 16777216L) {
            loaded = new TooLarge(LimitKind.WorkbookStreamBytes, 16777216L, fileLength);
         } else if (fileLength > 50331648L) {
            loaded = new TooLarge(LimitKind.EstimatedRetainedHeap, 50331648L, fileLength);
         } else if (fileLength >= 2147483647L) {
            loaded = new TooLarge(LimitKind.InputBytes, 16777216L, fileLength);
         } else {
            // Any read or close failure leaves the file reported as truncated.
            loaded = new InvalidResult2(BiffErrorType.TruncatedRecord);
            readFile: {
               FileInputStream inputStream;
               int maximum;
               try {
                  inputStream = new FileInputStream(file);
                  // This branch is reached only when the length is at most 16777216, so the cast
                  // to int cannot overflow.
                  maximum = (int)fileLength;
               } catch (IOException e) {
                  break readFile;
               }

               byte[] biff;
               boolean truncated = false;
               try {
                  biff = new byte[maximum];
                  int offset;
                  int chunk;

                  // Reads in chunks of at most 8192 bytes, calling onCpu before each; a 20000-byte
                  // file takes reads of 8192, 8192 and 3616 bytes.
                  for(offset = 0; offset < maximum; offset += chunk) {
                     onCpu.invoke();
                     chunk = inputStream.read(biff, offset, Math.min(8192, maximum - offset));
                     // A read that returns zero or end of stream before the expected length marks
                     // the data as truncated instead of looping forever.
                     if (chunk <= 0) {
                        truncated = true;
                        break;
                     }
                  }

                  // The file must end exactly at its reported length.
                  if (!truncated && inputStream.read() != -1) {
                     truncated = true;
                  }
               } catch (Throwable e) {
                  try {
                     // The original failure is rethrown after closeFinally; an IOException from
                     // either leaves the default truncated result in place.
                     Closeables.closeFinally(inputStream, e);
                     throw e;
                  } catch (IOException closeFailure) {
                     break readFile;
                  }
               }

               try {
                  inputStream.close();
               } catch (IOException e) {
                  break readFile;
               }

               if (!truncated) {
                  // Only a complete, exactly sized read replaces the default truncated-record
                  // value with a Success holding the bytes.
                  loaded = new Success(8, 0L, false, biff);
               }
            }
         }
      } else {
         CompoundFileFactory factory = CompoundFile.FACTORY;
         // The compound file is opened with a 16777216-byte cap, and each kind of CfbOpenResult is
         // mapped to one loaded value below.
         CfbOpenResult opened = CompoundFileFactory.open(file, 16777216L, onCpu, true, false, 196);
         if (opened instanceof CfbOpened) {
            CompoundFile compoundFile = ((CfbOpened)opened).compoundFile;
            // A compound file that opens but fails isValid is reported as a container error
            // without looking for any stream.
            if (!compoundFile.isValid()) {
               loaded = new InvalidResult2(BiffErrorType.CompoundContainer);
            } else {
               // The stream is looked up under either of the names "Workbook" and "Book", capped
               // at 16777216 bytes.
               StreamReadResult workbookStream = compoundFile.readStream(SetOps.listOf(new String[]{"Workbook", "Book"}), 16777216L);
               if (workbookStream instanceof StreamFound) {
                  byte[] bytes = ((StreamFound)workbookStream).bytes;
                  long peakBytes = compoundFile.peakBytes();
                  boolean recovered = compoundFile.recovered;
                  // The container's peak byte count and recovered flag travel with the bytes so
                  // that later parsing and warnings can account for them.
                  loaded = new Success(4, peakBytes, recovered, bytes);
               } else if (workbookStream instanceof StreamMissing) {
                  loaded = new Refusal2(ParseError.MissingWorkbookStream);
               } else if (workbookStream instanceof StreamTooLarge) {
                  StreamTooLarge tooLarge = (StreamTooLarge)workbookStream;
                  loaded = new TooLarge(LimitKind.WorkbookStreamBytes, tooLarge.maximum, tooLarge.actual);
               } else {
                  if (!(workbookStream instanceof StreamFailed)) {
                     // Any StreamReadResult type other than the four handled here is treated as
                     // impossible.
                     throw new IllegalStateError(0);
                  }

                  String message = "CFB stream " + ((StreamFailed)workbookStream).error;
                  loaded = new InvalidResult2(BiffErrorType.CompoundContainer, new ErrorDetail(null, null, message));
               }
            }
         } else if (opened.equals(CfbNotCompound.INSTANCE)) {
            loaded = new Refusal2(ParseError.NotCompoundFile);
         } else if (opened instanceof CfbTooLarge) {
            CfbTooLarge tooLarge = (CfbTooLarge)opened;
            long maximum = tooLarge.maximum;
            // A maximum of 50331648 bytes is reported as an estimated-heap limit; any other
            // maximum counts as an input-bytes limit.
            LimitKind limit = maximum == 50331648L ? LimitKind.EstimatedRetainedHeap : LimitKind.InputBytes;
            loaded = new TooLarge(limit, maximum, tooLarge.actual);
         } else {
            if (!(opened instanceof CfbFailure)) {
               // Any CfbOpenResult type other than the four handled here is treated as impossible.
               throw new IllegalStateError(0);
            }

            CfbFailure failure = (CfbFailure)opened;
            String message = "CFB " + failure.kind + ": " + failure.message;
            loaded = new InvalidResult2(BiffErrorType.CompoundContainer, new ErrorDetail(null, null, message));
         }
      }

      ParseResult result;
      if (loaded instanceof Success) {
         Success success = (Success)loaded;
         onCpu.invoke();

         try {
            Biff8Workbook workbook = parseWorkbook(success, limits, onCpu);
            // When either flag is set, the workbook is rebuilt with the same sheets, date system,
            // code page and omitted sheets, the fourth argument set to false, and
            // NoncanonicalMetadataIgnored added to its warnings.
            if (success.raw || success.containerRecovered) {
               LinkedHashSet warnings = SetOps.plus(workbook.warnings, ParseWarning.NoncanonicalMetadataIgnored);
               List sheets = workbook.sheets;
               boolean date1904 = workbook.date1904;
               Integer codePage = workbook.codePage;
               List omittedSheets = workbook.omittedSheets;
               workbook = new Biff8Workbook(sheets, date1904, codePage, false, warnings, omittedSheets);
            }

            result = new SuccessResult(workbook);
         } catch (BiffException e) {
            // Each BiffException subtype thrown by parseWorkbook maps to one ParseResult: Refused
            // to Refusal, ParseFailure to InvalidResult, TooLargeError to TooLargeResult; any
            // other subtype is treated as impossible.
            if (e instanceof Refused) {
               result = new Refusal(((Refused)e).reason);
            } else if (e instanceof ParseFailure) {
               result = new InvalidResult(((ParseFailure)e).reason);
            } else {
               if (!(e instanceof TooLargeError)) {
                  throw new IllegalStateError(0);
               }

               TooLargeError tooLarge = (TooLargeError)e;
               long maximum = tooLarge.maximum;
               Long actual = tooLarge.actual;
               LimitKind limit = tooLarge.limit;
               result = new TooLargeResult(limit, maximum, actual);
            }
         }
      } else if (loaded instanceof Refusal2) {
         // Failures from the loading stage are mapped to the same ParseResult types as failures
         // from parsing.
         result = new Refusal(((Refusal2)loaded).reason);
      } else if (loaded instanceof InvalidResult2) {
         result = new InvalidResult(((InvalidResult2)loaded).reason);
      } else {
         if (!(loaded instanceof TooLarge)) {
            throw new IllegalStateError(0);
         }

         TooLarge tooLarge = (TooLarge)loaded;
         long maximum = tooLarge.maximum;
         Long actual = tooLarge.actual;
         LimitKind limit = tooLarge.limit;
         result = new TooLargeResult(limit, maximum, actual);
      }

      // A TooLargeResult for any of these nine kinds is retried through BiffUtils.openWorkbook
      // with no window request, and that retry's result is returned whatever it is.
      Set limitKinds = ArrayUtils.toSet(new LimitKind[]{
            LimitKind.InputBytes,
            LimitKind.WorkbookStreamBytes,
            LimitKind.Records,
            LimitKind.Cells,
            LimitKind.GridSlots,
            LimitKind.SharedStrings,
            LimitKind.DecodedCharacters,
            LimitKind.RetainedValueCharacters,
            LimitKind.EstimatedRetainedHeap
      });
      if (result instanceof TooLargeResult && limitKinds.contains(((TooLargeResult)result).limit)) {
         return BiffUtils.openWorkbook(file, limits, onCpu, (WindowRequest)null);
      } else if (result instanceof InvalidResult) {
         // The fallback is kept only if at least one of its sheets has rows.
         ParseResult fallback = BiffUtils.openWorkbook(file, limits, onCpu, (WindowRequest)null);
         // If the fallback is not a success, or none of its sheets has a row, control falls
         // through and the original invalid result is returned.
         if (fallback instanceof SuccessResult) {
            List sheets = ((SuccessResult)fallback).workbook.sheets;
            if (!sheets.isEmpty()) {
               Iterator iterator = sheets.iterator();
               while (iterator.hasNext()) {
                  if (!((BiffSheet)iterator.next()).rows.isEmpty()) {
                     return fallback;
                  }
               }
            }
         }
      } else if (result.equals(new Refusal(ParseError.UnsupportedBiffVersion))) {
         // The match relies on Refusal equality by reason, and the fallback replaces the refusal
         // only when it succeeds.
         ParseResult fallback = BiffUtils.openWorkbook(file, limits, onCpu, (WindowRequest)null);
         if (fallback instanceof SuccessResult) {
            return fallback;
         }
      }

      // Reached for successes, other refusals, too-large kinds outside the set above, and
      // fallbacks that were rejected.
      return result;
   }

   /**
    * Opens through BiffUtils.openWorkbook with a window starting at a given row and column. Bits
    * in defaultMask reset values first: 4 sets startRow to 0, 8 replaces limits with
    * Biff8Limits.instance, and 32 sets startColumn to 0. The row must then lie in 0..65535 and the
    * column in 0..127, or IllegalArgumentException is thrown.
    */
   public static ParseResult openWithLimits(File file, int startRow, Biff8Limits limits, int startColumn, Function0 onCpu, int defaultMask) {
      if ((defaultMask & 4) != 0) {
         startRow = 0;
      }

      if ((defaultMask & 8) != 0) {
         limits = Biff8Limits.instance;
      }

      if ((defaultMask & 32) != 0) {
         startColumn = 0;
      }

      if (startRow < 0 || startRow >= 65536) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      if (startColumn < 0 || startColumn >= 128) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      Set entries = BiffUtils.ENTRIES;
      return BiffUtils.openWorkbook(file, limits, onCpu, new WindowRequest(startRow, startColumn));
   }

   /** Checks the first eight bytes of the file for a known BIFF BOF record. */
   public static boolean hasBiffHeader(File file) {
      FileInputStream stream;
      try {
         stream = new FileInputStream(file);
      } catch (CancellationException e) {
         throw e;
      } catch (IOException e) {
         return false;
      }

      boolean isBiff;
      try {
         byte[] header = new byte[8];
         int total;
         int read;

         // Short reads are added up until eight bytes arrive or the stream ends; a file shorter
         // than eight bytes gives total below 8 and so false.
         for(total = 0; total < 8; total += read) {
            read = stream.read(header, total, 8 - total);
            if (read <= 0) {
               break;
            }
         }

         if (total == 8) {
            int version = BiffUtils2.readUnsignedShort(0, header);
            if (version == 9) {
               isBiff = BiffUtils2.readUnsignedShort(2, header) == 4
                     && BiffUtils2.readUnsignedShort(4, header) == 2
                     && BiffUtils2.readUnsignedShort(6, header) == 16;
            } else if (version == 521 || version == 1033) {
               isBiff = BiffUtils2.readUnsignedShort(2, header) == 6
                     && BiffUtils2.readUnsignedShort(4, header) == 0
                     && BiffUtils2.readUnsignedShort(6, header) == 16;
            } else {
               // First word 2057 matches when the word at offset 2 is 8 or 16, at offset 4 is 1536
               // and at offset 6 is 5 or 16. Independently of the first word, words 8, 0 and 4096
               // at offsets 2, 4 and 6 also match.
               isBiff = (version == 2057
                     && ArrayUtils.toSet(new Integer[]{8, 16}).contains(BiffUtils2.readUnsignedShort(2, header))
                     && BiffUtils2.readUnsignedShort(4, header) == 1536
                     && ArrayUtils.toSet(new Integer[]{5, 16}).contains(BiffUtils2.readUnsignedShort(6, header)))
                     || (BiffUtils2.readUnsignedShort(2, header) == 8
                     && BiffUtils2.readUnsignedShort(4, header) == 0
                     && BiffUtils2.readUnsignedShort(6, header) == 4096);
            }
         } else {
            isBiff = false;
         }
      } catch (Throwable e) {
         try {
            Closeables.closeFinally(stream, e);
            throw e;
         } catch (CancellationException cancellation) {
            throw cancellation;
         } catch (IOException closeFailure) {
            // A close failure after an error reports the file as not BIFF, while cancellation
            // still propagates.
            return false;
         }
      }

      try {
         stream.close();
      } catch (CancellationException e) {
         throw e;
      } catch (IOException e) {
         return false;
      }

      return isBiff;
   }

   /**
    * Chooses a parser from the leading words of the loaded bytes and returns the parsed workbook.
    * Failures keep their type but carry the reader position. The peak passed on is the container's
    * peak plus the byte length, so a 1000-byte container peak with 5000 bytes gives 6000.
    */
   public static Biff8Workbook parseWorkbook(Success success, Biff8Limits limits, Function0 onCpu) throws ParseFailure, Refused, TooLargeError {
      long containerPeak = success.containerPeakBytes + (long)success.bytes.length;
      // Files of eight bytes or more whose first word is 521 or 1033 are parsed by WorkbookParser
      // in legacy mode.
      boolean legacy = success.bytes.length >= 8 && ArrayUtils.toSet(new Integer[]{521, 1033}).contains(BiffUtils2.readUnsignedShort(0, success.bytes));
      boolean realMultiSheetColumnar = success.bytes.length >= 8
            && BiffUtils2.readUnsignedShort(0, success.bytes) == 2057
            && BiffUtils2.readUnsignedShort(4, success.bytes) == 1280;
      // Only bytes matching neither pattern go to BiffColumnReader; first word 2057 with 1280 at
      // offset 4 goes to WorkbookParser with legacy false.
      if (!legacy && !realMultiSheetColumnar) {
         BiffColumnReader columnReader = new BiffColumnReader(success.bytes, limits, onCpu, containerPeak);

         try {
            return columnReader.readWorkbook();
         } catch (ParseFailure failure) {
            // The failure is tagged with the reader's position before it is rethrown, so the
            // caller sees where parsing stopped.
            failure.attachLocation(columnReader.parser.position);
            throw failure;
         }
      } else {
         WorkbookParser parser = new WorkbookParser(success.bytes, limits, onCpu, containerPeak, legacy);

         try {
            return parser.parseWorkbook();
         } catch (ParseFailure failure) {
            failure.attachLocation(parser.recordSequence.position);
            throw failure;
         }
      }
   }
}
