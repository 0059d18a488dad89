/*
 * Builds an in-memory tree of Xml2 nodes from streaming parser callbacks. startElement creates a
 * node from the element's attributes, attaches it to the node on top of the stack or makes it the
 * root, and pushes it; endElement pops it; text appends to the top node. The node count and the
 * total character count live in caller-supplied holders, so the caller can read them after
 * parsing. Each limit breach throws IllegalArgumentException.
 */
package app.document2;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

public final class XmlTreeHandler implements XmlHandler {
    public final kotlin.collections.ArrayDeque stack;
    public final int maxDepth;
    public final le.u_2 nodeCount;
    public final le.u_2 textLength;
    public final le.w_2 root;

    public XmlTreeHandler(kotlin.collections.ArrayDeque stack, int maxDepth, le.u_2 nodeCount, le.u_2 textLength, le.w_2 root) {
        this.stack = stack;
        this.maxDepth = maxDepth;
        this.nodeCount = nodeCount;
        this.textLength = textLength;
        this.root = root;
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes attributes) {
        if (FileFormats.isThreadInterrupted()) {
            throw new CancellationException();
        }

        kotlin.collections.ArrayDeque stack = this.stack;
        // Checked before pushing, so with maxDepth 3 an element nested inside three open ones is
        // rejected.
        if (stack.size() >= this.maxDepth) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The count is raised before the test, so the 100001st element throws.
        int i = this.nodeCount.g + 1;
        this.nodeCount.g = i;
        if (i > 100000 || attributes.getSize() > 64) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int iMax = attributes.getSize();
        for (int i2 = 0; i2 < iMax; i2++) {
            String value = attributes.getValue(i2);
            if (value.length() > 32768) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Attribute values and element text share one running total, capped at 8388608
            // characters.
            le.u_2 intRefH = this.textLength;
            int iM3 = intRefH.g + value.length();
            intRefH.g = iM3;
            if (iM3 > 8388608) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String localName = attributes.getLocalName(i2);
            // When the parser gives no local name, the key is taken from the qualified name; a
            // repeated key keeps its first map position but holds the later value.
            if (localName.length() == 0) {
                String qName = attributes.getQName(i2);

                localName = te.n_2.t1(qName, ':', qName);
            }
            linkedHashMap.put(localName, value);
        }

        String str = officeXmlElementName.localName;
        if (str.length() <= 0) {
            str = null;
        }
        if (str == null) {
            String qualifiedName = officeXmlElementName.qualifiedName;

            str = te.n_2.t1(qualifiedName, ':', qualifiedName);
        }
        Xml2 xml2_1 = new Xml2(str, linkedHashMap);
        // The first element becomes the root; a second top-level element throws because the root
        // is already set.
        if (stack.isEmpty()) {
            le.w_2 objectRef = this.root;
            if (objectRef.g != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            objectRef.g = xml2_1;
        } else {
            ((Xml2) stack.last()).children.add(xml2_1);
        }
        stack.addLast(xml2_1);
    }

    @Override
    public final void endElement(OfficeXmlElementName officeXmlElementName) {
        this.stack.removeLast();
    }

    @Override
    public final void ignorableWhitespace(char[] chars, int i, int i2) {
    }

    @Override
    public final void text(char[] chars, int i, int i2) {
        // Text outside any element still counts toward the total but is dropped.
        if ((this.textLength.g += i2) > 8388608) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        kotlin.collections.ArrayDeque stack = this.stack;
        if (!stack.isEmpty()) {
            StringBuilder sbText = ((Xml2) stack.last()).text;
            // Caps each node's accumulated text at 32768 characters across all text calls.
            if (i2 > 32768 - sbText.length()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            sbText.append(chars, i, i2);
        }
    }
}
