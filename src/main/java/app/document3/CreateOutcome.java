/*
 * Result of a create attempt: made new, or already present.
 */
package app.document3;

public enum CreateOutcome {
    Created,
    AlreadyExists
}
