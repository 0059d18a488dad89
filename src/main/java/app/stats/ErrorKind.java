/*
 * Three error categories. StatsFormatException picks its message by each constant's ordinal, so
 * reordering them changes which message is shown.
 */
package app.stats;

public enum ErrorKind {
    Invalid,
    Unsupported,
    Limit;

    private ErrorKind() {
    }
}
