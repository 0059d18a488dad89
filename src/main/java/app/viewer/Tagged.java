/*
 * Declares Tagged, an interface with no members that serves only as a type marker.
 */
package app.viewer;

public interface Tagged {
}
