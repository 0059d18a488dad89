/*
 * A SAXException subtype that adds no constructors, fields or methods.
 */
package xlsx;

import org.xml.sax.SAXException;

public final class XlsxSaxException extends SAXException {}
