/*
 * Streaming XML handler that collects plain text from Story and Content markup into a
 * StringBuilder, capped at 500000 characters. startElement raises the story and content flags and
 * turns Br into a newline, text appends character data only while the content flag is set, and
 * endElement clears the content flag and ends each ParagraphStyleRange with a newline. The flags
 * and buffer come from the caller, which sees their state after parsing; reaching the cap throws
 * ProcessingException to stop the parse.
 */
package app.document2;

import geom.BooleanRef;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class StoryTextHandler implements XmlHandler {
    public final BooleanRef contentFlag;
    public final BooleanRef storyFlag;
    public final StringBuilder textBuffer;

    public StoryTextHandler(BooleanRef storyFlag, BooleanRef contentFlag, StringBuilder textBuffer) {
        this.storyFlag = storyFlag;
        this.contentFlag = contentFlag;
        this.textBuffer = textBuffer;
    }

    @Override // ooxml.XmlHandler
    public void startElement(OfficeXmlElementName qName, IndexedAttributes attributes) {
        String name = qName.localName;
        // The switch picks a case by the name's hashCode and confirms it with equals, so a name
        // with a colliding hash falls through without effect.
        int hash = name.hashCode();
        BooleanRef storyRef = this.storyFlag;
        switch (hash) {
            case -1678783399:
                if (name.equals("Content")) {
                    // Content is only valid inside a Story and must not nest.
                    if (!storyRef.element || this.contentFlag.element) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    this.contentFlag.element = true;
                    break;
                }
                break;
            case 2160:
                if (name.equals("Br")) {
                    this.textBuffer.append('\n');
                    break;
                }
                break;
            case 80218325:
                if (name.equals("Story")) {
                    // The story flag is set here and never cleared by this handler.
                    storyRef.element = true;
                    break;
                }
                break;
        }
    }

    @Override // ooxml.XmlHandler
    public void endElement(OfficeXmlElementName qName) {
        String name = qName.localName;
        StringBuilder sb = this.textBuffer;
        if (name.equals("Content")) {
            this.contentFlag.element = false;
        } else if (name.equals("ParagraphStyleRange")) {
            sb.append('\n');
        }
        // Stop parsing once the collected text reaches its size cap.
        if (sb.length() >= 500000) {
            sb.setLength(500000);
            throw new ProcessingException();
        }
    }

    @Override // ooxml.XmlHandler
    public void ignorableWhitespace(char[] ch, int start, int count) {
    }

    @Override // ooxml.XmlHandler
    public void text(char[] ch, int start, int count) {
        if (this.contentFlag.element) {
            StringBuilder sb = this.textBuffer;
            // With 499990 characters buffered and count 20, take is 10; if the tenth of those
            // chars is a high surrogate take drops to 9, and the exception then follows because
            // take is below count.
            int take = Math.min(count, 500000 - sb.length());
            // Do not cut a surrogate pair in half at the cap.
            if (take > 0 && take < count && Character.isHighSurrogate(ch[(start + take) - 1])) {
                take--;
            }
            sb.append(ch, start, take);
            if (take < count) {
                throw new ProcessingException();
            }
        }
    }
}
