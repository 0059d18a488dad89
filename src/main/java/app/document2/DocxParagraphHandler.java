/*
 * Tallies paragraphs, text characters and page breaks from WordprocessingML parse events, and
 * collects image relationship ids from DrawingML blip elements. startElement, text and endElement
 * share counters. textDepth decides which text is counted, while lineCharCount and
 * pageBreakPending decide whether a closing paragraph is counted. Every callback except
 * ignorableWhitespace runs the progress monitor first. Going over 20000 images or paragraphs, or
 * over 2097152 text characters, throws IllegalArgumentException and aborts the parse.
 */
package app.document2;

import app.viewer.GuardedCallback;
import geom.Intrinsics;
import java.util.ArrayList;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class DocxParagraphHandler implements XmlHandler {
    /**
     * Relationship ids from each blip's embed attribute, in document order. A missing attribute
     * adds an empty string, so the list size always equals the number of blips seen.
     */
    public final ArrayList embeddedImageIds;
    public int paragraphCount;
    public int textCharCount;
    public int pageBreakCount;
    /**
     * Set by a page-type break in the current paragraph and cleared when the next w:p starts.
     */
    public boolean pageBreakPending;
    public final GuardedCallback progressMonitor;
    /**
     * Number of w:t elements currently open; text is counted only while this is above zero.
     */
    public int textDepth;
    /**
     * Characters counted since the current paragraph started, including tabs and non-page breaks.
     */
    public int lineCharCount;

    public DocxParagraphHandler(GuardedCallback guardedCallback) {
        this.progressMonitor = guardedCallback;
        this.embeddedImageIds = new ArrayList();
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        String str = officeXmlElementName.localName;
        this.progressMonitor.run();
        String str2 = officeXmlElementName.namespaceUri;
        if (str2.equals("http://schemas.openxmlformats.org/drawingml/2006/main") && str.equals("blip")) {
            String valueByUriAndName = indexedAttributes.getValueByUriAndName("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "embed");
            if (valueByUriAndName == null) {
                valueByUriAndName = "";
            }
            this.embeddedImageIds.add(valueByUriAndName);
            // The size is checked after adding, so the 20001st blip throws.
            if (this.embeddedImageIds.size() > 20000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        if (str2.equals("http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
            // Switches on the hash first, then confirms with equals, since different names can
            // share a hash: 112 is "p", 116 is "t", 3152 is "br" and 114581 is "tab".
            switch (str.hashCode()) {
                case 112:
                    if (str.equals("p")) {
                        this.lineCharCount = 0;
                        this.pageBreakPending = false;
                        return;
                    }
                    return;
                case 116:
                    if (str.equals("t")) {
                        this.textDepth++;
                        return;
                    }
                    return;
                case 3152:
                    if (str.equals("br")) {
                        // A br with no type, or with any type other than "page", counts as one
                        // character. A page break adds no characters and only marks the paragraph.
                        if (!Intrinsics.areEqual(indexedAttributes.getValueByUriAndName("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "type"), "page")) {
                            this.textCharCount++;
                            this.lineCharCount++;
                            return;
                        } else {
                            this.pageBreakCount++;
                            this.pageBreakPending = true;
                            return;
                        }
                    }
                    return;
                case 114581:
                    if (str.equals("tab")) {
                        this.textCharCount++;
                        this.lineCharCount++;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName officeXmlElementName) {
        String str = officeXmlElementName.localName;
        this.progressMonitor.run();
        if (officeXmlElementName.namespaceUri.equals("http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
            if (str.equals("t")) {
                this.textDepth--;
            }
            if (str.equals("p")) {
                // A paragraph is skipped only when it holds a page break and no characters. For
                // example, a paragraph with only a page-type br has lineCharCount 0 and
                // pageBreakPending true, so it is not counted. One with "ab" and a page break has
                // lineCharCount 2 and is counted.
                if (!this.pageBreakPending || this.lineCharCount != 0) {
                    int i = this.paragraphCount + 1;
                    this.paragraphCount = i;
                    // Checked after incrementing, so the 20001st counted paragraph throws.
                    if (i > 20000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
        }
    }

    @Override
    public final void ignorableWhitespace(char[] cArr, int i, int i2) {
    }

    @Override
    public final void text(char[] cArr, int i, int i2) {
        this.progressMonitor.run();
        // Text outside w:t, such as whitespace between elements, is ignored.
        if (this.textDepth > 0) {
            // i2 is the chunk length; one w:t can arrive in several chunks, and their lengths add
            // up.
            int i3 = i2 + this.textCharCount;
            this.textCharCount = i3;
            this.lineCharCount += i2;
            // The total is already updated when this check fails, so a chunk that crosses 2097152
            // throws.
            if (i3 > 2097152) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }
}
