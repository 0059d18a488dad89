/*
 * Names four ways a dimension or budget check can fail.
 */
package app.document2;

public enum LimitError {
    InvalidDimensions,
    ScratchBudget,
    WorkBudget,
    InvalidBudget;

}
