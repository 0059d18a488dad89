/*
 * Declares an empty marker interface; implementing it adds no methods at all.
 */
package app.document2;

public interface CallbackMarker {
}
