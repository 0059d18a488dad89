/*
 * An empty interface declaring no members, so implementing it requires no code.
 */
package app.viewer4;

public interface SpreadsheetMarker2 {
}
