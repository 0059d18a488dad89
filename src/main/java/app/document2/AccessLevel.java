/*
 * Declares three access levels, in order: Denied, LowQuality and Full.
 */
package app.document2;

public enum AccessLevel {
    Denied,
    LowQuality,
    Full
}
