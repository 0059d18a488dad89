/*
 * Packs eleven small two-argument callbacks into one Function2, choosing the branch by kind and
 * casting state, first and second to the types that branch expects. Kinds 0 and 9 act on their
 * state and return Unit. Kinds 1 to 3, 7, 8 and the default compute a value from their state.
 * Kinds 4 to 6 turn a note, highlight or text markup into PDF object bodies and return a Pair of
 * the entries to write and the annotation object numbers. A kind and state that disagree fail on
 * the first cast.
 */
package app.document3;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import djvu.OfficeParser;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import strings.Strings;
import text.StringConcat;
import app.visio.VisioSummary;

/**
 * The kind and state pair is fixed at construction, and invoke reads both on every call without
 * keeping any other state.
 */
public final class AnnotationFunction implements kotlin.jvm.functions.Function2 {
  /**
   * Selects the branch of invoke: 0 to 9 each have their own case, and every other value, negative
   * ones included, falls to the default.
   */
  public final int kind;

  /**
   * Receiver for the chosen branch, in kind order: DurableCache, FileBatch, OfficeParser,
   * PdfDocumentIndex, Annotation, Highlight, TextMarkup, int[], double[][], XcfDecoder, and
   * VisioSummary for the default.
   */
  public final Object state;

  public AnnotationFunction(final int kind, final Object state) {
    this.kind = kind;
    this.state = state;
  }

  /**
   * The meaning and type of both arguments depend on the branch; the Integer or Long arguments are
   * unboxed, so a null there throws.
   */
  @Override
  public final Object invoke(final Object first, final Object second) {
    int kind = this.kind;
    kotlin.Unit unit = kd.o_2.a;
    Object state = this.state;
    switch (kind) {
      case 0:
        DurableCache durableCache = (DurableCache) state;
        File file = (File) first;
        VerificationSnapshot verificationSnapshot = (VerificationSnapshot) second;
        // Stores the snapshot's fingerprint under the key canonicalPathOf derives from the file.
        durableCache.state.fingerprints.put(DurableCache.canonicalPathOf(file), DurableCache.toFingerprint(verificationSnapshot));
        return unit;
      case 1:
        FileBatch fileBatch = (FileBatch) state;
        String name = (String) first;
        kotlin.jvm.functions.Function0 prefix = (kotlin.jvm.functions.Function0) second;
        ae.l_2.g(name, "name");
        ae.l_2.g(prefix, "prefix");
        // Returns true exactly when matches(name, prefix) is false.
        return Boolean.valueOf(!fileBatch.matches(name, prefix));
      case 2:
        OfficeParser officeParser = (OfficeParser) state;
        int substringIndex = ((Integer) first).intValue();
        int ignoredSecond = ((Integer) second).intValue();
        // Only the first integer selects the substring; the second is unboxed and then dropped.
        return officeParser.getSubstring(substringIndex);
      case 3:
        PdfDocumentIndex pdfDocumentIndex = (PdfDocumentIndex) state;
        int objectIndex = ((Integer) first).intValue();
        int ignoredGeneration = ((Integer) second).intValue();
        // Same shape as kind 2: the object index alone picks the string, and the second integer is
        // ignored.
        return pdfDocumentIndex.getObjectString(objectIndex);
      case 4:
        Annotation annotation = (Annotation) state;
        ObjectRef notePage = (ObjectRef) first;
        int noteObject = ((Integer) second).intValue();
        ae.l_2.g(notePage, "page");
        PdfUtils pdfUtils = PdfUtils.INSTANCE;
        double x = annotation.x;
        double y = annotation.y;
        String contents = annotation.contents;
        String left = PdfUtils.formatNumber2(x);
        // The note icon is an 18-unit square extending right and down from (x, y). For x = 100 and
        // y = 700, the rect spans 100 to 118 horizontally and 682 to 700 vertically.
        double iconSize = 18;
        String bottom = PdfUtils.formatNumber2(y - iconSize);
        String right = PdfUtils.formatNumber2(x + iconSize);
        String top = PdfUtils.formatNumber2(y);
        StringBuilder rectBuilder = new StringBuilder();
        rectBuilder.append("[");
        rectBuilder.append(left);
        rectBuilder.append(" ");
        rectBuilder.append(bottom);
        rectBuilder.append(" ");
        String rectArray = StringUtils.appendToString(rectBuilder, right, " ", top, "]");
        String escapedContents = PdfUtils.escapeText(contents);
        int notePageNumber = notePage.number;
        int notePageGeneration = notePage.generation;
        // The /P entry refers to the owning page as its number, its generation and then R.
        StringBuilder annotBuilder = StringConcat.newBuilder("<< /Type /Annot /Subtype /Text /Rect ", rectArray, " /Contents ", escapedContents, "");
        StringHelper.appendStringIntPair(annotBuilder, " /P ", notePageNumber, " ", notePageGeneration);
        annotBuilder.append(" R /F 4 /Name /Note >>");
        // A note needs only one object, so the entry list and the number list each hold just
        // noteObject.
        AnnotEntry noteEntry = new AnnotEntry(noteObject, annotBuilder.toString(), 0);
        List noteEntries = w7.u_2.c0(noteEntry);
        List noteObjects = w7.u_2.c0(Integer.valueOf(noteObject));
        return new kotlin.Pair(noteEntries, noteObjects);
      case 5:
        Highlight highlight = (Highlight) state;
        ObjectRef highlightPage = (ObjectRef) first;
        int highlightObject = ((Integer) second).intValue();
        ae.l_2.g(highlightPage, "page");
        PdfUtils pdfUtils2 = PdfUtils.INSTANCE;
        List highlightRects = highlight.rects;
        RgbColor rgbColor = highlight.color;
        // Every rect contributes minX, minY, maxX and maxY to one flat list. boundsToString turns
        // that list into the value used both as the form /BBox and as the annotation /Rect.
        ArrayList<Double> highlightBounds = new ArrayList<>();
        Iterator highlightBoundsIterator = highlightRects.iterator();
        while (highlightBoundsIterator.hasNext()) {
          Rect boundsRect = (Rect) highlightBoundsIterator.next();
          ld.t_2.C0(highlightBounds, w7.u_2.d0(new Double[] {boundsRect.getMinX(), boundsRect.getMinY(), boundsRect.getMaxX(), boundsRect.getMaxY()}));
        }
        String highlightBox = PdfUtils.boundsToString(highlightBounds);
        String highlightQuads = ld.o_2.h1(highlightRects, " ", null, null, new EditorHelper(6), 30);
        StringBuilder content = new StringBuilder();
        // q saves the graphics state, /GS0 gs applies the Multiply blend declared in the form
        // resources, and rg sets the fill color before the rectangles are filled.
        content.append("q\n/GS0 gs\n" + rgbColor.toUnitString() + " rg\n");
        Iterator highlightRectIterator = highlightRects.iterator();
        while (highlightRectIterator.hasNext()) {
          Rect rect = (Rect) highlightRectIterator.next();
          String rectMinX = PdfUtils.formatNumber2(rect.getMinX());
          String rectMinY = PdfUtils.formatNumber2(rect.getMinY());
          // re takes an origin plus a width and a height, so a rect from x 10 to 60 and y 700 to
          // 712 becomes 10 700 50 12 re.
          String rectWidth = PdfUtils.formatNumber2(rect.getMaxX() - rect.getMinX());
          String rectHeight = PdfUtils.formatNumber2(rect.getMaxY() - rect.getMinY());
          StringBuilder rectLine = StringUtils.builderOf(rectMinX, " ", rectMinY, " ", rectWidth);
          rectLine.append(" ");
          rectLine.append(rectHeight);
          rectLine.append(" re\n");
          content.append(rectLine.toString());
        }
        // A single f fills all the re paths together, and Q then restores the state saved by q.
        content.append("f\nQ\n");
        String contentStr = content.toString();
        Charset charset = ie.a_2.f;
        // /Length is the compressed byte count, so it matches only if the stream text is written
        // back out with this same charset.
        byte[] compressed = HeaderParser.compressBytes(contentStr.getBytes(charset));
        int length = compressed.length;
        // Two consecutive object numbers are used: highlightObject holds the appearance stream,
        // and the next number holds the annotation, which points back to it through /AP /N.
        int highlightAnnotObject = highlightObject + 1;
        String highlightHeader = LayoutMath.concatFiveParts(length, "<< /Type /XObject /Subtype /Form /FormType 1 /BBox ", highlightBox, " /Resources << /ExtGState << /GS0 << /Type /ExtGState /BM /Multiply >> >> >> /Length ", " /Filter /FlateDecode >>");
        String highlightStream = Strings.concat(highlightHeader, "\nstream\n", new String(compressed, charset), "\nendstream");
        AnnotEntry highlightAppearance = new AnnotEntry(highlightObject, highlightStream, 0);
        String colorStr = rgbColor.toUnitString();
        int highlightPageNumber = highlightPage.number;
        int highlightPageGeneration = highlightPage.generation;
        StringBuilder highlightBuilder = StringConcat.newBuilder("<< /Type /Annot /Subtype /Highlight /Rect ", highlightBox, " /QuadPoints [", highlightQuads, "] /C [");
        LayoutMath.appendIntParts(highlightPageNumber, colorStr, "] /F 4 /P ", " ", highlightBuilder);
        String highlightBody = StringHelper.appendIntStringInt(highlightBuilder, highlightPageGeneration, " R /AP << /N ", highlightObject, " 0 R >> >>");
        AnnotEntry highlightAnnot = new AnnotEntry(highlightAnnotObject, highlightBody, 0);
        List highlightEntries = w7.u_2.d0(new AnnotEntry[] {highlightAppearance, highlightAnnot});
        // Both objects are returned for writing, but only the annotation's number goes in the
        // second list.
        List highlightObjects = w7.u_2.c0(Integer.valueOf(highlightAnnotObject));
        return new kotlin.Pair(highlightEntries, highlightObjects);
      case 6:
        TextMarkup textMarkup = (TextMarkup) state;
        ObjectRef markupPage = (ObjectRef) first;
        int markupObject = ((Integer) second).intValue();
        ae.l_2.g(markupPage, "page");
        PdfUtils pdfUtils3 = PdfUtils.INSTANCE;
        List markupRects = textMarkup.rects;
        RgbColor rgbColor2 = textMarkup.color;
        MarkupType markupType = textMarkup.kind;
        ArrayList<Double> markupBounds = new ArrayList<>();
        Iterator markupBoundsIterator = markupRects.iterator();
        while (markupBoundsIterator.hasNext()) {
          Rect boundsRect = (Rect) markupBoundsIterator.next();
          ld.t_2.C0(markupBounds, w7.u_2.d0(new Double[] {boundsRect.getMinX(), boundsRect.getMinY(), boundsRect.getMaxX(), boundsRect.getMaxY()}));
        }
        String markupBox = PdfUtils.boundsToString(markupBounds);
        String markupQuads = ld.o_2.h1(markupRects, " ", null, null, new EditorHelper(6), 30);
        StringBuilder content2 = new StringBuilder();
        // Strokes use width 1.5 with round caps and joins (1 J 1 j), and RG sets a stroke color,
        // where the highlight sets a fill color.
        String lineWidth = PdfUtils.formatNumber2(1.5d);
        content2.append(lineWidth + " w 1 J 1 j\n" + rgbColor2.toUnitString() + " RG\n");
        Iterator markupRectIterator = markupRects.iterator();
        while (markupRectIterator.hasNext()) {
          Rect markupRect = (Rect) markupRectIterator.next();
          MarkupType squiggly = MarkupType.Squiggly;
          if (markupType == squiggly) {
            // zigzag line around the baseline, alternating up and down
            double baseline = PdfUtils.computeOffset(markupRect, squiggly);
            // The amplitude is 8 percent of the rect height with a floor of 1.2: height 20 gives
            // 1.6, and height 10 gives 1.2.
            double amplitude = Math.max(1.2d, markupRect.getHeight() * 0.08d);
            // step is always 6, since both arguments of max are 6.
            double step = Math.max(6.0d, 6.0d);
            content2.append(PdfUtils.formatNumber2(markupRect.getMinX()) + " " + PdfUtils.formatNumber2(baseline) + " m\n");
            double waveX = markupRect.getMinX();
            int up = 1;
            // Each pass advances by step, clamped to maxX, and flips up. For minX 0 and maxX 15
            // the points are (6, base+a), (12, base-a) and (15, base+a). A zero-width rect emits
            // only the moveto before S.
            while (waveX < markupRect.getMaxX()) {
              waveX = Math.min(waveX + step, markupRect.getMaxX());
              double waveY = baseline + (up != 0 ? amplitude : -amplitude);
              content2.append(PdfUtils.formatNumber2(waveX) + " " + PdfUtils.formatNumber2(waveY) + " l\n");
              up ^= 1;
            }
            content2.append("S\n");
          } else {
            // The other markup kinds draw one straight stroke across the rect, at the height
            // computeOffset gives for that kind.
            double lineY = PdfUtils.computeOffset(markupRect, markupType);
            String startX = PdfUtils.formatNumber2(markupRect.getMinX());
            String startY = PdfUtils.formatNumber2(lineY);
            String endX = PdfUtils.formatNumber2(markupRect.getMaxX());
            String endY = PdfUtils.formatNumber2(lineY);
            StringBuilder lineBuilder = StringUtils.builderOf(startX, " ", startY, " m\n", endX);
            lineBuilder.append(" ");
            lineBuilder.append(endY);
            lineBuilder.append(" l\nS\n");
            content2.append(lineBuilder.toString());
          }
        }
        String contentStr2 = content2.toString();
        Charset charset2 = ie.a_2.f;
        byte[] compressed2 = HeaderParser.compressBytes(contentStr2.getBytes(charset2));
        // Uses the same two-object layout as the highlight, but the form resources are empty
        // because no blend state is referenced.
        int markupAnnotObject = markupObject + 1;
        String markupHeader = LayoutMath.concatFiveParts(compressed2.length, "<< /Type /XObject /Subtype /Form /FormType 1 /BBox ", markupBox, " /Resources << >> /Length ", " /Filter /FlateDecode >>");
        String markupStream = Strings.concat(markupHeader, "\nstream\n", new String(compressed2, charset2), "\nendstream");
        AnnotEntry markupAppearance = new AnnotEntry(markupObject, markupStream, 0);
        String subtype = markupType.pdfName;
        String colorStr2 = rgbColor2.toUnitString();
        String borderWidth = PdfUtils.formatNumber2(1.5d);
        int markupPageNumber = markupPage.number;
        int markupPageGeneration = markupPage.generation;
        // The subtype comes from the markup kind's pdfName, and /BS /W repeats the 1.5 stroke
        // width.
        StringBuilder markupBuilder = StringConcat.newBuilder("<< /Type /Annot /Subtype /", subtype, " /Rect ", markupBox, " /QuadPoints [");
        StringConcat.appendAll(markupBuilder, markupQuads, "] /C [", colorStr2, "] /BS << /W ");
        LayoutMath.appendIntParts(markupPageNumber, borderWidth, " >> /F 4 /P ", " ", markupBuilder);
        String markupBody = StringHelper.appendIntStringInt(markupBuilder, markupPageGeneration, " R /AP << /N ", markupObject, " 0 R >> >>");
        AnnotEntry markupAnnot = new AnnotEntry(markupAnnotObject, markupBody, 0);
        List markupEntries = w7.u_2.d0(new AnnotEntry[] {markupAppearance, markupAnnot});
        List markupObjects = w7.u_2.c0(Integer.valueOf(markupAnnotObject));
        return new kotlin.Pair(markupEntries, markupObjects);
      case 7:
        // Reads state as a row-major grid three wide: (1, 2) reads index 1 * 3 + 2 = 5, converted
        // from int to Double.
        return Double.valueOf(((int[]) state)[(((Integer) first).intValue() * 3) + ((Integer) second).intValue()]);
      case 8:
        double[][] matrix = (double[][]) state;
        int row = ((Integer) first).intValue();
        // Rows come from a true two-dimensional array, so each row is indexed on its own.
        return Double.valueOf(matrix[row][((Integer) second).intValue()]);
      case 9:
        XcfDecoder xcfDecoder = (XcfDecoder) state;
        // first is a property type and second its payload size. Each handled type checks the size
        // before reading anything.
        int propertyType = ((Integer) first).intValue();
        int propertySize = ((Integer) second).intValue();
        if (propertyType == 1) {
          if (propertySize < 4) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          int colorCount = Integer.valueOf(xcfDecoder.readInt32()).intValue();
          // A colormap needs 1 to 256 entries and exactly 4 bytes plus 3 bytes per color, so 2
          // colors require size 10. Anything else throws.
          if (1 <= colorCount && colorCount < 257 && propertySize == (colorCount * 3) + 4) {
            xcfDecoder.colormap = new int[colorCount];
            int colorIndex = 0;
            while (colorIndex < colorCount) {
              byte[] rgb = xcfDecoder.readBytes(3);
              int[] colormap = xcfDecoder.colormap;
              // Packs each 3-byte color as 0xRRGGBB, masking with 0xff to stop sign extension:
              // bytes 0x12, 0x80, 0xff become 0x1280ff.
              colormap[colorIndex] = ((rgb[0] & 0xff) << 16) | ((rgb[1] & 0xff) << 8) | (rgb[2] & 0xff);
              colorIndex++;
            }
            return unit;
          }
          throw new IllegalArgumentException("Failed requirement.");
        } else if (propertyType != 17) {
          // Types other than 1 and 17 return without reading any of their payload.
          return unit;
        } else {
          if (propertySize != 1) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          // The byte is stored before its range check, so an out-of-range value stays in
          // compression when the exception is thrown.
          xcfDecoder.compression = xcfDecoder.readBytes(1)[0] & 0xff;
          int compression = xcfDecoder.compression;
          // Only 0, 1 and 2 are accepted.
          if (compression >= 0 && compression < 3) {
            return unit;
          }
          throw new IllegalArgumentException("Failed requirement.");
        }
      default:
        VisioSummary visioSummary = (VisioSummary) state;
        String ignoredName = (String) first;
        long maxSize = ((Long) second).longValue();
        ae.l_2.g(ignoredName, "<unused var>");
        byte[] bytes = visioSummary.bytes;
        // A byte count equal to maxSize still returns the bytes; only a larger array yields null.
        if (bytes.length > maxSize) {
            return null;
        } else {
            return bytes;
        }
    }
  }
}
