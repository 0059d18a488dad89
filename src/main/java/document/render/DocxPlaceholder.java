/*
 * Declares no members, so implementing it only tags a type.
 */
package document.render;

public interface DocxPlaceholder {
    // Marker
}
