package app.document2;

/**
 * Has no methods; implementing it only tags a type.
 */
public interface OpaqueMarker {
}
