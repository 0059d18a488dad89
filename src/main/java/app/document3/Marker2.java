/*
 * Interface with no members; implementing it adds no methods.
 */
package app.document3;

public interface Marker2 {
}
