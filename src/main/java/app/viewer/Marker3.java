/*
 * Empty marker interface that declares no members and carries no data.
 */
package app.viewer;

public interface Marker3 {}
