/*
 * Declares no members and serves only as a type marker.
 */
package app.viewer;

public interface ReaderTag {
}
