/*
 * SAXException subtype that adds no fields or methods of its own.
 */
package app.document2;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
}
