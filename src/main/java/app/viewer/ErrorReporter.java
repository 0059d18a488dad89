/*
 * Turns a load failure into a user-facing message, stores it in errorState and hands a
 * ViewerRenderFailure to onResult, or calls onEmpty when none can be built. For errors other than
 * ResultException, invoke starts from a resource string, maps limit exceptions to a LimitDetail
 * (kind, measured value, optional limit), formats that detail as bytes or as a grouped integer and
 * appends it. For ResultException, or when the first pass yields no message, a label is picked
 * from the preformatted constructor strings by the flags, the file format and
 * ByteCheck.classifyWorkbookError. errorState is set before the failure is rebuilt from it, so the
 * stored text and the reported failure match.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.viewer3.ViewerRenderFailure;
import java.text.NumberFormat;
import np.NPFog;
import ooxml.DecompressedSizeExceededException;
import ooxml.ElementCountException;
import ooxml.PartException;
import xlsx.ContentKind;
import xlsx.LimitDetail;
import xlsx.PreviewLimitException;
import app.office2.DocumentPreviews;

public final class ErrorReporter implements kotlin.jvm.functions.Function1 {
   public final Context context;
   public final String formatLabel;
   public final kotlin.jvm.functions.Function1 onResult;
   public final kotlin.jvm.functions.Function0 onEmpty;
   /**
    * When true, every ResultException gets shortLabel or longLabel, skipping the workbook error
    * classification.
    */
   public final boolean useShortForm;
   /**
    * Chooses shortLabel over longLabel; it is only read when useShortForm is true.
    */
   public final boolean useAltLabel;
   public final String shortLabel;
   public final String longLabel;
   /**
    * FileFormat.Biff12 selects a smaller label table that only tells apart classification ordinals
    * 3 and 4.
    */
   public final FileFormat format;
   public final String sheetsLabel;
   public final String elementsLabel;
   public final String unpackedLabel;
   public final String fileLabel;
   public final String partLabel;
   public final String textCharsLabel;
   public final String textValuesLabel;
   public final String memoryLabel;
   /**
    * Set to the chosen label on every call before any callback runs.
    */
   public final androidx.compose.runtime.MutableState errorState;

   /**
    * Only stores its arguments; the labels arrive already formatted, so invoke only chooses among
    * them.
    */
   public ErrorReporter(Context context, String formatLabel, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onEmpty, boolean useShortForm, boolean useAltLabel,
      String shortLabel, String longLabel, FileFormat format, String sheetsLabel, String elementsLabel, String unpackedLabel, String fileLabel,
      String partLabel, String textCharsLabel, String textValuesLabel, String memoryLabel, androidx.compose.runtime.MutableState errorState) {
      super();
      this.context = context;
      this.formatLabel = formatLabel;
      this.onResult = onResult;
      this.onEmpty = onEmpty;
      this.useShortForm = useShortForm;
      this.useAltLabel = useAltLabel;
      this.shortLabel = shortLabel;
      this.longLabel = longLabel;
      this.format = format;
      this.sheetsLabel = sheetsLabel;
      this.elementsLabel = elementsLabel;
      this.unpackedLabel = unpackedLabel;
      this.fileLabel = fileLabel;
      this.partLabel = partLabel;
      this.textCharsLabel = textCharsLabel;
      this.textValuesLabel = textValuesLabel;
      this.memoryLabel = memoryLabel;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke(Object failure) {
      Throwable error = (Throwable)failure;
      // A ResultException gets no limit detail at all; failureResult stays null so the label
      // selection below supplies its text.
      boolean isResult = error instanceof ResultException;
      ViewerRenderFailure failureResult;
      if (isResult) {
         failureResult = null;
      } else {
         Resources resources = this.context.getResources();
         // The base message; limit details found below are appended to it.
         String message = resources.getString(NPFog.d(2132456723));
         boolean isPreviewLimit = error instanceof PreviewLimitException;
         ContentKind unpackedBytes = ContentKind.UnpackedBytes;
         LimitDetail detail;
         if (isPreviewLimit) {
            PreviewLimitException limitError = (PreviewLimitException)error;
            long value = limitError.value;
            // The reason ordinal picks the ContentKind. Only reason 0 keeps the exception's limit;
            // the others pass null, so their text shows a single number.
            int ordinal = limitError.reason.ordinal();
            ContentKind memory = ContentKind.Memory;
            switch (ordinal) {
               case 0: {
                  Long limit = limitError.limit;
                  detail = new LimitDetail(ContentKind.FileBytes, value, limit);
                  break;
               }
               case 1:
                  detail = new LimitDetail(unpackedBytes, value, null);
                  break;
               case 2:
                  detail = new LimitDetail(ContentKind.Sheets, value, null);
                  break;
               case 3:
                  detail = new LimitDetail(ContentKind.TextValues, value, null);
                  break;
               case 4:
                  detail = new LimitDetail(ContentKind.TextCharacters, value, null);
                  break;
               // Reasons 5 to 7 ignore the exception's own value.
               case 5:
               case 6:
               case 7:
                  // These reasons report the fixed 48 MiB memory budget
                  detail = new LimitDetail(memory, 50331648L, null);
                  break;
               case 8:
                  detail = new LimitDetail(memory, value, null);
                  break;
               default:
                  // Any reason ordinal above 8 throws instead of producing a message.
                  throw new b3.e_2(0);
            }
         } else if (error instanceof PartException) {
            PartException partError = (PartException)error;
            long size = partError.size;
            Long limit = partError.limit;
            // PartException keeps both size and limit, but the formatting switch below only reads
            // a limit in case 0.
            detail = new LimitDetail(ContentKind.PartBytes, size, limit);
         } else if (error instanceof DecompressedSizeExceededException) {
            long size = ((DecompressedSizeExceededException)error).size;
            detail = new LimitDetail(unpackedBytes, size, null);
         } else if (error instanceof ElementCountException) {
            Number count = ((ElementCountException)error).count;
            // A null count leaves detail null, so the message stays the bare base text.
            if (count != null) {
               int intValue = count.intValue();
               detail = new LimitDetail(ContentKind.Elements, intValue, null);
            } else {
               detail = null;
            }
         } else {
            detail = null;
         }

         if (detail != null) {
            Configuration configuration = resources.getConfiguration();
            // Used for the count-like kinds (cases 3, 4, 5 and 7); the byte kinds go through
            // ByteCheck.formatSize instead.
            NumberFormat integerFormat = NumberFormat.getIntegerInstance(o7.r_2.A0(configuration));
            long value = detail.value;
            String detailText;
            switch (detail.kind.ordinal()) {
               case 0: {
                  Number limit = detail.limit;
                  // With no limit, case 0 produces no detail text and the base message is used
                  // alone.
                  if (limit != null) {
                     long limitValue = limit.longValue();
                     // When both sizes round to the same text, show exact byte counts instead
                     boolean sameText = ByteCheck.formatSize(resources, limitValue).equals(ByteCheck.formatSize(resources, value));
                     String limitText;
                     if (sameText) {
                        Configuration current = resources.getConfiguration();
                        limitText = te.u_2.m0(a.a_2.w(limitValue, o7.r_2.A0(current), true), ' ', '\u00a0');
                     } else {
                        limitText = ByteCheck.formatSize(resources, limitValue);
                     }

                     String valueText;
                     if (sameText) {
                        Configuration current = resources.getConfiguration();
                        valueText = te.u_2.m0(a.a_2.w(value, o7.r_2.A0(current), true), ' ', '\u00a0');
                     } else {
                        valueText = ByteCheck.formatSize(resources, value);
                     }

                     // The format arguments are the limit first, then the measured value.
                     detailText = resources.getString(NPFog.d(2132456721), new Object[]{limitText, valueText});
                     break;
                  }

                  detailText = null;
                  break;
               }
               // Cases 1, 2 and 6 show a single byte size; the other cases show a grouped integer
               // from integerFormat.
               case 1:
                  detailText = resources.getString(NPFog.d(2132456715), new Object[]{ByteCheck.formatSize(resources, value)});
                  break;
               case 2:
                  detailText = resources.getString(NPFog.d(2132456727), new Object[]{ByteCheck.formatSize(resources, value)});
                  break;
               case 3:
                  detailText = resources.getString(NPFog.d(2132456726), new Object[]{integerFormat.format(value)});
                  break;
               case 4:
                  detailText = resources.getString(NPFog.d(2132456724), new Object[]{integerFormat.format(value)});
                  break;
               case 5:
                  detailText = resources.getString(NPFog.d(2132456725), new Object[]{integerFormat.format(value)});
                  break;
               case 6:
                  detailText = resources.getString(NPFog.d(2132456720), new Object[]{ByteCheck.formatSize(resources, value)});
                  break;
               case 7:
                  detailText = resources.getString(NPFog.d(2132456722), new Object[]{integerFormat.format(value)});
                  break;
               default:
                  // A ContentKind ordinal above 7 throws rather than falling back to the bare
                  // message.
                  throw new b3.e_2(0);
            }

            // A null detailText, which only case 0 can produce, leaves the message unchanged.
            if (detailText != null) {
               message = w0.a_2.d(message, " ", detailText);
            }
         }

         // ByteCheck.toRenderFailure may return null, or a failure whose message is null; the next
         // block treats both the same way.
         failureResult = ByteCheck.toRenderFailure(message, error);
      }

      String label;
      // The label comes from failureResult.message when it has one; otherwise it is chosen from
      // the constructor strings below.
      if (failureResult == null || (label = failureResult.message) == null) {
         ResultException resultError;
         if (isResult) {
            resultError = (ResultException)error;
         } else {
            resultError = null;
         }

         String formatLabel = this.formatLabel;
         if (resultError != null) {
            // useShortForm decides before the format or the classification is looked at.
            if (this.useShortForm) {
               label = this.useAltLabel ? this.shortLabel : this.longLabel;
            } else if (this.format == FileFormat.Biff12) {
               // For Biff12, classification ordinal 3 maps to sheetsLabel and 4 to elementsLabel;
               // every other ordinal falls back to DocumentPreviews.describeFailure.
               switch (ByteCheck.classifyWorkbookError(resultError).ordinal()) {
                  case 3:
                     label = this.sheetsLabel;
                     break;
                  case 4:
                     label = this.elementsLabel;
                     break;
                  default:
                     label = DocumentPreviews.describeFailure(formatLabel, error);
               }
            } else {
               // For other formats, ordinals 0 to 5 map one to one onto six labels, and any other
               // ordinal throws. For example ordinal 3 gives textCharsLabel here but sheetsLabel
               // under Biff12.
               switch (ByteCheck.classifyWorkbookError(resultError).ordinal()) {
                  case 0:
                     label = this.unpackedLabel;
                     break;
                  case 1:
                     label = this.fileLabel;
                     break;
                  case 2:
                     label = this.partLabel;
                     break;
                  case 3:
                     label = this.textCharsLabel;
                     break;
                  case 4:
                     label = this.textValuesLabel;
                     break;
                  case 5:
                     label = this.memoryLabel;
                     break;
                  default:
                     throw new b3.e_2(0);
               }
            }
         } else {
            // A non-ResultException that produced no message gets the generic description for this
            // format.
            label = DocumentPreviews.describeFailure(formatLabel, error);
         }
      }

      androidx.compose.runtime.MutableState errorState = this.errorState;
      // Stored before the null checks, so a null label lands in errorState and then the code
      // throws IllegalArgumentException.
      errorState.setValue(label);
      // Still null only for a ResultException or when toRenderFailure returned null above; a
      // failure that merely had a null message is kept as it is.
      if (failureResult == null) {
         if (isResult) {
            String value = (String)errorState.getValue();
            if (value == null) {
               throw new IllegalArgumentException("Required value was null.");
            }
            // A ResultException always becomes a plain ViewerRenderFailure built from the stored
            // label.
            failureResult = new ViewerRenderFailure(value, null, false);
         } else {
            String value = (String)errorState.getValue();
            if (value == null) {
               throw new IllegalArgumentException("Required value was null.");
            }
            // The second toRenderFailure call uses the chosen label in place of the base message.
            failureResult = ByteCheck.toRenderFailure(value, error);
         }
      }

      if (failureResult != null) {
         this.onResult.invoke(failureResult);
      } else {
         // Reached only when toRenderFailure returns null again on the second try.
         this.onEmpty.invoke();
      }

      return ud.o_2.a;
   }
}
