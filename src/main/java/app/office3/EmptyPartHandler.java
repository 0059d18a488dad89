/*
 * Adds no members of its own to XmlHandler, so each event uses what that interface provides.
 */
package app.office3;

import ooxml.XmlHandler;

public final class EmptyPartHandler implements XmlHandler {}
