/*
 * Sets the flag `g` on the shared `r_2` state when a parsed element matches the test that `kind`
 * picks. Kinds 0 and 1 look for a manifest `encryption-data` element, kind 2 judges only the root
 * element, and any other kind looks for `custShowLst`. Apart from kind 2, a handler only ever sets
 * the flag to true.
 */
package odf;

import docx.OfficeUtil;
import constants.ArrayUtils;
import le.r_2;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import xlsx.XlsxParseException;

public final class ElementDetector implements XmlHandler {
    public final int kind;
    /**
     * Shared with the caller, which reads `g` after parsing; this handler never creates or clears
     * it.
     */
    public final r_2 state;

    public ElementDetector(r_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // ooxml.XmlHandler
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attributes) {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts either manifest namespace, while kind 1 accepts only the OASIS
                // one.
                if (ArrayUtils.listOf(new String[]{"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0", "http://openoffice.org/2001/manifest"}).contains(name.namespaceUri) && name.localName.equals("encryption-data")) {
                    // Later elements never reset the flag, so one match anywhere in the document
                    // is enough.
                    this.state.g = true;
                    return;
                }
                return;
            case 1:
                if (name.namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0") && name.localName.equals("encryption-data")) {
                    this.state.g = true;
                    return;
                }
                return;
            case 2:
                // Decided at the first element; the exception ends parsing.
                String namespaceUri = name.namespaceUri;
                // A root `workbook` in either listed namespace gives true; a root such as
                // `worksheet`, or another namespace, gives false.
                this.state.g = name.localName.equals("workbook") && ArrayUtils.listOf(new String[]{"http://schemas.microsoft.com/office/excel/2005/8/workbook", "http://schemas.microsoft.com/office/excel/2006/2"}).contains(namespaceUri);
                throw new XlsxParseException();
            default:
                // Matches on the name resolvePrefixedName returns, without checking the namespace.
                if (OfficeUtil.resolvePrefixedName(name.localName, name.qualifiedName).equals("custShowLst")) {
                    this.state.g = true;
                    return;
                }
                return;
        }
    }
}
