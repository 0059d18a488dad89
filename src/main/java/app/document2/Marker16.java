/*
 * Declares an empty marker interface with no methods.
 */
package app.document2;

public interface Marker16 {
}
