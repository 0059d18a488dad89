/*
 * Implements XmlHandler without overriding any of its methods.
 */
package docx.model;

import ooxml.XmlHandler;

public final class NoOpHandler implements XmlHandler {
}
