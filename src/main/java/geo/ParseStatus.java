/*
 * Three outcomes a parse step can report; the constants carry no data.
 */
package geo;

public enum ParseStatus {
    Coordinates,
    Unsupported,
    Other,
}
