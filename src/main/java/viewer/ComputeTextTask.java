/*
 * Runs as a coroutine body that tries to replace one paragraph of a page's text and returns either
 * an ErrorResult or a ByteContent holding the rewritten document bytes. It validates the request,
 * rebuilds the page model, and checks that the paragraph still exists with the expected checksum.
 * A plain text change first tries a fast path that rewrites only the first show operator in place.
 * Any other change, or a failed fast path, goes through replaceParagraphText. In that path the
 * paragraph's old show operators are rewritten, a new text stream is emitted, fonts are embedded,
 * and the page dictionary is updated, all written as incremental object records. The task reads
 * only its constructor fields, and invoke always runs a fresh copy made by create.
 */
package viewer;

import app.async.PagerLambda;
import app.vector.ContextException;
import fonts.FontChoice;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.document2.ApplyStringFunction;
import app.document2.ByteContent;
import app.document2.CidFont;
import app.document2.ContentStreamProcessor;
import app.document2.DecodedPayload2;
import app.document2.Decoder;
import app.document2.Document4;
import app.document2.DocumentUtils2;
import app.document2.EmbeddedObjects;
import app.document2.ErrorResult;
import app.document2.FlaggedSource;
import app.document2.FontEncodingMap;
import app.document2.FontSizeIndex;
import app.document2.Glyph2;
import app.document2.GlyphRun;
import app.document2.IncrementalObjectRecord;
import pdf.LayoutResult;
import app.document2.ObjRef;
import app.document2.ObjectFormatter2;
import app.document2.ObjectTable2;
import app.document2.OutlinePoint;
import app.document2.PdfObjectBody;
import app.document2.PdfObjectParser;
import pdf.RichTextInsert;
import app.document2.ShapedGlyphs;
import app.document2.SwitchProvider;
import pdf.TextEditResult;
import app.document2.TextLine;
import app.document2.TextLine2;
import app.document2.TextRun;
import app.document2.TextRun2;
import app.document2.TextSourceRemoval;
import app.document2.TextTypeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rewrites one paragraph of a page's text and produces the updated document bytes or an error result.
 */
public final class ComputeTextTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Source document bytes. The full relayout path passes them directly to transformBytes, and the
    * fast path writes over the copy held by its ObjectTable2.
    */
   public final byte[] bytes;
   /**
    * Selects the page model: it is passed both to findFontByObjectNumber and to the ObjectTable2
    * built over the same bytes.
    */
   public final int contentIndex;
   /**
    * Index into the parsed paragraph list; getOrNull makes a negative or too-large index report
    * that the paragraph is gone instead of throwing.
    */
   public final int paragraphIndex;
   /**
    * Must equal the paragraph's contentHash at edit time, otherwise the edit is refused as stale.
    */
   public final int expectedChecksum;
   public final String newText;
   /**
    * A value of exactly 1.0F counts as "no scaling" in both the nothing-changed test and the
    * fast-path test.
    */
   public final float scale;
   /**
    * Null means keep the existing color; otherwise it is turned into an "rg" operator in
    * invokeSuspend.
    */
   public final float[] fillColor;
   public final FontChoice font;
   /**
    * Any non-null value forces the full relayout path and counts as a change even when the text is
    * identical.
    */
   public final TextTypeface extraState;

   public ComputeTextTask(byte[] bytes, int contentIndex, int paragraphIndex, int expectedChecksum, String newText, float scale, float[] fillColor, FontChoice font, TextTypeface extraState, Continuation continuation) {
      // Arity 2 matches the Function2 contract (scope, continuation).
      super(2, continuation);
      this.bytes = bytes;
      this.contentIndex = contentIndex;
      this.paragraphIndex = paragraphIndex;
      this.expectedChecksum = expectedChecksum;
      this.newText = newText;
      this.scale = scale;
      this.fillColor = fillColor;
      this.font = font;
      this.extraState = extraState;
   }

   /**
    * Makes a new task bound to the given continuation through create, then runs it with Unit as
    * the resumed value.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ComputeTextTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      FontChoice font = this.font;
      TextTypeface extraState = this.extraState;
      return new ComputeTextTask(this.bytes, this.contentIndex, this.paragraphIndex, this.expectedChecksum, this.newText, this.scale, this.fillColor, font, extraState, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the coroutine was resumed with a failure, before any work is done.
      ResultKt.throwOnFailure($result);
      PdfObjectParser parser = PdfObjectParser.INSTANCE;
      byte[] bytes = this.bytes;
      String newText = this.newText;
      float scale = this.scale;
      float[] fillColor = this.fillColor;
      FontChoice font = this.font;
      // Rejects a bad combination of text, scale, color and font before the document is parsed.
      ErrorResult validationError = PdfObjectParser.validateReplacement(newText, scale, fillColor, font);
      if (validationError != null) {
         return validationError;
      }

      String fillOperator;
      // Joins each component's formatFloat form with single spaces and appends " rg", the PDF
      // non-stroking RGB operator; three components give "r g b rg", and an empty array gives just
      // " rg".
      if (fillColor != null) {
         StringBuilder builder = new StringBuilder();
         builder.append("");
         int index = 0;
         for (float component : fillColor) {
            index++;
            if (index > 1) {
               builder.append(" ");
            }
            builder.append(ContentStreamProcessor.formatFloat(component));
         }
         builder.append("");
         fillOperator = builder.toString() + " rg";
      } else {
         fillOperator = null;
      }

      int contentIndex = this.contentIndex;
      // Parses the page's text model; null means the page could not be modeled, and nothing is
      // written.
      Document4 doc = ContentStreamProcessor.findFontByObjectNumber(contentIndex, bytes);
      if (doc == null) {
         return new ErrorResult(null, "This page's text could not be modeled safely.");
      }

      // Page origin and size are kept for placing lines later: every Tm and cm position adds the
      // origin to a rotated point.
      float originY = doc.originY;
      float originX = doc.originX;
      float pageWidth = doc.pageWidth;
      float pageHeight = doc.pageHeight;
      // A partial model could drop text on rewrite, so editing stops here.
      if (doc.incomplete) {
         return new ErrorResult(null, "This page's text model is incomplete; editing is disabled to avoid corrupting it.");
      }

      List paragraphs = doc.getParagraphs();
      TextLine2 paragraph = (TextLine2) CollectionsKt.getOrNull(paragraphs, this.paragraphIndex);
      if (paragraph == null) {
         return new ErrorResult(null, "That paragraph is no longer present.");
      }

      // The paragraph's flags serve as its rotation in degrees; only 90, 180 and 270 change the
      // text matrix, and every other value is drawn unrotated.
      int paragraphRotation = paragraph.flags;
      if (paragraph.contentHash() != this.expectedChecksum) {
         return new ErrorResult(null, "The document changed underneath this edit; reopen the paragraph.");
      }

      // The font choice is not part of this test, so a request that differs only in font still
      // reports that nothing changed.
      boolean unchanged = newText.equals(paragraph.joinValues());
      TextTypeface extraState = this.extraState;
      if (unchanged && scale == 1.0F && fillOperator == null && extraState == null) {
         return new ErrorResult(null, "Nothing changed.");
      }

      // Shared page context for both paths: the fast path reads its catalog, images, pagesTree and
      // fonts, and replaceParagraphText receives it whole.
      ObjectTable2 models = new ObjectTable2(bytes, contentIndex, doc);
      // Shared empty list used whenever a Contents entry can't be parsed into references.
      List emptyRefs = CollectionsKt.emptyList();
      if (scale == 1.0F && fillOperator == null && font == null && extraState == null) {
         // Plain text change: try to rewrite the first show operator in place before relaying out the paragraph.
         ByteContent quickResult;
         // Two labeled blocks: any "break fallback" leaves quickResult null so the full relayout
         // runs, and only a successful write reaches "break done" with a result.
         done: {
            fallback: {
               // The fast path only touches the first run of the first line; a missing line, run
               // list or run sends the edit to the full path.
               TextLine firstLine = (TextLine) CollectionsKt.firstOrNull(paragraph.items);
               if (firstLine == null) {
                  break fallback;
               }

               List arrangedText = firstLine.runs;
               if (arrangedText == null) {
                  break fallback;
               }

               TextRun2 runModel = (TextRun2) CollectionsKt.firstOrNull(arrangedText);
               if (runModel == null) {
                  break fallback;
               }

               int payloadIndex = runModel.payloadIndex;
               Document4 catalog = models.catalog;
               // The run's payloadIndex selects the decoded content stream it came from; padding
               // and index are used as that stream object's generation and number.
               DecodedPayload2 paintable = (DecodedPayload2) CollectionsKt.getOrNull(catalog.payloads, payloadIndex);
               if (paintable == null) {
                  break fallback;
               }

               int generation = paintable.padding;
               int objectNumber = paintable.index;
               // Current stream text with its codes; null means it cannot be edited in place.
               String currentWithCodes = models.valueAt(payloadIndex);
               if (currentWithCodes == null) {
                  break fallback;
               }

               // Lays the new text out against the existing run; null means the text can't be
               // expressed with this run, so the full path handles it.
               RichTextInsert richInsert = PdfObjectParser.layoutText(catalog, paragraph, newText, (FontSizeIndex) models.images.getValue(), currentWithCodes, new SwitchProvider(0));
               if (richInsert == null) {
                  break fallback;
               }

               FontEncodingMap fontMap = runModel.fontMap;
               if (fontMap == null) {
                  break fallback;
               }

               ArrayList codes = richInsert.items;
               float dx = richInsert.x;
               float dy = richInsert.y;
               float fontSize = richInsert.width;
               boolean preserveCodes = richInsert.caseSensitive;
               String script;
               // For a two-byte font each code becomes four hex digits inside angle brackets; the
               // builder capacity is 4 per code plus 2 delimiters, for example 14 for three codes.
               if (fontMap.twoByte) {
                  StringBuilder hex = new StringBuilder(codes.size() * 4 + 2);
                  hex.append('<');
                  int size = codes.size();
                  for (int i = 0; i < size; i++) {
                     hex.append(Decoder.toHex(((Number) codes.get(i)).intValue(), 4));
                  }
                  script = hex.append('>').toString();
               } else {
                  // For a one-byte font each code is cut to its low 8 bits and written as an
                  // escaped literal string in parentheses.
                  int size = codes.size();
                  byte[] raw = new byte[size];
                  for (int i = 0; i < size; i++) {
                     raw[i] = (byte) ((Number) codes.get(i)).intValue();
                  }
                  script = "(" + PdfObjectParser.escapePdfString(raw) + ")";
               }

               // TJ array numbers are in thousandths of text space and negative values move right,
               // so an offset dx of 2 at fontSize 10 becomes -200; offsets under 0.0005 are left
               // out.
               ArrayList parts = new ArrayList(3);
               if (Math.abs(dx) >= 5.0E-4F) {
                  parts.add(ContentStreamProcessor.formatFloat(-dx * 1000.0F / fontSize));
               }

               parts.add(script);
               // The second adjustment, taken from dy, is placed after the string and is computed
               // the same way.
               if (Math.abs(dy) >= 5.0E-4F) {
                  parts.add(ContentStreamProcessor.formatFloat(-dy * 1000.0F / fontSize));
               }

               // The new operator (prefix, then the "[...] TJ" array) replaces exactly the
               // characters between the run's start and end offsets, and the rest of the stream is
               // left untouched.
               String showOperator = richInsert.replacementPrefix + "[" + CollectionsKt.joinToString(parts, " ", "", "", -1, "...", null) + "] TJ";
               String updatedStream = currentWithCodes.substring(0, runModel.start) + showOperator + currentWithCodes.substring(runModel.end);
               // Adds a PDF comment line at the end of the stream when the layout asks for its
               // codes to be preserved.
               if (preserveCodes) {
                  updatedStream = updatedStream + "\n% UFO-TEXT-CODES-V2";
               }

               String pagesRoot = (String) models.pagesTree.getValue();
               // Page context from the fonts value: text is the page dictionary, color resolves
               // (number, generation) to an object body, pageIndex is the next free object number,
               // and font is the page's reference.
               GlyphRun fontRun = (GlyphRun) models.fonts.getValue();
               if (fontRun == null) {
                  break fallback;
               }

               String pageDict = fontRun.text;
               Function2 resolveObject = fontRun.color;
               ArrayList records = new ArrayList(2);
               // A verified stream object is overwritten under its own number. Its dictionary
               // comes from the pages root text or, failing that, from the resolved body. Length
               // is set to the new uncompressed length, and Filter and DecodeParms are removed
               // because the stream is written decoded.
               if (paintable.verified) {
                  String dict = PdfObjectParser.findObjectStart(objectNumber, generation, pagesRoot);
                  if (dict == null) {
                     String body = (String) resolveObject.invoke(objectNumber, generation);
                     if (body != null) {
                        dict = PdfObjectParser.extractDictionary(body);
                     } else {
                        dict = null;
                     }

                     if (dict == null) {
                        break fallback;
                     }
                  }

                  String header = parser.removeKey(parser.removeKey(parser.prependDictEntry(dict, "Length", String.valueOf(updatedStream.length())), "Filter"), "DecodeParms");
                  records.add(new IncrementalObjectRecord(objectNumber, generation, header + "\nstream\n" + updatedStream + "\nendstream"));
               } else {
                  // An unverified stream is written as a new object, and the page's Contents must
                  // then be repointed to it.
                  int nextObject = fontRun.pageIndex;
                  records.add(PdfObjectParser.makeStreamObject(nextObject, updatedStream));
                  // Contents may be an inline array, a single reference, or a reference to an
                  // array object; each form is reduced to a list of references.
                  String contents = parser.getValue2(pageDict, "Contents");
                  if (contents == null) {
                     break fallback;
                  }

                  String trimmed = StringsKt.trim((CharSequence) contents).toString();
                  if (trimmed == null) {
                     break fallback;
                  }

                  List slices;
                  if (StringsKt.startsWith(trimmed, "[", false)) {
                     slices = PdfObjectParser.parseArrayItems(trimmed);
                  } else {
                     // Groups 1 and 2 of the match are the referenced object's number and
                     // generation.
                     MatchResult match = PdfObjectParser.refPattern2.find(trimmed, 0);
                     if (match != null) {
                        int refNumber = Integer.parseInt(match.getGroupValues().get(1));
                        int refGeneration = Integer.parseInt(match.getGroupValues().get(2));
                        ObjRef contentsRef = new ObjRef(refNumber, refGeneration);
                        String target = (String) resolveObject.invoke(refNumber, refGeneration);
                        String trimmedTarget;
                        if (target != null) {
                           trimmedTarget = StringsKt.trim((CharSequence) target).toString();
                        } else {
                           trimmedTarget = null;
                        }

                        if (trimmedTarget != null && StringsKt.startsWith(trimmedTarget, "[", false)) {
                           slices = PdfObjectParser.parseArrayItems(trimmedTarget);
                        } else {
                           slices = CollectionsKt.listOf(contentsRef);
                        }
                     } else {
                        // When no reference pattern is found, the list ends up empty, which yields
                        // zero matches below and falls back.
                        slices = null;
                     }

                     if (slices == null) {
                        slices = emptyRefs;
                     }
                  }

                  // The stream may only be swapped when the page references it exactly once.
                  ObjRef paintableRef = new ObjRef(objectNumber, generation);
                  // Counts occurrences of the stream's reference; the overflow check comes from
                  // Kotlin's count helper.
                  int matches;
                  if (slices.isEmpty()) {
                     matches = 0;
                  } else {
                     Iterator iterator = slices.iterator();
                     matches = 0;
                     while (iterator.hasNext()) {
                        if (Intrinsics.areEqual((ObjRef) iterator.next(), paintableRef) && ++matches < 0) {
                           CollectionsKt.throwCountOverflow();
                           throw null;
                        }
                     }
                  }

                  // Zero matches means the page doesn't use this stream directly, and two or more
                  // would repoint shared uses, so both cases fall back.
                  if (matches != 1) {
                     break fallback;
                  }

                  // Rebuilds Contents as an array, mapping each entry through a PagerLambda built
                  // from the old stream reference and the new object number.
                  String newPageDict = parser.prependDictEntry(pageDict, "Contents", "[" + CollectionsKt.joinToString(slices, " ", "", "", -1, "...", new PagerLambda(paintableRef, nextObject, 13)) + "]");
                  ObjRef pageRef = fontRun.font;
                  records.add(new IncrementalObjectRecord(pageRef.number, pageRef.generation, newPageDict));
               }

               // Appends the records as an incremental update; a null result falls back to the
               // full relayout instead of failing.
               byte[] updatedPdf = PdfObjectParser.transformBytes(models.bytes, pagesRoot, records, null);
               if (updatedPdf != null) {
                  quickResult = new ByteContent(updatedPdf, null, null);
                  break done;
               }
            }

            quickResult = null;
         }

         if (quickResult != null) {
            return quickResult;
         }
      }

      // Full relayout of the paragraph with every requested change. A FlaggedSource carries a
      // finished result that is returned as is, and any result other than a LayoutResult is
      // treated as impossible and throws.
      TextEditResult editResult = PdfObjectParser.replaceParagraphText(models, paragraph, newText, scale, fillOperator, font, new SwitchProvider(0), extraState);
      if (editResult instanceof FlaggedSource) {
         return ((FlaggedSource) editResult).source;
      }

      if (!(editResult instanceof LayoutResult)) {
         throw new ContextException(0);
      }

      LayoutResult layout = (LayoutResult) editResult;
      ArrayList lines = layout.lines;
      String documentText = layout.documentText;
      // contentRun has the same roles as in the fast path: page dictionary text, object resolver,
      // first free object number and page reference.
      GlyphRun contentRun = layout.glyphRun;
      String existing = contentRun.text;
      Function2 resolveObject = contentRun.color;
      ApplyStringFunction existingDiffs = layout.stringFunction;
      LinkedHashMap fontResources = layout.resourceRefs;
      LinkedHashMap cidFallbacks = layout.cidFonts;
      LinkedHashMap fallbackFonts = layout.type1Fonts;
      float contentLeft = layout.left;
      float contentWidth = layout.width;
      float contentTop = layout.top;
      float lineGap = layout.lineSpacing;
      Integer pageNumber = layout.pageNumber;
      boolean borrowedFont = layout.borrowedFont;
      boolean substituteFont = layout.substituteFont;
      boolean unicodeFallback = layout.unicodeFallback;
      boolean colorIgnored = layout.colorIgnored;
      // Entries a, b, c, d of the text matrix for the paragraph's rotation; 90 degrees gives 0 1
      // -1 0, and the default 1 0 0 1 is the identity.
      List rotation;
      switch (paragraphRotation) {
      case 90:
         rotation = CollectionsKt.listOf(0.0F, 1.0F, -1.0F, 0.0F);
         break;
      case 180:
         rotation = CollectionsKt.listOf(-1.0F, 0.0F, 0.0F, -1.0F);
         break;
      case 270:
         rotation = CollectionsKt.listOf(0.0F, -1.0F, 1.0F, 0.0F);
         break;
      default:
         rotation = CollectionsKt.listOf(1.0F, 0.0F, 0.0F, 1.0F);
      }

      float matrixA = ((Number) rotation.get(0)).floatValue();
      float matrixB = ((Number) rotation.get(1)).floatValue();
      float matrixC = ((Number) rotation.get(2)).floatValue();
      float matrixD = ((Number) rotation.get(3)).floatValue();
      String xr = ContentStreamProcessor.formatFloat(matrixA);
      String xb = ContentStreamProcessor.formatFloat(matrixB);
      String yr = ContentStreamProcessor.formatFloat(matrixC);
      String yb = ContentStreamProcessor.formatFloat(matrixD);
      // The four matrix entries plus a trailing space; each Tm appends the translated x and y
      // after it.
      String matrixPrefix = xr + " " + xb + " " + yr + " " + yb + " ";
      // The new content list starts with a stream holding only "q" and ends with this one. The
      // leading Q here pops that first save, so the original streams' leftover state is dropped,
      // and the following q opens a fresh state that the final Q closes.
      StringBuilder buf = new StringBuilder("Q\nq\n");
      if (!lines.isEmpty()) {
         // Resets character spacing, word spacing, horizontal scaling, rise and render mode so
         // state inherited from earlier text cannot alter the new lines.
         buf.append("BT\n0 Tc\n0 Tw\n100 Tz\n0 Ts\n0 Tr\n");
         int lineCount = lines.size();
         String currentFont = null;
         // Sentinel that never equals a real color key, so the first run always emits its color.
         String currentColor = "__unset__";
         int lineIndex = 0;
         int position = 0;
         while (position < lineCount) {
            Object lineObject = lines.get(position);
            position++;
            int nextLineIndex = lineIndex + 1;
            if (lineIndex < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            List lineRuns = (List) lineObject;
            Iterator runIterator = lineRuns.iterator();
            // A line's width is the sum of its runs' boxHeight values, the same advance that
            // places shaped runs and the cursor after them.
            double lineAdvance = 0.0;
            while (runIterator.hasNext()) {
               lineAdvance += (double) ((TextRun) runIterator.next()).boxHeight;
            }

            float lineWidth = (float) lineAdvance;
            float lineX;
            switch (paragraph.alignment.ordinal()) {
            case 0:
               lineX = contentLeft;
               break;
            case 1:
               lineX = (contentWidth - lineWidth) / 2.0F + contentLeft;
               break;
            case 2:
               lineX = contentLeft + contentWidth - lineWidth;
               break;
            default:
               throw new ContextException(0);
            }

            // Lines step down from the top by the line gap: with top 700 and gap 14, line index 2
            // sits at y 672.
            float lineY = contentTop - lineIndex * lineGap;
            // Maps the unrotated line start into page space for the paragraph's rotation, then
            // shifts it by the page origin.
            Pair rotatedPoint = DocumentUtils2.rotatePoint(lineX, lineY, pageHeight, pageWidth, paragraphRotation);
            float rotatedX = ((Number) rotatedPoint.component1()).floatValue();
            float rotatedY = ((Number) rotatedPoint.component2()).floatValue();
            buf.append(matrixPrefix);
            buf.append(ContentStreamProcessor.formatFloat(originX + rotatedX));
            buf.append(' ');
            buf.append(ContentStreamProcessor.formatFloat(originY + rotatedY));
            buf.append(" Tm\n");
            int start = 0;
            while (start < lineRuns.size()) {
               TextRun run = (TextRun) lineRuns.get(start);
               // Extend the group while the following unshaped runs share font, color and spacing.
               int end;
               // Groups runs into one show operator. The first run is always taken. A following
               // run joins only if neither it nor the first run is shaped, and it matches in font
               // resource, size, color, language, character spacing, word spacing and horizontal
               // scale. A shaped run therefore always stands alone.
               for (end = start; end < lineRuns.size()
                     && (end == start || run.style == null && ((TextRun) lineRuns.get(end)).style == null)
                     && (Intrinsics.areEqual(((TextRun) lineRuns.get(end)).fontResource, run.fontResource) && ((TextRun) lineRuns.get(end)).lineHeight == run.lineHeight
                     && Intrinsics.areEqual(((TextRun) lineRuns.get(end)).colorHex, run.colorHex)
                     && Intrinsics.areEqual(((TextRun) lineRuns.get(end)).language, run.language) && ((TextRun) lineRuns.get(end)).offsetX == run.offsetX
                     && ((TextRun) lineRuns.get(end)).offsetY == run.offsetY && ((TextRun) lineRuns.get(end)).boxWidth == run.boxWidth); end++) {
               }

               String fontResource = run.fontResource;
               float charSpacing = run.offsetX;
               String text = run.text;
               String language = run.language;
               FontEncodingMap runFont = run.font;
               float horizontalScale = run.boxWidth;
               float fontSize = run.lineHeight;
               String fontKey = fontResource + "@" + fontSize;
               if (!Intrinsics.areEqual(fontKey, currentFont)) {
                  buf.append('/');
                  buf.append(run.fontResource);
                  buf.append(' ');
                  buf.append(ContentStreamProcessor.formatFloat(fontSize));
                  buf.append(" Tf\n");
                  currentFont = fontKey;
               }

               String color = run.colorHex;
               // A run without its own color paints in black gray.
               if (color == null) {
                  color = "0 g";
               }

               String colorKey;
               // For a color operator, the run's language string is written on the line before it,
               // and the key combines both so a change in either re-emits them.
               if (PdfObjectParser.isColorOperator(color)) {
                  colorKey = language + "\n" + color;
               } else {
                  colorKey = color;
               }

               if (!Intrinsics.areEqual(colorKey, currentColor)) {
                  if (PdfObjectParser.isColorOperator(color)) {
                     buf.append(language);
                     buf.append('\n');
                  }

                  buf.append(color);
                  buf.append('\n');
                  currentColor = colorKey;
               }

               ShapedGlyphs shaped = run.style;
               if (shaped != null) {
                  List outline = shaped.outline;
                  // A shaped run's x is the line start plus the summed boxHeight of the runs
                  // before it on the line.
                  Iterator before = CollectionsKt.take(lineRuns, start).iterator();
                  double precedingAdvance = 0.0;
                  while (before.hasNext()) {
                     precedingAdvance += (double) ((TextRun) before.next()).boxHeight;
                  }

                  float runX = lineX + (float) precedingAdvance;
                  // Spacing is zeroed because shaped glyph positions already include it, and Tz is
                  // set from the run's scale, for example 0.9 giving 90.
                  buf.append("0 Tc\n0 Tw\n");
                  buf.append(ContentStreamProcessor.formatFloat(horizontalScale * 100.0F));
                  buf.append(" Tz\n");
                  // Marked content carrying ActualText keeps the run's real text for copy and
                  // search, whatever glyph codes are drawn.
                  buf.append("/Span << /ActualText " + PdfObjectParser.toPdfString(text) + " >> BDC\n");
                  if (outline.isEmpty()) {
                     // Without an outline, each glyph gets its own Tm and is shown by its 1-based
                     // position as a two-byte code. With index 2, charSpacing 0.5, glyph x 600,
                     // fontSize 10, scale 1 and runX 100, its x is (1 + 6) × 1 + 100 = 107.
                     Iterator glyphs = shaped.getGlyphs().iterator();
                     int glyphIndex = 0;
                     while (glyphs.hasNext()) {
                        Object glyphObject = glyphs.next();
                        int glyphId = glyphIndex + 1;
                        if (glyphIndex < 0) {
                           CollectionsKt.throwIndexOverflow();
                           throw null;
                        }

                        Glyph2 glyph = (Glyph2) glyphObject;
                        PdfObjectParser.appendTextMatrix(paragraph, doc, buf, matrixPrefix, (glyphIndex * charSpacing + glyph.x * fontSize / 1000.0F) * horizontalScale + runX,
                              lineY - glyph.y * fontSize / 1000.0F);
                        buf.append("<").append(Decoder.toHex(glyphId, 4)).append("> Tj\n");
                        glyphIndex = glyphId;
                     }
                  } else {
                     // Invisible text keeps the string searchable; the glyph outlines are painted as a path.
                     PdfObjectParser.appendTextMatrix(paragraph, doc, buf, matrixPrefix, runX, lineY);
                     // The text must encode in the run's font for the invisible layer; if it
                     // can't, the whole edit fails instead of dropping the string.
                     byte[] encoded = runFont.encodeToBytes(text);
                     if (encoded == null) {
                        return new ErrorResult(null, "The shaped text could not be encoded.");
                     }

                     // Render mode 3 draws nothing, so the encoded string is only there for text
                     // extraction, and mode 0 is restored right after.
                     buf.append("3 Tr\n<");
                     for (byte value : encoded) {
                        buf.append(Decoder.toHex(value & 0xff, 2));
                     }

                     // Text objects can't contain path painting, so the text object is closed and
                     // the graphics state saved before the outline is filled.
                     buf.append("> Tj\n0 Tr\nET\nq\n");
                     Pair rotated = DocumentUtils2.rotatePoint(runX, lineY, pageHeight, pageWidth, paragraphRotation);
                     float rotX = ((Number) rotated.component1()).floatValue();
                     float rotY = ((Number) rotated.component2()).floatValue();
                     // Outline units are thousandths of the font size, so fontSize 12 at scale 1
                     // gives 0.012 on x and -0.012 on y, and the negative y makes outline y values
                     // grow downward.
                     float xScale = horizontalScale * fontSize / 1000.0F;
                     float yScale = -fontSize / 1000.0F;
                     String m0 = PdfObjectParser.formatNumber(matrixA * xScale);
                     String m1 = PdfObjectParser.formatNumber(xScale * matrixB);
                     String m2 = PdfObjectParser.formatNumber(matrixC * yScale);
                     String m3 = PdfObjectParser.formatNumber(yScale * matrixD);
                     String m4 = PdfObjectParser.formatNumber(originX + rotX);
                     String m5 = PdfObjectParser.formatNumber(originY + rotY);
                     buf.append(m0 + " " + m1 + " " + m2 + " " + m3 + " " + m4 + " " + m5 + " cm\n");
                     for (Object pointObject : outline) {
                        OutlinePoint point = (OutlinePoint) pointObject;
                        // Each point starts a new subpath with m when its move flag is set and
                        // otherwise extends the path with l; "f" then fills the whole path with
                        // the current fill color.
                        buf.append(PdfObjectParser.formatNumber(point.x) + " " + PdfObjectParser.formatNumber(point.y) + " " + (point.move ? "m" : "l") + "\n");
                     }

                     // Reopens a text object for the following runs, and clears the font and color
                     // keys so the next run re-emits both.
                     buf.append("f\nQ\nBT\n0 Ts\n0 Tr\n");
                     currentColor = "__unset__";
                     currentFont = null;
                  }

                  buf.append("EMC\n");
                  // After the span ends, the cursor moves to the run's end (runX plus its advance)
                  // so the next run starts there.
                  PdfObjectParser.appendTextMatrix(paragraph, doc, buf, matrixPrefix, run.boxHeight + runX, lineY);
                  start = end;
               } else {
                  // For an unshaped group, offsetX is written as Tc, offsetY as Tw and boxWidth
                  // times 100 as Tz, taken from the group's first run.
                  buf.append(ContentStreamProcessor.formatFloat(charSpacing));
                  buf.append(" Tc\n");
                  buf.append(ContentStreamProcessor.formatFloat(run.offsetY));
                  buf.append(" Tw\n");
                  buf.append(ContentStreamProcessor.formatFloat(horizontalScale * 100.0F));
                  buf.append(" Tz\n");
                  // Each run adds one code: two bytes big-endian for a two-byte font (0x0123
                  // becomes 0x01 then 0x23), or the low byte alone otherwise.
                  int byteCount = (end - start) * (runFont.twoByte ? 2 : 1);
                  byte[] runCodes = new byte[byteCount];
                  for (int i = start; i < end; i++) {
                     int code = ((TextRun) lineRuns.get(i)).code;
                     if (runFont.twoByte) {
                        int offset = (i - start) * 2;
                        runCodes[offset] = (byte) (code >>> 8 & 0xff);
                        runCodes[offset + 1] = (byte) (code & 0xff);
                     } else {
                        runCodes[i - start] = (byte) (code & 0xff);
                     }
                  }

                  // Two-byte codes are written as a hex string and one-byte codes as an escaped
                  // literal, each in a single Tj for the whole group.
                  if (runFont.twoByte) {
                     buf.append('<');
                     for (int i = 0; i < byteCount; i++) {
                        buf.append(Decoder.toHex(runCodes[i] & 0xff, 2));
                     }
                     buf.append("> Tj\n");
                  } else {
                     buf.append('(');
                     buf.append(PdfObjectParser.escapePdfString(runCodes));
                     buf.append(") Tj\n");
                  }

                  start = end;
               }
            }

            lineIndex = nextLineIndex;
         }

         buf.append("ET\n");
      }

      // Closes the state opened after the leading Q and ends the stream with the same marker
      // comment line the fast path uses.
      buf.append("Q\n% UFO-TEXT-CODES-V2");
      ArrayList paragraphLines = paragraph.items;
      // Collects every original run of the paragraph across its lines so their show operators can
      // be rewritten in their source streams.
      ArrayList flatRuns = new ArrayList();
      int lineTotal = paragraphLines.size();
      for (int i = 0; i < lineTotal; i++) {
         CollectionsKt.addAll(flatRuns, ((TextLine) paragraphLines.get(i)).runs);
      }

      // Maps each source stream's payload index to the operand ranges to replace; null means the
      // stored ranges no longer match the streams.
      LinkedHashMap groupedRuns = PdfObjectParser.groupTextOperands(doc, flatRuns);
      if (groupedRuns == null) {
         return new ErrorResult(null, "A text operand range drifted; nothing was changed.");
      }

      int nextObjectNumber = contentRun.pageIndex;
      ArrayList records = new ArrayList();
      HashMap replacedStreams = new HashMap();
      for (Map.Entry entry : (Set<Map.Entry>) groupedRuns.entrySet()) {
         int payloadIndex = ((Number) entry.getKey()).intValue();
         List removals = (List) entry.getValue();
         DecodedPayload2 payload = (DecodedPayload2) doc.payloads.get(payloadIndex);
         byte[] decoded = payload.decoded;
         int generation = payload.padding;
         int objectNumber = payload.index;
         // Latin-1 maps each byte to one char, so the byte offsets in the removals can be used
         // directly as string indices.
         String streamText = DocumentUtils2.toLatin1String(decoded);
         // Apply the replacements back to front so earlier offsets stay valid.
         for (Object removalObject : CollectionsKt.asReversed(removals)) {
            TextSourceRemoval removal = (TextSourceRemoval) removalObject;
            int removalStart = removal.start;
            int removalEnd = removal.end;
            String replacement = removal.replacement;
            // Any range outside the current text, or with its start after its end, aborts the edit
            // before any record is written.
            if (removalStart < 0 || removalStart > streamText.length() || removalStart > removalEnd || removalEnd > streamText.length()) {
               return new ErrorResult(null, "A show operator range drifted; nothing was changed.");
            }

            String prefix = streamText.substring(0, removalStart);
            streamText = prefix + replacement + streamText.substring(removalEnd);
         }

         // Verified streams are rewritten in place as in the fast path. Others become new objects
         // numbered upward from the first free number, and replacedStreams records old reference
         // to new number for the Contents rewrite.
         if (payload.verified) {
            String dict = PdfObjectParser.findObjectStart(objectNumber, generation, documentText);
            if (dict == null) {
               String body = (String) resolveObject.invoke(objectNumber, generation);
               if (body != null) {
                  dict = PdfObjectParser.extractDictionary(body);
               } else {
                  dict = null;
               }

               if (dict == null) {
                  return new ErrorResult(null, "The reusable graphic's object could not be resolved for writing.");
               }
            }

            String header = parser.removeKey(parser.removeKey(parser.prependDictEntry(dict, "Length", String.valueOf(streamText.length())), "Filter"), "DecodeParms");
            records.add(new IncrementalObjectRecord(objectNumber, generation, header + "\nstream\n" + streamText + "\nendstream"));
         } else {
            records.add(PdfObjectParser.makeStreamObject(nextObjectNumber, streamText));
            replacedStreams.put(new ObjRef(objectNumber, generation), nextObjectNumber);
            nextObjectNumber++;
         }
      }

      // The "q" stream takes the next free number, the text stream the one after, and embedded
      // fonts start two past that: if two new streams took 40 and 41, then q is 42, text is 43 and
      // fonts start at 44.
      int contentNumber = nextObjectNumber + 1;
      int nextFree = nextObjectNumber + 2;
      records.add(PdfObjectParser.makeStreamObject(nextObjectNumber, "q\n"));
      String buffer = buf.toString();
      records.add(PdfObjectParser.makeStreamObject(contentNumber, buffer));
      // Parses Contents the same way as the fast path; a missing key or an unparsable value both
      // lead to the empty list and an error.
      String contents = parser.getValue2(existing, "Contents");
      String trimmedContents;
      if (contents != null) {
         trimmedContents = StringsKt.trim((CharSequence) contents).toString();
      } else {
         trimmedContents = null;
      }

      List contentRefs;
      if (trimmedContents != null) {
         if (StringsKt.startsWith(trimmedContents, "[", false)) {
            contentRefs = PdfObjectParser.parseArrayItems(trimmedContents);
         } else {
            MatchResult match = PdfObjectParser.refPattern2.find(trimmedContents, 0);
            if (match != null) {
               int refNumber = Integer.parseInt(match.getGroupValues().get(1));
               int refGeneration = Integer.parseInt(match.getGroupValues().get(2));
               String target = (String) resolveObject.invoke(refNumber, refGeneration);
               String trimmedTarget;
               if (target != null) {
                  trimmedTarget = StringsKt.trim((CharSequence) target).toString();
               } else {
                  trimmedTarget = null;
               }

               contentRefs = trimmedTarget != null && StringsKt.startsWith(trimmedTarget, "[", false) ? PdfObjectParser.parseArrayItems(trimmedTarget)
                     : CollectionsKt.listOf(new ObjRef(refNumber, refGeneration));
            } else {
               contentRefs = null;
            }

            if (contentRefs == null) {
               contentRefs = emptyRefs;
            }
         }
      } else {
         contentRefs = emptyRefs;
      }

      if (contentRefs.isEmpty()) {
         return new ErrorResult(null, "The page has no content streams to edit.");
      }

      // New content order: the opening "q" stream, the page's streams (rewritten ones renumbered), then the new text stream.
      List head = CollectionsKt.listOf(nextObjectNumber + " 0 R");
      ArrayList contentEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentRefs, 10));
      for (ObjRef ref : (List<ObjRef>) contentRefs) {
         // Entries whose stream was rewritten under a new number point there with generation 0,
         // and all others keep their original number and generation.
         Number replaced = (Integer) replacedStreams.get(ref);
         String entryText;
         if (replaced == null || (entryText = replaced.intValue() + " 0 R") == null) {
            entryText = ref.number + " " + ref.generation + " R";
         }

         contentEntries.add(entryText);
      }

      // Gives Contents order as, for example, "[42 0 R 40 0 R 12 0 R 43 0 R]": the opening q
      // stream, the page's streams, then the new text stream.
      String newPageDict = parser.prependDictEntry(existing, "Contents", "["
            + CollectionsKt.joinToString(CollectionsKt.plus(CollectionsKt.plus(head, contentEntries), CollectionsKt.listOf(contentNumber + " 0 R")), " ", "", "", -1, "...", null)
            + "]");
      LinkedHashMap updatedFontResources = new LinkedHashMap();
      // Starts from the font resources the layout resolved, then adds or overrides entries for
      // every font embedded below.
      updatedFontResources.putAll(fontResources);
      // For each bundled CID fallback, only the runs that use its resource name are formatted into
      // the characters to subset. A font used by no run produces an empty string, is not embedded,
      // and keeps its layout entry.
      for (Pair fallback : (Collection<Pair>) cidFallbacks.values()) {
         CidFont cidFont = (CidFont) fallback.component1();
         FontEncodingMap encoding = (FontEncodingMap) fallback.component2();
         List allRuns = CollectionsKt.flatten(lines);
         ArrayList matching = new ArrayList();
         int runCount = allRuns.size();
         int runPosition = 0;
         while (runPosition < runCount) {
            Object runObject = allRuns.get(runPosition);
            runPosition++;
            if (Intrinsics.areEqual(((TextRun) runObject).fontResource, encoding.resourceName)) {
               matching.add(runObject);
            }
         }

         String needed = CollectionsKt.joinToString(matching, "", "", "", -1, "...", new ObjectFormatter2(16));
         if (needed.length() != 0) {
            // Subset objects are numbered from nextFree, and the returned next number advances the
            // counter so later fonts can't collide.
            EmbeddedObjects embedded = cidFont.subset(nextFree, needed);
            if (embedded == null) {
               return new ErrorResult(null, "The bundled fallback font could not be embedded safely.");
            }

            for (PdfObjectBody part : (List<PdfObjectBody>) embedded.objects) {
               records.add(new IncrementalObjectRecord(part.number, 0, part.body));
            }

            updatedFontResources.put(encoding.resourceName, new ObjRef(embedded.fontObjectNumber, 0));
            nextFree = embedded.nextObjectNumber;
         }
      }

      // Every shaped run gets its own embedded subset under its own resource name, after all CID
      // fallbacks are done.
      List allRuns = CollectionsKt.flatten(lines);
      ArrayList shapedRuns = new ArrayList();
      int runCount = allRuns.size();
      int runPosition = 0;
      while (runPosition < runCount) {
         Object runObject = allRuns.get(runPosition);
         runPosition++;
         if (((TextRun) runObject).style != null) {
            shapedRuns.add(runObject);
         }
      }

      int shapedCount = shapedRuns.size();
      long embeddedBytes = 0L;
      int shapedPosition = 0;
      while (shapedPosition < shapedCount) {
         Object runObject = shapedRuns.get(shapedPosition);
         shapedPosition++;
         TextRun shapedRun = (TextRun) runObject;
         ShapedGlyphs glyphs = shapedRun.style;
         Intrinsics.checkNotNull(glyphs);
         CidFont paint = shapedRun.paint;
         Intrinsics.checkNotNull(paint);
         EmbeddedObjects embedded;
         // Glyph-by-glyph runs need a subset with their positioned glyph metrics, while outline
         // runs only need their text to be encodable.
         if (glyphs.outline.isEmpty()) {
            embedded = paint.subsetWithMetrics(nextFree, glyphs);
         } else {
            embedded = paint.subset(nextFree, shapedRun.text);
         }

         if (embedded == null) {
            return new ErrorResult(null, "The shaped font could not be embedded safely.");
         }

         for (PdfObjectBody part : (List<PdfObjectBody>) embedded.objects) {
            // Counts body characters across all shaped subsets and fails once the running total
            // passes 8388608 (8 MiB); the check comes before the offending object is added.
            embeddedBytes += (long) part.body.length();
            if (embeddedBytes > 8388608L) {
               return new ErrorResult(null, "The shaped fonts exceed the text edit bound.");
            }

            records.add(new IncrementalObjectRecord(part.number, 0, part.body));
         }

         updatedFontResources.put(shapedRun.fontResource, new ObjRef(embedded.fontObjectNumber, 0));
         nextFree = embedded.nextObjectNumber;
      }

      if (!fallbackFonts.isEmpty()) {
         // Each standard substitute becomes one Type1 font object with WinAnsiEncoding under its
         // resource name, taking one object number each.
         for (FontEncodingMap standard : (Collection<FontEncodingMap>) fallbackFonts.values()) {
            records.add(new IncrementalObjectRecord(nextFree, 0, "<< /Type /Font /Subtype /Type1 /BaseFont /" + standard.baseFont + " /Encoding /WinAnsiEncoding >>"));
            updatedFontResources.put(standard.resourceName, new ObjRef(nextFree, 0));
            nextFree++;
         }
      }

      String builderValue;
      if (!updatedFontResources.isEmpty()) {
         // Merges the font references into the page dictionary's Font resources, together with the
         // layout's string function.
         builderValue = parser.addFontResources(newPageDict, "Font", updatedFontResources, existingDiffs);
      } else {
         builderValue = newPageDict;
      }

      ObjRef pageRef = contentRun.font;
      // The page dictionary record is added last, after every object it refers to has been
      // assigned a number.
      records.add(new IncrementalObjectRecord(pageRef.number, pageRef.generation, builderValue));
      // Writes the records as an incremental update against the layout's document text; a null
      // result means nothing was produced.
      byte[] output = PdfObjectParser.transformBytes(bytes, documentText, records, null);
      if (output == null) {
         return new ErrorResult(null, "The updated document could not be written.");
      }

      // Each substitution the layout reported adds one sentence; with none, the warning text stays
      // null, and otherwise the sentences are joined with spaces.
      List warnings = CollectionsKt.createListBuilder();
      if (borrowedFont) {
         warnings.add("Some characters borrowed another of this document's fonts.");
      }

      if (substituteFont) {
         warnings.add("Some characters used a standard substitute font.");
      }

      if (unicodeFallback) {
         warnings.add("Some characters used a bundled Unicode substitute font.");
      }

      if (colorIgnored) {
         warnings.add("The original color was local or unreadable, so affected replacement text uses black.");
      }

      List builtWarnings = CollectionsKt.build(warnings);
      if (builtWarnings.isEmpty()) {
         builtWarnings = null;
      }

      String warningText = builtWarnings != null ? CollectionsKt.joinToString(builtWarnings, " ", "", "", -1, "...", null) : null;
      // The result carries the new bytes, the optional warning text and the layout's page number.
      return new ByteContent(output, warningText, pageNumber);
   }
}
