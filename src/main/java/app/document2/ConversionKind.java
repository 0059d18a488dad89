/*
 * Four script kinds; declaration order fixes ordinals, Latin 0 to Armenian 3.
 */
package app.document2;

public enum ConversionKind {
    Latin,
    Greek,
    Cyrillic,
    Armenian
}
