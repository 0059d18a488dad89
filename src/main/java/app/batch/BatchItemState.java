/*
 * Enumerates five fixed states, declared in order from Pending through Review.
 */
package app.batch;

public enum BatchItemState {
    Pending,
    Writing,
    Saved,
    Failed,
    Review
}
