/*
 * Declares an empty abstract class with no declared fields or methods.
 */
package app.viewer;

public abstract class AnnotationBase {}
