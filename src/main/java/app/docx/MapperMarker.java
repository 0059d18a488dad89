/*
 * Marker interface with no members, so implementing it adds no behavior.
 */
package app.docx;

public interface MapperMarker {
}
