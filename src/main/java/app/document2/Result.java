/*
 * An empty interface, used as a common type for its implementors.
 */
package app.document2;

public interface Result {
}
