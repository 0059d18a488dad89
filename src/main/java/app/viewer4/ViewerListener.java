/*
 * Empty marker interface with no methods to implement.
 */
package app.viewer4;

public interface ViewerListener {}
