/*
 * Enum of three kinds: Coordinates, Unsupported and Other.
 */
package app.billing;

public enum CoordinateKind {
    Coordinates,
    Unsupported,
    Other
}
