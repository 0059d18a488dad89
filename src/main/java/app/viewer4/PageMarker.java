/*
 * Declares an empty marker interface with no members.
 */
package app.viewer4;

public interface PageMarker {}
