/*
 * SAX handler that writes a fresh XML serialisation of each element and text run as the parse
 * proceeds. If the input breaks off, output already holds a prefix whose open element names are
 * tracked in openElements. Text collects in textBuffer; full 8192-character chunks are moved to
 * pendingText with their length kept in sizeCounter, and all of it is flushed into output at the
 * next element boundary. finished is set when the root closes. Limits on size, element count,
 * depth and attribute count abort the parse with LimitExceededException.
 */
package office.repair;

import ooxml.XmlParseLimits;

import java.util.ArrayList;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlRebuildHandler extends DefaultHandler {
    public final kotlin.jvm.functions.Function0 cancellation;
    public final le.u_2 elementCounter;
    public final kotlin.collections.ArrayDeque openElements;
    public final StringBuilder output;
    public final StringBuilder textBuffer;
    public final ArrayList pendingText;
    public final le.u_2 sizeCounter;
    public final le.r_2 finished;

    public XmlRebuildHandler(kotlin.jvm.functions.Function0 cancellation, le.u_2 elementCounter, kotlin.collections.ArrayDeque openElements, StringBuilder output, StringBuilder textBuffer, ArrayList pendingText, le.u_2 sizeCounter, le.r_2 finished) {
        this.cancellation = cancellation;
        this.elementCounter = elementCounter;
        this.openElements = openElements;
        this.output = output;
        this.textBuffer = textBuffer;
        this.pendingText = pendingText;
        this.sizeCounter = sizeCounter;
        this.finished = finished;
    }

    /**
     * Counts characters, not bytes, across output, pending chunks, the current buffer and extra.
     * For example, 7,000,000 + 300,000 + 40,031 + 2 = 7,340,033 exceeds 7,340,032 and throws.
     */
    public final void checkLimit(int extra) throws LimitExceededException {
        if ((long) this.output.length() + this.sizeCounter.g + this.textBuffer.length() + extra > 7340032L) {
            throw new LimitExceededException();
        }
    }

    public final void flushText() {
        // Pending chunks are appended before the buffer to keep text in document order.
        Iterator it = this.pendingText.iterator();
        le.k_2.f(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            le.k_2.f(next, "next(...)");
            this.output.append((String) next);
        }
        this.output.append(this.textBuffer);
        this.pendingText.clear();
        StringBuilder buffer = this.textBuffer;
        buffer.setLength(0);
        // Reset together with pendingText, since sizeCounter measures only the characters still
        // waiting there.
        this.sizeCounter.g = 0;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] ch, int start, int length) throws LimitExceededException {
        le.k_2.g(ch, "ch");
        this.cancellation.invoke();
        // Text before the root opens or after it closes is dropped.
        if (this.openElements.isEmpty()) {
            return;
        }
        int end = start + length;
        while (start < end) {
            StringBuilder buffer = this.textBuffer;
            // move full chunks aside so a single buffer stays small
            if (buffer.length() >= 8192) {
                this.pendingText.add(buffer.toString());
                le.u_2 counter = this.sizeCounter;
                int pendingSize = counter.g;
                counter.g = buffer.length() + pendingSize;
                buffer.setLength(0);
            }
            // The limit is checked after each escaped character, so an oversized text node aborts
            // as soon as the total passes the cap.
            XmlRecovery.appendEscapedChar(buffer, ch[start]);
            checkLimit(0);
            start++;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String uri, String localName, String name) {
        le.k_2.g(name, "name");
        this.cancellation.invoke();
        flushText();
        // The end tag uses the name popped from openElements, not the reported name, so closing
        // tags always pair with what was written.
        this.output.append("</").append((String) this.openElements.removeLast()).append('>');
        if (this.openElements.isEmpty()) {
            this.finished.g = true;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String uri, String localName, String name, Attributes attrs) throws LimitExceededException {
        le.k_2.g(name, "name");
        le.k_2.g(attrs, "attrs");
        this.cancellation.invoke();
        // Buffered text is written first so that it precedes the new tag.
        flushText();
        int count = this.elementCounter.g + 1;
        this.elementCounter.g = count;
        // The counter rises before the test, so the 100001st element throws. The depth test runs
        // before the push, allowing at most 128 open elements.
        if (count > 100000 || this.openElements.size() >= 128 || attrs.getLength() > 256) {
            throw new LimitExceededException();
        }
        StringBuilder tag = new StringBuilder("<");
        tag.append(name);
        int length = attrs.getLength();
        for (int index = 0; index < length; index++) {
            tag.append(' ');
            tag.append(attrs.getQName(index));
            tag.append("=\"");
            XmlParseLimits xmlParseLimits = XmlRecovery.parserLimits;
            String value = attrs.getValue(index);
            le.k_2.f(value, "getValue(...)");
            // Values are escaped again because SAX reports them decoded; attribute names are
            // copied as given.
            tag.append(XmlRecovery.escapeXml(value));
            tag.append('\"');
        }
        tag.append('>');
        String string = tag.toString();
        // The whole tag is checked against the cap before anything is appended, so output never
        // holds a half-written tag.
        checkLimit(string.length());
        this.output.append(string);
        // The name is pushed only after the tag is written, so every name on openElements has a
        // matching start tag in output.
        this.openElements.addLast(name);
    }
}
