/*
 * Adapts a DOM Document to the XmlNodeWrapper base, keeping a typed reference that getNode
 * returns.
 */
package ooxml;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class DocumentNode extends XmlNodeWrapper {
    public final Document document;

    public DocumentNode(Document document) {
        super(document);
        this.document = document;
    }

    @Override
    public final Node getNode() {
        return this.document;
    }
}
