/*
 * SAX exception signalling that rebuilt XML has exceeded a size or structure limit.
 */
package office.repair;

import org.xml.sax.SAXException;

public final class LimitExceededException extends SAXException {
}
