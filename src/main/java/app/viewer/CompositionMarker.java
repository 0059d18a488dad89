/*
 * Declares an empty interface with no methods or constants.
 */
package app.viewer;

public interface CompositionMarker {
}
