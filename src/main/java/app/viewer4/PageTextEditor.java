/*
 * Replaces the text of one paragraph on one PDF page and returns the new document bytes, or a
 * Failure carrying a message. The run first validates the request, loads the page's text model and
 * checks that the paragraph still exists at the expected revision. When only the text differs, it
 * tries to rewrite the paragraph's first show operator inside its original content stream. If that
 * is not possible, or if scale, color, font or color override also change, it rebuilds the
 * paragraph. The old show operators are cut out of every affected stream, and a new text stream is
 * wrapped in its own graphics state. The page's Contents and Font resources are then updated, and
 * all new objects are written through PdfUtils.toBytesDefault.
 */
package app.viewer4;

import app.document3.AnnotEntry;
import app.document3.BinaryPayload;
import app.document3.CompletionCandidate;
import app.document3.ContentStreamInterpreter;
import app.document3.DecodedImage2;
import app.document3.DescriptionFormatter;
import app.document3.EmbeddedFont;
import app.document3.EncodedPage;
import app.document3.Failure;
import app.document3.FontEmbedResult;
import app.document3.FontEncoding;
import app.document3.LoadResult;
import app.document3.NumberParser;
import app.document3.ObjectRef;
import app.document3.PairToStringFunction;
import app.document3.Paragraph;
import app.document3.PdfFontProgram;
import app.document3.PdfObjectBody;
import app.document3.PdfResource;
import app.document3.PdfUtils;
import app.document3.ResourceLoader;
import app.document3.RewriteOutcome;
import app.document3.RewriteResult;
import app.document3.Run;
import app.document3.ScanSettings;
import app.document3.TextLine;
import app.document3.TextRun;
import app.document3.TextSourceRemoval;
import app.document3.TextTypeface;
import app.layout.LambdaDispatcher;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Replaces a paragraph's text on a page: in place when only the text changes and the show operator
 * can be rewritten safely, otherwise by writing new content streams and an updated page object.
 */
public final class PageTextEditor extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Whole source document; it is modeled for reading and passed again as the base when the
    * updated objects are written.
    */
   public final byte[] bytes;
   public final int pageIndex;
   public final int paragraphIndex;
   /**
    * Revision of the paragraph when the edit was prepared; a mismatch with the freshly loaded
    * paragraph rejects the edit as stale.
    */
   public final int revision;
   public final String newText;
   /**
    * Text scale factor; the in-place path is only tried when this is exactly 1.0.
    */
   public final float scale;
   /**
    * RGB fill components; when non-null they become a space-separated operand list followed by "
    * rg", and any non-null value forces the full rewrite path.
    */
   public final float[] fillRgb;
   /**
    * Font range handed to validation and to rewriteParagraph; a non-null value forces the full
    * rewrite path but is not part of the "Nothing changed" test.
    */
   public final kotlin.ranges.IntRange font;
   /**
    * Optional color override; non-null forces the full rewrite path.
    */
   public final TextTypeface colorOverride;

   /**
    * Stores every edit parameter unchanged so that create can copy them into a fresh instance; the
    * arity 2 matches the two-argument invoke.
    */
   public PageTextEditor(
      byte[] bytes,
      int pageIndex,
      int paragraphIndex,
      int revision,
      String newText,
      float scale,
      float[] fillRgb,
      kotlin.ranges.IntRange font,
      TextTypeface colorOverride,
      kotlin.coroutines.Continuation completion
   ) {
      super(2, completion);
      this.bytes = bytes;
      this.pageIndex = pageIndex;
      this.paragraphIndex = paragraphIndex;
      this.revision = revision;
      this.newText = newText;
      this.scale = scale;
      this.fillRgb = fillRgb;
      this.font = font;
      this.colorOverride = colorOverride;
   }

   /**
    * Builds a new instance bound to the given continuation and runs its body at once; the scope
    * argument is only forwarded to create.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PageTextEditor)this.create(scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kd.o_2.a);
   }

   /**
    * Copies all edit parameters into a new instance; the value argument is ignored, so each run
    * works from the same inputs.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      kotlin.ranges.IntRange font = this.font;
      TextTypeface colorOverride = this.colorOverride;
      return new PageTextEditor(
         this.bytes, this.pageIndex, this.paragraphIndex, this.revision, this.newText, this.scale, this.fillRgb, font, colorOverride, completion
      );
   }

   /**
    * Every outcome is one of these: a Failure with a user message, a BinaryPayload with the new
    * bytes, or the settings of a ScanSettings outcome from rewriteParagraph. An outcome of any
    * other type throws.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      w7.u_2.u0(result);
      PdfUtils pdfUtils = PdfUtils.INSTANCE;
      byte[] bytes = this.bytes;
      String newText = this.newText;
      float scale = this.scale;
      float[] fillRgb = this.fillRgb;
      kotlin.ranges.IntRange font = this.font;
      // Validation runs before anything is loaded, so a bad text, scale, color or font request
      // returns without parsing the document.
      Failure invalid = PdfUtils.validateReplacement(newText, scale, fillRgb, font);
      if (invalid != null) {
         return invalid;
      }

      // Components are joined with single spaces and followed by " rg". A three-entry array a, b,
      // c yields "a b c rg", with each number formatted by formatFloat.
      String fillOperator;
      if (fillRgb != null) {
         StringBuilder colorBuilder = new StringBuilder();
         colorBuilder.append("");
         int count = 0;
         for (float component : fillRgb) {
            count++;
            if (count > 1) {
               colorBuilder.append(" ");
            }

            colorBuilder.append(ContentStreamInterpreter.formatFloat(component));
         }

         colorBuilder.append("");
         fillOperator = colorBuilder.toString() + " rg";
      } else {
         fillOperator = null;
      }

      int pageIndex = this.pageIndex;
      // A null model means the page's text could not be interpreted, so no edit is attempted.
      LoadResult page = ContentStreamInterpreter.loadFontProgram(pageIndex, bytes);
      if (page == null) {
         return new Failure(null, "This page's text could not be modeled safely.");
      }

      ArrayList decodedImages = page.decodedImages;
      // A partially modeled page is refused outright, because offsets into streams the model
      // missed could not be kept consistent.
      if (page.incomplete) {
         return new Failure(null, "This page's text model is incomplete; editing is disabled to avoid corrupting it.");
      }

      // The paragraph is looked up by its index in the freshly loaded model; a null result means
      // the index no longer matches a paragraph.
      Paragraph paragraph = (Paragraph)ld.o_2.c1(this.paragraphIndex, (List)page.paragraphs);
      if (paragraph == null) {
         return new Failure(null, "That paragraph is no longer present.");
      }

      int rotation = paragraph.rotation;
      ArrayList lines = paragraph.lines;
      // Guards against editing a paragraph whose content changed since the caller read it; the
      // caller must reopen it to get the new revision.
      if (paragraph.getRevision() != this.revision) {
         return new Failure(null, "The document changed underneath this edit; reopen the paragraph.");
      }

      boolean sameText = newText.equals(paragraph.getText());
      TextTypeface colorOverride = this.colorOverride;
      // Only text, scale, fill color and color override are compared here, so a request whose only
      // change is a non-null font still returns "Nothing changed."
      if (sameText && scale == 1.0F && fillOperator == null && colorOverride == null) {
         return new Failure(null, "Nothing changed.");
      }

      // Wraps the bytes, page index and model; its resources, mediaBox and rotation values feed
      // both the in-place and the full paths.
      EncodedPage encodedPage = new EncodedPage(bytes, pageIndex, page);
      List emptyList = ld.v_2.h;
      // The in-place path is only tried for a pure text change, because scale, color and font
      // changes need new operators that a single TJ replacement cannot express.
      if (scale == 1.0F && fillOperator == null && font == null && colorOverride == null) {
         // Only the text changed: try to rewrite the first show operator in place.
         BinaryPayload inPlace = null;
         // Each break leaves inPlace null, which drops execution through to the full rewrite
         // below; only a successful write returns from this block.
         inPlace: {
            TextLine firstLine = (TextLine)ld.o_2.G1(lines);
            if (firstLine == null) {
               break inPlace;
            }

            List runs = firstLine.runs;
            if (runs == null) {
               break inPlace;
            }

            Run firstRun = (Run)ld.o_2.G1(runs);
            if (firstRun == null) {
               break inPlace;
            }

            int decodedIndex = firstRun.decodedIndex;
            // The run's decodedIndex selects the decoded content stream that holds the first run's
            // show operator.
            DecodedImage2 stream = (DecodedImage2)ld.o_2.c1(decodedIndex, decodedImages);
            if (stream == null) {
               break inPlace;
            }

            int offset = stream.offset;
            int index = stream.index;
            // Source text of that stream; the first run's start and end offsets index into this
            // string.
            String source = encodedPage.getRelationshipId(decodedIndex);
            if (source == null) {
               break inPlace;
            }

            // Lays out the new text against the page resources and the stream source. A null
            // layout means the new characters cannot be encoded in place.
            CompletionCandidate layout = PdfUtils.buildTextLayout(
               page, paragraph, newText, (PdfResource)encodedPage.resources.getValue(), source, new ResourceLoader(13)
            );
            if (layout == null) {
               break inPlace;
            }

            FontEncoding encoding = firstRun.encoding;
            if (encoding == null) {
               break inPlace;
            }

            ArrayList codes = layout.items;
            float score = layout.score;
            float boost = layout.boost;
            float penalty = layout.penalty;
            boolean exactMatch = layout.exactMatch;
            String operand;
            // Two-byte fonts get a hex string with four hex digits per code, so codes 65 and 300
            // become "<0041012C>". Single-byte fonts keep only each code's low byte, escaped
            // inside parentheses.
            if (encoding.twoByte) {
               StringBuilder hexBuilder = new StringBuilder(codes.size() * 4 + 2);
               hexBuilder.append('<');
               Iterator codeIterator = codes.iterator();
               while (codeIterator.hasNext()) {
                  hexBuilder.append(String.format("%04X", Integer.valueOf(((Number)codeIterator.next()).intValue())));
               }

               operand = hexBuilder.append('>').toString();
            } else {
               int size = codes.size();
               byte[] codeBytes = new byte[size];
               for (int k = 0; k < size; k++) {
                  codeBytes[k] = (byte)((Number)codes.get(k)).intValue();
               }

               operand = "(" + PdfUtils.escapePdfString(codeBytes) + ")";
            }

            // The TJ array holds an optional leading adjustment, the operand and an optional
            // trailing adjustment. Each adjustment is -value * 1000 / penalty and is only added
            // when the value's magnitude is at least 0.0005. For example, score 0.5 with penalty
            // 10 gives a leading -50.
            ArrayList parts = new ArrayList<>(3);
            if (Math.abs(score) >= 5.0E-4F) {
               parts.add(ContentStreamInterpreter.formatFloat(-score * 1000.0F / penalty));
            }

            parts.add(operand);
            if (Math.abs(boost) >= 5.0E-4F) {
               parts.add(ContentStreamInterpreter.formatFloat(-boost * 1000.0F / penalty));
            }

            // The replacement prefix and the TJ operator replace exactly the characters between
            // the run's start and end offsets; the rest of the stream is kept as is.
            String showOperator = layout.replacementPrefix + "[" + ld.o_2.h1(parts, " ", null, null, null, 62) + "] TJ";
            String before = source.substring(0, firstRun.startOffset);
            String after = source.substring(firstRun.endOffset);
            String updated = before + showOperator + after;
            // An exact code match appends a marker comment line to the end of the stream.
            if (exactMatch) {
               updated = updated + "\n% UFO-TEXT-CODES-V2";
            }

            String mediaBox = (String)encodedPage.mediaBox.getValue();
            TextRun pageRun = (TextRun)encodedPage.rotation.getValue();
            if (pageRun == null) {
               break inPlace;
            }

            String pageDictionary = pageRun.text;
            kotlin.jvm.functions.Function2 objectLoader = pageRun.layout;
            ArrayList objects = new ArrayList<>(2);
            // This stream is rewritten under its own object number and generation. Its dictionary
            // is found in the mediaBox text or loaded through the page's object loader. Length is
            // set to the new string length, and Filter and DecodeParms are dropped because the
            // content is written uncompressed.
            if (stream.interpolate) {
               String dictionary = PdfUtils.findObjectDictionary(index, offset, mediaBox);
               if (dictionary == null) {
                  String body = (String)objectLoader.invoke(index, offset);
                  if (body != null) {
                     dictionary = PdfUtils.extractDictionary(body);
                  } else {
                     dictionary = null;
                  }

                  if (dictionary == null) {
                     break inPlace;
                  }
               }

               String streamObject = pdfUtils.removeKeyValue(
                     pdfUtils.removeKeyValue(pdfUtils.replaceDictEntry(dictionary, "Length", String.valueOf(updated.length())), "Filter"),
                     "DecodeParms"
                  )
                  + "\nstream\n"
                  + updated
                  + "\nendstream";
               objects.add(new AnnotEntry(index, streamObject, offset));
            } else {
               // Otherwise the updated text is written as a new stream numbered pageRun.column,
               // and the page's Contents must be changed to point at it.
               int column = pageRun.column;
               objects.add(PdfUtils.wrapStream(column, updated));
               String contents = pdfUtils.getDictValue(pageDictionary, "Contents");
               if (contents == null) {
                  break inPlace;
               }

               // Contents may be an inline array, or a single reference whose object is itself an
               // array or a lone stream; an unmatched value yields an empty list.
               String trimmed = ie.m_2.l2(contents).toString();
               List references;
               if (ie.t_2.R0(trimmed, "[", false)) {
                  references = PdfUtils.listReferences(trimmed);
               } else {
                  kotlin.text.MatchResult match = PdfUtils.refPattern.b(trimmed, 0);
                  if (match != null) {
                     int number = Integer.parseInt((String)((java.util.List)match.getGroupValues()).get(1));
                     int generation = Integer.parseInt((String)((java.util.List)match.getGroupValues()).get(2));
                     ObjectRef single = new ObjectRef(number, generation);
                     String body = (String)objectLoader.invoke(number, generation);
                     String trimmedBody;
                     if (body != null) {
                        trimmedBody = ie.m_2.l2(body).toString();
                     } else {
                        trimmedBody = null;
                     }

                     references = trimmedBody != null && ie.t_2.R0(trimmedBody, "[", false)
                        ? PdfUtils.listReferences(trimmedBody)
                        : w7.u_2.c0(single);
                  } else {
                     references = null;
                  }

                  if (references == null) {
                     references = emptyList;
                  }
               }

               // The stream's index and offset serve as the object number and generation of the
               // reference being replaced.
               ObjectRef target = new ObjectRef(index, offset);
               // The stream must be referenced exactly once by the page to be replaced safely.
               int occurrences = 0;
               for (Object reference : references) {
                  if (ae.l_2.c((ObjectRef)reference, target)) {
                     occurrences++;
                  }
               }

               // Zero or several references to the stream mean the page cannot be repointed
               // unambiguously, so the in-place attempt is abandoned.
               if (occurrences != 1) {
                  break inPlace;
               }

               // Rebuilds the Contents array from the same references, formatting each with a
               // LambdaDispatcher given the target and the new stream number.
               String pageObjectBody = pdfUtils.replaceDictEntry(
                  pageDictionary,
                  "Contents",
                  "[" + ld.o_2.h1(references, " ", null, null, new LambdaDispatcher(target, column, 16), 30) + "]"
               );
               ObjectRef pageRef = pageRun.font;
               objects.add(new AnnotEntry(pageRef.number, pageObjectBody, pageRef.generation));
            }

            // A null result from the writer leaves inPlace null, so the full rewrite is tried
            // instead of failing.
            byte[] output = PdfUtils.toBytesDefault(encodedPage.bytes, mediaBox, objects, null);
            if (output != null) {
               inPlace = new BinaryPayload(output, null, null);
            }
         }

         if (inPlace != null) {
            return inPlace;
         }
      }

      // Full path: rewriteParagraph lays out the new text and chooses fonts. Its result supplies
      // the glyph groups, the layout box, the font maps and the page object data used below.
      RewriteOutcome outcome = PdfUtils.rewriteParagraph(
         encodedPage, paragraph, newText, scale, fillOperator, font, new ResourceLoader(13), colorOverride
      );
      if (outcome instanceof ScanSettings) {
         return ((ScanSettings)outcome).settings;
      }

      if (!(outcome instanceof RewriteResult)) {
         throw new b3.e_2(0);
      }

      RewriteResult rewrite = (RewriteResult)outcome;
      ArrayList runGroups = rewrite.runGroups;
      String header = rewrite.header;
      TextRun mainRun = rewrite.mainRun;
      String pageDictionary = mainRun.text;
      kotlin.jvm.functions.Function2 objectLoader = mainRun.layout;
      PairToStringFunction pairToString = rewrite.pairToString;
      LinkedHashMap baseFonts = rewrite.baseFonts;
      LinkedHashMap fontPairs = rewrite.fontPairs;
      LinkedHashMap simpleFonts = rewrite.simpleFonts;
      float boxX = rewrite.boxX;
      float boxWidth = rewrite.boxWidth;
      float boxTop = rewrite.boxTop;
      float lineHeight = rewrite.lineHeight;
      Integer extraSize = rewrite.extraSize;
      boolean borrowedFont = rewrite.borrowedFont;
      boolean substituteFont = rewrite.substituteFont;
      boolean unicodeFallback = rewrite.unicodeFallback;
      boolean localColor = rewrite.localColor;

      // Text matrix entries a b c d for the paragraph's rotation.
      List matrix;
      if (rotation != 90) {
         if (rotation != 180) {
            if (rotation != 270) {
               matrix = w7.u_2.d0(new Float[]{1.0F, 0.0F, 0.0F, 1.0F});
            } else {
               matrix = w7.u_2.d0(new Float[]{0.0F, -1.0F, 1.0F, 0.0F});
            }
         } else {
            matrix = w7.u_2.d0(new Float[]{-1.0F, 0.0F, 0.0F, -1.0F});
         }
      } else {
         matrix = w7.u_2.d0(new Float[]{0.0F, 1.0F, -1.0F, 0.0F});
      }

      float matrixA = ((Number)matrix.get(0)).floatValue();
      float matrixB = ((Number)matrix.get(1)).floatValue();
      float matrixC = ((Number)matrix.get(2)).floatValue();
      float matrixD = ((Number)matrix.get(3)).floatValue();
      String formattedA = ContentStreamInterpreter.formatFloat(matrixA);
      String formattedB = ContentStreamInterpreter.formatFloat(matrixB);
      String formattedC = ContentStreamInterpreter.formatFloat(matrixC);
      String matrixPrefix = formattedA + " " + formattedB + " " + formattedC + " " + ContentStreamInterpreter.formatFloat(matrixD) + " ";
      // The leading Q closes the graphics state opened by the "q" stream that is placed first in
      // Contents. The page's original streams therefore run inside that state, and the new text
      // starts from a fresh one and ends with its own Q.
      StringBuilder builder = new StringBuilder("Q\nq\n");
      if (!runGroups.isEmpty()) {
         // Character spacing, word spacing, horizontal scaling, rise and render mode are reset so
         // the new text does not inherit values set by earlier streams.
         builder.append("BT\n0 Tc\n0 Tw\n100 Tz\n0 Ts\n0 Tr\n");
         Iterator groupIterator = runGroups.iterator();
         // The sentinel color and the null font make sure the first group always emits a color and
         // a Tf; later groups emit them only when they change.
         String lastColor = "__unset__";
         int lineIndex = 0;
         String lastFont = null;

         while (groupIterator.hasNext()) {
            List glyphs = (List)groupIterator.next();
            // A line's width is the sum of each glyph's bboxTop value, which is used for
            // alignment.
            double lineWidth = 0.0;
            for (Object glyph : glyphs) {
               lineWidth += (double)((EmbeddedFont)glyph).bboxTop;
            }

            float width = (float)lineWidth;
            // Ordinal 0 left-aligns at boxX, 1 centers and 2 right-aligns; any other ordinal
            // throws. With boxX 100, boxWidth 200 and width 50, centering gives 175 and right
            // alignment gives 250.
            int ordinal = paragraph.alignment.ordinal();
            float lineX;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new b3.e_2(0);
                  }

                  lineX = boxX + boxWidth - width;
               } else {
                  lineX = (boxWidth - width) / 2.0F + boxX;
               }
            } else {
               lineX = boxX;
            }

            kotlin.Pair point = NumberParser.rotatePoint(lineX, boxTop - lineIndex * lineHeight, page.matrixB, page.matrixC, rotation);
            float pointX = ((Number)point.getFirst()).floatValue();
            float pointY = ((Number)point.getSecond()).floatValue();
            builder.append(matrixPrefix);
            builder.append(ContentStreamInterpreter.formatFloat(page.originX + pointX));
            builder.append(' ');
            builder.append(ContentStreamInterpreter.formatFloat(page.originY + pointY));
            builder.append(" Tm\n");

            // Emit one show operator per run of glyphs sharing font, color and spacing.
            int end;
            // Consecutive glyphs are grouped while font resource, size, color, color space and the
            // three spacing values match. Since end starts at start, the first glyph always
            // matches itself and every group holds at least one glyph.
            for (int start = 0; start < glyphs.size(); start = end) {
               EmbeddedFont first = (EmbeddedFont)glyphs.get(start);
               end = start;
               while (end < glyphs.size()) {
                  EmbeddedFont next = (EmbeddedFont)glyphs.get(end);
                  if (!(ae.l_2.c(next.fontResource, first.fontResource)
                     && next.ascent == first.ascent
                     && ae.l_2.c(next.encoding, first.encoding)
                     && ae.l_2.c(next.subtype, first.subtype)
                     && next.bboxLeft == first.bboxLeft
                     && next.bboxBottom == first.bboxBottom
                     && next.bboxRight == first.bboxRight)) {
                     break;
                  }

                  end++;
               }

               String fontResource = first.fontResource;
               String colorSpace = first.subtype;
               float fontSize = first.ascent;
               FontEncoding fontEncoding = first.fontEncoding;
               // The font key combines resource name and size, so a size change alone re-emits Tf.
               String fontKey = fontResource + "@" + fontSize;
               if (!ae.l_2.c(fontKey, lastFont)) {
                  builder.append('/');
                  builder.append(first.fontResource);
                  builder.append(' ');
                  builder.append(ContentStreamInterpreter.formatFloat(fontSize));
                  builder.append(" Tf\n");
                  lastFont = fontKey;
               }

               // A glyph without a color is drawn with "0 g", black in DeviceGray.
               String color = first.encoding;
               if (color == null) {
                  color = "0 g";
               }

               // For operators that isColorOperator accepts, the color space line is emitted first
               // and included in the key, so a change of space alone re-emits both lines.
               String colorKey;
               if (PdfUtils.isColorOperator(color)) {
                  colorKey = colorSpace + "\n" + color;
               } else {
                  colorKey = color;
               }

               if (!ae.l_2.c(colorKey, lastColor)) {
                  if (PdfUtils.isColorOperator(color)) {
                     builder.append(colorSpace);
                     builder.append('\n');
                  }

                  builder.append(color);
                  builder.append('\n');
                  lastColor = colorKey;
               }

               // Character spacing comes from bboxLeft, word spacing from bboxBottom and
               // horizontal scaling from bboxRight times 100, so 0.9 becomes 90.
               builder.append(ContentStreamInterpreter.formatFloat(first.bboxLeft));
               builder.append(" Tc\n");
               builder.append(ContentStreamInterpreter.formatFloat(first.bboxBottom));
               builder.append(" Tw\n");
               builder.append(ContentStreamInterpreter.formatFloat(first.bboxRight * 100.0F));
               builder.append(" Tz\n");
               // Two-byte codes are stored big-endian, so code 0x012C becomes bytes 01 2C and is
               // emitted as "<012C> Tj". Single-byte codes keep their low 8 bits and go through
               // the PDF string escaper.
               int length = (end - start) * (fontEncoding.twoByte ? 2 : 1);
               byte[] text = new byte[length];
               for (int k = start; k < end; k++) {
                  int code = ((EmbeddedFont)glyphs.get(k)).flags;
                  if (fontEncoding.twoByte) {
                     int position = (k - start) * 2;
                     text[position] = (byte)(code >>> 8 & 0xff);
                     text[position + 1] = (byte)(code & 0xff);
                  } else {
                     text[k - start] = (byte)(code & 0xff);
                  }
               }

               if (fontEncoding.twoByte) {
                  builder.append('<');
                  for (int k = 0; k < length; k++) {
                     builder.append(String.format("%02X", Integer.valueOf(text[k] & 0xff)));
                  }

                  builder.append("> Tj\n");
               } else {
                  builder.append('(');
                  builder.append(PdfUtils.escapePdfString(text));
                  builder.append(") Tj\n");
               }
            }

            lineIndex++;
         }

         builder.append("ET\n");
      }

      // The marker comment is appended after the closing Q, even when there were no groups and no
      // BT block was written.
      builder.append("Q\n% UFO-TEXT-CODES-V2");
      ArrayList allRuns = new ArrayList<>();
      Iterator lineIterator = lines.iterator();
      while (lineIterator.hasNext()) {
         ld.t_2.C0(allRuns, ((TextLine)lineIterator.next()).runs);
      }

      // Collects the removals that cut the paragraph's old show operators out of their streams,
      // keyed by the index of each decoded stream. A null map means the offsets no longer match
      // the sources.
      LinkedHashMap removals = PdfUtils.groupTextOperands(page, allRuns);
      if (removals == null) {
         return new Failure(null, "A text operand range drifted; nothing was changed.");
      }

      // New object numbers start at mainRun.column and are handed out in order as streams and
      // fonts are added.
      int nextNumber = mainRun.column;
      ArrayList objects = new ArrayList<>();
      HashMap renumbered = new HashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>)removals.entrySet()) {
         int streamIndex = ((Number)entry.getKey()).intValue();
         List streamRemovals = (List)entry.getValue();
         DecodedImage2 stream = (DecodedImage2)decodedImages.get(streamIndex);
         byte[] decoded = stream.decoded;
         int offset = stream.offset;
         int index = stream.index;
         Charset charset = ie.a_2.f;
         String content = new String(decoded, charset);
         // Apply removals back to front so earlier offsets stay valid.
         Iterator reversed = ld.o_2.M0(streamRemovals).iterator();
         ListIterator removalIterator = (ListIterator)((ld.d0_2)reversed).i;
         while (removalIterator.hasPrevious()) {
            TextSourceRemoval removal = (TextSourceRemoval)removalIterator.previous();
            int start = removal.start;
            int end = removal.end;
            String replacement = removal.replacement;
            // A range outside the content, or with start past end, aborts the whole edit; since
            // nothing has been written yet, the document is unchanged.
            if (!(start >= 0 && start <= content.length() && start <= end && end <= content.length())) {
               return new Failure(null, "A show operator range drifted; nothing was changed.");
            }

            String prefix = content.substring(0, start);
            content = prefix + replacement + content.substring(end);
         }

         // Streams flagged interpolate are rewritten under their own number and generation, with
         // the same Length, Filter and DecodeParms handling as the in-place path. All other
         // streams get a new number, recorded in renumbered so the Contents array can point at it.
         if (stream.interpolate) {
            String dictionary = PdfUtils.findObjectDictionary(index, offset, header);
            if (dictionary == null) {
               String body = (String)objectLoader.invoke(index, offset);
               if (body != null) {
                  dictionary = PdfUtils.extractDictionary(body);
               } else {
                  dictionary = null;
               }

               if (dictionary == null) {
                  return new Failure(null, "The reusable graphic's object could not be resolved for writing.");
               }
            }

            String streamObject = pdfUtils.removeKeyValue(
                  pdfUtils.removeKeyValue(pdfUtils.replaceDictEntry(dictionary, "Length", String.valueOf(content.length())), "Filter"),
                  "DecodeParms"
               )
               + "\nstream\n"
               + content
               + "\nendstream";
            objects.add(new AnnotEntry(index, streamObject, offset));
         } else {
            objects.add(PdfUtils.wrapStream(nextNumber, content));
            renumbered.put(new ObjectRef(index, offset), nextNumber);
            nextNumber++;
         }
      }

      // After the loop nextNumber goes to the "q" stream, the next number to the new text stream,
      // and fonts start two past it. With column 40 and two renumbered streams, these are 40 and
      // 41 for the streams, 42 for q, 43 for the text and 44 onward for fonts.
      int contentNumber = nextNumber + 1;
      int fontNumber = nextNumber + 2;
      objects.add(PdfUtils.wrapStream(nextNumber, "q\n"));
      objects.add(PdfUtils.wrapStream(contentNumber, builder.toString()));
      String contents = pdfUtils.getDictValue(pageDictionary, "Contents");
      String trimmedContents;
      if (contents != null) {
         trimmedContents = ie.m_2.l2(contents).toString();
      } else {
         trimmedContents = null;
      }

      List references;
      if (trimmedContents == null) {
         references = emptyList;
      } else if (ie.t_2.R0(trimmedContents, "[", false)) {
         references = PdfUtils.listReferences(trimmedContents);
      } else {
         kotlin.text.MatchResult match = PdfUtils.refPattern.b(trimmedContents, 0);
         if (match != null) {
            int number = Integer.parseInt((String)((java.util.List)match.getGroupValues()).get(1));
            int generation = Integer.parseInt((String)((java.util.List)match.getGroupValues()).get(2));
            String body = (String)objectLoader.invoke(number, generation);
            String trimmedBody;
            if (body != null) {
               trimmedBody = ie.m_2.l2(body).toString();
            } else {
               trimmedBody = null;
            }

            if (trimmedBody != null && ie.t_2.R0(trimmedBody, "[", false)) {
               references = PdfUtils.listReferences(trimmedBody);
            } else {
               references = w7.u_2.c0(new ObjectRef(number, generation));
            }
         } else {
            references = null;
         }

         if (references == null) {
            references = emptyList;
         }
      }

      // A page without any Contents reference fails here, because the q and Q pair would have no
      // original streams to enclose.
      if (references.isEmpty()) {
         return new Failure(null, "The page has no content streams to edit.");
      }

      // The new Contents order is the q stream, then the original references with renumbered ones
      // swapped in at generation 0, then the new text stream.
      List leading = w7.u_2.c0(nextNumber + " 0 R");
      ArrayList rewritten = new ArrayList<>(ld.p_2.y0(references, 10));
      for (ObjectRef reference : (List<ObjectRef>)references) {
         Integer number = (Integer)renumbered.get(reference);
         String rewrittenRef;
         if (number != null) {
            rewrittenRef = number.intValue() + " 0 R";
         } else {
            rewrittenRef = reference.number + " " + reference.generation + " R";
         }

         rewritten.add(rewrittenRef);
      }

      String pageObjectBody = pdfUtils.replaceDictEntry(
         pageDictionary,
         "Contents",
         "[" + ld.o_2.h1(ld.o_2.A1(ld.o_2.A1(leading, rewritten), w7.u_2.c0(contentNumber + " 0 R")), " ", null, null, null, 62) + "]"
      );
      // Font resources start from baseFonts. Each font pair then embeds a subset built from the
      // glyphs using its resource name, and fontNumber advances to the number the embedder reports
      // as next.
      LinkedHashMap fontRefs = new LinkedHashMap<>();
      fontRefs.putAll(baseFonts);
      for (kotlin.Pair pair : (Collection<kotlin.Pair>)fontPairs.values()) {
         PdfFontProgram program = (PdfFontProgram)pair.h;
         FontEncoding encoding = (FontEncoding)pair.i;
         ArrayList allGlyphs = ld.p_2.z0(runGroups);
         ArrayList matching = new ArrayList<>();
         for (Object glyph : allGlyphs) {
            if (ae.l_2.c(((EmbeddedFont)glyph).fontResource, encoding.resourceName)) {
               matching.add(glyph);
            }
         }

         FontEmbedResult embedded = program.buildSubsetFont(fontNumber, ld.o_2.h1(matching, "", null, null, new DescriptionFormatter(23), 30));
         if (embedded == null) {
            return new Failure(null, "The bundled fallback font could not be embedded safely.");
         }

         for (PdfObjectBody body : (List<PdfObjectBody>)embedded.objects) {
            objects.add(new AnnotEntry(body.number, body.body, 0));
         }

         fontRefs.put(encoding.resourceName, new ObjectRef(embedded.number, 0));
         fontNumber = embedded.nextNumber;
      }

      // Each simple font gets its own Type1 font object with WinAnsiEncoding under the next free
      // number.
      if (!simpleFonts.isEmpty()) {
         for (FontEncoding simpleFont : (Collection<FontEncoding>)simpleFonts.values()) {
            String fontObject = "<< /Type /Font /Subtype /Type1 /BaseFont /" + simpleFont.baseFont + " /Encoding /WinAnsiEncoding >>";
            objects.add(new AnnotEntry(fontNumber, fontObject, 0));
            fontRefs.put(simpleFont.resourceName, new ObjectRef(fontNumber, 0));
            fontNumber++;
         }
      }

      // Resources are only rewritten when at least one font entry exists; otherwise the page
      // object keeps its Font resources unchanged.
      String finalPageObject = !fontRefs.isEmpty() ? pdfUtils.rewriteResources(pageObjectBody, "Font", fontRefs, pairToString) : pageObjectBody;
      ObjectRef pageRef = mainRun.font;
      objects.add(new AnnotEntry(pageRef.number, finalPageObject, pageRef.generation));
      // The objects are written against the original bytes and the header from the rewrite result;
      // a null result leaves the document unchanged and is reported as a failure.
      byte[] output = PdfUtils.toBytesDefault(bytes, header, objects, null);
      if (output == null) {
         return new Failure(null, "The updated document could not be written.");
      }

      // One note is collected for each fallback or color flag. The notes are joined with spaces
      // into the message, and the message is null when no flag was set.
      java.util.List notes = w7.u_2.N();
      if (borrowedFont) {
         notes.add("Some characters borrowed another of this document's fonts.");
      }

      if (substituteFont) {
         notes.add("Some characters used a standard substitute font.");
      }

      if (unicodeFallback) {
         notes.add("Some characters used a bundled Unicode substitute font.");
      }

      if (localColor) {
         notes.add("The original color was local or unreadable, so affected replacement text uses black.");
      }

      java.util.List builtNotes = w7.u_2.p(notes);
      if (builtNotes.isEmpty()) {
         builtNotes = null;
      }

      String message = builtNotes != null ? ld.o_2.h1(builtNotes, " ", null, null, null, 62) : null;
      return new BinaryPayload(output, message, extraSize);
   }
}
