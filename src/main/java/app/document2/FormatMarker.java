/*
 * Marker interface with no members, used only as a type tag.
 */
package app.document2;

public interface FormatMarker {}
