/*
 * Five status constants, whose ordinals follow this declaration order.
 */
package app.document3;

public enum ForegroundStatus {
    UniformOrAmbiguous,
    ComplexBackground,
    NoConfidentForeground,
    AlreadyIsolated,
    TooComplex
}
