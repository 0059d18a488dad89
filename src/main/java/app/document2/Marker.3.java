package app.document2;

/**
 * Empty marker interface with no methods; it only tags types.
 */
public interface Marker {
}
