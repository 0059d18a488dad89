/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package app.viewer4;

public interface FormatMarker {
}
