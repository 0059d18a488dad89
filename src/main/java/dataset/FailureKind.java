/*
 * Three failure categories. StatisticsFormatException turns each into a user message by its
 * ordinal, so reordering them changes the messages.
 */
package dataset;

public enum FailureKind {
    Invalid,
    Unsupported,
    Limit
}
