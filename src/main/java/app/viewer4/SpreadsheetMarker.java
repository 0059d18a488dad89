/*
 * A marker interface with no members, so implementing it adds no behaviour.
 */
package app.viewer4;

public interface SpreadsheetMarker {
}
