/*
 * Interface with no members; implementing it adds a type but no behavior.
 */
package app.document2;

public interface Marker4 {
}
