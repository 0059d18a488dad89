/*
 * SAX exception without a message, thrown by a handler to end a parse early.
 */
package xlsx;

import org.xml.sax.SAXException;

public final class ParseAbortException extends SAXException {
}
