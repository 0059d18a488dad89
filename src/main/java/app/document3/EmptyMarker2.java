/*
 * Declares no members; implementing it adds no behaviour.
 */
package app.document3;

public interface EmptyMarker2 {
}
