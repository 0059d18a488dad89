/*
 * Implements an eight-argument callback whose caseIndex picks the behaviour. Case 0 edits one
 * paragraph of the catalog held by a captured ObjectTable2. It validates the request, checks that
 * the paragraph still exists and is unchanged, tries a layout-only fast path, then falls back to a
 * full text replacement. The outcome is returned as an Unavailable, Fits or DocumentLoader value.
 * Any other caseIndex returns Unavailable with a captured message. Throwables raised inside are
 * rethrown as they are.
 */
package app.document2;

import collections.CollectionUtils;
import document.render.DocxXmlUtils;
import app.vector.ContextException;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public final class ParagraphEditFunction implements Function8 {

  /**
   * caseIndex 0 expects captured to be an ObjectTable2; every other value expects a String
   * message.
   */
  public final int caseIndex;
  public final Object captured;

  public ParagraphEditFunction(int caseIndex, Object captured) {
    this.caseIndex = caseIndex;
    this.captured = captured;
  }

  /**
   * The arguments are, in order: paragraph index, expected content hash, replacement text, scale,
   * fill colour components, an index range, a presentation model and a cancellation callback.
   * Passing the wrong types fails at the casts.
   */
  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {

    Object result;

    try {

      switch (this.caseIndex) {

        case 0: {

          ObjectTable2 objectTable2 = (ObjectTable2) captured;
          Document4 document4 = objectTable2.catalog;
          int paragraphIndex = (Integer) p0;
          int expectedHash = (Integer) p1;
          String text = (String) p2;
          float scale = (Float) p3;
          float[] fillColor = (float[]) p4;
          IntProgression intProgression = (IntProgression) p5;
          PresentationModel presentationModel = (PresentationModel) p6;
          Function0 checkCancelled = (Function0) p7;

          Intrinsics.checkNotNullParameter(text, "text");
          // The cancellation callback runs before validation, so a cancelled edit does no work.
          checkCancelled.invoke();


          // Validation comes before the paragraph lookup. A non-null error ends the call with its
          // reason.
          ErrorResult errorResult = PdfObjectParser.INSTANCE.validateReplacement(text, scale, fillColor, intProgression);

          if (errorResult != null) {

            result = new Unavailable(errorResult.reason);

            break;

          }

          // getOrNull yields null for an out-of-range index, which is reported as a missing
          // paragraph.
          TextLine2 joinValues = (TextLine2) CollectionUtils.getOrNull(paragraphIndex, (List) document4.paragraphs);

          if (joinValues == null) {

            result = new Unavailable("That paragraph is no longer present.");

            break;

          }

          // A hash mismatch means the paragraph's content differs from what the caller last saw,
          // so the edit is refused.
          if (joinValues.contentHash() != expectedHash) {

            result = new Unavailable("The document changed underneath this edit; reopen the paragraph.");

            break;

          }

          TextLine paragraph = null;
          String fillOperator;

          // Each colour component is formatted by formatFloat and separated by a single space, and
          // " rg" is appended. Three components therefore give three formatted numbers followed by
          // " rg".
          if (fillColor != null) {

            StringBuilder fillSb = new StringBuilder();
            ((Appendable) fillSb).append("");
            int length = fillColor.length;

            for (int n = 0, count; n < length; n++) {

              float value = fillColor[n];
              count = n + 1;

              if (count > 1) {

                ((Appendable) fillSb).append(" ");

              }

              Set operators = ContentStreamProcessor.CONTENT_OPERATORS;
              String formatted = ContentStreamProcessor.formatFloat(value);
              ((Appendable) fillSb).append(formatted);

            }

            ((Appendable) fillSb).append("");
            String concat = DocxXmlUtils.concat(fillSb.toString(), " rg");
            fillOperator = concat;

          }

          else {

            fillOperator = null;

          }

          // Only text, scale, fill and presentation model are compared here. A request that
          // differs only by the index range still proceeds.
          if (text.equals(joinValues.joinValues()) && scale == 1.0f && fillOperator == null && presentationModel == null) {

            result = new Unavailable("Nothing changed.");

          }

          else {

            // The fast path applies only when no styling change is requested. It lays out the new
            // text with the font of the first run of the first line. If there is no run, no font
            // key or no layout, control falls through to the full replacement.
            if (scale == 1.0f && fillOperator == null && intProgression == null && presentationModel == null) {

              paragraph = (TextLine) CollectionUtils.firstOrNull(joinValues.items);
              TextRun2 run;

              if (paragraph != null) {

                List runs = paragraph.runs;

                if (runs != null) {

                  run = (TextRun2) CollectionUtils.firstOrNull(runs);

                } else {

                  run = null;

                }

              } else {

                run = null;

              }

              if (run != null) {

                String fontKey = objectTable2.valueAt(run.font);

                if (fontKey != null && PdfObjectParser.INSTANCE.layoutText(document4, joinValues, text, (FontSizeIndex) objectTable2.images.getValue(), fontKey, checkCancelled) != null) {

                  checkCancelled.invoke();
                  // Fits reports 1 for non-empty text and 0 for empty text, via isEmpty ^ 1.
                  int isEmpty = 0;
                  if (text.length() == 0) {

                    isEmpty = 1;

                  }

                  result = new Fits(isEmpty ^ 1, null);
                  break;

                }

              }

            }

            // ReplacementApplied becomes Fits with its change count and notice. FlaggedSource
            // becomes DocumentLoader with the error code when flagged, otherwise Unavailable with
            // the reason. Any other result type throws ContextException.
            Marker24 replaceParagraphText = PdfObjectParser.INSTANCE.replaceParagraphText(objectTable2, joinValues, text, scale, fillOperator, intProgression, checkCancelled, presentationModel);

            if (replaceParagraphText instanceof ReplacementApplied) {

              ReplacementApplied done;
              done = (ReplacementApplied) replaceParagraphText;
              result = new Fits(done.changes.size(), done.notice);

            }

            else if (replaceParagraphText instanceof FlaggedSource) {

              FlaggedSource flaggedSource = (FlaggedSource) replaceParagraphText;
              ErrorResult errorResult2 = flaggedSource.source;

              if (flaggedSource.flag) {

                result = new DocumentLoader(errorResult2.code);

              }

              else {

                result = new Unavailable(errorResult2.reason);

              }

            } else {

              throw new ContextException(0);

            }

          }


          break;

        }

        default: {

          // This path ignores the edit arguments. It still rejects null text and calls the
          // cancellation callback before returning the captured message.
          String message = (String) captured;
          Integer paragraphIndex = (Integer) p0;
          int expectedHash = (Integer) p1;
          String text = (String) p2;
          float scale = (Float) p3;
          float[] fillColor = (float[]) p4;
          IntProgression intProgression = (IntProgression) p5;
          PresentationModel presentationModel = (PresentationModel) p6;
          Function0 checkCancelled = (Function0) p7;
          Intrinsics.checkNotNullParameter(text, "<unused var>");
          checkCancelled.invoke();
          Unavailable unavailable = new Unavailable(message);
          result = unavailable;

            break;

          }

      }

      return result;

    } catch (Throwable throwable) {

      // sneakyThrow throws the caught throwable itself, so callers see the original exception,
      // checked ones included.
      throw sneakyThrow(throwable);

    }

  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
