package app.media4;

/**
 * Marker with no members: BoundSheet implements it.
 */
public interface DecodedImage2 {
}
