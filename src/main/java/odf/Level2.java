/*
 * Marker interface with no members; HeadingLevel is one implementation.
 */
package odf;

public interface Level2 {
}
