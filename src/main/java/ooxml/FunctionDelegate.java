/*
 * Implements a one-argument function object whose behaviour is picked by an integer id fixed at
 * construction, so one class can stand for many different callbacks. invoke switches on that id
 * and does one of three things: it forwards the argument to a method on the bound receiver,
 * forwards it to a static helper, or runs inline logic such as the ZIP layout check in case 11 and
 * the decimal formatter in case 27. Branches that only perform an action fall through to return
 * Done.INSTANCE, and value-producing branches return their result directly. The receiver must have
 * the type that the chosen branch casts it to, or invoke throws ClassCastException.
 */
package ooxml;

import actions.DispatchAction;
import archive.ArchiveEntry;
import concat.StringConcat;
import dispatch.Dispatcher;
import app.document2.BoundedByteBuffer;
import documents.CleanupTask;
import app.document2.ContentBudget;
import documents.DocumentDraftStore;
import app.document2.EpubMetadataEditor;
import app.document2.FlateImageEncoder;
import app.document2.HeifParser;
import documents.HtmlBlock;
import app.document2.HtmlBlockParser;
import app.document2.ImageXObject;
import documents.ParagraphResult;
import app.document2.PdfCrypto;
import app.document2.PdfEmbeddedImageReader;
import app.document2.PdfPrinter;
import app.document2.ArchiveCache;
import documents.ProvenanceKey;
import documents.ProvenanceRecord;
import app.document2.ProvenanceStore;
import documents.Session;
import documents.TextBytes;
import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import layout.BoxFormatter;
import results.Done;
import results.FailedResult;
import runnables.IndexedRunnable;
import runtime.BooleanHolder;
import runtime.BoundReference;
import storage.SeekableFile;
import tasks.TaskState;
import text.ByteText;
import text.TextOps;
import app.docs.CommonUtils;

public final class FunctionDelegate extends BoundReference implements Function1 {
   /**
    * Selects the branch in invoke. Ids 6, 8 and 9 run identical code, as do 13 to 18 and 19 and
    * 20. Any id without a case, negatives included, reaches the ContentBudget branch.
    */
   public final int $id;

   public FunctionDelegate(int id) {
      // Binds a one-argument reference on DocumentDraftStore.INSTANCE. Id 7 records
      // savedCopyReceiptKey as the name and signature, and every other id records readSession, but
      // what invoke does still depends only on $id.
      super(1, DocumentDraftStore.INSTANCE, DocumentDraftStore.class,
            id == 7 ? "savedCopyReceiptKey" : "readSession",
            id == 7
                  ? "savedCopyReceiptKey(Lcom/example/universalfileopener/viewer/DocumentDraftStore$Session;)Lcom/example/universalfileopener/data/db/SavedCopyMoveReceiptKey;"
                  : "readSession(Ljava/io/File;)Lcom/example/universalfileopener/viewer/DocumentDraftStore$Session;",
            0, 0);
      this.$id = id;
   }

   /**
    * Accepts any receiver, which must match the type that the branch for id casts this.receiver
    * to.
    */
   public FunctionDelegate(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int id) {
      super(arity, receiver, owner, name, signature, flags, mode);
      this.$id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.$id) {
      case 0:
         return ZipRewriter.getUnicodePath((ArchiveEntry)arg);
      case 1:
         Function0 action = (Function0)arg;
         TaskState state = (TaskState)this.receiver;
         // The flag starts false and is handed to the dispatched action, and state.finish runs
         // only if the flag is true once dispatch returns.
         BooleanHolder finished = new BooleanHolder(0);
         Dispatcher dispatcher = state.dispatcher;
         FunctionDelegate callback = state.callback;
         dispatcher.dispatch(new DispatchAction(7, finished, action), callback, action);
         if (finished.value) {
            state.finish();
         }
         break;
      case 2:
         return ((ProvenanceStore)this.receiver).lookup((ProvenanceKey)arg);
      case 3:
         ((ProvenanceStore)this.receiver).publish((ProvenanceRecord)arg);
         break;
      case 4:
         ((ArchiveCache)this.receiver).retainPath((String)arg);
         break;
      case 5:
         ((ArchiveCache)this.receiver).releaseCachePath((String)arg);
         break;
      case 6:
         return DocumentDraftStore.readSession((File)arg);
      case 7:
         return DocumentDraftStore.savedCopyReceiptKey((Session)arg);
      case 8:
         return DocumentDraftStore.readSession((File)arg);
      case 9:
         return DocumentDraftStore.readSession((File)arg);
      case 10:
         return DocumentDraftStore.readReceipt((File)arg);
      case 11:
         // Accepts an EPUB-style ZIP: a stored 20-byte "mimetype" first entry and a central
         // directory whose entries carry no Unicode-path (0x7075) extra fields.
         SeekableFile source = (SeekableFile)arg;
         long size = source.getSize();
         byte[] header = new byte[38];
         // Needs at least 60 bytes, which is 38 for the first local header plus its name and 22
         // for the smallest end record. It then checks that header's signature, method 0 at offset
         // 8, size 20 at offset 22, name length 8 at offset 26 and the name bytes 30 to 38.
         if (size >= 60L
            && CommonUtils.readFullyAt(source, 0L, header, 38)
            && EpubMetadataEditor.readIntLe(0, header) == 67324752L
            && EpubMetadataEditor.readShortLe(8, header) == 0
            && EpubMetadataEditor.readIntLe(22, header) == 20L
            && EpubMetadataEditor.readShortLe(26, header) == 8
            && ByteText.readString(30, 38, 4, header).equals("mimetype")) {
            // An end record is 22 bytes plus a comment of up to 65535 bytes, so the last 65557
            // bytes, or the whole file if it is shorter, must contain it.
            int tailLength = (int)Math.min(size, 65557L);
            byte[] tail = new byte[tailLength];
            if (CommonUtils.readFullyAt(source, size - tailLength, tail, tailLength)) {
               int endRecord;
               // Scans backwards from the last position where a whole 22-byte record fits, so the
               // match nearest the end wins. If no signature is found, endRecord ends at -1.
               for(endRecord = tailLength - 22; endRecord >= 0 && EpubMetadataEditor.readIntLe(endRecord, tail) != 101010256L; endRecord--) {
               }

               if (endRecord >= 0) {
                  int entryCount = EpubMetadataEditor.readShortLe(endRecord + 10, tail);
                  long directorySize = EpubMetadataEditor.readIntLe(endRecord + 12, tail);
                  long directoryOffset = EpubMetadataEditor.readIntLe(endRecord + 16, tail);
                  // Rejects the all-ones count, size and offset markers used by ZIP64, and any
                  // directory over 16 MiB or past the end of the file; this also keeps the int
                  // cast below in range.
                  if (entryCount != 65535
                     && directorySize != 4294967295L
                     && directoryOffset != 4294967295L
                     && directorySize <= 16777216L
                     && directoryOffset + directorySize <= size) {
                     int directoryLength = (int)directorySize;
                     byte[] directory = new byte[directoryLength];
                     if (CommonUtils.readFullyAt(source, directoryOffset, directory, directoryLength)) {
                        int offset = 0;

                        // Each header is 46 fixed bytes followed by its name, extra and comment.
                        // For example, name 9, extra 0 and comment 0 advance offset by 55.
                        for(int entry = 0; entry < entryCount; entry++) {
                           int fixedEnd = offset + 46;
                           if (fixedEnd > directoryLength || EpubMetadataEditor.readIntLe(offset, directory) != 33639248L) {
                              return false;
                           }

                           int nameLength = EpubMetadataEditor.readShortLe(offset + 28, directory);
                           int extraLength = EpubMetadataEditor.readShortLe(offset + 30, directory);
                           int commentLength = EpubMetadataEditor.readShortLe(offset + 32, directory);
                           int extraStart = fixedEnd + nameLength;
                           int extraEnd = extraLength + extraStart;
                           offset = commentLength + extraEnd;
                           // Stops before an entry whose variable parts would run past the bytes
                           // actually read.
                           if (offset > directoryLength) {
                              return false;
                           }

                           int fieldLength;
                           // Each extra field is a 2-byte id and a 2-byte length followed by data.
                           // A header that doesn't fit, a length that overruns the extra block, or
                           // the excluded id fails the whole check.
                           for(int field = extraStart; field < extraEnd; field += fieldLength) {
                              if (field + 4 > extraEnd) {
                                 return false;
                              }

                              int headerId = EpubMetadataEditor.readShortLe(field, directory);
                              fieldLength = EpubMetadataEditor.readShortLe(field + 2, directory);
                              if (fieldLength > extraEnd - field - 4 || headerId == 28789) {
                                 return false;
                              }

                              // Adds the four header bytes so that field lands on the next field's
                              // header.
                              fieldLength += 4;
                           }
                        }

                        // Reached only when all entryCount entries parsed; any bytes after the
                        // last entry are not examined.
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      case 12:
         return ((LinkedHashMap)this.receiver).containsKey((String)arg);
      case 13:
         ((HeifParser)this.receiver).spend(((Number)arg).longValue());
         break;
      case 14:
         ((HeifParser)this.receiver).spend(((Number)arg).longValue());
         break;
      case 15:
         ((HeifParser)this.receiver).spend(((Number)arg).longValue());
         break;
      case 16:
         ((HeifParser)this.receiver).spend(((Number)arg).longValue());
         break;
      case 17:
         ((HeifParser)this.receiver).spend(((Number)arg).longValue());
         break;
      case 18:
         ((HeifParser)this.receiver).spend(((Number)arg).longValue());
         break;
      case 19:
         return ((HtmlBlockParser)this.receiver).blockText((HtmlBlock)arg);
      case 20:
         return ((HtmlBlockParser)this.receiver).blockText((HtmlBlock)arg);
      case 21:
         return ((LinkedHashMap)this.receiver).containsKey((String)arg);
      case 22:
         return ((BoundedByteBuffer)this.receiver).write((byte[])arg);
      case 23:
         return PdfCrypto.normalizeDictionaryText((String)arg);
      case 24:
         String text = (String)arg;
         Object parsed;
         try {
            ParagraphResult result = new ParagraphResult();
            // The call fills result, so its value is read only if no throwable escapes.
            android.support.v4.media.session.b_2.U(CommonUtils.toByteString(TextBytes.encodeToBytes(text)), result, new XmlParseLimits(96, 10000, 12, false), 8);
            parsed = result.value;
         } catch (Throwable e) {
            parsed = ComposeUtilsKt.wrapFailure(e);
         }

         // A value that is a FailedResult, such as one produced for a caught throwable, is
         // returned as null instead of a map.
         return (Map)(parsed instanceof FailedResult ? null : parsed);
      case 25:
         return ((PdfEmbeddedImageReader)this.receiver).describe(((Number)arg).intValue());
      case 26:
         ImageXObject image = (ImageXObject)arg;
         return FlateImageEncoder.describeImage(image, image.streamBytes.length);
      case 27:
         // Formats the value with at most nine decimals, without trailing zeros.
         double value = ((Number)arg).doubleValue();
         // The first test also rejects NaN and infinities, since comparisons with NaN are false.
         if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1E12)) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         // Magnitudes under half a unit in the ninth decimal would round to zero anyway. Clearing
         // them here also drops their sign.
         if (Math.abs(value) < 5e-10) {
            value = 0.0;
         }
         boolean negative = value < 0.0;
         // Counts billionths, with Math.rint rounding exact halves to the even neighbour.
         double scaled = Math.rint(Math.abs(value) * 1E09);
         long units;
         if (Double.isNaN(scaled) || scaled <= 0.0) {
            units = 0L;
         } else if (scaled >= 1.8446744073709552E19) {
            units = -1L;
         } else if (scaled < 9.223372036854776E18) {
            units = (long)scaled;
         } else {
            units = (long)(scaled - 9.223372036854776E18) + Long.MIN_VALUE;
         }
         // Example: 1.5 gives units 1500000000, fixed "1.500000000" and result "1.5"; 0.25 pads to
         // "0250000000" and gives "0.25".
         String digits = TextOps.padStart('0', 10, Long.toUnsignedString(units));
         String fixed = BoxFormatter.join3(TextOps.dropLast(9, digits), ".", TextOps.takeLast(9, digits));
         // The minus sign is added only when scaled is nonzero, so a value that rounds to zero
         // never prints as "-0".
         String trimmed = TextOps.trimEnd(TextOps.trimEnd(negative && scaled != 0.0 ? StringConcat.join("-", fixed) : fixed, '0'), '.');
         return trimmed.length() == 0 ? "0" : trimmed;
      case 28:
         CleanupTask task = (CleanupTask)arg;
         try {
            // If the executor refuses the work, the task runs immediately on the calling thread
            // instead.
            PdfPrinter.cleanupExecutor.execute(new IndexedRunnable(9, task));
         } catch (RejectedExecutionException e) {
            task.runNow();
         }
         break;
      // Reserves an int amount from the ContentBudget receiver; fractions are truncated by
      // intValue.
      default:
         ((ContentBudget)this.receiver).reserve(((Number)arg).intValue());
      }

      return Done.INSTANCE;
   }
}
