/*
 * SAXException subtype with no added members or constructors.
 */
package app.office2;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
}
