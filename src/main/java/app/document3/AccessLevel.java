/*
 * Three access outcomes, ordered Denied, LowQuality, Full.
 */
package app.document3;

public enum AccessLevel {
    Denied,
    LowQuality,
    Full
}
