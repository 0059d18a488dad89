package ooxml;

import org.xml.sax.SAXException;

/**
 * Callback interface for XML parsing events. All methods do nothing by default.
 */
public interface XmlHandler {

    /**
     * Element start.
     *
     * @param attributes attributes of the element
     */
    default void startElement(OfficeXmlElementName name, IndexedAttributes attributes) throws SAXException {}

    /**
     * Element end.
     *
     * @param name name of the element
     */
    default void endElement(OfficeXmlElementName name) throws SAXException {}

    /**
     * Character data.
     *
     * @param buffer   buffer array, it should not be accessed outside of callback.
     * @param position start position
     * @param length   characters count
     */
    default void text(char[] buffer, int position, int length) throws SAXException {}

    /**
     * Ignorable whitespace; by default reported as {@link #text}.
     */
    default void ignorableWhitespace(char[] buffer, int position, int length) throws SAXException {
        // A handler that overrides only text also receives ignorable white space through it, with
        // the same buffer, position and length. Overriding this method keeps the two apart.
        text(buffer, position, length);
    }

    /**
     * A processing instruction.
     *
     * @param data the data after the target.
     */
    default void processingInstruction(String target, String data) throws SAXException {}
}
