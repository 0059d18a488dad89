/*
 * Holds two untyped slots that each constructor fills differently, and walks PDF page content to
 * find where images are drawn. The walk reads a content stream one token at a time and keeps
 * numeric operands in a six-value window. It follows the current matrix through "cm", "q" and "Q",
 * and records image placements for "Do" on Image XObjects and for inline "BI" images. Form
 * XObjects are walked recursively with their own matrix, clip and resources. The walk needs a
 * PdfParser in first and an ArrayList in second, and its limits are shared through the parser's
 * step budget.
 */
package app.document3;

import java.lang.Number;
import android.print.PrintDocumentAdapter;
import app.dispatch.PdfParser;
import printing.PrintCallbackHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public final class ContentStreamScanner {
    /**
     * Untyped slot whose content depends on the constructor; collectPlacements casts it to
     * PdfParser, so only instances whose first holds a PdfParser can run the walk.
     */
    public final Object first;

    /**
     * Second untyped slot; collectPlacements casts it to ArrayList and appends (bounds, object
     * number) pairs to it, so results pile up across calls on the same instance.
     */
    public final Object second;

    /**
     * Fills first with an empty LinkedHashSet and second with an empty ArrayList; the first slot
     * here is not a PdfParser, so collectPlacements cannot be run on an instance built this way.
     */
    public ContentStreamScanner() {
        this.first = new LinkedHashSet<>();
        this.second = new ArrayList<>();
    }

    /**
     * Keeps the print write callback in first and a new PrintCallbackHolder built with 3 in
     * second.
     */
    public ContentStreamScanner(PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        this.first = writeResultCallback;
        this.second = new PrintCallbackHolder(3);
    }

    /**
     * Stores both values as given; this is the constructor that can pair a PdfParser with the
     * ArrayList that collectPlacements fills.
     */
    public ContentStreamScanner(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Passes the string to ae.l_2.g with the label "sha256" before storing it; the bytes go in
     * first and the string in second, the reverse of the argument order.
     */
    public ContentStreamScanner(String sha256, byte[] bytes) {
        ae.l_2.g(sha256, "sha256");
        this.first = bytes;
        this.second = sha256;
    }

    /**
     * Walks a content stream and records the bounds of the images it draws, descending into form XObjects.
     */
    public void collectPlacements(String content, String resources, double[] matrix, Box3 clip, int depth, Set set) {
        // Both casts run before any parsing, so a wrong slot type fails at once with a
        // ClassCastException, even for empty content.
        ArrayList arrayList = (ArrayList) this.second;
        PdfParser pdfParser = (PdfParser) this.first;
        // Stays ld.w_2.h unless resources yield an XObject entry that resolves; in that case it is
        // replaced by a fresh map of names to (object number, generation) pairs.
        Map map = ld.w_2.h;
        if (resources != null) {
            String xObjectEntry = NumberParser.dictValue(resources, "XObject");
            if (xObjectEntry != null) {
                String resolved = pdfParser.resolveResources(xObjectEntry);
                if (resolved != null) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    map = linkedHashMap;
                    he.l_2 iterator = new he.l_2(ie.k_2.c(PdfSyntax.RESOURCE_REF_PATTERN, resolved));
                    while (iterator.hasNext()) {
                        kotlin.text.MatchResult next = (kotlin.text.MatchResult) iterator.next();
                        String name = NumberParser.normalizeName("/" + ((java.util.List) next.getGroupValues()).get(1));
                        Integer objectNumber = ie.t_2.U0((String) ((java.util.List) next.getGroupValues()).get(2));
                        if (objectNumber != null) {
                            int objectNumberValue = objectNumber.intValue();
                            Integer generation = ie.t_2.U0((String) ((java.util.List) next.getGroupValues()).get(3));
                            if (generation != null) {
                                int generationValue = generation.intValue();
                                // A reference is kept only for object numbers above zero and
                                // generations from 0 to 65535, and at most 4096 names are read; a
                                // name seen again overwrites its earlier pair.
                                if (objectNumberValue > 0 && generationValue >= 0 && generationValue < 65536 && linkedHashMap.size() < 4096) {
                                    map.put(name, new kotlin.Pair(objectNumber, generation));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Saved matrices for "q"/"Q"; only the matrix is saved, and the clip passed in stays fixed
        // for the whole stream.
        kotlin.collections.ArrayDeque changeStack = new kotlin.collections.ArrayDeque();
        ArrayList operands = new ArrayList(8);
        int length = content.length();
        // A single matcher reused by every "BI" to find where the inline image data begins.
        Matcher matcher = PdfSyntax.ID_TOKEN_PATTERN.toPattern().matcher(content);
        double[] currentMatrix = matrix;
        String pendingName = null;
        int index = 0;
        scan:
        while (index < length) {
            char charAt = content.charAt(index);
            if (PdfSyntax.isPdfWhitespace(charAt)) {
                index++;
            } else if (charAt == '%') {
                // A comment runs to the next CR or LF; a negative result means no line end
                // follows, so scanning jumps to the end.
                index = ie.m_2.p1(content, new char[]{'\r', '\n'}, index, 4);
                if (index < 0) {
                    index = content.length();
                }
            } else if (charAt == '(') {
                // Literal strings are skipped whole, so operators or brackets inside parentheses
                // are never read as tokens.
                index = PdfSyntax.skipNestedParens(index, content);
            } else {
                if (charAt == '<') {
                    // Only "<<" starts a dictionary; a single "<" falls through to the hex-string
                    // branch below.
                    Character following = ie.m_2.j1(content, index + 1);
                    if (following != null && following.charValue() == '<') {
                        // dictionary: skip to the matching ">>"
                        int nesting = 0;
                        while (index < content.length()) {
                            // Nesting counts "<<" and ">>" pairs, so "<</A<</B 1>>>>" goes 1, 2,
                            // 1, 0 and scanning resumes just after the last ">>".
                            if (ie.t_2.Q0(index, content, "<<", false)) {
                                nesting++;
                                index += 2;
                            } else if (ie.t_2.Q0(index, content, ">>", false)) {
                                nesting--;
                                index += 2;
                                if (nesting == 0) {
                                    continue scan;
                                }
                            } else if (content.charAt(index) == '(') {
                                index = PdfSyntax.skipNestedParens(index, content);
                            } else {
                                index++;
                            }
                        }
                        // An unclosed dictionary ends the scan of this stream.
                        index = content.length();
                        continue;
                    }
                }
                if (charAt == '<') {
                    int hexStart = index + 1;
                    int closing = ie.m_2.m1(content, '>', hexStart, false, 4);
                    Integer closingIndex = Integer.valueOf(closing);
                    if (closing < 0) {
                        closingIndex = null;
                    }
                    // With no closing '>', index becomes length + 1, which ends the loop.
                    index = (closingIndex != null ? closingIndex.intValue() : length) + 1;
                } else if (charAt == '[') {
                    // Nesting starts at 0 and the opening '[' raises it to 1; the array is skipped
                    // once it falls back to 0, and an unbalanced array runs to the end.
                    int nesting = 0;
                    while (true) {
                        if (index >= content.length()) {
                            index = content.length();
                            break;
                        }
                        char current = content.charAt(index);
                        if (current == '(') {
                            index = PdfSyntax.skipNestedParens(index, content);
                        } else if (current == '[') {
                            nesting++;
                            index++;
                        } else {
                            if (current == ']') {
                                nesting--;
                                if (nesting == 0) {
                                    index++;
                                    break;
                                }
                            }
                            index++;
                        }
                    }
                } else if (charAt == '/') {
                    int nameEnd = PdfSyntax.skipToken(index + 1, content);
                    // A name is held until the next operator, which clears it, so "Do" only sees
                    // the name written just before it.
                    pendingName = NumberParser.normalizeName(content.substring(index, nameEnd));
                    index = nameEnd;
                } else if (charAt == ']' || charAt == ')' || charAt == '>' || charAt == '{' || charAt == '}') {
                    index++;
                } else {
                    int tokenEnd = PdfSyntax.skipToken(index, content);
                    String substring = content.substring(index, tokenEnd);
                    Double number = ie.s_2.z0(substring);
                    if (number != null) {
                        // Keeps only the last six numbers: for "1 0 0 1 5 5 2 cm" the leading 1 is
                        // dropped and "cm" sees 0 0 1 5 5 2.
                        if (operands.size() >= 6) {
                            operands.remove(0);
                        }
                        operands.add(number);
                        index = tokenEnd;
                    } else {
                        // every operator uses up one step of the parser's budget
                        int budget = pdfParser.pos;
                        if (budget <= 0) {
                            return;
                        }
                        pdfParser.pos = budget - 1;
                        switch (substring) {
                            case "cm":
                                if (operands.size() >= 6) {
                                    // The six operands are multiplied on the left of the current
                                    // matrix; with fewer than six numbers "cm" has no effect.
                                    currentMatrix = PdfSyntax.multiply(ld.o_2.S1(ld.o_2.P1(6, operands)), currentMatrix);
                                }
                                break;
                            case "Do":
                                if (pendingName != null) {
                                    kotlin.Pair reference = (kotlin.Pair) map.get(pendingName);
                                    PdfObject2 xObject;
                                    if (reference != null) {
                                        // The object is looked up by its (object number,
                                        // generation) pair, so a name missing from the resources,
                                        // or a reference to an absent object, is skipped.
                                        xObject = (PdfObject2) ((HashMap) pdfParser.objects).get(reference);
                                    } else {
                                        xObject = null;
                                    }
                                    if (xObject != null) {
                                        String dictionary = xObject.dictionary;
                                        String subtypeEntry = NumberParser.dictValue(dictionary, "Subtype");
                                        String subtype;
                                        if (subtypeEntry != null) {
                                            subtype = NumberParser.normalizeName(ie.m_2.l2(subtypeEntry).toString());
                                        } else {
                                            subtype = null;
                                        }
                                        if (ae.l_2.c(subtype, "Image")) {
                                            // An image fills the unit square (0,0) to (1,1) in its
                                            // own space, so its placement is that square under the
                                            // current matrix.
                                            Box3 imageBounds = PdfSyntax.transformBounds(currentMatrix, 0.0d, 0.0d, 1.0d, 1.0d);
                                            Integer objectNumber = reference != null ? (Integer) reference.getFirst() : null;
                                            // When a clip is given, an image whose bounds do not
                                            // meet it is dropped; at most 512 placements are kept
                                            // across the whole walk, including nested forms.
                                            if ((clip == null || (imageBounds = imageBounds.intersect(clip)) != null) && arrayList.size() < 512) {
                                                arrayList.add(new kotlin.Pair(imageBounds, objectNumber));
                                            }
                                        } else if (ae.l_2.c(subtype, "Form") && depth < 6 && !ld.o_2.S0((Iterable) set, reference)) {
                                            String matrixEntry = NumberParser.dictValue(dictionary, "Matrix");
                                            double[] formMatrix;
                                            if (matrixEntry != null) {
                                                ArrayList values = PdfSyntax.parseNumberArray(matrixEntry);
                                                if (values != null) {
                                                    // A Matrix entry that is not exactly six numbers
                                                    // falls back to the identity matrix, as does a
                                                    // missing or unparsable one.
                                                    if (values.size() != 6) {
                                                        values = null;
                                                    }
                                                    formMatrix = values != null ? ld.o_2.S1(values) : PdfSyntax.IDENTITY_MATRIX;
                                                } else {
                                                    formMatrix = PdfSyntax.IDENTITY_MATRIX;
                                                }
                                            } else {
                                                formMatrix = PdfSyntax.IDENTITY_MATRIX;
                                            }
                                            double[] multiply = PdfSyntax.multiply(formMatrix, currentMatrix);
                                            String bboxEntry = NumberParser.dictValue(dictionary, "BBox");
                                            ArrayList bbox;
                                            // BBox is used only when it parses to exactly four
                                            // numbers.
                                            if (bboxEntry == null || (bbox = PdfSyntax.parseNumberArray(bboxEntry)) == null || bbox.size() != 4) {
                                                bbox = null;
                                            }
                                            Box3 formClip;
                                            if (bbox != null) {
                                                formClip = PdfSyntax.transformBounds(multiply, ((Number) bbox.get(0)).doubleValue(), ((Number) bbox.get(1)).doubleValue(), ((Number) bbox.get(2)).doubleValue(), ((Number) bbox.get(3)).doubleValue());
                                                if (clip != null) {
                                                    formClip = formClip.intersect(clip);
                                                }
                                                // If the form's box does not meet the outer clip,
                                                // the outer clip is used instead.
                                                if (formClip == null) {
                                                    formClip = clip;
                                                }
                                            } else {
                                                formClip = clip;
                                            }
                                            // The form is walked unless a BBox was parsed and no
                                            // clip remains at all.
                                            if (bbox == null || formClip != null) {
                                                byte[] streamBytes = PdfParser.getStreamBytes(xObject);
                                                if (streamBytes != null) {
                                                    // Stream bytes are decoded with the charset ie.a_2.f
                                                    // so the same character-level scan can run on the
                                                    // form content.
                                                    String formContent = new String(streamBytes, ie.a_2.f);
                                                    String resourcesEntry = NumberParser.dictValue(dictionary, "Resources");
                                                    String formResources = resourcesEntry != null ? pdfParser.resolveResources(resourcesEntry) : null;
                                                    int nextDepth = depth + 1;
                                                    // A form found here was looked up through reference,
                                                    // so this guard does not fire in this path.
                                                    if (reference == null) {
                                                        throw new IllegalArgumentException("Required value was null.");
                                                    }
                                                    // The recursive call appends to the same list, uses
                                                    // the same budget, and passes a set built from set
                                                    // and reference.
                                                    collectPlacements(formContent, formResources, multiply, formClip, nextDepth, ld.h0_2.h0(set, reference));
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case "BI": {
                                // An inline image also fills the unit square under the current
                                // matrix; it has no object, so the second value recorded is null.
                                Box3 transformBounds = PdfSyntax.transformBounds(currentMatrix, 0.0d, 0.0d, 1.0d, 1.0d);
                                if ((clip == null || (transformBounds = transformBounds.intersect(clip)) != null) && arrayList.size() < 512) {
                                    arrayList.add(new kotlin.Pair(transformBounds, null));
                                }
                                // skip the inline image data up to a delimited "EI"
                                skipImageData:
                                {
                                    // The image data starts after the token matched by
                                    // ID_TOKEN_PATTERN; if none is found, the scan skips to the
                                    // end of the stream.
                                    if (matcher.find(tokenEnd)) {
                                        tokenEnd = matcher.end();
                                        while (tokenEnd < content.length()) {
                                            tokenEnd = ie.m_2.n1(content, "EI", tokenEnd, false, 4);
                                            if (tokenEnd < 0) {
                                                tokenEnd = content.length();
                                                break skipImageData;
                                            }
                                            Character before = ie.m_2.j1(content, tokenEnd - 1);
                                            tokenEnd += 2;
                                            Character after = ie.m_2.j1(content, tokenEnd);
                                            // An "EI" counts as the end only when preceded by
                                            // whitespace or nothing and followed by whitespace,
                                            // one of "()<>[]{}/%" or nothing; "xEIy EI " rejects
                                            // the first and stops after the second.
                                            if ((before == null || PdfSyntax.isPdfWhitespace(before)) && (after == null || PdfSyntax.isPdfWhitespace(after) || ie.m_2.Z0("()<>[]{}/%", after))) {
                                                break skipImageData;
                                            }
                                        }
                                    }
                                    // Reached when no ID token is found, leaving the rest of the
                                    // stream unread.
                                    tokenEnd = content.length();
                                }
                                break;
                            }
                            case "q":
                                // More than 64 nested "q" saves stops the walk of this stream
                                // entirely rather than dropping saves.
                                if (changeStack.size() >= 64) {
                                    return;
                                }
                                changeStack.addLast(currentMatrix);
                                break;
                            case "Q": {
                                // A "Q" with nothing saved leaves the current matrix unchanged.
                                double[] restored = (double[]) changeStack.removeLastOrNull();
                                if (restored != null) {
                                    currentMatrix = restored;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // Every operator, known or not, clears the operand window and the pending
                        // name, so operands never carry over from one operator to the next.
                        operands.clear();
                        pendingName = null;
                        index = tokenEnd;
                    }
                }
            }
        }
    }
}
