/*
 * Three prompt kinds, declared in the order Nudge, Review, Feedback.
 */
package app.home;

public enum PromptType {
    Nudge,
    Review,
    Feedback
}
