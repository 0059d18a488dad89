/*
 * Produces a blacked-out copy of a page: every content stream is re-tokenized and every operator
 * is either copied, dropped or rejected, while a simplified graphics state is tracked. That state
 * holds axis-aligned scale and translation, line width, miter limit, a save stack and an
 * inside-text flag. Images and painted paths whose bounds touch no region are copied, those wholly
 * inside a region are dropped, and those crossing an edge abort. Text is rebuilt one character at
 * a time from precomputed text runs, matched by source range, skipping characters whose box
 * touches a region. Each region is then filled black, and the result carries the content, the kept
 * text and the renamed font and image resources.
 */
package app.document2;

import constants.ArrayUtils;
import constants.ArrayMembership;
import constants.ArrayStack;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils2;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.Pair;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import text3.NumberParser;
import text3.StringBuilderUtils;
import text3.StringUtils;
import text3.StringUtils2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Rebuilds a page's content so that nothing drawn inside the given regions survives and every region is
 * filled black. Returns null when the content uses anything this filter does not support.
 */
public abstract class ContentStreamFilter {

    /** Base font names whose text may be re-emitted without embedding a font. */
    public static final Set STANDARD_FONTS = ArrayUtils.setOf(new String[]{"Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique", "Times-Roman", "Times-Bold", "Times-Italic", "Times-BoldItalic", "Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique"});

    /**
     * Regions, image rectangles, path points and character coordinates are all compared in
     * origin-relative space: the document origin is subtracted from tracked translations and added
     * back when coordinates are written out. Any rejected input ends as a null result rather than
     * an exception.
     */
    public static Page filterContent(Document4 document4, List list, RedactionCallback redactionCallback, Function0 check) {
        ArrayList arrayList = document4.contentStreams;
        ArrayList arrayList2 = document4.textRuns;
        Intrinsics.checkNotNullParameter(list, "regions");
        Intrinsics.checkNotNullParameter(check, "check");
        try {
            int size = list.size();
            // The page must be unlocked and unrotated, and the region count must be 1 to 256
            // inclusive; an empty region list is rejected here rather than producing an unchanged
            // page.
            if (document4.locked || document4.rotation() != 0 || size < 1 || size > 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A single stream with the verified flag set rejects the whole page.
            for (Object obj : arrayList) {
                if (((DecodedPayload2) obj).verified) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            if (arrayList2.size() > 100000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (Object obj : arrayList2) {
                TextRun2 textRun2 = (TextRun2) obj;
                // The abs-less-or-equal-MAX_VALUE test is false for NaN and both infinities, so
                // this accepts only finite, strictly positive horizontal scales.
                if (!(Math.abs(textRun2.horizontalScale) <= Float.MAX_VALUE) || !(textRun2.horizontalScale > 0.0f)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (Object obj2 : textRun2.chars) {
                    CharAdvance charAdvance = (CharAdvance) obj2;
                    // Each character must have a finite, non-negative advance and exactly one char
                    // of text, because text is later re-emitted and matched one char per show.
                    if (!(Math.abs(charAdvance.advance) <= Float.MAX_VALUE) || !(charAdvance.advance >= 0.0f) || charAdvance.text().length() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    FontEncodingMap fontEncodingMapC = textRun2.font();
                    // The font must map the character code back to the same text; a null font
                    // yields null, which never equals the one-char text, so the run is rejected.
                    if (!Intrinsics.areEqual(fontEncodingMapC != null ? fontEncodingMapC.lookupName(charAdvance.code) : null, charAdvance.text())) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // Second pass over runs: rotation must be known and zero, render mode fill (0) or
            // invisible (3), and the font a non-embedded Type1 whose base name, minus its slash,
            // is in STANDARD_FONTS. The colour space operator must be absent or a device space.
            for (Object obj : arrayList2) {
                TextRun2 textRun22 = (TextRun2) obj;
                Integer numG = textRun22.rotation();
                if (numG == null || numG.intValue() != 0
                        || !ArrayMembership.asList(new Integer[]{0, 3}).contains(textRun22.renderMode)
                        || textRun22.font() == null || textRun22.font().embedded
                        || !Intrinsics.areEqual(textRun22.font().subtype(), "/Type1")
                        || !STANDARD_FONTS.contains(StringUtils.stripPrefix("/", textRun22.font().getBaseFont()))
                        || !ArrayMembership.asList(new String[]{null, "/DeviceGray cs", "/DeviceRGB cs", "/DeviceCMYK cs"}).contains(textRun22.colorSpaceOp())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // sb collects the output content; sb2 collects the kept characters in the order they
            // are emitted.
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            // base font name -> font resource name
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // image resource name -> image
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            // The tracked state is replaced through copy on every change rather than edited, and q
            // pushes the current reference onto the stack.
            Matrix2 matrix2 = new Matrix2();
            // Saved states for q/Q, at most 64 deep; the stack persists across streams, so a q in
            // one stream may be closed by a Q in a later one.
            ArrayStack stack = new ArrayStack();
            // pending path construction operators
            StringBuilder sb3 = new StringBuilder();
            // points of the pending path in page space
            ArrayList arrayList4 = new ArrayList();
            // Groups runs by the index of the stream they came from, so the stream loop can fetch
            // its own runs by position i4.
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            for (Object obj : arrayList2) {
                Integer numValueOf = ((TextRun2) obj).streamIndex;
                Object arrayList5 = linkedHashMap3.get(numValueOf);
                if (arrayList5 == null) {
                    arrayList5 = new ArrayList();
                    linkedHashMap3.put(numValueOf, arrayList5);
                }
                ((List) arrayList5).add(obj);
            }
            // j totals the bytes of kept images; z is true between BT and ET; i4 is the current
            // stream index; i5 counts tokens across all streams.
            long j = 0;
            boolean z = false;
            int i4 = 0;
            int i5 = 0;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                DecodedPayload2 decodedPayload2 = (DecodedPayload2) it.next();
                // The check callback runs once per stream and again inside the tokenizer loop; a
                // CancellationException it throws is rethrown rather than turned into null.
                check.invoke();
                String strLatin1String = PdfObjectParser2.toLatin1String(decodedPayload2.decoded);
                // Streams longer than 25165824 characters are rejected before tokenizing.
                if (strLatin1String.length() > 25165824) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // A stream with no runs gets the shared empty list, so any non-empty text show in
                // it must show empty strings.
                List list5 = (List) linkedHashMap3.get(Integer.valueOf(i4));
                java.util.List emptyLists = EmptyLists.EMPTY;
                Iterable runs = list5 == null ? emptyLists : list5;
                // text runs of this stream keyed by the source range of their showing operator
                LinkedHashMap runsByRange = new LinkedHashMap();
                for (Object next : runs) {
                    TextRun2 textRun2 = (TextRun2) next;
                    // Runs are keyed by the start and end offsets of their showing operator. The
                    // tokenizer later looks them up with the offset of the first operand and the
                    // end of the operator.
                    kotlin.Pair pair2PairOf = MathUtils.pairOf(textRun2.startOffset(), textRun2.endOffset());
                    Object arrayList6 = runsByRange.get(pair2PairOf);
                    if (arrayList6 == null) {
                        arrayList6 = new ArrayList();
                        runsByRange.put(pair2PairOf, arrayList6);
                    }
                    ((List) arrayList6).add(next);
                }
                // arrayList3 holds pending operand tokens, i10 is the scan cursor, and i12 is the
                // offset of the first pending operand, or -1 when there is none.
                ArrayList arrayList3 = new ArrayList();
                int i10 = 0;
                int i12 = -1;
                while (true) {
                    if (i10 >= strLatin1String.length()) {
                        // Operands left without an operator at the end of a stream reject the
                        // page.
                        if (!arrayList3.isEmpty()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        break;
                    }
                    // The cursor moves by whole tokens, so this fires only when a token boundary
                    // lands on a multiple of 1024, not at every 1024 characters.
                    if (i10 % 1024 == 0) {
                        check.invoke();
                    }
                    char cCharAt = strLatin1String.charAt(i10);
                    // Whitespace and NUL bytes separate tokens and are not counted.
                    if (ViewerHelpers.isWhitespaceOrSpace(cCharAt) || cCharAt == 0) {
                        i10++;
                        continue;
                    }
                    if (cCharAt == '%') {
                        // a comment runs to the end of the line
                        while (i10 < strLatin1String.length() && strLatin1String.charAt(i10) != '\n' && strLatin1String.charAt(i10) != '\r') {
                            i10++;
                        }
                        continue;
                    }
                    // Operands and operators both count towards the 500000 limit; whitespace and
                    // comments do not.
                    i5++;
                    if (i5 > 500000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // A token starting with one of these characters is an operand; readOperand
                    // returns the whole token, so a string, array, name or number is one entry. At
                    // most 64 may be pending, each 1 to 1048576 characters.
                    if (StringUtils.containsChar("/([<+-.0123456789", cCharAt)) {
                        String strH = ContentTokenizer.readOperand(i10, strLatin1String);
                        if (strH == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        if (strH.length() <= 0 || strH.length() > 1048576 || arrayList3.size() >= 64) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Only the first operand's offset is kept, so the source range spans from
                        // it to the operator's end.
                        if (i12 < 0) {
                            i12 = i10;
                        }
                        arrayList3.add(strH);
                        i10 += strH.length();
                        continue;
                    }
                    // An operator runs until whitespace or a delimiter; a zero-length operator
                    // means a stray delimiter, such as a lone ')', and is rejected.
                    int i13 = i10;
                    while (i13 < strLatin1String.length() && !ViewerHelpers.isWhitespaceOrSpace(strLatin1String.charAt(i13)) && !StringUtils.containsChar("()<>[]{}/%", strLatin1String.charAt(i13))) {
                        i13++;
                    }
                    if (i13 <= i10) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String strSubstring = strLatin1String.substring(i10, i13);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    // Rebuilds the operator in normalized form: operands joined by single spaces,
                    // then the operator and a newline. For example, operands 1, 0, 0 with rg give
                    // "1 0 0 rg\n"; this text is what gets copied.
                    String strJoinToString = CollectionUtils.joinToString(arrayList3, " ", null, null, null, 62);
                    StringBuilder sb4 = new StringBuilder();
                    if (!arrayList3.isEmpty()) {
                        sb4.append(" ");
                    }
                    sb4.append(strSubstring);
                    String string = strJoinToString + sb4.append("\n").toString();
                    // These flags defer the path, paint and text handling until after the switch,
                    // where the operands are still pending.
                    boolean paint = false;
                    boolean path = false;
                    boolean showText = false;
                    // Every operator missing from this switch throws, so content using, for
                    // example, shading, inline images, marked content, dash patterns or colour
                    // space operators yields null.
                    switch (strSubstring) {
                        case "\"":
                        case "'":
                        case "Tj":
                        case "TJ":
                            showText = true;
                            break;
                        case "B":
                        case "B*":
                        case "S":
                        case "s":
                        case "b":
                        case "b*":
                        case "f":
                        case "f*":
                        case "F":
                        case "n":
                            paint = true;
                            break;
                        case "c":
                        case "v":
                        case "y":
                        case "re":
                        case "l":
                        case "m":
                            path = true;
                            break;
                        // The miter limit must lie in 1 to 1000 and is kept in the tracked state,
                        // so later stroke bounds can widen by it.
                        case "M": {
                            double dDoubleValue = ((Number) CollectionUtils.single(parseOperands(1, arrayList3))).doubleValue();
                            if (!(1.0d <= dDoubleValue) || !(dDoubleValue <= 1000.0d)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            matrix2 = Matrix2.copy(matrix2, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, dDoubleValue, 31);
                            appendLimited(string, sb);
                            break;
                        }
                        // The line width must be non-negative; the negated comparison also rejects
                        // NaN. The value is kept for the stroke padding below.
                        case "w": {
                            double dDoubleValue = ((Number) CollectionUtils.single(parseOperands(1, arrayList3))).doubleValue();
                            if (!(dDoubleValue >= 0.0d)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            matrix2 = Matrix2.copy(matrix2, 0.0d, 0.0d, 0.0d, 0.0d, dDoubleValue, 0.0d, 47);
                            appendLimited(string, sb);
                            break;
                        }
                        // Cap and join styles must be exactly 0, 1 or 2; "1" parses to 1.0 and
                        // matches, while "1.5" does not.
                        case "J":
                        case "j":
                            if (!ComposeUtilsKt.listOfElements(new Double[]{0.0d, 1.0d, 2.0d}).contains(CollectionUtils.single(parseOperands(1, arrayList3)))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            appendLimited(string, sb);
                            break;
                        // The lowercased operator picks the operand count: g needs 1, rg needs 3,
                        // and k needs 4. The operands are only validated, and the line is copied
                        // as written.
                        case "G":
                        case "K":
                        case "g":
                        case "k":
                        case "RG":
                        case "rg": {
                            String strLowerCase = strSubstring.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
                            parseOperands(Intrinsics.areEqual(strLowerCase, "g") ? 1 : Intrinsics.areEqual(strLowerCase, "rg") ? 3 : 4, arrayList3);
                            appendLimited(string, sb);
                            break;
                        }
                        // Saving is refused inside a text object or while a path is pending, so a
                        // pending path never spans a state change.
                        case "q":
                            parseOperands(0, arrayList3);
                            if (z || sb3.length() != 0 || stack.size() >= 64) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            stack.addLast(matrix2);
                            appendLimited("q\n", sb);
                            break;
                        case "Q":
                            parseOperands(0, arrayList3);
                            if (z || sb3.length() != 0 || stack.isEmpty()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            matrix2 = (Matrix2) stack.removeLast();
                            appendLimited("Q\n", sb);
                            break;
                        // Only axis-aligned matrices with positive scale are accepted. They
                        // compose as new scale = old scale × a (or d) and new translation = old
                        // scale × e (or f) + old translation. For example, with scale 2 and
                        // translateX 10, "3 0 0 3 5 0 cm" gives scale 6 and translateX 20.
                        case "cm": {
                            ArrayList arrayListN = parseOperands(6, arrayList3);
                            if (z || sb3.length() != 0
                                    || ((Number) arrayListN.get(1)).doubleValue() != 0.0d
                                    || ((Number) arrayListN.get(2)).doubleValue() != 0.0d
                                    || !(((Number) arrayListN.get(0)).doubleValue() > 0.0d)
                                    || !(((Number) arrayListN.get(3)).doubleValue() > 0.0d)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            matrix2 = Matrix2.copy(matrix2,
                                    matrix2.getScaleX() * ((Number) arrayListN.get(0)).doubleValue(),
                                    matrix2.getScaleY() * ((Number) arrayListN.get(3)).doubleValue(),
                                    matrix2.getScaleX() * ((Number) arrayListN.get(4)).doubleValue() + matrix2.translateX,
                                    matrix2.getScaleY() * ((Number) arrayListN.get(5)).doubleValue() + matrix2.translateY,
                                    0.0d, 0.0d, 48);
                            // The composed scale must stay within 0.0001 to 10000 on both axes,
                            // which bounds the inverses used when text is re-emitted.
                            double scaleX = matrix2.getScaleX();
                            if (!(0.0001d <= scaleX && scaleX <= 10000.0d)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            double scaleY = matrix2.getScaleY();
                            if (!(0.0001d <= scaleY && scaleY <= 10000.0d)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            appendLimited(string, sb);
                            break;
                        }
                        // BT and ET are never copied: original text objects are dropped, and kept
                        // characters are rebuilt later in their own text objects.
                        case "BT":
                            parseOperands(0, arrayList3);
                            if (z || sb3.length() != 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            z = true;
                            break;
                        case "ET":
                            parseOperands(0, arrayList3);
                            if (!z) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            z = false;
                            break;
                        // The image is taken to fill the unit square under the tracked state, so
                        // its rectangle runs from the translation to the translation plus the
                        // scale, minus the origin. The callback must resolve the name to an image,
                        // otherwise the page is rejected.
                        case "Do": {
                            if (z || sb3.length() != 0 || arrayList3.size() != 1 || !StringUtils2.startsWith((String) arrayList3.get(0), "/")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            double d3 = matrix2.translateX;
                            double dB = matrix2.translateY;
                            Rect2 rect22 = new Rect2(d3 - document4.originX(), dB - document4.originY(), matrix2.translateX + matrix2.getScaleX() - document4.originX(), dB + matrix2.getScaleY() - document4.originY());
                            Object objInvoke = redactionCallback.invoke(arrayList3.get(0));
                            if (objInvoke == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            EmbeddedImage embeddedImage = (EmbeddedImage) objInvoke;
                            // Coverage 0 keeps the image under a new name, coverage 1 drops it
                            // silently, and anything else aborts.
                            int iK = regionCoverage(list, rect22);
                            if (iK != 0) {
                                if (iK != 1) {
                                    throw new IllegalStateException("Crossing picture");
                                }
                            } else {
                                // At most 256 kept images are allowed, with 16777216 bytes in
                                // total; the limit is checked as a remainder so j plus the new
                                // length is never computed past the limit.
                                if (linkedHashMap2.size() >= 256 || embeddedImage.bytes.length > 16777216L - j) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                j += embeddedImage.bytes.length;
                                // New names are a fixed prefix plus the current map size, so the
                                // first kept image gets index 0 and names never repeat, because
                                // the map only grows.
                                String str3 = "UfoI" + linkedHashMap2.size();
                                linkedHashMap2.put(str3, embeddedImage);
                                appendLimited("/" + str3 + " Do\n", sb);
                            }
                            break;
                        }
                        // Text state operators are validated and then discarded, because every
                        // re-emitted character sets its own spacing, scaling and rise.
                        case "Tc":
                        case "Ts":
                        case "TL":
                        case "Tw":
                        case "Tz":
                            if (!z) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            parseOperands(1, arrayList3);
                            break;
                        case "Tr":
                            // only fill and invisible rendering are allowed
                            if (!z || !ComposeUtilsKt.listOfElements(new Double[]{0.0d, 3.0d}).contains(CollectionUtils.single(parseOperands(1, arrayList3)))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            break;
                        // Text positioning is discarded; character positions come from the text
                        // runs instead.
                        case "Td":
                        case "TD":
                            if (!z) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            parseOperands(2, arrayList3);
                            break;
                        case "T*":
                            if (!z) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            parseOperands(0, arrayList3);
                            break;
                        // The text matrix is only checked for six numeric operands, since runs
                        // already carry page positions.
                        case "Tm":
                            if (!z) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            parseOperands(6, arrayList3);
                            break;
                        // Tf needs a font name and a finite size and is not copied; re-emitted
                        // text chooses its own font resource.
                        case "Tf":
                            if (z && arrayList3.size() == 2 && StringUtils2.startsWith((String) arrayList3.get(0), "/")) {
                                Double d1 = NumberParser.parseDoubleOrNull((String) arrayList3.get(1));
                                if (d1 != null && Math.abs(d1.doubleValue()) <= Double.MAX_VALUE) {
                                    break;
                                }
                            }
                            throw new IllegalArgumentException("Failed requirement.");
                        // Closing a subpath requires a pending path and is appended to the pending
                        // path text, not to the output.
                        case "h":
                            parseOperands(0, arrayList3);
                            if (sb3.length() <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            sb3.append(string);
                            break;
                        default:
                            throw new IllegalStateException("Unsupported drawing state");
                    }
                    // Path construction is refused inside text objects, and a pending path may
                    // gather at most 100000 points.
                    if (path) {
                        if (z || arrayList4.size() >= 100000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int i16;
                        // Operand counts: c has three coordinate pairs, v and y have two, re has x
                        // y width height, and l and m have one pair.
                        switch (strSubstring) {
                            case "c":
                                i16 = 6;
                                break;
                            case "v":
                            case "y":
                            case "re":
                                i16 = 4;
                                break;
                            case "l":
                            case "m":
                                i16 = 2;
                                break;
                            default:
                                throw new IllegalStateException("unreachable");
                        }
                        ArrayList arrayListN = parseOperands(i16, arrayList3);
                        List points;
                        // re contributes two opposite corners, for example "10 20 30 40 re" gives
                        // (10,20) and (40,60). Other operators contribute every pair, including
                        // Bézier control points, which bound the curve because a cubic lies inside
                        // the hull of its control points.
                        if (Intrinsics.areEqual(strSubstring, "re")) {
                            points = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{MathUtils.pairOf(arrayListN.get(0), arrayListN.get(1)),
                                    MathUtils.pairOf(((Number) arrayListN.get(0)).doubleValue() + ((Number) arrayListN.get(2)).doubleValue(),
                                            ((Number) arrayListN.get(1)).doubleValue() + ((Number) arrayListN.get(3)).doubleValue())});
                        } else {
                            ArrayList arrayListChunked = CollectionUtils.chunked(arrayListN, 2);
                            ArrayList arrayList8 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayListChunked, 10));
                            for (Object chunk : arrayListChunked) {
                                List list6 = (List) chunk;
                                arrayList8.add(MathUtils.pairOf(list6.get(0), list6.get(1)));
                            }
                            points = arrayList8;
                        }
                        // Each point is mapped by the tracked scale and translation and shifted by
                        // the origin, so it compares directly with the regions.
                        for (Object point : points) {
                            kotlin.Pair pair22 = (kotlin.Pair) point;
                            double dDoubleValue2 = ((Number) pair22.component1()).doubleValue();
                            double dDoubleValue3 = ((Number) pair22.component2()).doubleValue();
                            arrayList4.add(MathUtils.pairOf(Double.valueOf(matrix2.getScaleX() * dDoubleValue2 + matrix2.translateX - document4.originX()), Double.valueOf(matrix2.getScaleY() * dDoubleValue3 + matrix2.translateY - document4.originY())));
                        }
                        // Construction text is held back until a painting operator decides whether
                        // the whole path is kept.
                        sb3.append(string);
                    }
                    // Painting operators, including n, take no operands and need at least one
                    // pending point; the bounding box of all pending points is tested against the
                    // regions.
                    if (paint) {
                        parseOperands(0, arrayList3);
                        if (z || arrayList4.isEmpty()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        double d5;
                        if (ArrayMembership.asList(new String[]{"S", "s", "B", "B*", "b", "b*"}).contains(strSubstring)) {
                            // stroked paths reach half a (possibly mitered) line width beyond their points
                            d5 = Math.max(matrix2.getLineWidth() * matrix2.getMiterLimit() * Math.max(matrix2.getScaleX(), matrix2.getScaleY()) / 2, 0.5d);
                        } else {
                            // Fills and n get no padding, since their area lies within the points'
                            // bounding box.
                            d5 = 0.0d;
                        }
                        kotlin.Pair pair24 = (kotlin.Pair) arrayList4.get(0);
                        double dMin3 = ((Number) pair24.getFirst()).doubleValue();
                        double dMin4 = ((Number) pair24.getSecond()).doubleValue();
                        double dMax2 = dMin3;
                        double dMax3 = dMin4;
                        for (Object obj : arrayList4) {
                            kotlin.Pair pair25 = (kotlin.Pair) obj;
                            double first = ((Number) pair25.getFirst()).doubleValue();
                            double second = ((Number) pair25.getSecond()).doubleValue();
                            dMin3 = Math.min(dMin3, first);
                            dMin4 = Math.min(dMin4, second);
                            dMax2 = Math.max(dMax2, first);
                            dMax3 = Math.max(dMax3, second);
                        }
                        // Coverage 0 copies the pending construction and the painting operator
                        // together; coverage 1 drops the whole path; a path crossing a region edge
                        // aborts.
                        int iK2 = regionCoverage(list, new Rect2(dMin3 - d5, dMin4 - d5, dMax2 + d5, dMax3 + d5));
                        if (iK2 != 0) {
                            if (iK2 != 1) {
                                throw new IllegalStateException("Crossing vector");
                            }
                        } else {
                            appendLimited(sb3.toString() + string, sb);
                        }
                        // The pending path is cleared whether it was kept or dropped, so the next
                        // path starts empty.
                        StringBuilderUtils.clear(sb3);
                        arrayList4.clear();
                    }
                    if (showText) {
                        // A text show must be inside BT and have at least one operand, so its
                        // source range is known.
                        if (!z || i12 < 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // For example, "(Hi) Tj" starting at offset 100 has the key (100, 107),
                        // which must equal a run's start and end offsets to be found.
                        List list7 = (List) runsByRange.get(MathUtils.pairOf(i12, i13));
                        if (list7 == null) {
                            list7 = emptyLists;
                        }
                        // an operator without known text may only show empty strings
                        if (list7.isEmpty() && !arrayList3.isEmpty()) {
                            for (Object obj : arrayList3) {
                                String str4 = (String) obj;
                                if (!Intrinsics.areEqual(str4, "()") && !Intrinsics.areEqual(str4, "<>") && !Intrinsics.areEqual(str4, "[]")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        }
                        for (Object obj : list7) {
                            TextRun2 textRun24 = (TextRun2) obj;
                            int i19 = textRun24.renderMode;
                            Rect3 rect32 = textRun24.bounds;
                            ArrayList list8 = textRun24.chars;
                            // Invisible runs produce nothing, and their characters are not added
                            // to the kept text.
                            if (i19 == 3) {
                                continue;
                            }
                            FontEncodingMap fontEncodingMapC3 = textRun24.font();
                            if (fontEncodingMapC3 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            String strFontName = StringUtils.stripPrefix("/", fontEncodingMapC3.getBaseFont());
                            // One font resource per base font, named by a fixed prefix plus the
                            // map size at first use, so repeated fonts share a name.
                            Object resource = linkedHashMap.get(strFontName);
                            if (resource == null) {
                                String str6 = "UfoR" + linkedHashMap.size();
                                linkedHashMap.put(strFontName, str6);
                                resource = str6;
                            }
                            String strInvoke = (String) resource;
                            // Font size must be finite and positive, and a run may hold at most
                            // 200000 characters.
                            if (!(Math.abs(textRun24.fontSize()) <= Float.MAX_VALUE) || !(textRun24.fontSize() > 0.0f) || list8.size() > 200000) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            charLoop:
                            for (Object obj2 : list8) {
                                CharAdvance charAdvance2 = (CharAdvance) obj2;
                                double d1 = charAdvance2.x();
                                double d4 = charAdvance2.y();
                                // The character box pads sideways by max(0.5, size/4) and widens
                                // by max(advance, size×0.1). Vertically it spans from below the
                                // baseline to the run's bounds, plus 0.5. For size 12 at x 100
                                // with advance 6, that gives left 97 and right 109.
                                double dMin = d1 - Math.max(0.5d, textRun24.fontSize() * 0.25d);
                                double dBottom = Math.min(rect32.getBottom(), d4 - textRun24.fontSize() * 0.25d) - 0.5d;
                                double dMax = d1 + Math.max(charAdvance2.advance, textRun24.fontSize() * 0.1d) + Math.max(0.5d, textRun24.fontSize() * 0.25d);
                                double dTop = Math.max(rect32.getTop(), d4 + textRun24.fontSize()) + 0.5d;
                                Rect2 rect23 = new Rect2(dMin, dBottom, dMax, dTop);
                                // Touching any region drops the character, even partly, so text
                                // never triggers the crossing rejection that images and paths do.
                                for (Object region : list) {
                                    if (rectsOverlap((Rect2) region, rect23)) {
                                        continue charLoop;
                                    }
                                }
                                // Kept characters are concatenated with no separators between runs
                                // or lines.
                                sb2.append(charAdvance2.text());
                                // These undo the tracked state: with scale 2 and translateX 10
                                // they give 0.5 and -5. Under the outer 2x+10 mapping the net
                                // transform is the identity, so Tm can use absolute page
                                // coordinates with the origin added back.
                                String strFormatNumber = formatNumber(1.0d / matrix2.getScaleX());
                                String strFormatNumber2 = formatNumber(1.0d / matrix2.getScaleY());
                                String strFormatNumber3 = formatNumber(-matrix2.translateX / matrix2.getScaleX());
                                String strFormatNumber4 = formatNumber(-matrix2.translateY / matrix2.getScaleY());
                                String strFormatNumber5 = formatNumber(textRun24.fontSize());
                                String strFormatNumber6 = formatNumber(textRun24.horizontalScale * 100.0d);
                                // A run without a colour operator is drawn black.
                                String strA = textRun24.colorOp();
                                if (strA == null) {
                                    strA = "0 g";
                                }
                                // Each character gets its own q…Q and BT…ET, with every text state
                                // parameter set explicitly, so nothing left over from the original
                                // text state affects it.
                                appendLimited("q\n" + strFormatNumber + " 0 0 " + strFormatNumber2 + " " + strFormatNumber3 + " " + strFormatNumber4 + " cm\nBT\n/" + strInvoke + " " + strFormatNumber5 + " Tf\n0 Tc 0 Tw " + strFormatNumber6 + " Tz 0 Ts 0 Tr\n" + strA + "\n1 0 0 1 " + formatNumber(d1 + document4.originX()) + " " + formatNumber(d4 + document4.originY()) + " Tm\n" + toLiteralString(charAdvance2.text()) + " Tj\nET\nQ\n", sb);
                            }
                        }
                    }
                    // Operands are consumed by every operator, and the cursor jumps past the
                    // operator text.
                    arrayList3.clear();
                    i10 = i13;
                    i12 = -1;
                }
                i4++;
            }
            // At the end of all streams, no text object may be open, every q must be matched, and
            // no path may be pending.
            if (z || !stack.isEmpty() || sb3.length() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Regions are filled last, each with black in its own saved state, so the rectangles
            // cover everything kept beneath them.
            for (Object obj : list) {
                Rect2 rect24 = (Rect2) obj;
                appendLimited("q\n0 g\n" + formatNumber(rect24.minX() + document4.originX()) + " " + formatNumber(rect24.minY() + document4.originY()) + " " + formatNumber(rect24.width()) + " " + formatNumber(rect24.height()) + " re f\nQ\n", sb);
            }
            String string2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            // Inverts the base-font-to-resource map into resource name to base font; the
            // LinkedHashMap keeps the order in which fonts were first used.
            Set set = linkedHashMap.entrySet();
            Intrinsics.checkNotNullExpressionValue(set, "<get-entries>(...)");
            Iterable iterable = set;
            LinkedHashMap linkedHashMap4 = new LinkedHashMap(MathUtils.coerceAtLeast(MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10)), 16));
            for (Object obj2 : iterable) {
                linkedHashMap4.put(((Map.Entry) obj2).getValue(), ((Map.Entry) obj2).getKey());
            }
            String string3 = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
            // Arguments: content, kept text, font resources by name, and kept images by new name.
            return new Page(string2, string3, linkedHashMap4, linkedHashMap2);
        } catch (CancellationException e) {
            throw e;
        } catch (IllegalArgumentException | IllegalStateException unused) {
            return null;
        }
    }

    /** Returns 0 if the rectangle touches no region, 1 if it lies wholly inside one, 2 if it crosses a region's edge. */
    public static final int regionCoverage(List list, Rect2 rect2) {
        // The result comes from the first overlapping region; later regions are consulted only for
        // containment.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (rectsOverlap((Rect2) it.next(), rect2)) {
                    if (list.isEmpty()) {
                        return 2;
                    }
                    // Any region that contains the rectangle yields 1, not only the region that
                    // overlapped. Containment uses non-strict comparisons, so a rectangle equal to
                    // a region counts as inside.
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Rect2 rect22 = (Rect2) it2.next();
                        if (rect22.minX() <= rect2.minX() && rect22.minY() <= rect2.minY() && rect22.maxX() >= rect2.maxX() && rect22.maxY() >= rect2.maxY()) {
                            return 1;
                        }
                    }
                    return 2;
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Caps any builder at 16777216 characters; the limit is checked against the remaining room, so
     * the two lengths are never added.
     */
    public static final void appendLimited(String str, StringBuilder sb) {
        if (str.length() > 16777216 - sb.length()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        sb.append(str);
    }

    /**
     * Rejected unless PdfObjectParser.canDecodeHex accepts the text and toPdfBytes yields bytes.
     * Each byte is rendered through ValueMapper and the result is wrapped in parentheses as a
     * literal string operand.
     */
    public static final String toLiteralString(String str) {
        if (!PdfObjectParser.canDecodeHex(str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] bArrBytes = PdfObjectParser.toPdfBytes(str);
        if (bArrBytes != null) {
            return ArrayUtils.joinToString(bArrBytes, "", "(", ")", new ValueMapper(15), 24);
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    /**
     * NaN, infinities and magnitudes above 1e7 are rejected; the value is narrowed to float before
     * formatting, so only about seven significant digits survive.
     */
    public static final String formatNumber(double d) {
        if (!(Math.abs(d) <= Double.MAX_VALUE) || Math.abs(d) > 1.0E7d) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return ContentStreamProcessor.formatFloat((float) d);
    }

    /**
     * Requires exactly i operands, so calling it with 0 asserts that none are pending. Each must
     * parse as a finite number of magnitude at most 1e6, and they are returned as Doubles in
     * source order.
     */
    public static final ArrayList parseOperands(int i, ArrayList arrayList) {
        if (arrayList.size() != i) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Double dParseDoubleOrNull = NumberParser.parseDoubleOrNull((String) it.next());
            if (dParseDoubleOrNull == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            double dDoubleValue = dParseDoubleOrNull.doubleValue();
            if (!(Math.abs(dDoubleValue) <= Double.MAX_VALUE) || Math.abs(dDoubleValue) > 1000000.0d) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            arrayList2.add(Double.valueOf(dDoubleValue));
        }
        return arrayList2;
    }

    /**
     * The inequalities are strict, so rectangles that only share an edge, such as x ranges 0–10
     * and 10–20, do not overlap.
     */
    public static final boolean rectsOverlap(Rect2 rect2, Rect2 rect22) {
        return rect2.minX() < rect22.maxX() && rect2.maxX() > rect22.minX() && rect2.minY() < rect22.maxY() && rect2.maxY() > rect22.minY();
    }
}
