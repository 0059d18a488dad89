/*
 * Empty marker interface; implementing it adds no members to a type.
 */
package app.document3;

public interface ValueMarker {
}
