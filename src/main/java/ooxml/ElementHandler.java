/*
 * Callback contract for element-by-element XML handling. Only handleElement must be implemented;
 * the other events do nothing by default.
 */
package ooxml;

import org.xml.sax.SAXException;

public interface ElementHandler {
    default void onElementStart(OfficeXmlElementName name) throws SAXException {
    }

    void handleElement(OfficeXmlElementName name, XmlNameTable names) throws SAXException;

    default void text(char[] ch, int start, int length) throws SAXException {
    }

    default void processingInstruction(String target, String data) throws SAXException {
    }

    /**
     * Whitespace is passed on to text, so a handler receives it unless it overrides one of these
     * two methods.
     */
    default void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        text(ch, start, length);
    }
}
