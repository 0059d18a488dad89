/*
 * An empty interface; implementing it adds a shared type and nothing else.
 */
package app.document3;

public interface SealedMarker {
}
