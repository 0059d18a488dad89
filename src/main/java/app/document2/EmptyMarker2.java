package app.document2;

/**
 * Declares no members, so the only thing a caller can check is the type itself.
 */
public interface EmptyMarker2 {
    // No methods or values are specified on this object.
}
