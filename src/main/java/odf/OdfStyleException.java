/*
 * Exception type for style parsing, a SAXException declaring no members.
 */
package odf;

import org.xml.sax.SAXException;

public final class OdfStyleException extends SAXException {
}
