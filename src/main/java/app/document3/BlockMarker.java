/*
 * Declares no members, so implementing it only tags a type and adds no behaviour.
 */
package app.document3;

public interface BlockMarker {
}
