/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.viewer;

public abstract class AbstractMarker {}
