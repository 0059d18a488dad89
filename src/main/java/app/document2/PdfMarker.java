/*
 * Empty interface with no members, used only by implementing it.
 */
package app.document2;

public interface PdfMarker {}
