/*
 * Empty interface with no methods in this package.
 */
package app.viewer4;

public interface UiMarker {
}
