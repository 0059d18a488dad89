/*
 * An empty marker interface with no members, so implementing it adds nothing.
 */
package app.docx;

public interface Marker {
}
