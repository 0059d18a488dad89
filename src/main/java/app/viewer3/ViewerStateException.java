/*
 * An unchecked IllegalStateException subtype that adds no members.
 */
package app.viewer3;

public final class ViewerStateException extends IllegalStateException {}
