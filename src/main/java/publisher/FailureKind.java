/*
 * The reasons a Publisher file is rejected, carried by PublisherException.
 */
package publisher;

public enum FailureKind {
    Older,
    Protected,
    Structure
}
