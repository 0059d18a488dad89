/*
 * Forwards OOXML lexical events to a DocxBodyParser. Element starts and ends pass the local name
 * and namespace URI, and text goes to characters. Comments, processing instructions and CDATA ends
 * each call reset on the parser.
 */
package docx.model;

import app.document2.LazyValueSupplier;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.OoxmlLexicalHandler;

public final class DocxSaxHandler implements OoxmlLexicalHandler {
    public final DocxBodyParser delegate;

    /**
     * The three settings go straight to the DocxBodyParser that this handler holds for its
     * lifetime.
     */
    public DocxSaxHandler(boolean moveNumberingToParagraphIndent2, RetentionLimits retentionLimits, LazyValueSupplier docxVectorRenderService) {
        this.delegate = new DocxBodyParser(moveNumberingToParagraphIndent2, retentionLimits, docxVectorRenderService);
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        // The attributes come first in the parser's argument order.
        this.delegate.startElement(attrs, name.localName, name.namespaceUri);
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        this.delegate.endElement(name.localName, name.namespaceUri);
    }

    @Override
    public final void text(char[] chars, int start, int length) {
        this.delegate.characters(chars, start, length);
    }

    @Override
    public final void comment(char[] chars, int start, int length) {
        this.delegate.reset();
    }

    @Override
    public final void processingInstruction(String target, String data) {
        this.delegate.reset();
    }

    @Override
    public final void endCdata() {
        this.delegate.reset();
    }
}
