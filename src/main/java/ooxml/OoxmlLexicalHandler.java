/*
 * Extends XmlHandler with SAX lexical callbacks for CDATA, comments, DTDs and entities, each
 * defaulting to no action, so implementers override only the ones they need.
 */
package ooxml;

import org.xml.sax.SAXException;

public interface OoxmlLexicalHandler extends XmlHandler {
    default void startCdata() throws SAXException {
    }

    default void comment(char[] ch, int start, int length) throws SAXException {
    }

    default void endCdata() throws SAXException {
    }

    default void endDTD() {
    }

    default void endEntity(String name) throws SAXException {
    }

    default void startDTD(String name, String publicId, String systemId) {
    }

    default void startEntity(String name) throws SAXException {
    }
}
