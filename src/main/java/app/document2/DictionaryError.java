/*
 * Reasons a word can't be added to a dictionary.
 */
package app.document2;

public enum DictionaryError {
    NotASingleWord,
    DictionaryFull
}
