/*
 * Reads and writes fixed-width integers in byte arrays, scans a character reader for tag and
 * literal ends, maps page points to text spans, merges text runs, walks form-field trees to
 * collect signature details, and builds ICO files around PNG data. Every member is static and no
 * field is kept, so the only shared data is what callers pass in. The three span selectors each
 * rebuild the span list through collectGlyphs, pick indices with findClosestIndex and hand a
 * sublist to layoutWords. collectSignatureFields fills a caller-owned result list and visited set
 * while it recurses, and describeSignature turns one resulting SignatureInfo into text.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import app.math.IntMath;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.scan2.BufferedFileReader;
import document.render.DocxXmlUtils;
import formatting.BoxFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public abstract class ByteStrings {

    /**
     * Builds an unsigned 32-bit value from the four bytes at position through position + 3,
     * shifting the running value left by 8 before each new byte. Big-endian order reads those
     * bytes in place. Little-endian maps loop step i to 3 - i, so the byte at position + 3 comes
     * first and ends up most significant. For bytes 01 02 03 04 this gives 0x01020304 (16909060)
     * big-endian and 0x04030201 little-endian. The long result stays in 0..4294967295, and a
     * position too close to the array end throws from readUnsignedByte.
     */
    public static final long readUnsignedInt(byte[] bytesLocalName, int positionLocalName, boolean littleEndianLocalName) {
        Iterator iteratorLocalName = InputUtilsKt.progressionIterator(0, 3, 1);
        long valueLocalName = 0L;

        while (((kotlin.ranges.IntProgressionIterator) iteratorLocalName).hasNext()) {
            int indexLocalName = ((kotlin.collections.IntIterator) iteratorLocalName).nextInt();

            long shiftedLocalName = valueLocalName << 8;

            if (littleEndianLocalName) {
                // Reversing the index here, rather than the shift direction, keeps the
                // accumulation loop the same for both byte orders.
                indexLocalName = 3 - indexLocalName;
            }

            // readUnsignedByte masks each byte to 0..255. ORing a raw signed byte would copy a
            // negative byte's sign bits over the whole long.
            valueLocalName = shiftedLocalName | readUnsignedByte(indexLocalName + positionLocalName, bytesLocalName);
        }

        return valueLocalName;
    }

    /**
     * Reads eight bytes starting at index in big-endian order. The first byte lands in bits 56 to
     * 63, so a first byte of 0x80 or more yields a negative long: FF followed by seven zero bytes
     * gives -72057594037927936. Index + 7 must lie inside the array. The argument order (index,
     * bytes) matches readUnsignedByte, not readUnsignedInt.
     */
    public static final long readLong(int indexLocalName, byte[] bytesLocalName) {
        Iterator iteratorLocalName = InputUtilsKt.progressionIterator(0, 7, 1);
        long valueLocalName = 0L;

        while (((kotlin.ranges.IntProgressionIterator) iteratorLocalName).hasNext()) {
            valueLocalName = (valueLocalName << 8)
                    | readUnsignedByte(((kotlin.collections.IntIterator) iteratorLocalName).nextInt() + indexLocalName, bytesLocalName);
        }

        return valueLocalName;
    }

    /**
     * Converts a signed Java byte to 0..255, so -1 (0xFF) becomes 255. The shifting readers depend
     * on this before they combine bytes.
     */
    public static final int readUnsignedByte(int indexLocalName, byte[] bytesLocalName) {
        return Byte.toUnsignedInt(bytesLocalName[indexLocalName]);
    }

    /**
     * Returns the first position, in the order MathUtils.progression yields them between
     * approximatePosition - word.length() and start, for which te.n_2.q1 accepts the reader, word
     * and position. Returns null when no position is accepted. With approximatePosition 100 and a
     * three-character word, the first bound is 97. The boxed Integer from the iterator is returned
     * as is.
     */
    public static final Integer findMatchIndex(int startLocalName, BufferedFileReader bufferedFileReaderLocalName, String wordLocalName, int approximatePositionLocalName) {
        Iterator iteratorLocalName = MathUtils.progression(approximatePositionLocalName - wordLocalName.length(), startLocalName).iterator();

        while (((kotlin.ranges.IntProgressionIterator) iteratorLocalName).hasNext()) {
            Object itemLocalName = ((kotlin.collections.IntIterator) iteratorLocalName).next();
            if (te.n_2.q1(bufferedFileReaderLocalName, wordLocalName, ((Number) itemLocalName).intValue())) {
                return (Integer) itemLocalName;
            }
        }

        return null;
    }

    /**
     * Combines the bytes at index and index + 1 into 0..65535. Little-endian puts the first byte
     * low and the second high; big-endian does the reverse. Bytes 34 12 give 0x1234 (4660)
     * little-endian and 0x3412 (13330) big-endian. Index + 1 must lie within the array.
     */
    public static final int readUnsignedShort(byte[] bytesLocalName, int indexLocalName, boolean littleEndianLocalName) {
        int firstByteLocalName;
        int secondByteLocalName;

        if (littleEndianLocalName) {
            firstByteLocalName = readUnsignedByte(indexLocalName, bytesLocalName);
            secondByteLocalName = readUnsignedByte(indexLocalName + 1, bytesLocalName) << 8;
        } else {
            firstByteLocalName = readUnsignedByte(indexLocalName, bytesLocalName) << 8;
            secondByteLocalName = readUnsignedByte(indexLocalName + 1, bytesLocalName);
        }

        // The two parts occupy disjoint bits, so OR acts as addition and the operand order does
        // not matter.
        return secondByteLocalName | firstByteLocalName;
    }

    // Returns the position just past the next '>', calling the checkpoint every 4096 characters.
    public static int findTagEnd(BufferedFileReader readerLocalName, int startLocalName, kotlin.jvm.functions.Function0 checkpointLocalName) {
        // The scan begins one past start, so the character at start itself is never tested. For
        // start 10 and a '>' at 15 the result is 16. With no '>' before the end, the result is
        // reader.length.
        int indexLocalName = startLocalName + 1;
        // Setting the first check to the first index makes the checkpoint run right away and then
        // after every further 4096 characters. When start + 1 is already at or past the end, the
        // loop never runs and the checkpoint is not called.
        int nextCheckLocalName = indexLocalName;

        for (; indexLocalName < readerLocalName.length && readerLocalName.charAt(indexLocalName) != '>'; indexLocalName++) {
            if (indexLocalName >= nextCheckLocalName) {
                checkpointLocalName.invoke();
                nextCheckLocalName = indexLocalName + 4096;
            }
        }

        // Only a found '>' is stepped over; reaching the end returns the index where the loop
        // stopped.
        return indexLocalName < readerLocalName.length ? indexLocalName + 1 : indexLocalName;
    }

    // Skips a parenthesized literal with nested parentheses and backslash escapes.
    public static int skipParenthesized(BufferedFileReader readerLocalName, int startLocalName, kotlin.jvm.functions.Function0 checkpointLocalName) {
        int indexLocalName = startLocalName + 1;
        int depthLocalName = 1;
        int nextCheckLocalName = indexLocalName;

        while (indexLocalName < readerLocalName.length && depthLocalName > 0) {
            if (indexLocalName >= nextCheckLocalName) {
                checkpointLocalName.invoke();
                nextCheckLocalName = indexLocalName + 4096;
            }

            char charLocalName = readerLocalName.charAt(indexLocalName);
            if (charLocalName == '(') {
                depthLocalName++;
            } else if (charLocalName == ')') {
                depthLocalName--;
            } else if (charLocalName == '\\') {
                // A backslash and the character after it are skipped together, and continue
                // bypasses the increment below. This way an escaped parenthesis never changes
                // depth.
                indexLocalName += 2;
                continue;
            }

            indexLocalName++;
        }

        return indexLocalName;
    }

    /**
     * Takes two page points, maps each to its nearest span, and returns the layoutWords result for
     * the spans between them inclusive. When both points land on one span, the range grows left
     * and right over neighbours on exactly the same top whose text fails the te.n_2.P0 test. If
     * that span's own text passes P0, null is returned. Null is also returned when there are no
     * spans or either point has no nearest span.
     */
    public static TextBlock selectSpanAt(float xLocalName, float yLocalName, float xLocalName2, float yLocalName2, Document4 documentLocalName) {
        int rotationDegreesLocalName = documentLocalName.rotation;
        float widthPointsLocalName = documentLocalName.width;
        float heightPointsLocalName = documentLocalName.height;

        int normalizedRotationDegreesLocalName = normalizeAngle(rotationDegreesLocalName);
        // At 90 or 270 degrees the page's vertical extent is its width: a 612 by 792 page rotated
        // 90 uses 612, and an unrotated one uses 792.
        float pageHeightLocalName = (normalizedRotationDegreesLocalName == 90 || normalizedRotationDegreesLocalName == 270) ? widthPointsLocalName : heightPointsLocalName;

        ArrayList<TextSpan> spansLocalName = collectGlyphs(documentLocalName);
        if (spansLocalName.isEmpty()) return null;

        // The y handed on is pageHeight - y, so with pageHeight 792 a y of 100 becomes 692. The
        // same flip is applied to the second point and in spanFrom and spanBefore.
        Integer startIndexLocalName = findClosestIndex(documentLocalName, spansLocalName, xLocalName, pageHeightLocalName - yLocalName);
        if (startIndexLocalName == null) return null;

        Integer endIndexLocalName = findClosestIndex(documentLocalName, spansLocalName, xLocalName2, pageHeightLocalName - yLocalName2);
        if (endIndexLocalName == null) return null;

        // Ordering the two indices lets the points arrive in either order and still give the same
        // range.
        int minimumIndexLocalName = Math.min(startIndexLocalName, endIndexLocalName);
        int maximumIndexLocalName = Math.max(startIndexLocalName, endIndexLocalName);

        if (startIndexLocalName.intValue() == endIndexLocalName.intValue()) {
            if (te.n_2.P0(spansLocalName.get(minimumIndexLocalName).text)) return null;

            int firstIndexLocalName = minimumIndexLocalName;
            while (firstIndexLocalName > 0) {
                // Top values are compared with float ==, so only spans with exactly the same top
                // count as the same row.
                if (spansLocalName.get(firstIndexLocalName - 1).top != spansLocalName.get(minimumIndexLocalName).top
                        || te.n_2.P0(spansLocalName.get(firstIndexLocalName - 1).text)) {
                    break;
                }
                firstIndexLocalName--;
            }

            minimumIndexLocalName = firstIndexLocalName;

            int lastIndexLocalName = maximumIndexLocalName;
            // The loop is bounded by size - 1 so that the look-ahead index stays inside the list.
            while (lastIndexLocalName < spansLocalName.size() - 1) {
                if (spansLocalName.get(lastIndexLocalName + 1).top != spansLocalName.get(maximumIndexLocalName).top
                        || te.n_2.P0(spansLocalName.get(lastIndexLocalName + 1).text)) {
                    break;
                }
                lastIndexLocalName++;
            }

            maximumIndexLocalName = lastIndexLocalName;
        }

        // subList's end is exclusive, hence the + 1. The list comes fresh from collectGlyphs, so
        // the view is not shared with other calls.
        return layoutWords(documentLocalName, spansLocalName.subList(minimumIndexLocalName, maximumIndexLocalName + 1));
    }

    /**
     * Selects from the span nearest the point through the last span, using the same height flip as
     * selectSpanAt. Returns null when the list is empty or no nearest span exists.
     */
    public static TextBlock spanFrom(Document4 documentLocalName, float xLocalName, float yLocalName) {
        int rotationDegreesLocalName = documentLocalName.rotation;
        float widthPointsLocalName = documentLocalName.width;
        float heightPointsLocalName = documentLocalName.height;

        int normalizedRotationDegreesLocalName = normalizeAngle(rotationDegreesLocalName);
        float pageHeightLocalName = (normalizedRotationDegreesLocalName == 90 || normalizedRotationDegreesLocalName == 270) ? widthPointsLocalName : heightPointsLocalName;

        ArrayList<TextSpan> spansLocalName = collectGlyphs(documentLocalName);
        if (spansLocalName.isEmpty()) return null;

        Integer startIndexLocalName = findClosestIndex(documentLocalName, spansLocalName, xLocalName, pageHeightLocalName - yLocalName);
        if (startIndexLocalName == null) return null;

        return layoutWords(documentLocalName, spansLocalName.subList(startIndexLocalName, spansLocalName.size()));
    }

    /**
     * Selects from the first span through the span nearest the point, inclusive. Returns null on
     * an empty list or when no nearest span exists.
     */
    public static TextBlock spanBefore(Document4 documentLocalName, float xLocalName, float yLocalName) {
        int rotationDegreesLocalName = documentLocalName.rotation;
        float widthPointsLocalName = documentLocalName.width;
        float heightPointsLocalName = documentLocalName.height;

        int normalizedRotationDegreesLocalName = normalizeAngle(rotationDegreesLocalName);
        float pageHeightLocalName = (normalizedRotationDegreesLocalName == 90 || normalizedRotationDegreesLocalName == 270) ? widthPointsLocalName : heightPointsLocalName;

        ArrayList<TextSpan> spansLocalName = collectGlyphs(documentLocalName);
        if (spansLocalName.isEmpty()) return null;

        Integer endIndexLocalName = findClosestIndex(documentLocalName, spansLocalName, xLocalName, pageHeightLocalName - yLocalName);
        if (endIndexLocalName == null) return null;

        return layoutWords(documentLocalName, spansLocalName.subList(0, endIndexLocalName + 1));
    }

    /**
     * Works in two passes. First, the point is converted for each line through transformPoint with
     * the page size, the line's position and the rotation. A line's distance is the vertical gap
     * outside format.top to format.bottom, and 0 inside: for top 100 and bottom 112, a local y of
     * 95 gives 5 and 120 gives 8. Then, among spans whose lineIndex equals the chosen line, the
     * horizontal gap is minimized. Returns null when there are no lines or no span belongs to the
     * chosen line.
     */
    public static Integer findClosestIndex(Document4 documentLocalName, ArrayList<TextSpan> spansLocalName, float xLocalName, float rotatedYLocalName) {

        int closestLineIndexLocalName = -1;
        float bestLineDistanceLocalName = Float.MAX_VALUE;
        float localXLocalName = 0f;

        // The counter gives each line its position in document.lines. Spans are matched to lines
        // by comparing their lineIndex with this position.
        int lineIndexLocalName = 0;

        for (Object lineObjectLocalName : (Iterable) documentLocalName.lines) {
            int i = lineIndexLocalName++;
            TextLine lineLocalName = (TextLine) lineObjectLocalName;

            kotlin.Pair xyLocalName = transformPoint(xLocalName, rotatedYLocalName,
                    documentLocalName.width, documentLocalName.height,
                    lineLocalName.position, documentLocalName.rotation);

            float lxLocalName = ((Number) xyLocalName.getFirst()).floatValue();
            float lyLocalName = ((Number) xyLocalName.getSecond()).floatValue();

            float dLocalName = 0f;
            if (lyLocalName > lineLocalName.format.bottom) {
                dLocalName = lyLocalName - lineLocalName.format.bottom;
            } else if (lyLocalName < lineLocalName.format.top) {
                dLocalName = lineLocalName.format.top - lyLocalName;
            }

            // Strict less-than keeps the first line on ties, so when two lines both contain the
            // point the earlier one wins.
            if (dLocalName < bestLineDistanceLocalName) {
                bestLineDistanceLocalName = dLocalName;
                closestLineIndexLocalName = i;
                // The winning line's local x is kept so that the span pass measures in that line's
                // coordinates rather than page coordinates.
                localXLocalName = lxLocalName;
            }
        }

        if (closestLineIndexLocalName < 0) return null;

        float bestSpanDistanceLocalName = Float.MAX_VALUE;
        Integer bestSpanIndexLocalName = null;

        int spanIndexLocalName = 0;
        for (TextSpan spanLocalName : spansLocalName) {
            int indexLocalName = spanIndexLocalName++;

            if (spanLocalName.lineIndex != closestLineIndexLocalName) continue;

            float dxLocalName;
            // For a span with left 50 and width 20, a local x of 75 gives a gap of 5 and 60 gives
            // 0. Ties again keep the earliest span.
            if (localXLocalName < spanLocalName.left) {
                dxLocalName = spanLocalName.left - localXLocalName;
            } else if (localXLocalName > spanLocalName.left + spanLocalName.width) {
                dxLocalName = localXLocalName - (spanLocalName.left + spanLocalName.width);
            } else {
                dxLocalName = 0f;
            }

            if (dxLocalName < bestSpanDistanceLocalName) {
                bestSpanDistanceLocalName = dxLocalName;
                bestSpanIndexLocalName = indexLocalName;
            }
        }

        return bestSpanIndexLocalName;
    }

    /**
     * Delegates to IntMath.wrap with 360 in all three slots. Callers test the result against 90
     * and 270 to decide when width and height trade places.
     */
    public static int normalizeAngle(int angleLocalName) {
        return IntMath.wrap(angleLocalName, 360, 360, 360);
    }

    /**
     * Folds consecutive runs into one when their top, baseline, fontSize and color are equal by
     * ==, their fontId is equal by Objects.equals, and neither run has a wordSpacing. The kept run
     * is rebuilt through TextRun.copy with DocxXmlUtils.concat2 of both texts. Order is preserved,
     * and a new list is returned rather than the input being changed.
     */
    public static ArrayList<TextRun> mergeSpans(ArrayList<TextRun> spansLocalName) {
        ArrayList<TextRun> mergedLocalName = new ArrayList<>();

        for (TextRun nextLocalName : spansLocalName) {
            // The run to merge into is whatever vd.o_2.E0 yields for the merged list, and a merge
            // replaces the element at size - 1.
            TextRun previousLocalName = (TextRun) vd.o_2.E0(mergedLocalName);
            if (previousLocalName != null && previousLocalName.top == nextLocalName.top && previousLocalName.baseline == nextLocalName.baseline
                    && previousLocalName.fontSize == nextLocalName.fontSize
                    && previousLocalName.color == nextLocalName.color
                    && Objects.equals(previousLocalName.fontId, nextLocalName.fontId)
                    && previousLocalName.wordSpacing == null && nextLocalName.wordSpacing == null) {
                mergedLocalName.set(mergedLocalName.size() - 1, TextRun.copy(
                        previousLocalName, DocxXmlUtils.concat2(previousLocalName.text, nextLocalName.text), null, null, 126));
                continue;
            }

            // A run that does not merge is added only when its text is non-empty, so an empty run
            // never starts a new entry. An empty run that matches the previous one is still merged
            // and adds no text.
            if (nextLocalName.text.length() > 0) {
                mergedLocalName.add(nextLocalName);
            }
        }

        return mergedLocalName;
    }

    /**
     * Collects lines in a fixed order: the field name (or "Signature") with Signed or Unsigned,
     * then signer, date, reason, location, contact, filter and subfilter when they are non-null.
     * These are followed by the byte-range status, the byte range, the contents length and the
     * transforms. The lines are then passed to vd.o_2.A0 with "\n" as separator. A signed field
     * with no name has the header "Signature: Signed".
     */
    public static String describeSignature(SignatureInfo infoLocalName) {
        List<String> transformsLocalName = infoLocalName.transforms;
        List<Long> byteRangeLocalName = infoLocalName.byteRange;

        java.util.List linesLocalName = ComposeUtilsKt.newDefaultBuilder();
        linesLocalName.add((infoLocalName.fieldName != null ? infoLocalName.fieldName : "Signature") + ": " + (infoLocalName.signed ? "Signed" : "Unsigned"));

        if (infoLocalName.signer != null) linesLocalName.add("Signer: " + infoLocalName.signer);
        if (infoLocalName.date != null) linesLocalName.add("Date: " + infoLocalName.date);
        if (infoLocalName.reason != null) linesLocalName.add("Reason: " + infoLocalName.reason);
        if (infoLocalName.location != null) linesLocalName.add("Location: " + infoLocalName.location);
        if (infoLocalName.contact != null) linesLocalName.add("Contact: " + infoLocalName.contact);
        if (infoLocalName.filter != null) linesLocalName.add("Filter: " + infoLocalName.filter);
        if (infoLocalName.subFilter != null) linesLocalName.add("SubFilter: " + infoLocalName.subFilter);

        String byteRangeStatusLocalName = null;
        // coversWholeFile is a nullable Boolean. Objects.equals avoids unboxing null, and a null
        // value adds no status line.
        if (Objects.equals(infoLocalName.coversWholeFile, Boolean.TRUE)) {
            byteRangeStatusLocalName = "ByteRange reaches current file end";
        } else if (Objects.equals(infoLocalName.coversWholeFile, Boolean.FALSE)) {
            byteRangeStatusLocalName = "ByteRange does not reach current file end";
        }

        if (byteRangeStatusLocalName != null) linesLocalName.add(byteRangeStatusLocalName);
        // Only non-empty lists add a line. The byte range goes through vd.o_2.A0 with " " as
        // separator, and the transforms with ", ".
        if (!byteRangeLocalName.isEmpty()) linesLocalName.add("ByteRange: " + vd.o_2.A0(byteRangeLocalName, " ", null, null, null, 62));

        Long contentsLengthLocalName = infoLocalName.contentsLength;
        if (contentsLengthLocalName != null) linesLocalName.add("Signature contents: " + contentsLengthLocalName.longValue() + " bytes");
        if (!transformsLocalName.isEmpty()) linesLocalName.add("Transforms: " + vd.o_2.A0(transformsLocalName, ", ", null, null, null, 62));

        return vd.o_2.A0(ComposeUtilsKt.buildPersistentList(linesLocalName), "\n", null, null, null, 62);
    }

    /**
     * Writes the low 16 bits, low byte first: 0x1234 becomes 34 12. Higher bits are dropped.
     */
    public static final void writeLittleEndianShort(byte[] outputLocalName, int offsetLocalName, int valueLocalName) {
        outputLocalName[offsetLocalName] = (byte) (valueLocalName & 255);
        outputLocalName[offsetLocalName + 1] = (byte) ((valueLocalName >>> 8) & 255);
    }

    /**
     * Writes all 32 bits, low byte first: 22 becomes 16 00 00 00.
     */
    public static final void writeLittleEndianInt(byte[] outputLocalName, int offsetLocalName, int valueLocalName) {
        outputLocalName[offsetLocalName] = (byte) (valueLocalName & 255);
        outputLocalName[offsetLocalName + 1] = (byte) ((valueLocalName >>> 8) & 255);
        outputLocalName[offsetLocalName + 2] = (byte) ((valueLocalName >>> 16) & 255);
        outputLocalName[offsetLocalName + 3] = (byte) ((valueLocalName >>> 24) & 255);
    }

    /**
     * Recursive walk over a form-field tree. raw may be a reference or an inline dictionary, and
     * resolveLocation gives the dictionary text. The field type and dotted name are inherited from
     * the parent when absent. A field whose type is "Sig" produces exactly one SignatureInfo and
     * its Kids are not visited; any other field recurses into its Kids. results and visited are
     * owned by the caller and shared across the whole walk.
     */
    public static void collectSignatureFields(String rawLocalName, PdfDocumentParser documentLocalName, long fileLengthLocalName, String inheritedTypeLocalName, String inheritedNameLocalName, ArrayList<SignatureInfo> resultsLocalName, HashSet<Integer> visitedLocalName, int depthLocalName) {
        // Recursion depth and the number of collected entries are capped.
        if (depthLocalName > 32) return;
        if (resultsLocalName.size() >= 4000) return;

        Integer referenceLocalName = PdfObjectParser2.parseRefNumber(rawLocalName);
        // Set.add returns false for a reference already seen, so a repeated or cyclic reference
        // stops before being resolved again. Inline dictionaries have no number and are never
        // recorded.
        if (referenceLocalName != null && !visitedLocalName.add(referenceLocalName)) return;

        String dictionaryLocalName = resolveLocation(documentLocalName, rawLocalName);
        if (dictionaryLocalName == null) return;

        String fieldTypeLocalName = getNameEntry(dictionaryLocalName, "FT");
        if (fieldTypeLocalName == null) fieldTypeLocalName = inheritedTypeLocalName;

        String fieldNameLocalName = te.n_2.L1(extractValue(dictionaryLocalName, "T")).toString();
        String qualifiedNameLocalName;
        // When the parent name fails the P0 test, a child with its own name is combined through
        // BoxFormatter.joinWith(parent, ".", child), and a child without one keeps the parent's
        // name. Otherwise, the child's own name is used.
        if (!te.n_2.P0(inheritedNameLocalName)) {
            qualifiedNameLocalName = te.n_2.P0(fieldNameLocalName)
                ? inheritedNameLocalName
                : BoxFormatter.joinWith(inheritedNameLocalName, ".", fieldNameLocalName);
        } else {
            qualifiedNameLocalName = fieldNameLocalName;
        }

        String kidsLiteralLocalName = PdfObjectParser2.findDictValue(dictionaryLocalName, "Kids");
        // A Kids value that fails the "[" test is treated as absent, so no recursion happens for
        // it.
        if (kidsLiteralLocalName == null || !te.u_2.p0(te.n_2.L1(kidsLiteralLocalName).toString(), "[", false)) {
            kidsLiteralLocalName = null;
        }

        // The type may come from an ancestor, so a kid without FT under a "Sig" parent is also
        // treated as a signature field.
        if (Objects.equals(fieldTypeLocalName, "Sig")) {
            String signatureFieldNameLocalName = te.n_2.P0(qualifiedNameLocalName) ? null : qualifiedNameLocalName;
            String valueDictionaryLocalName = resolveLocation(documentLocalName, PdfObjectParser2.findDictValue(dictionaryLocalName, "V"));
            List emptyListLocalName = vd.v_2.g;

            // Without a resolvable V dictionary, the field is recorded as unsigned, carrying only
            // its name and the vd.v_2.g list for the byte range and transforms.
            if (valueDictionaryLocalName == null) {
                resultsLocalName.add(new SignatureInfo(signatureFieldNameLocalName, false, null, null, null, null, null, null, null, emptyListLocalName, null, null, emptyListLocalName));
                return;
            }

            String byteRangeLiteralLocalName = PdfObjectParser2.findDictValue(valueDictionaryLocalName, "ByteRange");
            List<Long> transformedByteRangeLocalName = null;
            if (byteRangeLiteralLocalName != null) {
                String byteRangeTokenLocalName = te.n_2.L1(byteRangeLiteralLocalName).toString();
                if (te.u_2.p0(byteRangeTokenLocalName, "[", false)) {
                    ArrayList<Long> byteRangeValuesLocalName = new ArrayList<>();

                    // Items that te.u_2.v0 cannot turn into a Long are skipped. The list can
                    // therefore be shorter than the array, or have an odd count.
                    for (String itemLocalName : (Iterable<String>) PdfObjectParser2.splitArray(byteRangeTokenLocalName)) {
                        Long valueLocalName = te.u_2.v0(te.n_2.L1(itemLocalName).toString());
                        if (valueLocalName != null) {
                            byteRangeValuesLocalName.add(valueLocalName);
                        }
                    }

                    transformedByteRangeLocalName = byteRangeValuesLocalName;
                }
            }

            if (transformedByteRangeLocalName == null) {
                transformedByteRangeLocalName = emptyListLocalName;
            }

            String nameLiteralLocalName = extractValue(valueDictionaryLocalName, "Name");
            String signerLocalName = te.n_2.P0(nameLiteralLocalName) ? null : nameLiteralLocalName;

            String dateLiteralLocalName = extractValue(valueDictionaryLocalName, "M");
            if (te.n_2.P0(dateLiteralLocalName)) {
                dateLiteralLocalName = null;
            }

            // A date that does not start with YYYYMMDD digits is kept as written.
            String formattedDateLocalName = dateLiteralLocalName;
            if (dateLiteralLocalName != null) {
                String datePayloadLocalName = te.n_2.c1("D:", dateLiteralLocalName);

                // On success the result has the form YYYY-MM-DD from payload characters 0 to 8,
                // then " HH:MM:SS" when characters 8 to 14 are all digits, then the zone text.
                dateParse:
                {
                    if (datePayloadLocalName.length() < 8) {
                        break dateParse;
                    }

                    String head = te.n_2.H1(8, datePayloadLocalName);
                    boolean digitsValid = true;

                    for (int i = 0; i < head.length(); i++) {
                        if (!Character.isDigit(head.charAt(i))) {
                            digitsValid = false;
                            break;
                        }
                    }

                    if (!digitsValid) {
                        break dateParse;
                    }

                    String yearLocalName = datePayloadLocalName.substring(0, 4);
                    String monthLocalName = datePayloadLocalName.substring(4, 6);

                    for (int i = 0; i < monthLocalName.length(); i++) {
                        if (!Character.isDigit(monthLocalName.charAt(i))) {
                            monthLocalName = null;
                            break;
                        }
                    }

                    if (monthLocalName == null) {
                        break dateParse;
                    }

                    String dayLocalName = datePayloadLocalName.substring(6, 8);
                    for (int i = 0; i < dayLocalName.length(); i++) {
                        if (!Character.isDigit(dayLocalName.charAt(i))) {
                            dayLocalName = null;
                            break;
                        }
                    }

                    if (dayLocalName == null) {
                        break dateParse;
                    }

                    String timeLocalName = "";

                    // A payload shorter than 14 characters, or with non-digits in positions 8 to
                    // 14, leaves the time out while the date part is still formatted.
                    if (datePayloadLocalName.length() >= 14) {
                        String timeDigitsLocalName = datePayloadLocalName.substring(8, 14);
                        boolean timeDigitsValid = true;

                        for (int i = 0; i < timeDigitsLocalName.length(); i++) {
                            if (!Character.isDigit(timeDigitsLocalName.charAt(i))) {
                                timeDigitsValid = false;
                                break;
                            }
                        }

                        if (timeDigitsValid) {
                            String hourLocalName = datePayloadLocalName.substring(8, 10);
                            String minuteLocalName = datePayloadLocalName.substring(10, 12);
                            String secondLocalName = datePayloadLocalName.substring(12, 14);
                            timeLocalName = " " + hourLocalName + ":" + minuteLocalName + ":" + secondLocalName;
                        }
                    }

                    // Matches Z or z, or a sign followed by two digits, an optional apostrophe,
                    // two digits and another optional apostrophe. The pattern is compiled on each
                    // call.
                    Pattern zonePatternLocalName = Pattern.compile("([Zz]|[+\\-][0-9]{2}'?[0-9]{2}'?)");
                    String zoneInputLocalName = te.n_2.A0(14, datePayloadLocalName);
                    Matcher zoneMatcherLocalName = zonePatternLocalName.matcher(zoneInputLocalName);
                    kotlin.text.MatchResult zoneMatchLocalName = ComposeUtilsKt.findMatcherResult(zoneMatcherLocalName, 0, zoneInputLocalName);

                    String zoneLocalName = null;
                    if (zoneMatchLocalName != null) {
                        String rawZoneLocalName = te.u_2.l0(zoneMatchLocalName.getValue(), "'", "", false);
                        // Z in either case becomes " UTC". A five-character zone such as "+0530"
                        // is split after its third character to give " +05:30". Any other match is
                        // appended after a space unchanged.
                        if (rawZoneLocalName.equalsIgnoreCase("Z")) {
                            zoneLocalName = " UTC";
                        } else if (rawZoneLocalName.length() == 5) {
                            String zoneHourLocalName = rawZoneLocalName.substring(0, 3);
                            String zoneMinuteLocalName = rawZoneLocalName.substring(3, 5);
                            zoneLocalName = " " + zoneHourLocalName + ":" + zoneMinuteLocalName;
                        } else {
                            zoneLocalName = " " + rawZoneLocalName;
                        }
                    }

                    // No zone match leaves the zone empty rather than null, so the concatenation
                    // below never receives null.
                    if (zoneLocalName == null) {
                        zoneLocalName = "";
                    }

                    formattedDateLocalName = HashUtil.concatThree3(
                            HashUtil.concatFive2(yearLocalName, "-", monthLocalName, "-", dayLocalName),
                            timeLocalName,
                            zoneLocalName);
                }
            }

            String reasonLiteralLocalName = extractValue(valueDictionaryLocalName, "Reason");
            // Values that pass the P0 test are stored as null, so describeSignature skips their
            // lines.
            String reasonLocalName = te.n_2.P0(reasonLiteralLocalName) ? null : reasonLiteralLocalName;

            String locationLiteralLocalName = extractValue(valueDictionaryLocalName, "Location");
            String locationLocalName = te.n_2.P0(locationLiteralLocalName) ? null : locationLiteralLocalName;

            String contactLiteralLocalName = extractValue(valueDictionaryLocalName, "ContactInfo");
            String contactLocalName = te.n_2.P0(contactLiteralLocalName) ? null : contactLiteralLocalName;

            String filterLocalName = getNameEntry(valueDictionaryLocalName, "Filter");
            String subFilterLocalName = getNameEntry(valueDictionaryLocalName, "SubFilter");

            // True when the first range starts at 0 and the furthest range ends at the file length.
            Boolean coversWholeFileLocalName = null;

            // The byte range is checked only when it has at least four numbers in an even count,
            // read as (start, length) pairs; any negative value leaves the result null. For [0,
            // 100, 300, 700] the ends are 100 and 1000, so a 1000-byte file gives true and a
            // 1200-byte file gives false. Gaps between pairs are not checked.
            if (transformedByteRangeLocalName.size() >= 4 && transformedByteRangeLocalName.size() % 2 == 0) {
                int indexLocalName = 0;
                Long firstStart = null;
                long maximumEnd = 0L;
                boolean blocksAreValid = true;

                while (indexLocalName + 1 < transformedByteRangeLocalName.size()) {
                    long startLocalName = ((Number) transformedByteRangeLocalName.get(indexLocalName)).longValue();
                    long lengthLocalName = ((Number) transformedByteRangeLocalName.get(indexLocalName + 1)).longValue();
                    if (startLocalName < 0 || lengthLocalName < 0) {
                        blocksAreValid = false;
                        break;
                    }

                    // firstStart is taken from the first pair only; later pairs affect only the
                    // largest end.
                    if (firstStart == null) {
                        firstStart = startLocalName;
                    }
                    maximumEnd = Math.max(maximumEnd, startLocalName + lengthLocalName);
                    indexLocalName += 2;
                }

                if (blocksAreValid) {
                    coversWholeFileLocalName = firstStart != null && firstStart.longValue() == 0L && maximumEnd == fileLengthLocalName;
                }
            }

            Long signatureBytesLengthLocalName = null;
            String contentsLiteralLocalName = PdfObjectParser2.findDictValue(valueDictionaryLocalName, "Contents");
            // When the Contents token passes the "<" and ">" tests but not the "<<" test, its
            // first and last characters are dropped. Whitespace per
            // ViewerHelpers.isWhitespaceOrSpace is removed, and half the digit count is the byte
            // length: 6 remaining digits give 3, and an odd count rounds down. The "<<" exclusion
            // keeps a dictionary from being measured as hex.
            if (contentsLiteralLocalName != null) {
                String contentsTokenLocalName = te.n_2.L1(contentsLiteralLocalName).toString();
                if (te.u_2.p0(contentsTokenLocalName, "<", false)
                        && te.u_2.f0(contentsTokenLocalName, ">", false)
                        && !te.u_2.p0(contentsTokenLocalName, "<<", false)) {

                    String hexLocalName = contentsTokenLocalName.substring(1, contentsTokenLocalName.length() - 1);
                    StringBuilder hexBuilderLocalName = new StringBuilder();

                    for (int i = 0; i < hexLocalName.length(); i++) {
                        char ch = hexLocalName.charAt(i);
                        if (!ViewerHelpers.isWhitespaceOrSpace(ch)) {
                            hexBuilderLocalName.append(ch);
                        }
                    }
                    signatureBytesLengthLocalName = hexBuilderLocalName.toString().length() / 2L;
                } else if (te.u_2.p0(contentsTokenLocalName, "(", false)
                        && te.u_2.f0(contentsTokenLocalName, ")", false)) {

                    // A token passing the "(" and ")" tests is decoded by
                    // PdfObjectParser2.decodeStringToken, and its length is that of the
                    // toLatin1Bytes result.
                    byte[] bytesLocalName = toLatin1Bytes(PdfObjectParser2.decodeStringToken(contentsTokenLocalName));
                    signatureBytesLengthLocalName = (long) bytesLocalName.length;
                }
            }

            List<String> signatureTransformsLocalName = emptyListLocalName;
            String referenceLiteralLocalName = PdfObjectParser2.findDictValue(valueDictionaryLocalName, "Reference");

            // Only Reference array items that pass the "<<" test are inspected. Each one with a
            // TransformMethod name adds that name in array order, and the collected list goes
            // through vd.o_2.n0 before it is stored.
            if (referenceLiteralLocalName != null && te.u_2.p0(te.n_2.L1(referenceLiteralLocalName).toString(), "[", false)) {
                ArrayList<String> transformsLocalName = new ArrayList<>();
                for (String itemLocalName : (Iterable<String>) PdfObjectParser2.splitArray(referenceLiteralLocalName)) {
                    String dictionaryTokenLocalName = te.n_2.L1(itemLocalName).toString();
                    if (te.u_2.p0(dictionaryTokenLocalName, "<<", false)) {
                        String transformMethodLocalName = getNameEntry(dictionaryTokenLocalName, "TransformMethod");
                        if (transformMethodLocalName != null) {
                            transformsLocalName.add(transformMethodLocalName);
                        }
                    }
                }
                signatureTransformsLocalName = vd.o_2.n0(transformsLocalName);
            }

            // The field is recorded as signed whenever V resolves, even if every other value is
            // null.
            resultsLocalName.add(new SignatureInfo(
                    signatureFieldNameLocalName,
                    true,
                    signerLocalName,
                    formattedDateLocalName,
                    reasonLocalName,
                    locationLocalName,
                    contactLocalName,
                    filterLocalName,
                    subFilterLocalName,
                    transformedByteRangeLocalName,
                    coversWholeFileLocalName,
                    signatureBytesLengthLocalName,
                    signatureTransformsLocalName
            ));
            // Returning here keeps signature fields from descending into their Kids.
            return;
        }

        if (kidsLiteralLocalName == null) {
            return;
        }

        // Each kid inherits this field's type and qualified name and goes one level deeper. The
        // loop stops as soon as the result count reaches 4000.
        for (String kidLocalName : (Iterable<String>) PdfObjectParser2.splitArray(kidsLiteralLocalName)) {
            collectSignatureFields(kidLocalName, documentLocalName, fileLengthLocalName, fieldTypeLocalName, qualifiedNameLocalName, resultsLocalName, visitedLocalName, depthLocalName + 1);
            if (resultsLocalName.size() >= 4000) {
                break;
            }
        }
    }

    /**
     * Returns the decoded name only when the value passes the "/" test and
     * PdfObjectParser2.decodeHexName returns a non-null result that fails the P0 test. A missing
     * key or any other value yields null. collectSignatureFields compares its FT result with
     * "Sig".
     */
    public static String getNameEntry(String dictLocalName, String keyLocalName) {
        String literalLocalName = PdfObjectParser2.findDictValue(dictLocalName, keyLocalName);
        if (literalLocalName == null) {
            return null;
        }

        String valueLocalName = te.n_2.L1(literalLocalName).toString();
        if (!te.u_2.p0(valueLocalName, "/", false)) return null;

        String rawValueLocalName = PdfObjectParser2.decodeHexName(valueLocalName);
        if (rawValueLocalName != null && !te.n_2.P0(rawValueLocalName)) return rawValueLocalName;

        return null;
    }

    /**
     * Builds a single-image ICO file: a 6-byte header (reserved 0, type code, image count 1), one
     * 16-byte directory entry, then the PNG bytes at offset 22. Width and height must be 1 to 256,
     * and the payload must begin with the 8-byte PNG signature; otherwise IllegalArgumentException
     * is thrown.
     */
    public static byte[] buildIcoFile(ImageResourceType imageResourceTypeLocalName, int widthPointsLocalName, int heightPointsLocalName, byte[] imageBytesLocalName, int planesLocalName, int bitsPerPixelLocalName) {
        if (widthPointsLocalName < 1 || widthPointsLocalName >= 257) {
            throw new IllegalArgumentException("ICO width must be 1..256");
        }
        if (heightPointsLocalName < 1 || heightPointsLocalName >= 257) {
            throw new IllegalArgumentException("ICO height must be 1..256");
        }

        if (imageBytesLocalName.length < 8 || imageBytesLocalName.length < 8) {
            throw new IllegalArgumentException("ICO payload must be PNG");
        }

        byte[] pngHeaderLocalName = FileFormats.PNG_SIGNATURE;
        // Compares the first 8 bytes with FileFormats.PNG_SIGNATURE one by one, and any mismatch
        // rejects the payload.
        for (int i = 0; i < 8; i++) {
            if (imageBytesLocalName[i] != pngHeaderLocalName[i]) {
                throw new IllegalArgumentException("ICO payload must be PNG");
            }
        }

        // The size is computed as a long so that a payload near Integer.MAX_VALUE cannot wrap the
        // int size: a 2147483640-byte payload gives 2147483662 and is rejected.
        long fileSize = (long) 22 + imageBytesLocalName.length;
        if (fileSize > 2147483647L) {
            throw new IllegalArgumentException("ICO payload too large");
        }

        byte[] outputLocalName = new byte[(int) fileSize];
        writeLittleEndianShort(outputLocalName, 0, 0);
        writeLittleEndianShort(outputLocalName, 2, imageResourceTypeLocalName.typeCode);
        writeLittleEndianShort(outputLocalName, 4, 1);

        // A byte cannot hold 256, so 256 is written as 0, which the ICO format reads as 256. A
        // value of 255 is stored as the byte 0xFF.
        outputLocalName[6] = widthPointsLocalName == 256 ? (byte) 0 : (byte) widthPointsLocalName;
        outputLocalName[7] = heightPointsLocalName == 256 ? (byte) 0 : (byte) heightPointsLocalName;
        outputLocalName[8] = 0;
        outputLocalName[9] = 0;

        // Icon entries always get 1 plane and 32 bits per pixel. Other types write the caller's
        // two values into the same slots.
        if (imageResourceTypeLocalName == ImageResourceType.Icon) {
            writeLittleEndianShort(outputLocalName, 10, 1);
            writeLittleEndianShort(outputLocalName, 12, 32);
        } else {
            writeLittleEndianShort(outputLocalName, 10, planesLocalName);
            writeLittleEndianShort(outputLocalName, 12, bitsPerPixelLocalName);
        }

        // Bytes 14 to 17 hold the payload size, and bytes 18 to 21 hold the offset 22, which is
        // where the header and the single entry end.
        writeLittleEndianInt(outputLocalName, 14, imageBytesLocalName.length);
        writeLittleEndianInt(outputLocalName, 18, 22);
        vd.l_2.Y0(22, 0, 0, 12, imageBytesLocalName, outputLocalName);

        return outputLocalName;
    }

    /**
     * Maps each byte to the char with the same value 0..255, the Latin-1 mapping: bytes 41 E9 give
     * "Aé". The bounds test uses offset > size - length rather than offset + length > size, so
     * large values cannot overflow. A null array fails in Intrinsics.checkNotNullParameter.
     */
    public static final String latin1String(byte[] bArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        if (i < 0 || i2 < 0 || i > bArr.length - i2) {
            throw new IndexOutOfBoundsException("offset " + i + ", length " + i2 + ", size " + bArr.length);
        }
        char[] cArr = new char[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            cArr[i3] = (char) (bArr[i + i3] & 255);
        }
        return new String(cArr);
    }

    /**
     * Converts the whole array; an empty array gives an empty string.
     */
    public static final String toLatin1String(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        return latin1String(bArr, 0, bArr.length);
    }
}
