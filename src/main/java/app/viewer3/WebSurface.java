package app.viewer3;

/**
 * Marker with no members for a web surface: WebViewHolder implements it.
 */
public interface WebSurface {
}
