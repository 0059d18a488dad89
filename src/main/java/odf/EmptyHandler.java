/*
 * Implements XmlHandler without declaring any members of its own.
 */
package odf;

import ooxml.XmlHandler;

public final class EmptyHandler implements XmlHandler {}
