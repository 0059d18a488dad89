/*
 * Declares no members, so any type can implement it as a marker.
 */
package app.viewer3;

public interface ExportHandle {
}
