/*
 * Marker interface with no members.
 */
package document.render;

public interface PageChromeMarker {
}
