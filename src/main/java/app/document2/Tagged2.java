/*
 * Marker interface with no members; implementing it requires no methods.
 */
package app.document2;

public interface Tagged2 {
}
