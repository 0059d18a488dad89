/*
 * Wraps a DOM node so callers can walk first children and next siblings as wrappers and read a
 * node's text without handling nulls themselves. Navigation passes each neighbour through
 * DocumentUtils.wrapNode and returns null at the end of a child or sibling chain.
 */
package ooxml;

import app.document.DocumentUtils;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

/**
 * A wrapper around an XML DOM node that exposes its first child, next sibling and text.
 */
public class XmlNodeWrapper {
    public final Node node;

    public XmlNodeWrapper(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return this.node;
    }

    public final XmlNodeWrapper getFirstChild() {
        Node result = getNode().getFirstChild();
        if (result != null) {
            return DocumentUtils.wrapNode(result);
        }
        return null;
    }

    public final XmlNodeWrapper getNextSibling() {
        Node result = getNode().getNextSibling();
        return result != null ? DocumentUtils.wrapNode(result) : null;
    }

    public final String getText() {
        Node node = getNode();
        String data = null;
        // Processing instructions give their data; other nodes give getNodeValue, which DOM leaves
        // null for elements and documents, so those read as an empty string.
        if (node instanceof ProcessingInstruction) {
            data = ((ProcessingInstruction) node).getData();
        } else {
            String nodeValue = node.getNodeValue();
            if (nodeValue != null) {
                data = nodeValue;
            }
        }
        return data != null ? data : "";
    }
}
