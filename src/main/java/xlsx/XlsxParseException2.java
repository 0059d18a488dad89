/*
 * A SAXException subtype that declares no members of its own.
 */
package xlsx;

import org.xml.sax.SAXException;

public final class XlsxParseException2 extends SAXException {
}
