/*
 * Declares three constants, ApplyRules, SaveAnyway and GoBack, with no fields or methods.
 */
package app.viewer4;

public enum SaveConflictAction {
    ApplyRules,
    SaveAnyway,
    GoBack
}
