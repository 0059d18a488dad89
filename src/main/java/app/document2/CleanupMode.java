/*
 * Two modes, Safe and Destructive, with no behaviour attached in this enum.
 */
package app.document2;

public enum CleanupMode {
    Safe,
    Destructive
}
