/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package app.viewer4;

public interface ViewerMarker {}
