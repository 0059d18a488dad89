/*
 * Three prompt kinds with ordinals 0 to 2: Nudge, Review, Feedback.
 */
package app.ui5;

public enum PromptKind {

    Nudge,

    Review,

    Feedback
}
