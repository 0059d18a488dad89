/*
 * Marker interface with no members, implemented here by TextSpan.
 */
package app.emf;

public interface RenderItem {
}
