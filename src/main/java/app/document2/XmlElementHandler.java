/*
 * An XmlHandler whose three modes share one set of callbacks, chosen by the constructor used.
 * Kinds 0 and 1 build an element tree: startElement creates a node, attaches it to the node on top
 * of a caller-supplied stack or stores it as the root, and pushes it; text appends characters to
 * the top node; and endElement pops it. That stack, the root holder and the counters belong to the
 * caller and are changed in place, so the caller reads the finished tree and totals from them
 * after parsing. Kind 0 enforces limits on depth, element count, attribute count and total
 * characters, and kind 1 checks a time budget and a total text size. Kind 2 builds no tree: it
 * counts comment elements and collects the distinct texts of author elements.
 */
package app.document2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import app.input.InputUtilsKt;
import docx.OfficeUtil;
import geo.GeoNode;
import geo.MapPreviewLimitException;
import geo.ParseBudget;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

// Kind 0 builds a TreeNode tree, kind 1 builds a GeoNode tree, kind 2 collects comment authors.
public final class XmlElementHandler implements XmlHandler {
    /**
     * 0, 1 or 2, fixed by the constructor; each callback casts the other fields according to it.
     */
    public final int kind;
    /**
     * The node stack for kind 0, the ParseBudget for kind 1, and the flag that tells text it is
     * inside an author element for kind 2.
     */
    public final Object context;
    /**
     * The running character total for kind 0, the node stack for kind 1, and the author text
     * buffer for kind 2.
     */
    public final Serializable content;
    /**
     * The root holder for kinds 0 and 1, and the set of author names for kind 2.
     */
    public final Serializable target;
    /**
     * The element count for kind 0, the text length for kind 1, and the comment count for kind 2.
     */
    public final le.u_2 counter;

    public XmlElementHandler(le.u_2 commentCount, le.r_2 inAuthor,
            StringBuilder authorText, LinkedHashSet authors) {
        this.kind = 2;
        this.counter = commentCount;
        this.context = inAuthor;
        this.content = authorText;
        this.target = authors;
    }

    public XmlElementHandler(ParseBudget budget, ArrayList stack,
            le.w_2 root, le.u_2 textLength) {
        this.kind = 1;
        this.context = budget;
        this.content = stack;
        this.target = root;
        this.counter = textLength;
    }

    public XmlElementHandler(kotlin.collections.ArrayDeque stack, le.u_2 elementCount,
            le.u_2 charCount, le.w_2 root) {
        this.kind = 0;
        this.context = stack;
        this.counter = elementCount;
        this.content = charCount;
        this.target = root;
    }

    @Override
    public final void startElement(OfficeXmlElementName _elementClassedName,
                                   IndexedAttributes _attributes) {
        switch (this.kind) {
            case 0: {
                le.u_2 callRef = this.counter;
                le.u_2 argsRef = (le.u_2) this.content;
                kotlin.collections.ArrayDeque parser = (kotlin.collections.ArrayDeque) this.context;
                int depth = parser.size();
                // The depth check runs before the new node is pushed, so at most 32 elements can
                // be open at once; the 33rd nested level fails.
                if (depth >= 32) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                callRef.g++;
                if (callRef.g > 100000 || _attributes.getSize() > 64) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                LinkedHashMap attrs = new LinkedHashMap();
                int limit = _attributes.getSize();
                for (int i = 0; i < limit; i++) {
                    String value = _attributes.getValue(i);
                    if (value.length() > 2097152) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Attribute value lengths add to the same total that text adds to for kind 0,
                    // so attributes and text together are held to 16777216 characters.
                    argsRef.g += value.length();
                    if (argsRef.g > 16777216) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String attrName = _attributes.getLocalName(i);
                    // When the local name is empty, the name is taken from the qualified name
                    // through t1 with ':'; element names below follow the same rule.
                    if (attrName.length() == 0) {
                        String qualifiedName = _attributes.getQName(i);
                        attrName = te.n_2.t1(qualifiedName, ':', qualifiedName);
                    }
                    attrs.put(attrName, value);
                }
                String nodeNameRaw = _elementClassedName.localName;
                String nodeName = nodeNameRaw;
                if (nodeName.length() == 0) {
                    String qualifiedName = _elementClassedName.qualifiedName;
                    nodeName = te.n_2.t1(qualifiedName, ':', qualifiedName);
                }
                TreeNode treeNode = new TreeNode(nodeName, attrs);
                if (parser.isEmpty()) {
                    le.w_2 root = (le.w_2) this.target;
                    // A second top-level element, started after the first root has closed, fails
                    // here, so kind 0 accepts a document with only one root.
                    if (root.g != null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    root.g = treeNode;
                } else {
                    TreeNode parent = (TreeNode) parser.last();
                    parent.children.add(treeNode);
                }
                // The new node is pushed after it is linked, so text and child elements that
                // follow go to it until its endElement pops it.
                parser.addLast(treeNode);
                break;
            }
            case 1: {
                ArrayList staxParents = (ArrayList) this.content;
                ParseBudget budget = (ParseBudget) this.context;
                // The time budget is checked once per element, so a long run of text with no
                // elements is limited only by the text-length total.
                budget.checkTimeout();
                if (_attributes.getSize() > 128) {
                    throw new IllegalArgumentException("Too many XML attributes.");
                }
                LinkedHashMap attributeMap = new LinkedHashMap();
                int attributeCount = _attributes.getSize();
                for (int idx = 0; idx < attributeCount; idx++) {
                    if (_attributes.getValue(idx).length() <= 65536) {
                        String attrName = _attributes.getLocalName(idx);
                        if (attrName.length() == 0) {
                            String fallbackName = _attributes.getQName(idx);
                            attrName = te.n_2.t1(fallbackName, ':', fallbackName);
                        }
                        attributeMap.put(attrName, _attributes.getValue(idx));
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                String staxLocalName = _elementClassedName.localName;
                String elementName = staxLocalName;
                if (elementName.length() == 0) {
                    String qualifiedName = _elementClassedName.qualifiedName;
                    elementName = te.n_2.t1(qualifiedName, ':', qualifiedName);
                }
                GeoNode staxNode = new GeoNode(elementName, attributeMap);
                // Unlike kind 0, an element that starts while the stack is empty replaces whatever
                // root was stored before.
                if (staxParents.isEmpty()) {
                    ((le.w_2) this.target).g = staxNode;
                } else {
                    GeoNode parentNode = (GeoNode) vd.o_2.C0(staxParents);
                    parentNode.children.add(staxNode);
                }
                staxParents.add(staxNode);
                break;
            }
            default: {
                String officeXmlName = OfficeUtil.resolvePrefixedName(
                        _elementClassedName.localName, _elementClassedName.qualifiedName);
                // Each hash match is confirmed with equals, so a different name with the same hash
                // code is not counted.
                int officeXmlNameIndex = officeXmlName.hashCode();
                if (officeXmlNameIndex != -1406328437) {
                    if (officeXmlNameIndex != 950398559) {
                        if (officeXmlNameIndex == 1059124726 && officeXmlName.equals("threadedComment")) {
                            this.counter.g++;
                        }
                    } else if (officeXmlName.equals("comment")) {
                        this.counter.g++;
                    }
                } else if (officeXmlName.equals("author")) {
                    ((le.r_2) this.context).g = true;
                    ((StringBuilder) this.content).setLength(0);
                }
                break;
            }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName _elementClassedName) {
        switch (this.kind) {
            case 0:
                ((kotlin.collections.ArrayDeque) this.context).removeLast();
                break;
            case 1: {
                ArrayList staxParents = (ArrayList) this.content;
                staxParents.remove(o7.s_2.u(staxParents));
                break;
            }
            default: {
                String officeXmlName = OfficeUtil.resolvePrefixedName(
                        _elementClassedName.localName, _elementClassedName.qualifiedName);
                if (officeXmlName.equals("author")) {
                    ((le.r_2) this.context).g = false;
                    StringBuilder current = (StringBuilder) this.content;
                    // The collected text goes through buildNormalizedString, names for which P0
                    // holds are dropped, and the LinkedHashSet keeps each distinct name once, in
                    // order of first appearance.
                    String normalizedName = InputUtilsKt.buildNormalizedString("toString(...)", current);
                    if (te.n_2.P0(normalizedName)) {
                        normalizedName = null;
                    }
                    if (normalizedName != null) {
                        ((LinkedHashSet) this.target).add(normalizedName);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void text(char[] ch, int start, int length) {
        switch (this.kind) {
            case 0: {
                le.u_2 charCount = (le.u_2) this.content;
                // The total is shared with attribute values from startElement, so the limit covers
                // both.
                charCount.g += length;
                if (charCount.g > 16777216) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                kotlin.collections.ArrayDeque parser = (kotlin.collections.ArrayDeque) this.context;
                TreeNode parent = (TreeNode) parser.lastOrNull();
                // Text outside any element still counts toward the total but is dropped because
                // there is no node to hold it.
                if (parent != null) {
                    StringBuilder parentText = parent.text;
                    if (parentText != null) {
                        // The check is written as length against the space left rather than
                        // current length plus length, so a huge length cannot overflow the sum;
                        // each node's text is capped at 2097152 characters.
                        if (length > 2097152 - parentText.length()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // (start + length) - start equals length, so exactly the reported
                        // characters are appended.
                        parentText.append(ch, start, (start + length) - start);
                    }
                }
                break;
            }
            case 1: {
                le.u_2 textLength = this.counter;
                textLength.g += length;
                // Kind 1 limits only the total over the whole document, 33554432 characters, with
                // no cap per node, and reports a breach as MapPreviewLimitException.
                if (textLength.g > 33554432) {
                    throw new MapPreviewLimitException();
                }
                ArrayList staxParents = (ArrayList) this.content;
                GeoNode parent = (GeoNode) vd.o_2.E0(staxParents);
                if (parent != null) {
                    StringBuilder parentText = parent.text;
                    if (parentText != null) {
                        parentText.append(ch, start, (start + length) - start);
                    }
                }
                break;
            }
            default: {
                le.r_2 authorRef = (le.r_2) this.context;
                // Text is kept only while an author element is open, including text of any
                // elements nested inside it.
                if (authorRef.g) {
                    StringBuilder currentText = (StringBuilder) this.content;
                    currentText.append(ch, start, (start + length) - start);
                }
                break;
            }
        }
    }
}
