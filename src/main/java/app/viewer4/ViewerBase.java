/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.viewer4;

public abstract class ViewerBase {}
