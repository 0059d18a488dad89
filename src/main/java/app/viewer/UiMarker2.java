/*
 * Declares an empty marker interface that has no members.
 */
package app.viewer;

public interface UiMarker2 {}
