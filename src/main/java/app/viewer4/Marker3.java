/*
 * Declares Marker3, an interface with no members that any class can implement without adding code.
 */
package app.viewer4;

public interface Marker3 {
}
