/*
 * Three choices, in ordinal order: ApplyRules, SaveAnyway, GoBack.
 */
package app.viewer;

public enum ConflictChoice {
    ApplyRules,
    SaveAnyway,
    GoBack;

    ConflictChoice() {}
}
