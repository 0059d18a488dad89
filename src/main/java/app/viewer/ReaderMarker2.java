/*
 * An empty interface: it declares no methods or constants.
 */
package app.viewer;

public interface ReaderMarker2 {
}
