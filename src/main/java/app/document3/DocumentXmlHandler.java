/*
 * SAX handler that scans a WordprocessingML document to count text characters, paragraphs and page
 * breaks and to collect the relationship ids of embedded images. It throws
 * IllegalArgumentException once a character, paragraph or image limit is exceeded. startElement
 * and endElement keep textDepth in step, so characters counts only text inside w:t elements. They
 * also track whether the current paragraph has a page break and any characters. Each callback
 * first calls ensureActive on the limiter.
 */
package app.document3;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.util.Intrinsics;
import app.viewer2.StateSetterAction2;

public final class DocumentXmlHandler extends DefaultHandler {
    /**
     * Number of currently open w:t elements; characters adds text only while this is positive.
     */
    public int textDepth;
    /**
     * Running total of text characters plus one for each tab and each br that is not a page break.
     */
    public int characterCount;
    public int paragraphCount;
    public int pageBreakCount;
    /**
     * One entry per drawingml blip in document order, holding an empty string when the blip has no
     * embed attribute.
     */
    public final ArrayList embedIds;
    public final StateSetterAction2 limiter;
    /**
     * Characters counted since the most recent w:p start; endElement uses a zero here to spot an
     * empty paragraph.
     */
    public int charsSinceParagraph;
    /**
     * Set by a page-type br and cleared at each paragraph start.
     */
    public boolean inPageBreak;

    public DocumentXmlHandler(StateSetterAction2 stateSetterAction2) {
        this.limiter = stateSetterAction2;
        this.embedIds = new ArrayList();
    }

    /**
     * i2 is the length of the run; its offset i is not needed because only the count matters.
     */
    public final void characters(char[] cArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(cArr, "value");
        this.limiter.ensureActive();
        int depth = this.textDepth;
        if (depth > 0) {
            int count = this.characterCount + i2;
            this.characterCount = count;
            this.charsSinceParagraph += i2;
            // The check comes after the addition, so a run that crosses the cap is counted and
            // then rejected; for example, 2097000 plus 200 gives 2097200 and throws.
            if (count > 2097152) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    public final void endElement(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "uri");
        Intrinsics.checkNotNullParameter(str2, "localName");
        Intrinsics.checkNotNullParameter(str3, "qName");
        this.limiter.ensureActive();
        // Elements outside the WordprocessingML namespace never change the counters.
        if (str.equals("http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
            if (str2.equals("t")) {
                this.textDepth--;
            }
            if (str2.equals("p")) {
                // an empty paragraph right after a page break is not counted
                if (this.inPageBreak && this.charsSinceParagraph == 0) {
                    return;
                }
                this.paragraphCount++;
                // The 20000th counted paragraph is accepted and the 20001st throws.
                if (this.paragraphCount > 20000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    public final void startElement(String str, String str2, String str3, Attributes attrs) {
        Intrinsics.checkNotNullParameter(str, "uri");
        Intrinsics.checkNotNullParameter(str2, "localName");
        Intrinsics.checkNotNullParameter(str3, "qName");
        Intrinsics.checkNotNullParameter(attrs, "attributes");
        this.limiter.ensureActive();
        if (str.equals("http://schemas.openxmlformats.org/drawingml/2006/main") && str2.equals("blip")) {
            String value = attrs.getValue("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "embed");
            this.embedIds.add(value == null ? "" : value);
            // A document with more than 20000 blips fails the scan.
            if (this.embedIds.size() > 20000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        if (str.equals("http://schemas.openxmlformats.org/wordprocessingml/2006/main")) {
            switch (str2) {
                case "p":
                    this.charsSinceParagraph = 0;
                    this.inPageBreak = false;
                    break;
                case "t":
                    this.textDepth++;
                    break;
                case "br":
                    // A br of type page counts as a page break and marks the paragraph; any other
                    // br counts as one character, as a tab does.
                    if (Intrinsics.areEqual(attrs.getValue("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "type"), "page")) {
                        this.pageBreakCount++;
                        this.inPageBreak = true;
                        return;
                    } else {
                        this.characterCount++;
                        this.charsSinceParagraph++;
                        return;
                    }
                case "tab":
                    this.characterCount++;
                    this.charsSinceParagraph++;
                    break;
            }
        }
    }
}
