/*
 * The two results of a create step: a new item was made, or one already existed.
 */
package app.document2;

public enum CreateOutcome {
    Created,
    AlreadyExists
}
