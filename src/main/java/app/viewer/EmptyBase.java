/*
 * Abstract class with no members, usable only as a supertype.
 */
package app.viewer;

public abstract class EmptyBase {}
