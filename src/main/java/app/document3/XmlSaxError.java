/*
 * SAXException subtype with no extra fields or methods; its type alone sets it apart.
 */
package app.document3;

import org.xml.sax.SAXException;

public final class XmlSaxError extends SAXException {
}
