/*
 * Inspects Word document XML held as DOM elements to decide how tracked ins and del changes can be
 * handled. The tag sets at the top feed the checks. classifyChange reports whether a change
 * applies to a paragraph mark, and getIndividualChangeBlocker uses that kind to return either
 * null, for a change that sits directly in a paragraph and holds only plain runs, or a sentence
 * saying why it cannot be decided on its own. flagDuplicateRevisionIds adds an ambiguity note to
 * records whose id is not unique, sha256Hex hashes a string to lower-case hex, and
 * appendVisibleText collects up to 240 characters of readable text from a subtree.
 */
package docx;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import text.StringConcat;

public abstract class RevisionUtil {
    public static final Set revisionElements = ld.m_2.n1(new String[]{"ins", "del", "moveFrom", "moveTo", "rPrChange", "pPrChange"});
    public static final Set customXmlRangeElements = ld.m_2.n1(new String[]{"customXmlInsRangeStart", "customXmlInsRangeEnd", "customXmlDelRangeStart", "customXmlDelRangeEnd", "customXmlMoveFromRangeStart", "customXmlMoveFromRangeEnd", "customXmlMoveToRangeStart", "customXmlMoveToRangeEnd"});
    /**
     * Checked by getIndividualChangeBlocker among the descendants of a change; any of these
     * markers blocks deciding that change on its own.
     */
    public static final Set commentElements = ld.m_2.n1(new String[]{"commentRangeStart", "commentRangeEnd", "commentReference"});
    public static final Set fieldElements = ld.m_2.n1(new String[]{"fldChar", "fldSimple", "instrText", "delInstrText"});
    public static final Set txbxContentElements = ce.b_2.P("txbxContent");
    public static final Set inlineContentElements = ld.m_2.n1(new String[]{"p", "r", "t", "delText", "tab", "br", "cr", "noBreakHyphen", "softHyphen", "lastRenderedPageBreak", "footnoteReference", "endnoteReference", "drawing", "pict", "object", "oMath", "oMathPara", "ins", "del", "hyperlink", "fldChar", "fldSimple", "instrText", "delInstrText"});
    /**
     * Leaf elements a simple run may hold besides rPr; each must have no element children to count
     * as simple.
     */
    public static final Set textElements = ld.m_2.n1(new String[]{"t", "delText", "tab", "br", "cr"});
    /**
     * Property names allowed inside a simple run's rPr; any other child element, or a listed one
     * with element children of its own, makes the run complex.
     */
    public static final Set runPropertyElements = ld.m_2.n1(new String[]{"rStyle", "rFonts", "b", "bCs", "i", "iCs", "caps", "smallCaps", "strike", "dstrike", "outline", "shadow", "emboss", "imprint", "noProof", "snapToGrid", "vanish", "webHidden", "color", "spacing", "w", "kern", "position", "sz", "szCs", "highlight", "u", "effect", "bdr", "shd", "fitText", "vertAlign", "rtl", "cs", "em", "lang", "eastAsianLayout", "specVanish", "oMath"});
    /**
     * Built from customXmlRangeElements plus the listed change-tracking names;
     * getIndividualChangeBlocker rejects a change that has one of these as an ancestor above its
     * paragraph or as a descendant.
     */
    public static final LinkedHashSet nestedChangeElements = ld.h0_2.g0(customXmlRangeElements, (Iterable) ld.m_2.n1(new String[]{"ins", "del", "moveFrom", "moveTo", "moveFromRangeStart", "moveFromRangeEnd", "moveToRangeStart", "moveToRangeEnd", "rPrChange", "pPrChange", "tblPrChange", "tcPrChange", "trPrChange", "tblGridChange", "sectPrChange", "numberingChange", "cellIns", "cellDel", "cellMerge"}));
    public static final Set insDelElements = ld.m_2.n1(new String[]{"ins", "del"});
    public static final LinkedHashSet moveRangeElements = ld.h0_2.g0(customXmlRangeElements, (Iterable) ld.m_2.n1(new String[]{"cellDel", "moveFromRangeStart", "moveFromRangeEnd", "moveToRangeStart", "moveToRangeEnd"}));

    /**
     * Hashes the bytes of value with SHA-256 and returns 64 lower-case hex characters, two per
     * digest byte.
     */
    public static final String sha256Hex(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] digest2 = value.getBytes(ie.a_2.a);
            ae.l_2.f(digest2, "getBytes(...)");
            byte[] bytes = digest.digest(digest2);
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            int index = 0;
            int length = bytes.length;
            // Lower-case hex: high nibble here, low nibble appended by the helper.
            while (index < length) {
                byte b = bytes[index];
                // Masking with 0xff stops sign extension: byte 0xAB is -85, and (b & 0xff) >>> 4
                // gives 10, so 'a' is appended here, then b & 15 gives 11 for 'b'.
                sb.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                index = AtomicCasUtils.appendCharAndAdd("0123456789abcdef", b & 15, sb, index, 1);
            }
            return sb.toString();
        } catch (Throwable th) {
            // Any failure, including the checked NoSuchAlgorithmException, is rethrown unchanged
            // rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Returns a new list in input order with one entry per record. The first pass sums
     * occurrenceCount per non-null id; two records with id "7" and counts 0 and 3 total 4. The
     * second pass swaps a record for a copy carrying an ambiguity message when its id total is not
     * exactly 1 and it has a navigationLocation. Records with a null id pass through unchanged.
     */
    public static final ArrayList flagDuplicateRevisionIds(List accepted) {
        HashMap<String, Integer> linkedMap = new HashMap<>();
        for (RevisionRecord record : (List<RevisionRecord>) accepted) {
            String str = record.id;
            if (str != null) {
                int occurrenceCount2;
                int occurrenceCount3 = ((Number) linkedMap.getOrDefault(str, 0)).intValue();
                occurrenceCount2 = record.occurrenceCount;
                // A zero or negative count still counts as one occurrence, so a lone record with
                // count 0 totals 1 and stays unflagged.
                if (occurrenceCount2 < 1) {
                    occurrenceCount2 = 1;
                }
                linkedMap.put(str, Integer.valueOf(occurrenceCount3 + occurrenceCount2));
            }
        }
        ArrayList arrayList = new ArrayList(ld.p_2.y0(accepted, 10));
        for (RevisionRecord revisionRecord : (List<RevisionRecord>) accepted) {
            RevisionRecord result = revisionRecord;
            String str = revisionRecord.id;
            if (str != null) {
                Integer count = linkedMap.get(str);
                // Records without a navigationLocation are never flagged, even when their id
                // repeats; a single record whose occurrenceCount is 2 totals 2 and is flagged.
                if ((count == null || count.intValue() != 1) && revisionRecord.navigationLocation != null) {
                    result = RevisionRecord.copy$default(revisionRecord, 0, StringConcat.concat("Revision ID ", str, " is not unique in this document, so its location is ambiguous."), 2047);
                }
            }
            arrayList.add(result);
        }
        return arrayList;
    }

    /**
     * Searches depth first below element, not testing element itself, and returns true at the
     * first element whose Word local name is in names. Recursion depth follows the nesting depth
     * of the tree.
     */
    public static final boolean hasDescendantNamed(Element element, Set names) {
        Node node;
        for (node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                Element element2 = (Element) node;
                if (ld.o_2.S0((Iterable) names, XmlNodes.getWordLocalName(element2)) || hasDescendantNamed(element2, names)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when id is at most 64 characters and ie.m_2.q1 returns false for it; the int just
     * carries that result as 1 or 0.
     */
    public static final boolean isValidId(String id) {
        int length;
        ae.l_2.g(id, "id");
        if (!ie.m_2.q1(id) && id.length() <= 64) {
            length = 1;
        } else {
            length = 0;
        }
        return length != 0;
    }

    /**
     * Any tag other than ins or del is Content. For ins and del the whole ancestor chain is
     * scanned, so a change under a pPr at any depth becomes ParagraphMark.
     */
    public static final ContentKind2 classifyChange(String tag, Element element) {
        ContentKind2 kIND_CONTENT = ContentKind2.Content;
        if (!tag.equals("ins") && !tag.equals("del")) {
            return kIND_CONTENT;
        }
        // A change inside paragraph properties marks the paragraph mark itself.
        for (Node parent = element.getParentNode(); parent instanceof Element; parent = parent.getParentNode()) {
            if (XmlNodes.hasLocalName("pPr", (Element) parent)) {
                return ContentKind2.ParagraphMark;
            }
        }
        return kIND_CONTENT;
    }

    /**
     * Returns null when the ins or del element can be decided alone, otherwise the first reason
     * found. Checks run in a fixed order: tag, paragraph-mark kind, direct paragraph parent,
     * changes above the paragraph, changes and comment markers below, fields in the paragraph,
     * then each direct child of the change. A non-null contentKind replaces the fldChar search of
     * the paragraph.
     */
    public static final String getIndividualChangeBlocker(Element element, String local, ContentKind2 localName, Boolean contentKind) {
        ae.l_2.g(local, "local");
        if (!local.equals("ins") && !local.equals("del")) {
            return "Only simple inline text insertions and deletions can be decided individually.";
        }
        if (localName == ContentKind2.ParagraphMark) {
            return "Paragraph-mark changes require paragraph merging and can't be decided individually.";
        }
        // A parent that is not an element, such as the document node, leaves element2 null and
        // falls through to the final not-simple-inline message.
        Node parentNode = element.getParentNode();
        Element element2;
        if (parentNode instanceof Element) {
            element2 = (Element) parentNode;
        } else {
            element2 = null;
        }
        if (element2 != null && XmlNodes.hasLocalName("p", element2)) {
            // Starts above the paragraph, so neither the paragraph nor the change is tested here;
            // a paragraph with a moveTo or cellIns ancestor blocks the change.
            for (Node ancestor = element2.getParentNode(); ancestor instanceof Element; ancestor = ancestor.getParentNode()) {
                if (ld.o_2.S0(nestedChangeElements, XmlNodes.getWordLocalName((Element) ancestor))) {
                    return "This change is nested inside another tracked change, so its boundaries are ambiguous.";
                }
            }
            if (hasDescendantNamed(element, nestedChangeElements)) {
                return "This change contains another tracked change, so its boundaries are ambiguous.";
            }
            if (hasDescendantNamed(element, commentElements)) {
                return "This change contains comment markers; resolving it could orphan review data.";
            }
            // A non-null contentKind is used as given and the search is skipped; null searches the
            // whole paragraph, not just this change, for fldChar.
            if (contentKind != null ? contentKind.booleanValue() : hasDescendantNamed(element2, ce.b_2.P("fldChar"))) {
                return "This paragraph contains field boundaries, so this change cannot be separated from the field safely.";
            }
            // Each direct child must be a run that passes the simple-run scan, or a text node
            // whose value is null or accepted by ie.m_2.q1; anything else returns a message.
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    Element runElement = (Element) child;
                    if (!XmlNodes.hasLocalName("r", runElement)) {
                        return "This change contains bookmarks, fields, objects, or other complex inline content.";
                    }
                    // A simple run holds at most one plain rPr and only leaf text elements.
                    boolean simpleRun = false;
                    // A second rPr in the same run ends the scan as complex.
                    boolean seenRunProperties = false;
                    Node runChild = runElement.getFirstChild();
                    scan:
                    while (true) {
                        // simpleRun is set only when every child was visited without a break, so
                        // any break or break scan leaves it false.
                        if (runChild == null) {
                            simpleRun = true;
                            break;
                        }
                        if (runChild instanceof Element) {
                            Element runChildElement = (Element) runChild;
                            String name = XmlNodes.getWordLocalName(runChildElement);
                            if (!ae.l_2.c(name, "rPr")) {
                                // A leaf text element with any element child breaks out as
                                // complex; its text content itself is never examined.
                                if (!ld.o_2.S0((Iterable) textElements, name)) {
                                    break;
                                }
                                for (Node textChild = runChildElement.getFirstChild(); textChild != null; textChild = textChild.getNextSibling()) {
                                    if (textChild instanceof Element) {
                                        break scan;
                                    }
                                }
                            } else {
                                if (seenRunProperties) {
                                    break;
                                }
                                // Each rPr child element must be a listed property with no element
                                // children; non-element children must be text nodes (DOM type 3)
                                // with null or ie.m_2.q1-accepted values, so a comment or
                                // processing instruction makes the run complex.
                                for (Node property = runChildElement.getFirstChild(); property != null; property = property.getNextSibling()) {
                                    if (property instanceof Element) {
                                        Element propertyElement = (Element) property;
                                        if (!ld.o_2.S0((Iterable) runPropertyElements, XmlNodes.getWordLocalName(propertyElement))) {
                                            break scan;
                                        }
                                        for (Node propertyChild = propertyElement.getFirstChild(); propertyChild != null; propertyChild = propertyChild.getNextSibling()) {
                                            if (propertyChild instanceof Element) {
                                                break scan;
                                            }
                                        }
                                        continue;
                                    }
                                    if (property.getNodeType() != 3) {
                                        break scan;
                                    }
                                    String nodeValue = property.getNodeValue();
                                    if (nodeValue != null && !ie.m_2.q1(nodeValue)) {
                                        break scan;
                                    }
                                }
                                seenRunProperties = true;
                            }
                        } else {
                            // Type 3 is the DOM text node; any other non-element node, such as a
                            // comment, ends the scan as complex.
                            if (runChild.getNodeType() != 3) {
                                break;
                            }
                            String nodeValue = runChild.getNodeValue();
                            if (nodeValue != null && !ie.m_2.q1(nodeValue)) {
                                break;
                            }
                        }
                        runChild = runChild.getNextSibling();
                    }
                    if (!simpleRun) {
                        return "This change contains bookmarks, fields, objects, or other complex inline content.";
                    }
                    continue;
                }
                // Text directly in the change, outside any run, is allowed only when null or
                // accepted by ie.m_2.q1; other node types fall to the non-run message.
                if (child.getNodeType() == 3) {
                    String nodeValue = child.getNodeValue();
                    if (nodeValue == null || ie.m_2.q1(nodeValue)) {
                        continue;
                    }
                }
                return "This change contains non-run content that cannot be preserved independently.";
            }
            return null;
        }
        return "This change is not a simple inline revision directly inside one paragraph.";
    }

    // Appends as much of the value as fits within 240 characters.
    public static final void appendCapped(StringBuilder sb, String value) {
        // i is the remaining room; with a builder of length 238 and value "hello", i is 2 and only
        // "he" is appended, while a full builder gets nothing.
        int i = 240 - sb.length();
        if (i > 0) {
            sb.append(value, 0, Math.min(i, value.length()));
        }
    }

    /**
     * Walks children in document order and stops once the builder reaches 240 characters.
     * Text-bearing elements add their text and CDATA children (DOM types 3 and 4), br and cr add a
     * newline, tab adds a tab, and every other element, including runs, ins and del, is recursed
     * into. Text nodes that are direct children of node itself are not collected.
     */
    public static final void appendVisibleText(StringBuilder sb, Node node) {
        Element element;
        if (sb.length() >= 240) {
            return;
        }
        for (Node firstChild = node.getFirstChild(); firstChild != null && sb.length() < 240; firstChild = firstChild.getNextSibling()) {
            if (firstChild instanceof Element) {
                element = (Element) firstChild;
                String wordLocalName = XmlNodes.getWordLocalName(element);
                // A null name cannot be used in a string switch, so such elements are recursed
                // into before the switch is reached.
                if (wordLocalName == null) {
                    appendVisibleText(sb, firstChild);
                    continue;
                }
                switch (wordLocalName) {
                    case "t":
                    case "instrText":
                    case "delInstrText":
                    case "delText":
                        // The cap is checked again per node, so a long element stops adding text
                        // as soon as 240 characters are reached.
                        for (Node node2 = element.getFirstChild(); node2 != null && sb.length() < 240; node2 = node2.getNextSibling()) {
                            if (node2.getNodeType() == 3 || node2.getNodeType() == 4) {
                                String nodeValue = node2.getNodeValue();
                                appendCapped(sb, nodeValue == null ? "" : nodeValue);
                            }
                        }
                        break;
                    case "br":
                    case "cr":
                        appendCapped(sb, "\n");
                        break;
                    case "tab":
                        appendCapped(sb, "\t");
                        break;
                    default:
                        appendVisibleText(sb, firstChild);
                        break;
                }
            }
        }
    }

    /**
     * Throws th unchanged; the unchecked cast to T lets a checked Throwable leave without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(th) so the
     * compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
