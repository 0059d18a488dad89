/*
 * Empty interface with no members, used only to tag the types that implement it.
 */
package app.document3;

public interface RenderMarker {
}
