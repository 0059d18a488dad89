/*
 * The nine kinds a typed value can take, from plain text to dates and times.
 */
package app.document3;

public enum ValueKind {
    Text,
    Number,
    Boolean,
    FileSize,
    Duration,
    Ipv4,
    Version,
    Date,
    Time
}
