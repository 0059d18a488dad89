/*
 * Builds one new content stream from a page's content streams, keeping text, images and vector
 * paths only where they lie clear of a list of rectangles, then paints those rectangles black.
 * rewriteContentStream first checks page properties and every text run, then scans each stream
 * token by token. While it scans, it buffers operands until an operator arrives and tracks a
 * simplified transform, a graphics-state stack, an open text object and a pending path, all of
 * which carry over from one stream to the next. Text is not copied: it is re-emitted glyph by
 * glyph from the pre-extracted runs. Images and paths are kept, dropped or rejected according to
 * pictureOverlap. The helpers bound output size, number ranges and operand counts, and their
 * failed checks throw IllegalArgumentException or IllegalStateException, which the main method
 * catches and turns into null.
 */
package app.document3;

import kotlin.jvm.functions.Function0;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Rewrites the content streams of a page into one stream built from a small, validated subset of
 * operators. Glyphs and drawings under the given rectangles are left out and the rectangles are
 * filled black. Input outside the supported subset yields {@code null}.
 */
public abstract class PdfContentRewriter {

    /**
     * Base font names accepted for text runs: the twelve Helvetica, Times and Courier faces. A run
     * whose base font, passed through ie.m_2.D1 with "/", is not in this set makes the whole
     * rewrite return null.
     */
    public static final Set<String> standardFonts = ArraysKt.toSet(new String[]{
        "Helvetica",
        "Helvetica-Bold",
        "Helvetica-Oblique",
        "Helvetica-BoldOblique",
        "Times-Roman",
        "Times-Bold",
        "Times-Italic",
        "Times-BoldItalic",
        "Courier",
        "Courier-Bold",
        "Courier-Oblique",
        "Courier-BoldOblique"
    });

    /**
     * Returns the new page content, or null when the page or any stream leaves the supported
     * subset. state supplies the runs, the content streams and the page offset. stripped holds the
     * rectangles to hide and paint, in the same page-relative space as run coordinates.
     * backgrounds resolves the name operand of Do to the image to copy. progress is called once
     * per stream and periodically while scanning.
     */
    public static PageContent rewriteContentStream(LoadResult state, List<Rect> stripped, Function1<Object, InlineImage> backgrounds, Function0 progress) {
        // Bound on the total size of copied images.
        final long maxImages = 16 * 1024 * 1024;
        // Longest accepted content stream.
        final int maxScanLength = 24 * 1024 * 1024;
        // Characters between cancellation checks.
        final int progressInterval = 1024;
        // Limit on pending operands and on graphics-state nesting.
        final int maxOperands = 64;
        // Limit on tokens across all content streams.
        final int maxOperators = 500_000;

        // Every check inside the try throws IllegalArgumentException or IllegalStateException on
        // failure. The catch at the end maps both to null, so a rejection anywhere discards all
        // output built so far.
        try {
            // Encrypted pages, and pages with any nonzero rotation, yield null before any stream
            // is read.
            if (state.isEncrypted() || state.getRotation() != 0) return null;
            // At least one and at most 256 rectangles are required.
            if (stripped.isEmpty() || stripped.size() > 256) return null;
            // Any entry of state.images with interpolate set rejects the page.
            if (!state.images.isEmpty()) {
                for (DecodedImage image : state.images) {
                    if (image.interpolate) return null;
                }
            }
            // More than 100,000 runs returns null directly; the checks that follow throw instead,
            // and the catch also maps those throws to null.
            if (state.runs.size() > 100_000) return null;
            for (Run run : state.runs) {
                // horizontalScale must be finite and strictly positive: NaN fails both comparisons
                // and infinity fails the first.
                if (!(Math.abs(run.horizontalScale) <= Float.MAX_VALUE && run.horizontalScale > 0f)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (TextChunk chunk : run.glyphs) {
                    boolean valid = false;
                    // Each glyph chunk needs a finite, non-negative width and exactly one
                    // character of text, and that character must equal the font's fallbackName for
                    // the chunk's code. A run without a font fails here because the null name
                    // never equals the text.
                    if (Math.abs(chunk.width) <= Float.MAX_VALUE && chunk.width >= 0f && chunk.text.length() == 1) {
                        FontEncoding font = run.getFont();
                        valid = Intrinsics.areEqual(
                            font != null ? font.fallbackName(chunk.getCharCode()) : null,
                            chunk.text
                        );
                    }
                    if (!valid) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // Second pass. Every run must be upright (angle 0) and use render mode 0 or 3. Its
            // font must be one-byte, have encoding "/Type1" and a name in standardFonts. Its color
            // space must be unset or one of the three device spaces. A null angle also fails.
            if (!state.runs.isEmpty()) {
                for (Run run : state.runs) {
                    Integer angle = run.getAngle();
                    if (angle == null || angle.intValue() != 0
                        || !SetsKt.setOf(0, 3).contains(run.renderMode)
                        || run.getFont() == null
                        || run.getFont().twoByte
                        || !Intrinsics.areEqual(run.getFont().getEncoding(), "/Type1")
                        || !standardFonts.contains(ie.m_2.D1("/", run.getFont().baseFont))
                        || !SetsKt.setOf(
                            null,
                            "/DeviceGray cs",
                            "/DeviceRGB cs",
                            "/DeviceCMYK cs"
                        ).contains(run.getColorSpace())) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }

            // out receives the rewritten stream; rawText collects every glyph that is kept, in
            // emission order.
            final StringBuilder out = new StringBuilder();
            final StringBuilder rawText = new StringBuilder();
            // fontNames maps base font name to generated resource name, and images maps generated
            // image resource name to image. Both keep insertion order, which fixes the numbering.
            LinkedHashMap<String, String> fontNames = new LinkedHashMap<>();
            LinkedHashMap<String, InlineImage> images = new LinkedHashMap<>();
            // ctm tracks the current transform as scale and translation, since cm rejects any
            // skew. It also carries the line width and miter limit set by w and M. gStack saves
            // the whole object on q and restores it on Q.
            Matrix ctm = new Matrix();
            final ArrayDeque<Matrix> gStack = new ArrayDeque<>();
            // A path is buffered in drawingPath as normalized operator text, and its points,
            // already mapped to page-relative space, go to drawingPoints. Neither reaches out
            // until a painting operator decides whether the path is kept.
            StringBuilder drawingPath = new StringBuilder();
            ArrayList<Pair<Double, Double>> drawingPoints = new ArrayList<>();

            // Runs grouped by the index of the content stream they belong to.
            LinkedHashMap<Integer, List<Run>> streamRuns = new LinkedHashMap<>();
            // Runs are grouped by getStreamIndex so each stream searches only its own runs; a run
            // whose index matches no stream is never emitted.
            for (Run run : state.runs) {
                Integer streamKey = run.getStreamIndex();
                List<Run> group = streamRuns.get(streamKey);
                if (group == null) {
                    group = new ArrayList<>();
                    streamRuns.put(streamKey, group);
                }
                group.add(run);
            }

            // inText, ctm, gStack and the path buffers live outside the stream loop. A text
            // object, saved state or path may therefore continue from one stream into the next,
            // and the final checks apply to the concatenation.
            boolean inText = false;
            // pageImages sums the byte length of every image copied so far; operators counts
            // tokens over all streams.
            long pageImages = 0L;
            int streamIndex = 0;
            int operators = 0;

            // Each entry of state.images is scanned as one content stream, and its position in
            // this list is the stream index that runs refer to.
            for (DecodedImage stream : state.images) {
                progress.invoke();
                // The bytes are decoded with the charset ie.a_2.f. All offsets below are indexes
                // into this string, so the spans stored in runs must use the same index space.
                String source = new String(stream.data, ie.a_2.f);
                // Length is checked in chars after decoding; more than 24 Mi characters rejects
                // the page.
                if (source.length() > maxScanLength) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                List<Run> runsInStream = streamRuns.get(streamIndex);
                if (runsInStream == null) {
                    runsInStream = CollectionsKt.emptyList();
                }
                // Runs keyed by the span from their first operand to the end of their text-show operator.
                LinkedHashMap<Pair<Integer, Integer>, List<Run>> spanRuns = new LinkedHashMap<>();
                // A text-show operator is matched to its runs by the exact pair (index of its
                // first operand, end of the operator). Several runs can share one span and are
                // then emitted in list order.
                for (Run run : runsInStream) {
                    Pair<Integer, Integer> span = TuplesKt.to(run.getOperandStart(), run.getOperatorEnd());
                    List<Run> group = spanRuns.get(span);
                    if (group == null) {
                        group = new ArrayList<>();
                        spanRuns.put(span, group);
                    }
                    group.add(run);
                }

                // Pending operands for the next operator. operandStart remembers where the first
                // of them began, or holds -1 when none is pending.
                final ArrayList<String> operands = new ArrayList<>();
                int position = 0;
                int operandStart = -1;
                while (true) {
                    // At the end of a stream no operand may be left without an operator.
                    if (position >= source.length()) {
                        if (!operands.isEmpty()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        break;
                    }
                    // Progress is called whenever the scan stops exactly on a multiple of 1024;
                    // positions passed over inside an operand, comment or operator are not
                    // checked. A CancellationException thrown by the callback propagates out of
                    // the method.
                    if (position % progressInterval == 0) {
                        progress.invoke();
                    }
                    final char ch = source.charAt(position);
                    // Whitespace and NUL characters separate tokens and are skipped without
                    // counting.
                    if (CharsKt.isWhitespace(ch) || ch == '\0') {
                        position++;
                        continue;
                    }
                    if (ch == '%') {
                        // A comment runs to the end of the line and is not copied.
                        while (position < source.length() && source.charAt(position) != '\n' && source.charAt(position) != '\r') {
                            position++;
                        }
                        continue;
                    }

                    // Every operand and operator counts toward maxOperators; whitespace and
                    // comments do not.
                    ++operators;
                    if (operators > maxOperators) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    // A slash, parenthesis, bracket, angle bracket, sign, dot or digit begins an
                    // operand. The position then advances by the operand's length, so readOperand
                    // must return the text exactly as it appears in source.
                    if ("/([<+-.0123456789".indexOf(ch) >= 0) {
                        String operand = ContentTokenizer.readOperand(position, source);
                        if (operand == null) throw new IllegalArgumentException("Required value was null.");
                        // An operand must be non-empty and at most 1 Mi characters, and fewer than
                        // 64 may already be pending when it is added.
                        if (operand.length() <= 0 || operand.length() > 1_048_576 || operands.size() >= maxOperands) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // operandStart is set only by the first pending operand.
                        if (operandStart < 0) operandStart = position;
                        operands.add(operand);
                        position += operand.length();
                        continue;
                    }

                    // Anything else is an operator, running until whitespace or a PDF delimiter. A
                    // delimiter at the current position, such as a stray ')' or ']', gives an
                    // empty operator and rejects the page.
                    int operatorEnd = position;
                    while (operatorEnd < source.length()
                        && !CharsKt.isWhitespace(source.charAt(operatorEnd))
                        && "()<>[]{}/%".indexOf(source.charAt(operatorEnd)) < 0) {
                        operatorEnd++;
                    }
                    if (operatorEnd <= position) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    final String op = source.substring(position, operatorEnd);
                    // The operator with its operands, normalized to one line.
                    final String original = String.join(" ", operands) + (operands.isEmpty() ? op : " " + op) + "\n";

                    // Each case checks its operand count and the current state. Text state
                    // operators are validated but never copied, because every kept glyph is
                    // re-emitted later with its own complete text state.
                    switch (op) {
                        // Text objects cannot nest and cannot start while a path is pending.
                        case "BT":
                            parseOperands(0, operands);
                            if (inText || drawingPath.length() != 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            inText = true;
                            break;
                        case "ET":
                            parseOperands(0, operands);
                            if (!inText) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            inText = false;
                            break;
                        // Tf needs an open text object, a name and a finite size. The name itself
                        // is not used here, since fonts come from the runs.
                        case "Tf": {
                            Double fontSize = null;
                            if (inText && operands.size() == 2 && operands.get(0).startsWith("/")) {
                                fontSize = StringsKt.toDoubleOrNull(operands.get(1));
                            }
                            if (fontSize == null || !(Math.abs(fontSize) <= Double.MAX_VALUE)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        }
                        // These take one number and are accepted only inside a text object.
                        case "Tc", "Ts", "TL", "Tw", "Tz":
                            if (!inText) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            parseOperands(1, operands);
                            break;
                        case "Tr":
                            // Only render modes 0 and 3 are allowed, the same two that the run
                            // check above accepts.
                            if (!inText || !CollectionsKt.listOf(0.0, 3.0).contains(parseOperands(1, operands).get(0))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        case "Tm":
                            if (!inText) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            parseOperands(6, operands);
                            break;
                        case "Td", "TD":
                            if (!inText) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            parseOperands(2, operands);
                            break;
                        case "T*":
                            if (!inText) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            parseOperands(0, operands);
                            break;
                        // An image draw must happen outside text and outside a pending path, with
                        // a single name operand.
                        case "Do": {
                            if (inText || drawingPath.length() != 0 || operands.size() != 1
                                || !operands.get(0).startsWith("/")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The image is the unit square under the current transform. With scale
                            // (200, 100), translation (50, 60) and zero offset, its bounds are
                            // (50, 60) to (250, 160), in the same page-relative space as stripped.
                            double imageLeft = ctm.translateX - state.getOffsetX();
                            double imageBottom = ctm.translateY - state.getOffsetY();
                            Rect imageBounds = new Rect(imageLeft, imageBottom,
                                ctm.translateX + ctm.getScaleX() - state.getOffsetX(),
                                ctm.translateY + ctm.getScaleY() - state.getOffsetY());
                            // backgrounds receives the name operand including its slash and must
                            // return an InlineImage; a null result rejects the page.
                            Object imageObject = backgrounds.invoke(operands.get(0));
                            if (imageObject == null) throw new IllegalArgumentException("Required value was null.");
                            InlineImage image = (InlineImage) imageObject;
                            // An overlap of 0 keeps the image and 1 means a rectangle hides all of
                            // it. Any other result means the image is only partly covered, which
                            // cannot be handled, so the code throws.
                            int overlap = pictureOverlap(stripped, imageBounds);
                            if (overlap != 0) {
                                if (overlap != 1) {
                                    throw new IllegalStateException("Crossing picture");
                                }
                                // Fully hidden: the image is dropped.
                                break;
                            }
                            // At most 256 images and 16 MiB of image bytes in total. The size is
                            // compared with the remaining budget: with 15 MiB used, a 2 MiB image
                            // fails because it exceeds the 1 MiB left.
                            if (images.size() >= 256 || image.bytes.length > maxImages - pageImages) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            pageImages += image.bytes.length;
                            // A kept image is renamed UfoI followed by its index in images, so the
                            // returned map's keys are the names the new stream's Do operators use.
                            String resource = "UfoI" + images.size();
                            images.put(resource, image);
                            appendChecked(out, "/" + resource + " Do\n");
                            break;
                        }
                        case "Tj", "'", "\"", "TJ": {
                            // A show operator must be inside a text object and needs at least one
                            // operand, which operandStart >= 0 ensures.
                            if (!inText || operandStart < 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The runs for this operator are looked up by the span from its first
                            // operand to the end of the operator name.
                            List<Run> mapped = spanRuns.get(TuplesKt.to(operandStart, operatorEnd));
                            if (mapped == null) {
                                mapped = CollectionsKt.emptyList();
                            }
                            // Without a matching run only empty strings or arrays may be shown.
                            if (mapped.isEmpty() && !operands.isEmpty()) {
                                for (String operand : operands) {
                                    if (!Intrinsics.areEqual(operand, "()")
                                        && !Intrinsics.areEqual(operand, "<>")
                                        && !Intrinsics.areEqual(operand, "[]")) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                }
                            }
                            // Each run is emitted glyph by glyph, so the uncovered glyphs of a
                            // partly covered run still appear at their own positions.
                            for (Run run : mapped) {
                                int renderMode = run.renderMode;
                                TextBounds owner = run.bounds;
                                ArrayList<TextChunk> chunks = run.glyphs;
                                // Render mode 3 is invisible text.
                                if (renderMode == 3) continue;
                                FontEncoding font = run.getFont();
                                if (font == null) throw new IllegalArgumentException("Required value was null.");
                                // Each distinct base font gets the resource name UfoR plus the
                                // number of fonts seen before it: the first is UfoR0, the second
                                // UfoR1, and repeats reuse their name.
                                final String fontName = ie.m_2.D1("/", font.baseFont);
                                String resourceName = fontNames.get(fontName);
                                if (resourceName == null) {
                                    resourceName = "UfoR" + fontNames.size();
                                    fontNames.put(fontName, resourceName);
                                }
                                // Font size must be finite and positive, and a run may hold at
                                // most 200,000 glyphs.
                                if (!(Math.abs(run.getFontSize()) <= Float.MAX_VALUE) || !(run.getFontSize() > 0f)
                                    || chunks.size() > 200_000) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                for (TextChunk chunk : chunks) {
                                    float nominalX = chunk.getX();
                                    String glyph = chunk.text;
                                    double localX = nominalX;
                                    double localY = chunk.getY();
                                    // Padded glyph box used to test against the rectangles.
                                    double blackLeft = localX - Math.max(0.5d, run.getFontSize() * 0.25d);
                                    double blackBottom = Math.min(owner.getMinY(), localY - run.getFontSize() * 0.25d) - 0.5d;
                                    double blackRight = localX + Math.max(chunk.width, run.getFontSize() * 0.1d) + Math.max(0.5d, run.getFontSize() * 0.25d);
                                    double blackTop = Math.max(owner.getMaxY(), localY + run.getFontSize()) + 0.5d;
                                    Rect blackBounds = new Rect(blackLeft, blackBottom, blackRight, blackTop);
                                    boolean covered = false;
                                    // A glyph touching any rectangle is dropped entirely, from
                                    // both the stream and rawText.
                                    if (!stripped.isEmpty()) {
                                        for (Rect imageBox : stripped) {
                                            if (intersects(imageBox, blackBounds)) {
                                                covered = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (covered) continue;
                                    rawText.append(glyph);
                                    // Undo the current transform so the glyph is placed in page space.
                                    double one = 1;
                                    String invScaleX = formatNumber(one / ctm.getScaleX());
                                    String invScaleY = formatNumber(one / ctm.getScaleY());
                                    String translateX = formatNumber(-ctm.translateX / ctm.getScaleX());
                                    String translateY = formatNumber(-ctm.translateY / ctm.getScaleY());
                                    String fontSize = formatNumber(run.getFontSize());
                                    // horizontalScale is a fraction while Tz takes a percentage,
                                    // so 1.0 is written as 100.
                                    String horizontalScale = formatNumber(run.horizontalScale * 100.0);
                                    String scheduledFillColor = run.getFillColor();
                                    // A run without a fill color is drawn with 0 g, gray level
                                    // zero.
                                    String fillColor = scheduledFillColor != null ? scheduledFillColor : "0 g";
                                    // Each glyph gets its own q ... Q block with the text state
                                    // fully reset: no character or word spacing, no rise, fill
                                    // mode. Tm places the glyph at its run coordinate plus the
                                    // page offset.
                                    appendChecked(
                                        out,
                                        "q\n" +
                                            invScaleX + " 0 0 " + invScaleY + " " +
                                            translateX + " " + translateY + " cm\nBT\n" +
                                            "/" + resourceName + " " + fontSize + " Tf\n" +
                                            "0 Tc 0 Tw " + horizontalScale + " Tz 0 Ts 0 Tr\n" +
                                            fillColor + "\n" +
                                            "1 0 0 1 " + formatNumber(localX + state.getOffsetX()) + " " +
                                            formatNumber(localY + state.getOffsetY()) + " Tm\n" +
                                            toPdfLiteral(glyph) + " Tj\nET\nQ\n"
                                    );
                                }
                            }
                            break;
                        }
                        // q is refused inside text, with a pending path, or at depth 64. The whole
                        // ctm, including line width and miter limit, is pushed.
                        case "q":
                            parseOperands(0, operands);
                            if (inText || drawingPath.length() != 0 || gStack.size() >= maxOperands) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            gStack.addLast(ctm);
                            appendChecked(out, "q\n");
                            break;
                        // Q restores the transform saved by the matching q, so later coordinates
                        // are mapped with it again.
                        case "Q":
                            parseOperands(0, operands);
                            if (inText || drawingPath.length() != 0 || gStack.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ctm = gStack.removeLast();
                            appendChecked(out, "Q\n");
                            break;
                        case "cm": {
                            // Only matrices with zero b and c and positive a and d pass, and the
                            // new matrix is composed onto ctm. With scale 2 and translation (10,
                            // 20), 3 0 0 4 5 6 cm gives scale (6, 8) and translation (2*5+10,
                            // 2*6+20) = (20, 32).
                            ArrayList<Double> matrix = parseOperands(6, operands);
                            // Only positive scaling and translation are supported.
                            if (inText || drawingPath.length() != 0 || matrix.get(1) != 0.0 || matrix.get(2) != 0.0
                                || !(matrix.get(0) > 0.0) || !(matrix.get(3) > 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ctm = Matrix.copy(ctm,
                                ctm.getScaleX() * matrix.get(0),
                                ctm.getScaleY() * matrix.get(3),
                                ctm.getScaleX() * matrix.get(4) + ctm.translateX,
                                ctm.getScaleY() * matrix.get(5) + ctm.translateY,
                                0.0, 0.0, 48);
                            double scaleX = ctm.getScaleX();
                            double scaleY = ctm.getScaleY();
                            // The combined scale must stay within 0.0001 to 10000, which keeps the
                            // inverse used for glyph placement finite.
                            if (!(0.0001 <= scaleX && scaleX <= 10000.0) || !(0.0001 <= scaleY && scaleY <= 10000.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The cm is copied as is, so the new stream applies the same transform
                            // that the tracked ctm reflects.
                            appendChecked(out, original);
                            break;
                        }
                        // Path construction is refused inside text and once 100,000 points are
                        // pending.
                        case "m", "l", "c", "v", "y", "re": {
                            if (inText || drawingPoints.size() >= 100_000) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int valueCount;
                            switch (op) {
                                case "c":
                                    valueCount = 6;
                                    break;
                                case "v", "y", "re":
                                    valueCount = 4;
                                    break;
                                case "m", "l":
                                    valueCount = 2;
                                    break;
                                default:
                                    throw new IllegalStateException("unreachable");
                            }
                            ArrayList<Double> values = parseOperands(valueCount, operands);
                            List<Pair<Double, Double>> points;
                            // re contributes its two opposite corners, (x, y) and (x + w, y + h),
                            // which is enough for the bounding box. The other operators contribute
                            // each coordinate pair, so c adds three points.
                            if (Intrinsics.areEqual(op, "re")) {
                                points = CollectionsKt.listOf(
                                    TuplesKt.to(values.get(0), values.get(1)),
                                    TuplesKt.to(values.get(0) + values.get(2), values.get(1) + values.get(3)));
                            } else {
                                List<List<Double>> chunked = CollectionsKt.chunked(values, 2);
                                points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunked, 10));
                                for (List<Double> point : chunked) {
                                    points.add(TuplesKt.to(point.get(0), point.get(1)));
                                }
                            }
                            // Points are mapped into page-relative space with the transform in
                            // force when they are built. Scale 2, translation 10 and offset 4 take
                            // x 3 to 12.
                            for (Pair<Double, Double> point : points) {
                                double pathX = point.component1();
                                double pathY = point.component2();
                                drawingPoints.add(TuplesKt.to(
                                    ctm.getScaleX() * pathX + ctm.translateX - state.getOffsetX(),
                                    ctm.getScaleY() * pathY + ctm.translateY - state.getOffsetY()));
                            }
                            // The path text is held back until a painting operator decides its
                            // fate.
                            drawingPath.append(original);
                            break;
                        }
                        case "h":
                            parseOperands(0, operands);
                            // h needs a path that has already been started.
                            if (drawingPath.length() <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            drawingPath.append(original);
                            break;
                        case "f", "F", "s", "S", "b", "B", "f*", "b*", "B*", "n": {
                            parseOperands(0, operands);
                            // Painting needs a pending path and no open text object. n, which ends
                            // the path without painting, goes through the same test.
                            if (inText || drawingPoints.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Stroking operators widen the path bounds by the possible stroke extent.
                            double pathMargin;
                            if (SetsKt.setOf("S", "s", "B", "B*", "b", "b*").contains(op)) {
                                // The margin is half of line width times miter limit times the
                                // larger scale, with a floor of 0.5. Line width 2, miter limit 10
                                // and scale 1 give 10; line width 0 gives 0.5.
                                pathMargin = Math.max(ctm.getLineWidth() * ctm.getMiterLimit() * Math.max(ctm.getScaleX(), ctm.getScaleY()) / 2, 0.5);
                            } else {
                                pathMargin = 0.0;
                            }
                            // The bounding box of all path points, widened by the margin, is what
                            // gets compared with the rectangles.
                            double pathLeft = drawingPoints.get(0).getFirst();
                            double pathBottom = drawingPoints.get(0).getSecond();
                            double pathRight = pathLeft;
                            double pathTop = pathBottom;
                            for (Pair<Double, Double> point : drawingPoints) {
                                pathLeft = Math.min(pathLeft, point.getFirst());
                                pathBottom = Math.min(pathBottom, point.getSecond());
                                pathRight = Math.max(pathRight, point.getFirst());
                                pathTop = Math.max(pathTop, point.getSecond());
                            }
                            Rect pathBounds = new Rect(pathLeft - pathMargin, pathBottom - pathMargin,
                                pathRight + pathMargin, pathTop + pathMargin);
                            // A path clear of every rectangle is written together with its
                            // painting operator. A path that one rectangle fully contains is
                            // dropped, and a path that is only partly covered rejects the page.
                            switch (pictureOverlap(stripped, pathBounds)) {
                                case 0:
                                    appendChecked(out, drawingPath.toString() + original);
                                    break;
                                case 1:
                                    break;
                                default:
                                    throw new IllegalStateException("Crossing vector");
                            }
                            // The buffers are reset whenever no exception was thrown, ready for
                            // the next path.
                            drawingPath.setLength(0);
                            drawingPoints.clear();
                            break;
                        }
                        case "w": {
                            // Line width must be non-negative, and NaN fails. It is stored in ctm,
                            // so q and Q save and restore it and the stroke margin reads it.
                            double lineWidth = parseOperands(1, operands).get(0);
                            if (!(lineWidth >= 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ctm = Matrix.copy(ctm, 0.0, 0.0, 0.0, 0.0, lineWidth, 0.0, 47);
                            appendChecked(out, original);
                            break;
                        }
                        case "M": {
                            double miterLimit = parseOperands(1, operands).get(0);
                            // The miter limit must lie between 1 and 1000; it is stored in ctm the
                            // same way as the line width.
                            if (!(1.0 <= miterLimit) || !(miterLimit <= 1000.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ctm = Matrix.copy(ctm, 0.0, 0.0, 0.0, 0.0, 0.0, miterLimit, 31);
                            appendChecked(out, original);
                            break;
                        }
                        case "J", "j":
                            // Cap and join styles must be 0, 1 or 2.
                            if (!CollectionsKt.listOf(0.0, 1.0, 2.0).contains(parseOperands(1, operands).get(0))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            appendChecked(out, original);
                            break;
                        case "K", "k", "g", "G", "rg", "RG": {
                            // The operand count follows the lowercased operator: g and G take 1,
                            // rg and RG take 3, and k and K take 4. The values are range-checked
                            // and the operator is copied.
                            String colorOperator = op.toLowerCase(Locale.ROOT);
                            parseOperands(Intrinsics.areEqual(colorOperator, "g")
                                ? 1 : Intrinsics.areEqual(colorOperator, "rg") ? 3 : 4, operands);
                            appendChecked(out, original);
                            break;
                        }
                        // Any other operator, such as a color-space operator, ends the scan with
                        // an IllegalStateException, which the catch turns into null.
                        default:
                            throw new IllegalStateException("Unsupported drawing state");
                    }
                    // After an operator, the pending operands are consumed and the scan resumes
                    // right after the operator name.
                    operands.clear();
                    position = operatorEnd;
                    operandStart = -1;
                }
                // The stream index advances once per entry, in step with the stream indexes stored
                // in runs.
                streamIndex++;
            }

            // After the last stream, no text object, saved state or path may remain open.
            if (inText || !gStack.isEmpty() || drawingPath.length() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Every rectangle is painted black in its own q ... Q with 0 g, after all kept
            // content, so it lies on top. The page offset is added back to its page-relative
            // corner.
            for (Rect imageBox : stripped) {
                appendChecked(out, "q\n0 g\n" +
                    formatNumber(imageBox.getMinX() + state.getOffsetX()) + " " +
                    formatNumber(imageBox.getMinY() + state.getOffsetY()) + " " +
                    formatNumber(imageBox.getWidth()) + " " + formatNumber(imageBox.getHeight()) +
                    " re f\nQ\n");
            }
            String content = out.toString();
            // Resource name to base font.
            Set<Map.Entry<String, String>> entries = fontNames.entrySet();
            // fontNames is inverted into resource name to base font, keeping insertion order. The
            // capacity follows Kotlin's mapCapacity with a floor of 16.
            LinkedHashMap<String, String> fontResources = new LinkedHashMap<>(
                RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16));
            for (Map.Entry<String, String> entry : entries) {
                Pair<String, String> pair = TuplesKt.to(entry.getValue(), entry.getKey());
                fontResources.put(pair.getFirst(), pair.getSecond());
            }
            // The result carries the new stream, the kept text, the font map and the renamed
            // images.
            return new PageContent(content, rawText.toString(), fontResources, images);
        } catch (CancellationException e) {
            throw e;
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Anything outside the supported subset makes the page unsuitable for rewriting.
            return null;
        }
    }

    /**
     * The comparisons are strict, so boxes that only share an edge do not intersect: (0, 0, 10,
     * 10) and (10, 0, 20, 10) fail because 10 > 10 is false.
     */
    public static final boolean intersects(Rect first, Rect second) {
        return first.getMinX() < second.getMaxX() &&
            first.getMaxX() > second.getMinX() &&
            first.getMinY() < second.getMaxY() &&
            first.getMaxY() > second.getMinY();
    }

    /**
     * Returns 0 when the bounds touch no region, 1 when one region fully contains them and 2 when
     * they are only partly covered.
     */
    public static final int pictureOverlap(List<Rect> imageRegions, Rect bounds) {
        // Full containment is tested against every region, not just the one found to intersect, so
        // bounds inside any single region give 1. An empty list gives 0.
        if (!imageRegions.isEmpty()) {
            for (Rect region : imageRegions) {
                if (intersects(region, bounds)) {
                    if (!imageRegions.isEmpty())
                        for (Rect cover : imageRegions) {
                            if (cover.getMinX() <= bounds.getMinX() && cover.getMinY() <= bounds.getMinY() && cover.getMaxX() >= bounds.getMaxX() && cover.getMaxY() >= bounds.getMaxY())
                                return 1;
                        }
                    return 2;
                }
            }
        }
        return 0;
    }

    /**
     * The check subtracts from the cap instead of adding to the current length, so it cannot
     * overflow. Lengths are counted in chars.
     */
    public static final void appendChecked(StringBuilder out, String value) {
        // Caps the generated stream length.
        final int maxOutputBytes = 16 * 1024 * 1024;
        if (value.length() > maxOutputBytes - out.length()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        out.append(value);
    }

    /**
     * The text is accepted only if PdfUtils.canDecodeBytes allows it. It is then encoded as
     * windows-1252 and joined between parentheses, with each byte rendered by ValueMapper(20) and
     * no separator. The limit of -1 means no truncation.
     */
    public static final String toPdfLiteral(String text) {
        if (!PdfUtils.canDecodeBytes(text)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Charset charset = Charset.forName("windows-1252");
        byte[] bytes = text.getBytes(charset);
        return ArraysKt.joinToString(bytes, "", "(", ")", -1, "...", new ValueMapper(20));
    }

    /**
     * NaN and infinities fail the first test and magnitudes above ten million fail the second. The
     * value is narrowed to float before ContentStreamInterpreter.formatFloat renders it, so fine
     * precision is lost.
     */
    public static final String formatNumber(double value) {
        if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 10_000_000)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return ContentStreamInterpreter.formatFloat((float) value);
    }

    /**
     * The count must match exactly, and each operand must parse as a number within ±1,000,000. A
     * name such as /F1 fails parsing and rejects the page; for Tr with operand 3 the result is
     * [3.0].
     */
    public static final ArrayList<Double> parseOperands(int expected, ArrayList<String> operands) {
        if (operands.size() != expected) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList<Double> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operands, 10));
        for (String operand : operands) {
            Double number = StringsKt.toDoubleOrNull(operand);
            if (number == null) throw new IllegalArgumentException("Required value was null.");
            double value = number.doubleValue();
            if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1_000_000)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            values.add(Double.valueOf(number));
        }
        return values;
    }

}
