/*
 * A SAXException subtype with no added state, which PartSchemaHandler throws when its target list
 * is full.
 */
package app.xml;

import org.xml.sax.SAXException;

public final class ParseLimitException extends SAXException {
}
