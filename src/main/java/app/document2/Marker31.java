/*
 * Declares an empty marker interface with no members.
 */
package app.document2;

public interface Marker31 {
}
