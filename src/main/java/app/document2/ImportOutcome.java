/*
 * Five import outcome constants; reordering them changes each one's ordinal.
 */
package app.document2;

public enum ImportOutcome {
    Empty,
    TooLarge,
    NotAPdf,
    PasswordProtected,
    NothingSurvived;

    ImportOutcome() {}
}
