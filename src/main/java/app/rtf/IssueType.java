/*
 * Failure categories carried by InvalidIssue, whose message starts as the constant's name.
 */
package app.rtf;

public enum IssueType {
    Io, InvalidHeader, InvalidAllocationTable, InvalidDirectory, AmbiguousStreamName, BrokenStreamChain
}
