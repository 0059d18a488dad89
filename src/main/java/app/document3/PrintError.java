/*
 * Holds the single constant PRINT_SERVICE_MISSING, the only value of this enum.
 */
package app.document3;

public enum PrintError {
    PRINT_SERVICE_MISSING;
}
