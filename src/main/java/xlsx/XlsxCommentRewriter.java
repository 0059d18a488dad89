/*
 * Moves a worksheet's comments, threaded comments and legacy VML note shapes so they follow a
 * reordering of its rows. rewriteSheetComments reads the sheet to find which rows exist and pairs
 * the requested order with the sorted row numbers to build an old-to-new row map. It then edits
 * each comments part's ref attributes and each VML drawing's Row and Anchor values through
 * NumberingContext, and stores every serialized result in the caller's map under its resolved
 * target. The comments pass must run first, because the cells and flags it collects decide whether
 * the VML pass runs and are checked against it at the end.
 */
package xlsx;

import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import helpers.ResultUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.XmlDom;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import pairs.Pair2;
import ranges.IntBounds;
import kotlin.ranges.IntProgression;
import sequences.Sequences;
import text.GroupMatch;
import text.GroupValues;
import text.PatternMatch;
import text.StringUtils;
import text.StringUtils2;
import text.TextPattern;
import xmledit.NumberingContext;

/** Rewrites comment references and their VML note anchors after rows move. */
public abstract class XlsxCommentRewriter {
    /**
     * Group 1 is one to three column letters and group 2 is a row number of up to seven digits
     * without a leading zero, so "AB12" gives "AB" and "12".
     */
    public static final TextPattern CELL_REF_PATTERN = new TextPattern("([A-Za-z]{1,3})([1-9][0-9]{0,6})");

    /**
     * Always throws, so the throw null that follows each call below is never reached; it only ends
     * that branch of the method.
     */
    public static void fail() {
        throw new UnsupportedValueException();
    }

    /** Child elements with the given name in the Excel VML namespace. */
    public static final ArrayList findExcelElements(String name, Element element) {
        // Keeps only those children whose prefix resolves to the Excel VML namespace URI, so an
        // element with the right name under another namespace is ignored.
        ArrayList children = XmlDom.childElementsNamed(element, name);
        ArrayList arrayList = new ArrayList();
        for (Object obj : children) {
            if (Intrinsics.areEqual(resolveNamespace((Element) obj), "urn:schemas-microsoft-com:office:excel")) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /** The namespace URI bound to the element's prefix, looked up through its ancestors. */
    public static String resolveNamespace(Element element) {
        String namespaceAttribute;
        String tagName = element.getTagName();
        Intrinsics.checkNotNullExpressionValue(tagName, "getTagName(...)");
        // For "x:Row" the prefix is "x" and the declaration searched for is xmlns:x; when the
        // prefix comes back empty, the default declaration xmlns is searched for instead.
        String prefix = StringUtils.substringBefore(tagName, ':', "");
        if (prefix.length() == 0) {
            namespaceAttribute = "xmlns";
        } else {
            namespaceAttribute = "xmlns:".concat(prefix);
        }
        // Walks from the element up through its ancestors and returns the nearest declaration, so
        // a declaration on the element itself overrides one on the root.
        while (element != null) {
            if (element.hasAttribute(namespaceAttribute)) {
                return element.getAttribute(namespaceAttribute);
            }
            Node parentNode = element.getParentNode();
            if (parentNode instanceof Element) {
                element = (Element) parentNode;
            } else {
                element = null;
            }
        }
        // Reached when no ancestor declares the prefix, for example when the walk passes the root
        // element to the Document node; the callers then see null, which never equals the Excel
        // URI.
        return null;
    }

    /**
     * Fills rewrittenParts with the new bytes of each changed comments or VML part, keyed by part
     * target. rowOrder holds one-based row numbers in their new order; numbers with no matching
     * row element are dropped. It returns without changes when no row moves and throws
     * UnsupportedValueException on any malformed or inconsistent input.
     */
    public static void rewriteSheetComments(OoxmlPackage ooxmlPackage, String sheetPart, String sheetXml, ArrayList rowOrder, LinkedHashMap rewrittenParts) {
        Document document = XmlDom.tryParse(sheetXml);
        if (document != null) {
            Element rootElement = document.getDocumentElement();
            if (rootElement != null) {
                Element sheetData = XmlDom.findChildElement(rootElement, "sheetData");
                if (sheetData == null) {
                    fail();
                    throw null;
                }
                // The row index is consulted only by key, to keep just the requested rows that
                // actually exist in sheetData.
                Map existingRows = AttributeParser.indexRows(sheetData);
                ArrayList keptRows = new ArrayList();
                for (Object obj : rowOrder) {
                    if (existingRows.containsKey(((Number) obj).intValue())) {
                        keptRows.add(obj);
                    }
                }
                // Old row number -> new row number, for rows whose position changes.
                Map map = MapFactory.toMap(ListUtils.zip(keptRows, ListUtils.sorted(keptRows)));
                // Only rows whose number really changes are kept. For example, rowOrder [5, 2, 9]
                // sorts to [2, 5, 9], giving 5 to 2, 2 to 5 and 9 to 9, so movedRows is {5=2,
                // 2=5}.
                LinkedHashMap movedRows = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (((Number) entry.getKey()).intValue() != ((Number) entry.getValue()).intValue()) {
                        movedRows.put(entry.getKey(), entry.getValue());
                    }
                }
                // With no moved rows, no part is read and rewrittenParts is left untouched.
                if (!movedRows.isEmpty()) {
                    // The same relationship collection is walked twice: first for comment parts,
                    // then for VML drawings.
                    Collection relationships = ooxmlPackage.getPartRelationships(sheetPart).values();
                    // Zero-based (row, column) pairs of legacy comments that move, using each
                    // comment's original row; the VML pass must later find a note at each of them.
                    HashSet commentCells = new HashSet();
                    // Set once any legacy comments part is processed, even if none of its comments
                    // move.
                    boolean hasLegacyComments = false;
                    for (OoxmlRelationship relationship : (Collection<OoxmlRelationship>) relationships) {
                        String type = relationship.type;
                        // A relationship is treated as threaded when its type contains
                        // "threadedComment"; otherwise it is handled only if its type ends with
                        // "/comments", and every other relationship is skipped.
                        boolean threaded = type != null && StringUtils.contains(type, "threadedComment", true);
                        if (!threaded) {
                            String legacyType = relationship.type;
                            if (legacyType == null || !StringUtils2.endsWith(legacyType, "/comments", false)) {
                                continue;
                            }
                        }
                        String target = relationship.resolvedTarget;
                        if (target == null) {
                            fail();
                            throw null;
                        }
                        byte[] partBytes = (byte[]) ooxmlPackage.readPart(target, 16777216L, new TokenTextTransform(3));
                        if (partBytes == null) {
                            fail();
                            throw null;
                        }
                        // The context holds the parsed root, the source text, a span for each
                        // element and a list of pending text edits.
                        NumberingContext numberingContext = new NumberingContext(partBytes);
                        Element commentsRoot = (Element) numberingContext.root;
                        // Threaded comments use threadedComment elements and legacy comments use
                        // comment elements; both carry the cell in ref.
                        String tagName = threaded ? "threadedComment" : "comment";
                        for (Element element : (ArrayList<Element>) XmlDom.findDescendants(commentsRoot, tagName)) {
                            String attribute = element.getAttribute("ref");
                            Intrinsics.checkNotNull(attribute);
                            PatternMatch refMatch = CELL_REF_PATTERN.match(attribute);
                            if (refMatch == null) {
                                fail();
                                throw null;
                            }
                            // Only the row part of the reference is looked up; comments on rows
                            // that do not move are left as they are.
                            int row = Integer.parseInt((String) ((GroupValues) refMatch.groupValues()).get(2));
                            Integer newRow = (Integer) movedRows.get(row);
                            if (newRow != null) {
                                int newRowValue = newRow;
                                // Only legacy comments are recorded for the VML cross-check, since
                                // threaded comments are not matched against notes here.
                                if (!threaded) {
                                    int column = SheetReaderKt.columnIndex((String) ((GroupValues) refMatch.groupValues()).get(1));
                                    // The column must be 1 through 16384 and the row at most
                                    // 1048576; the pattern alone would accept a seven-digit row or
                                    // a column past XFD.
                                    if (1 > column || column >= 16385 || row > 1048576) {
                                        fail();
                                        throw null;
                                    }
                                    commentCells.add(new Pair2(row - 1, column - 1));
                                }
                                // The original column letters are kept as written and only the row
                                // changes, so "B5" with 5 moving to 2 becomes "B2".
                                String newRef = "" + ((GroupValues) refMatch.groupValues()).get(1) + newRowValue;
                                Intrinsics.checkNotNullParameter(newRef, "value");
                                // Looks up the element's own span; without it the tag's position
                                // in the source is unknown and the method throws.
                                Span2 span2 = (Span2) ((IdentityHashMap) numberingContext.spans).get(element);
                                if (span2 == null) {
                                    throw new UnsupportedValueException();
                                }
                                IntProgression tagRange = span2.tag;
                                String tagXml = StringUtils.substring((String) numberingContext.source, tagRange);
                                String quoted = Pattern.quote("ref");
                                Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");
                                // Matches whitespace, ref, optional spaces around =, then a value
                                // in single or double quotes, with the closing quote required to
                                // equal the opening one through \1.
                                String attributePattern = "\\s" + quoted + "\\s*=\\s*([\"'])([^\"']*)\\1";
                                Intrinsics.checkNotNullParameter(attributePattern, "pattern");
                                Pattern pattern = Pattern.compile(attributePattern);
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                Matcher matcher = pattern.matcher(tagXml);
                                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                                // Takes the first ref attribute in the tag text; group 2 is the
                                // value without its quotes.
                                PatternMatch attributeMatch = ResultUtils.findNext(matcher, 0, tagXml);
                                if (attributeMatch == null) {
                                    throw new UnsupportedValueException();
                                }
                                GroupMatch valueGroup = attributeMatch.groups.group(2);
                                if (valueGroup == null) {
                                    throw new UnsupportedValueException();
                                }
                                ArrayList edits = (ArrayList) numberingContext.edits;
                                IntBounds valueRange = valueGroup.range;
                                // Group ranges are relative to the tag text, so adding the tag's
                                // start turns them into positions in the whole part's source.
                                int offset = tagRange.getFirst();
                                // Replace only the attribute value inside the original tag text.
                                IntProgression replaced = new IntProgression(valueRange.first + offset, valueRange.last + offset, 1);
                                // The recorded edit replaces just the value characters, while
                                // setAttribute keeps the DOM in step for later lookups.
                                edits.add(new Pair2(replaced, newRef));
                                element.setAttribute("ref", newRef);
                            }
                        }
                        if (!threaded) {
                            hasLegacyComments = true;
                        }
                        // Only a non-null result is stored for the part.
                        byte[] updated = numberingContext.serialize();
                        if (updated != null) {
                            rewrittenParts.put(target, updated);
                        }
                    }
                    HashSet noteCells = new HashSet();
                    Iterable iterable = (Iterable) relationships;
                    // VML drawings hold the note shapes that show legacy comments, so their Row
                    // and Anchor values must move with the comments.
                    ArrayList vmlParts = new ArrayList();
                    for (Object obj2 : iterable) {
                        String type = ((OoxmlRelationship) obj2).type;
                        if (type != null && StringUtils2.endsWith(type, "/vmlDrawing", false)) {
                            vmlParts.add(obj2);
                        }
                    }
                    for (OoxmlRelationship relationship : (ArrayList<OoxmlRelationship>) vmlParts) {
                        String target = relationship.resolvedTarget;
                        if (target == null) {
                            // A drawing with no resolved target is allowed only when legacy
                            // comments exist but none move; otherwise it throws.
                            if (!hasLegacyComments || !commentCells.isEmpty()) {
                                fail();
                                throw null;
                            }
                            continue;
                        }
                        byte[] partBytes = (byte[]) ooxmlPackage.readPart(target, 16777216L, new TokenTextTransform(4));
                        // The part is still read before this check; when legacy comments exist but
                        // none move, its notes are left as they are.
                        if (hasLegacyComments && commentCells.isEmpty()) {
                            continue;
                        }
                        if (partBytes == null) {
                            fail();
                            throw null;
                        }
                        NumberingContext numberingContext2 = new NumberingContext(partBytes);
                        // Only ClientData elements in the Excel namespace whose ObjectType is Note
                        // are rewritten; other shapes are skipped.
                        for (Element clientData : (ArrayList<Element>) XmlDom.findDescendants((Element) numberingContext2.root, "ClientData")) {
                            if (Intrinsics.areEqual(resolveNamespace(clientData), "urn:schemas-microsoft-com:office:excel")
                                    && Intrinsics.areEqual(clientData.getAttribute("ObjectType"), "Note")) {
                                // A note with no Row child cannot be placed, so it throws.
                                Element rowElement = (Element) ListUtils.firstOrNull(findExcelElements("Row", clientData));
                                if (rowElement == null) {
                                    fail();
                                    throw null;
                                }
                                String rowText = rowElement.getTextContent();
                                Intrinsics.checkNotNullExpressionValue(rowText, "getTextContent(...)");
                                // The row text must parse as an int within 0 through 1048575;
                                // otherwise it reaches the throw after this block.
                                Integer oldRow = StringUtils2.toIntOrNull(StringUtils.trim(rowText).toString());
                                if (oldRow != null) {
                                    int oldRowCheck = oldRow.intValue();
                                    if (oldRowCheck < 0 || oldRowCheck >= 1048576) {
                                        oldRow = null;
                                    }
                                    if (oldRow != null) {
                                        int oldRowIndex = oldRow;
                                        // VML rows are zero-based, comment references one-based.
                                        Integer movedTo = (Integer) movedRows.get(oldRowIndex + 1);
                                        // Notes on rows that do not move are skipped; a moved note
                                        // must have a Column value within 0 through 16383, or the
                                        // method throws.
                                        if (movedTo != null) {
                                            // Converts the one-based target row back to
                                            // zero-based, so moving row 5 to 2 turns VML row 4
                                            // into 1.
                                            int newRowIndex = movedTo.intValue() - 1;
                                            Element columnElement = (Element) ListUtils.firstOrNull(findExcelElements("Column", clientData));
                                            if (columnElement != null) {
                                                String columnText = columnElement.getTextContent();
                                                if (columnText != null) {
                                                    String trimmedColumn = StringUtils.trim(columnText).toString();
                                                    if (trimmedColumn != null) {
                                                        Integer column = StringUtils2.toIntOrNull(trimmedColumn);
                                                        if (column != null) {
                                                            int columnCheck = column.intValue();
                                                            if (columnCheck < 0 || columnCheck >= 16384) {
                                                                column = null;
                                                            }
                                                            if (column != null) {
                                                                // The pair uses the same zero-based form as
                                                                // commentCells; a second note at the same cell
                                                                // throws.
                                                                if (!noteCells.add(new Pair2(oldRow, column))) {
                                                                    fail();
                                                                    throw null;
                                                                }
                                                                // The Row text is replaced with the new zero-based
                                                                // index.
                                                                numberingContext2.replaceText(String.valueOf(newRowIndex), rowElement);
                                                                ArrayList anchors = findExcelElements("Anchor", clientData);
                                                                // More than one Anchor is rejected, and a note with
                                                                // no Anchor keeps only its Row update.
                                                                if (anchors.size() > 1) {
                                                                    fail();
                                                                    throw null;
                                                                }
                                                                Element anchor = (Element) ListUtils.firstOrNull(anchors);
                                                                if (anchor != null) {
                                                                    TextPattern digits = new TextPattern("[0-9]+");
                                                                    String textContent = anchor.getTextContent();
                                                                    Intrinsics.checkNotNullExpressionValue(textContent, "getTextContent(...)");
                                                                    // The digit matches, with their ranges, are taken
                                                                    // before the format check; the check then requires
                                                                    // exactly eight comma-separated integers, so indexes
                                                                    // 2 and 6 exist.
                                                                    List numbers = Sequences.toList(TextPattern.findAll(digits, textContent));
                                                                    Pattern anchorPattern = Pattern.compile("\\s*[0-9]+(?:\\s*,\\s*[0-9]+){7}\\s*");
                                                                    Intrinsics.checkNotNullExpressionValue(anchorPattern, "compile(...)");
                                                                    String textContent2 = anchor.getTextContent();
                                                                    Intrinsics.checkNotNullExpressionValue(textContent2, "getTextContent(...)");
                                                                    if (!anchorPattern.matcher(textContent2).matches()) {
                                                                        fail();
                                                                        throw null;
                                                                    }
                                                                    // The anchor's row fields move by the same amount as
                                                                    // the note row. For example, old index 4 and new
                                                                    // index 1 give a shift of -3.
                                                                    int shift = newRowIndex - oldRowIndex;
                                                                    String text = anchor.getTextContent();
                                                                    // Shift the bottom (6) and top (2) row fields, the later one first so earlier ranges stay valid.
                                                                    for (Number number : (List<Number>) ResultUtils.listOf(new Integer[]{6, 2})) {
                                                                        // Each range is taken from the original text, which
                                                                        // is why replacing field 6 before field 2 keeps the
                                                                        // field 2 range correct.
                                                                        PatternMatch numberMatch = (PatternMatch) numbers.get(number.intValue());
                                                                        Long parsed = StringUtils2.toLongOrNull(numberMatch.value());
                                                                        if (parsed == null) {
                                                                            fail();
                                                                            throw null;
                                                                        }
                                                                        // With a shift of -3, "1, 15, 4, 2, 3, 15, 8, 16"
                                                                        // becomes "1, 15, 1, 2, 3, 15, 5, 16"; any result
                                                                        // below 0 or above 1048575 throws.
                                                                        long shifted = parsed + shift;
                                                                        if (0L > shifted || shifted >= 1048576L) {
                                                                            fail();
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.checkNotNull(text);
                                                                        text = StringUtils.replaceRange(text, numberMatch.range(), String.valueOf(shifted)).toString();
                                                                    }
                                                                    Intrinsics.checkNotNull(text);
                                                                    numberingContext2.replaceText(text, anchor);
                                                                }
                                                                // A fully rewritten note moves on to the next
                                                                // ClientData; every incomplete path falls through to
                                                                // the throws below.
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when a moved note's Column is missing or not
                                            // a valid column index.
                                            fail();
                                            throw null;
                                        }
                                        // The note's row is valid but does not move, so it is left
                                        // as is.
                                        continue;
                                    }
                                }
                                // Reached when the Row text is not a number or lies outside 0
                                // through 1048575.
                                fail();
                                throw null;
                            }
                        }
                        // As with the comment parts, only a non-null result is stored, keyed by
                        // the drawing's target.
                        byte[] updated = numberingContext2.serialize();
                        if (updated != null) {
                            rewrittenParts.put(target, updated);
                        }
                    }
                    // When drawings exist, every moved legacy comment must have had its note found
                    // and moved in one of them; if there are no drawings, the check is skipped.
                    if (!vmlParts.isEmpty() && !noteCells.containsAll(commentCells)) {
                        fail();
                        throw null;
                    }
                }
                return;
            }
        }
        // Reached when the sheet XML cannot be parsed or has no document element.
        fail();
        throw null;
    }
}
