/*
 * Kinds of value a field can hold, from text to time.
 */
package app.document2;

public enum FieldType {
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
