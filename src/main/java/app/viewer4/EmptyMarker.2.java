/*
 * Declares an interface with no members, so it only marks types.
 */
package app.viewer4;

public interface EmptyMarker {}
