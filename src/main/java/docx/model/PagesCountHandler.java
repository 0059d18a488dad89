/*
 * Streaming XML handler that finds a Pages element directly under a root Properties element in the
 * extended-properties namespace and gathers its text into pagesBuffer. startElement and endElement
 * keep depth in step with the nesting, and pagesDepth marks the open Pages element. text appends
 * only while that element is the innermost one. Any unexpected shape sets stopped, which ends text
 * collection for good.
 */
package docx.model;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class PagesCountHandler implements XmlHandler {
    /**
     * Recomputed whenever an element opens at depth 1.
     */
    public boolean inProperties;
    public Integer pagesDepth;
    public boolean stopped;
    public int depth = 0;
    public int pageElementCount = 0;
    public final StringBuilder pagesBuffer = new StringBuilder();

    @Override
    public void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        String elementName = name.localName;
        String elementNamespace = name.namespaceUri;
        int i = this.depth + 1;
        this.depth = i;
        if (i == 1) {
            this.inProperties = elementName.equals("Properties") && elementNamespace.equals("http://schemas.openxmlformats.org/officeDocument/2006/extended-properties");
            return;
        }
        if (this.inProperties) {
            Integer num = this.pagesDepth;
            if (num != null && i > num.intValue()) {
                // Nested elements inside Pages are not expected.
                this.stopped = true;
            } else {
                if (elementName.equals("Pages") && elementNamespace.equals("http://schemas.openxmlformats.org/officeDocument/2006/extended-properties")) {
                    // Pages must be a direct child of the root, so a Pages element found at depth
                    // 3 or deeper sets stopped instead of being recorded.
                    if (this.depth != 2) {
                        this.stopped = true;
                        return;
                    }
                    int count = this.pageElementCount + 1;
                    this.pageElementCount = count;
                    // Only the first Pages element is accepted. A second one sets stopped, so the
                    // buffer is never filled from two elements.
                    if (count == 1) {
                        this.pagesDepth = Integer.valueOf(this.depth);
                    } else {
                        this.stopped = true;
                    }
                }
            }
        }
    }

    @Override
    public void endElement(OfficeXmlElementName name) {
        Integer num = this.pagesDepth;
        if (num != null && num.intValue() == this.depth && name.localName.equals("Pages") && name.namespaceUri.equals("http://schemas.openxmlformats.org/officeDocument/2006/extended-properties")) {
            this.pagesDepth = null;
        }
        int i = this.depth - 1;
        this.depth = i;
        // Clamped at 0 so that a stray end event cannot drive depth negative.
        if (i < 0) {
            i = 0;
        }
        this.depth = i;
    }

    @Override
    public void text(char[] chars, int start, int length) {
        Integer num = this.pagesDepth;
        if (num != null && num.intValue() == this.depth && length > 0 && !this.stopped) {
            // Text of 64 characters or more is rejected.
            if (this.pagesBuffer.length() + length >= 64) {
                this.stopped = true;
            } else {
                this.pagesBuffer.append(chars, start, length);
            }
        }
    }
}
