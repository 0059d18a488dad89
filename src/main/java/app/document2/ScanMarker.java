/*
 * Declares an empty interface; implementing it only adds a type.
 */
package app.document2;

public interface ScanMarker {
}
