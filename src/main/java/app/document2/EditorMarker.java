/*
 * Declares no members; implementing it only marks a type.
 */
package app.document2;

public interface EditorMarker {
}
