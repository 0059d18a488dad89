/*
 * SAX handler that sets target.h when the element its mode looks for appears. Mode 0 inspects only
 * the first element: it stores whether that element is workbook in one of two Excel namespaces,
 * then throws ParseAbortException. Mode 1 looks for custShowLst. Mode 2 looks for encryption-data
 * in either manifest namespace. Any other mode looks for encryption-data in the OASIS manifest
 * namespace only. Outside mode 0, target.h is only ever set to true.
 */
package xlsx;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import docx.ElementNames;

public final class WorkbookFlagHandler extends DefaultHandler {
    public final int mode;
    public final ae.s_2 target;

    public WorkbookFlagHandler(ae.s_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String qName, Attributes attrs) throws ParseAbortException {
        boolean areEqual;
        switch (this.mode) {
            case 0:
                ae.l_2.g(attrs, "attrs");
                areEqual = ElementNames.resolvePrefixedName(localName, qName).equals("workbook") && ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"http://schemas.microsoft.com/office/excel/2005/8/workbook", "http://schemas.microsoft.com/office/excel/2006/2"}), uri);
                this.target.h = areEqual;
                // The throw ends the parse after the root, so every mode-0 run finishes with
                // ParseAbortException.
                throw new ParseAbortException();
            case 1:
                ae.l_2.g(attrs, "attrs");
                // uri is not consulted here, so custShowLst in any namespace counts.
                if (ElementNames.resolvePrefixedName(localName, qName).equals("custShowLst")) {
                    this.target.h = true;
                }
                return;
            case 2:
                ae.l_2.g(uri, "uri");
                ae.l_2.g(localName, "localName");
                ae.l_2.g(qName, "qName");
                ae.l_2.g(attrs, "attributes");
                // Mode 2 compares the raw localName, not the resolved name that modes 0 and 1 use.
                if (ld.m_2.n1(new String[]{"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "http://openoffice.org/2001/manifest"}).contains(uri) && localName.equals("encryption-data")) {
                    this.target.h = true;
                    return;
                }
                return;
            default:
                ae.l_2.g(uri, "uri");
                ae.l_2.g(localName, "localName");
                ae.l_2.g(qName, "qName");
                ae.l_2.g(attrs, "attrs");
                if (uri.equals("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0") && localName.equals("encryption-data")) {
                    this.target.h = true;
                    return;
                }
                return;
        }
    }
}
