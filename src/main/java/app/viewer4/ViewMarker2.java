/*
 * Declares an empty interface, so implementing it adds no methods to a class.
 */
package app.viewer4;

public interface ViewMarker2 {}
